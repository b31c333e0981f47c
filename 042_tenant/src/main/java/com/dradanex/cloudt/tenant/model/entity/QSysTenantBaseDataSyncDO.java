/*
 * Querydsl path model for SysTenantBaseDataSyncDO, used to build type-checked predicates and
 * projections over sync run rows. Each public field is a path rooted at this instance. Own
 * properties are made with createDateTime, createString, createBoolean and createNumber under the
 * entity's field names. Base model properties are borrowed from the _super path, so they share
 * this same root. Queries usually start from the static instance, or from a new instance when a
 * second alias of the entity is needed.
 */
package com.dradanex.cloudt.tenant.model.entity;

import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.BooleanPath;
import com.querydsl.core.types.dsl.DateTimePath;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.StringPath;

/**
 * QSysTenantBaseDataSyncDO is a Querydsl query type for SysTenantBaseDataSyncDO
 */
public class QSysTenantBaseDataSyncDO extends EntityPathBase<SysTenantBaseDataSyncDO> {

    /**
     * Version for Java serialization of path instances; changing it makes earlier serialized
     * instances fail to load.
     */
    private static final long serialVersionUID = 1575799085L;

    /**
     * Default root alias whose variable name becomes the alias in query text, so a self-join needs
     * a second instance built with another name.
     */
    public static final QSysTenantBaseDataSyncDO sysTenantBaseDataSyncDO = new QSysTenantBaseDataSyncDO("sysTenantBaseDataSyncDO");

    /**
     * Must stay above the inherited fields, because instance fields initialise in textual order
     * and each inherited field reads a path from _super, which would still be null otherwise.
     */
    public final com.dradanex.boot.model.entity.QBaseModel _super = new com.dradanex.boot.model.entity.QBaseModel(this);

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

    public final DateTimePath<java.time.LocalDateTime> endTime = createDateTime("endTime", java.time.LocalDateTime.class);

    public final StringPath failReason = createString("failReason");

    public final BooleanPath finished = createBoolean("finished");

    //inherited
    public final NumberPath<Long> id = _super.id;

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

    public final DateTimePath<java.time.LocalDateTime> startTime = createDateTime("startTime", java.time.LocalDateTime.class);

    public final BooleanPath success = createBoolean("success");

    /**
     * Tenant column indexed by idx_tenant_bdata_sync_tenant, so equality filters on it can use
     * that index.
     */
    public final NumberPath<Long> sysTenantId = createNumber("sysTenantId", Long.class);

    //inherited
    public final NumberPath<Long> tenantId = _super.tenantId;

    //inherited
    public final NumberPath<Long> tenantOrgId = _super.tenantOrgId;

    //inherited
    public final StringPath updater = _super.updater;

    public QSysTenantBaseDataSyncDO(String variable) {
        super(SysTenantBaseDataSyncDO.class, PathMetadataFactory.forVariable(variable));
    }

    public QSysTenantBaseDataSyncDO(Path<? extends SysTenantBaseDataSyncDO> path) {
        // Takes type and metadata from an existing path, so an alias made elsewhere can be used
        // through this typed model.
        super(path.getType(), path.getMetadata());
    }

    public QSysTenantBaseDataSyncDO(PathMetadata metadata) {
        super(SysTenantBaseDataSyncDO.class, metadata);
    }

}
