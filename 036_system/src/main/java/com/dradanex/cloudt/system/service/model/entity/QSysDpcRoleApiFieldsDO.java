/*
 * Gives each column of SysDpcRoleApiFieldsDO a typed Querydsl path, so queries can filter, sort
 * and select on role, app, menu code, API and the column-field values with checked types. Ordinary
 * queries use the shared static instance, and the constructors build further aliases. Every
 * property path hangs off the metadata passed to the constructor. Fields from BaseModel are
 * reached through _super and exposed again here under the same names.
 */
package com.dradanex.cloudt.system.service.model.entity;

import com.dradanex.boot.model.entity.QBaseModel;
import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.BooleanPath;
import com.querydsl.core.types.dsl.DateTimePath;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.StringPath;

/**
 * QSysDpcRoleApiFieldsDO is a Querydsl query type for SysDpcRoleApiFieldsDO
 */
public class QSysDpcRoleApiFieldsDO extends EntityPathBase<SysDpcRoleApiFieldsDO> {

    /**
     * Fixed version id for Java serialization of this path type; changing it makes earlier
     * serialized instances unreadable.
     */
    private static final long serialVersionUID = 623976647L;

    /**
     * Default root alias named sysDpcRoleApiFieldsDO; a query that joins this entity to itself
     * needs a second instance built with another variable name.
     */
    public static final QSysDpcRoleApiFieldsDO sysDpcRoleApiFieldsDO = new QSysDpcRoleApiFieldsDO("sysDpcRoleApiFieldsDO");

    /**
     * Must stay declared above the inherited fields below, because Java runs field initializers in
     * textual order and those fields read from _super; declared later it would still be null when
     * they run.
     */
    public final QBaseModel _super = new QBaseModel(this);

    public final NumberPath<Long> apiId = createNumber("apiId", Long.class);

    public final NumberPath<Long> appId = createNumber("appId", Long.class);

    //inherited
    public final NumberPath<Integer> auditDataVersion = _super.auditDataVersion;

    //inherited
    public final NumberPath<Long> belongOrgId = _super.belongOrgId;

    /**
     * The names given to createString and createNumber must match the entity's field names, since
     * that name is what the path puts into the query.
     */
    public final StringPath columnFields = createString("columnFields");

    public final BooleanPath columnFieldsExists = createBoolean("columnFieldsExists");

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

    public final StringPath menuCode = createString("menuCode");

    //inherited
    public final DateTimePath<java.time.LocalDateTime> modifyTime = _super.modifyTime;

    //inherited
    public final NumberPath<Long> modifyUserId = _super.modifyUserId;

    //inherited
    public final StringPath remark = _super.remark;

    public final NumberPath<Long> roleId = createNumber("roleId", Long.class);

    //inherited
    public final NumberPath<Long> secBuId = _super.secBuId;

    //inherited
    public final NumberPath<Long> secOuId = _super.secOuId;

    //inherited
    public final NumberPath<Long> secUserId = _super.secUserId;

    //inherited
    public final NumberPath<Long> tenantId = _super.tenantId;

    //inherited
    public final NumberPath<Long> tenantOrgId = _super.tenantOrgId;

    //inherited
    public final StringPath updater = _super.updater;

    public QSysDpcRoleApiFieldsDO(String variable) {
        super(SysDpcRoleApiFieldsDO.class, PathMetadataFactory.forVariable(variable));
    }

    public QSysDpcRoleApiFieldsDO(Path<? extends SysDpcRoleApiFieldsDO> path) {
        super(path.getType(), path.getMetadata());
    }

    public QSysDpcRoleApiFieldsDO(PathMetadata metadata) {
        super(SysDpcRoleApiFieldsDO.class, metadata);
    }

}
