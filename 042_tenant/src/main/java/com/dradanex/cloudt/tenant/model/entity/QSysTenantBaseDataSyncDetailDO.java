/*
 * Querydsl path model for SysTenantBaseDataSyncDetailDO, whose rows cover one data type within a
 * base data sync run. Fields created here map the entity's own properties by name. The base
 * model's audit and tenant columns are reused from the _super path, so every path hangs off the
 * same root metadata. The syncId path holds the parent run's id. There is no association path, so
 * joining to QSysTenantBaseDataSyncDO needs an explicit on condition comparing syncId with that
 * model's id.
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
 * QSysTenantBaseDataSyncDetailDO is a Querydsl query type for SysTenantBaseDataSyncDetailDO
 */
public class QSysTenantBaseDataSyncDetailDO extends EntityPathBase<SysTenantBaseDataSyncDetailDO> {

    private static final long serialVersionUID = -1523715106L;

    public static final QSysTenantBaseDataSyncDetailDO sysTenantBaseDataSyncDetailDO = new QSysTenantBaseDataSyncDetailDO("sysTenantBaseDataSyncDetailDO");

    /**
     * Built with this as parent so the inherited paths below resolve under this alias; it must be
     * initialised before them since fields initialise in declaration order.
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

    public final StringPath dataType = createString("dataType");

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
     * A plain Long path rather than an entity path, so it offers no join navigation; it is the
     * column indexed by idx_tenant_bdata_sync_d_sync.
     */
    public final NumberPath<Long> syncId = createNumber("syncId", Long.class);

    //inherited
    public final NumberPath<Long> tenantId = _super.tenantId;

    //inherited
    public final NumberPath<Long> tenantOrgId = _super.tenantOrgId;

    //inherited
    public final StringPath updater = _super.updater;

    public QSysTenantBaseDataSyncDetailDO(String variable) {
        // Roots the model at a named variable, the form the static instance uses.
        super(SysTenantBaseDataSyncDetailDO.class, PathMetadataFactory.forVariable(variable));
    }

    public QSysTenantBaseDataSyncDetailDO(Path<? extends SysTenantBaseDataSyncDetailDO> path) {
        // Reuses another path's type and metadata to wrap an existing alias of this entity.
        super(path.getType(), path.getMetadata());
    }

    public QSysTenantBaseDataSyncDetailDO(PathMetadata metadata) {
        super(SysTenantBaseDataSyncDetailDO.class, metadata);
    }

}
