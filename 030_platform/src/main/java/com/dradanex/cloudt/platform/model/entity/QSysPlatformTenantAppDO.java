/*
 * Maps SysPlatformTenantAppDO onto typed Querydsl paths. Only appCode and tenantCode are created
 * on this path; every other column, including tenantId, comes from the QBaseModel in _super. A
 * filter can therefore identify the tenant either by its Long tenantId or by the string
 * tenantCode.
 */
package com.dradanex.cloudt.platform.model.entity;

import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.DateTimePath;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.StringPath;

/**
 * QSysPlatformTenantAppDO is a Querydsl query type for SysPlatformTenantAppDO
 */
public class QSysPlatformTenantAppDO extends EntityPathBase<SysPlatformTenantAppDO> {

    private static final long serialVersionUID = 1995483830L;

    /**
     * Default alias. A query that needs this table twice, for example to compare two tenants' app
     * rows, must construct a second instance with another name.
     */
    public static final QSysPlatformTenantAppDO sysPlatformTenantAppDO = new QSysPlatformTenantAppDO("sysPlatformTenantAppDO");

    /**
     * Initialized before the copied base paths because field initializers run in source order.
     * Reordering them would make those fields null.
     */
    public final com.dradanex.boot.model.entity.QBaseModel _super = new com.dradanex.boot.model.entity.QBaseModel(this);

    public final StringPath appCode = createString("appCode");

    public final NumberPath<Integer> auditDataVersion = _super.auditDataVersion;

    public final NumberPath<Long> belongOrgId = _super.belongOrgId;

    public final DateTimePath<java.time.LocalDateTime> createTime = _super.createTime;

    public final NumberPath<Long> createUserId = _super.createUserId;

    public final StringPath creator = _super.creator;

    public final NumberPath<Integer> deleteFlag = _super.deleteFlag;

    public final NumberPath<Long> id = _super.id;

    public final DateTimePath<java.time.LocalDateTime> modifyTime = _super.modifyTime;

    public final NumberPath<Long> modifyUserId = _super.modifyUserId;

    public final StringPath remark = _super.remark;

    public final NumberPath<Long> secBuId = _super.secBuId;

    public final NumberPath<Long> secOuId = _super.secOuId;

    public final NumberPath<Long> secUserId = _super.secUserId;

    /**
     * This is a string path, separate from the inherited Long tenantId, so tenantCode.eq("t1") and
     * tenantId.eq(1L) filter different columns.
     */
    public final StringPath tenantCode = createString("tenantCode");

    public final NumberPath<Long> tenantId = _super.tenantId;

    public final NumberPath<Long> tenantOrgId = _super.tenantOrgId;

    public final StringPath updater = _super.updater;

    public QSysPlatformTenantAppDO(String variable) {
        super(SysPlatformTenantAppDO.class, PathMetadataFactory.forVariable(variable));
    }

    /**
     * Takes the type and metadata from the given path, producing a view bound to that path's
     * alias.
     */
    public QSysPlatformTenantAppDO(Path<? extends SysPlatformTenantAppDO> path) {
        super(path.getType(), path.getMetadata());
    }

    public QSysPlatformTenantAppDO(PathMetadata metadata) {
        super(SysPlatformTenantAppDO.class, metadata);
    }

}
