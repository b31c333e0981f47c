/*
 * Querydsl query type for SysPlatformAdminMenusDO, used to build typed predicates and orderings
 * over that entity, such as
 * sysPlatformAdminMenusDO.adminType.eq(type).and(sysPlatformAdminMenusDO.deleteFlag.eq(0)). Two
 * string paths belong to this entity itself. The common columns are read from the QBaseStdModel
 * held in _super, so every path has this entity path as its parent and renders under the same
 * alias.
 */
package com.dradanex.cloudt.platform.model.entity;

import com.dradanex.cloudt.system.service.model.QBaseStdModel;
import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.BooleanPath;
import com.querydsl.core.types.dsl.DateTimePath;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.StringPath;

/**
 * QSysPlatformAdminMenusDO is a Querydsl query type for SysPlatformAdminMenusDO
 */
public class QSysPlatformAdminMenusDO extends EntityPathBase<SysPlatformAdminMenusDO> {

    /**
     * Querydsl paths are serializable, so the query type keeps a fixed serialization id.
     */
    private static final long serialVersionUID = 472707036L;

    /**
     * Shared instance whose alias is the variable name given here. A query that uses the entity
     * twice, such as a self-join, needs a second instance with a different name, built through the
     * String constructor.
     */
    public static final QSysPlatformAdminMenusDO sysPlatformAdminMenusDO = new QSysPlatformAdminMenusDO("sysPlatformAdminMenusDO");

    /**
     * This field must stay above the inherited fields. Their initializers read from it, and Java
     * runs field initializers in textual order. Passing this makes each base path a child of this
     * entity path.
     */
    public final QBaseStdModel _super = new QBaseStdModel(this);

    /**
     * The string is the property name written into the rendered query, so it must match the entity
     * field's spelling. Renaming only one side breaks any query that uses this path.
     */
    public final StringPath adminType = createString("adminType");

    //inherited
    public final NumberPath<Integer> auditDataVersion = _super.auditDataVersion;

    //inherited
    public final NumberPath<Long> belongOrgId = _super.belongOrgId;

    //inherited
    public final DateTimePath<java.time.LocalDateTime> createTime = _super.createTime;

    //inherited
    public final NumberPath<Long> createUserId = _super.createUserId;

    //inherited
    public final StringPath creator = _super.creator;

    //inherited
    public final NumberPath<Integer> deleteFlag = _super.deleteFlag;

    //inherited
    public final NumberPath<Long> id = _super.id;

    /**
     * String path, so eq, in and like compare stored text.
     */
    public final StringPath menusCode = createString("menusCode");

    //inherited
    public final DateTimePath<java.time.LocalDateTime> modifyTime = _super.modifyTime;

    //inherited
    public final NumberPath<Long> modifyUserId = _super.modifyUserId;

    //inherited
    public final StringPath remark = _super.remark;

    //inherited
    public final NumberPath<Long> secBuId = _super.secBuId;

    //inherited
    public final NumberPath<Long> secOuId = _super.secOuId;

    //inherited
    public final NumberPath<Long> secUserId = _super.secUserId;

    //inherited
    public final BooleanPath stdProduct = _super.stdProduct;

    //inherited
    public final StringPath stdVersion = _super.stdVersion;

    //inherited
    public final NumberPath<Long> tenantId = _super.tenantId;

    //inherited
    public final NumberPath<Long> tenantOrgId = _super.tenantOrgId;

    //inherited
    public final StringPath updater = _super.updater;

    /**
     * Builds a root path whose alias is the given variable name.
     */
    public QSysPlatformAdminMenusDO(String variable) {
        super(SysPlatformAdminMenusDO.class, PathMetadataFactory.forVariable(variable));
    }

    /**
     * Takes both the type and the metadata from the given path, so the runtime type can be a
     * subtype of the entity.
     */
    public QSysPlatformAdminMenusDO(Path<? extends SysPlatformAdminMenusDO> path) {
        super(path.getType(), path.getMetadata());
    }

    /**
     * Uses the given metadata as is, for example when this entity is reached as a property of
     * another path.
     */
    public QSysPlatformAdminMenusDO(PathMetadata metadata) {
        super(SysPlatformAdminMenusDO.class, metadata);
    }

}
