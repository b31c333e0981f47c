/*
 * Gives Querydsl a typed handle on SysPlatformMenusDO rows: each public path field names one
 * entity property and is used to build predicates, orderings and projections. The static instance
 * is the usual root alias, and the three constructors let callers make further aliases or attach
 * the type under another path. Columns shared with the base model are not created here but taken
 * from the QBaseModel held in _super, while the menu's own columns are registered through
 * createString, createBoolean and createNumber. Every field is final and set once at construction,
 * so an instance can be reused across queries.
 */
package com.dradanex.cloudt.platform.model.entity;

import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.BooleanPath;
import com.querydsl.core.types.dsl.DateTimePath;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.StringPath;

/**
 * QSysPlatformMenusDO is a Querydsl query type for SysPlatformMenusDO
 */
public class QSysPlatformMenusDO extends EntityPathBase<SysPlatformMenusDO> {

    /**
     * EntityPathBase is serializable, and changing this value makes instances serialized before
     * the change fail to deserialize.
     */
    private static final long serialVersionUID = 2103994195L;

    /**
     * Root alias named sysPlatformMenusDO. A self-join, such as matching menusParentCode to
     * menusCode, needs a second instance like new QSysPlatformMenusDO("parent"), because reusing
     * this one would compare a row with itself.
     */
    public static final QSysPlatformMenusDO sysPlatformMenusDO = new QSysPlatformMenusDO("sysPlatformMenusDO");

    /**
     * Field initializers run in textual order, so _super must stay above every field copied from
     * it. If it were moved lower, those copies would read null and throw NullPointerException.
     */
    public final com.dradanex.boot.model.entity.QBaseModel _super = new com.dradanex.boot.model.entity.QBaseModel(this);

    public final NumberPath<Integer> auditDataVersion = _super.auditDataVersion;

    public final NumberPath<Long> belongOrgId = _super.belongOrgId;

    public final DateTimePath<java.time.LocalDateTime> createTime = _super.createTime;

    public final NumberPath<Long> createUserId = _super.createUserId;

    public final StringPath creator = _super.creator;

    public final NumberPath<Integer> deleteFlag = _super.deleteFlag;

    public final BooleanPath display = createBoolean("display");

    public final NumberPath<Long> id = _super.id;

    public final StringPath menusAppCode = createString("menusAppCode");

    public final StringPath menusCode = createString("menusCode");

    public final StringPath menusDescribe = createString("menusDescribe");

    public final StringPath menusIcon = createString("menusIcon");

    public final StringPath menusName = createString("menusName");

    /**
     * This is an Integer path, so menusOrder.asc() sorts numerically and places 2 before 10,
     * unlike a string column.
     */
    public final NumberPath<Integer> menusOrder = createNumber("menusOrder", Integer.class);

    public final StringPath menusParentCode = createString("menusParentCode");

    public final StringPath menusRoute = createString("menusRoute");

    public final BooleanPath menusState = createBoolean("menusState");

    public final StringPath menusType = createString("menusType");

    public final DateTimePath<java.time.LocalDateTime> modifyTime = _super.modifyTime;

    public final NumberPath<Long> modifyUserId = _super.modifyUserId;

    public final StringPath nodeType = createString("nodeType");

    public final StringPath remark = _super.remark;

    public final NumberPath<Long> secBuId = _super.secBuId;

    public final NumberPath<Long> secOuId = _super.secOuId;

    public final NumberPath<Long> secUserId = _super.secUserId;

    public final NumberPath<Long> tenantId = _super.tenantId;

    public final NumberPath<Long> tenantOrgId = _super.tenantOrgId;

    public final StringPath updater = _super.updater;

    public QSysPlatformMenusDO(String variable) {
        super(SysPlatformMenusDO.class, PathMetadataFactory.forVariable(variable));
    }

    public QSysPlatformMenusDO(Path<? extends SysPlatformMenusDO> path) {
        super(path.getType(), path.getMetadata());
    }

    public QSysPlatformMenusDO(PathMetadata metadata) {
        super(SysPlatformMenusDO.class, metadata);
    }

}
