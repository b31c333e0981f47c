/*
 * Exposes the properties of SysTenantAppDO as typed Querydsl paths for queries that link a tenant
 * to an application code, with the time of assignment. Note that two Long tenant paths exist:
 * sysTenantId is created here, while tenantId comes from the base model. The static sysTenantAppDO
 * is the usual root. Inherited fields are copied from _super and must be declared after it.
 */
package com.dradanex.cloudt.system.service.model.entity;

import com.dradanex.boot.model.entity.QBaseModel;
import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.DateTimePath;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.StringPath;

import java.time.LocalDateTime;

/**
 * QSysTenantAppDO is a Querydsl query type for SysTenantAppDO
 */
public class QSysTenantAppDO extends EntityPathBase<SysTenantAppDO> {

    /**
     * Fixed value that keeps serialized instances readable while it stays unchanged.
     */
    private static final long serialVersionUID = 53824620L;

    /**
     * Default alias sysTenantAppDO. Use another instance for a second alias in one query.
     */
    public static final QSysTenantAppDO sysTenantAppDO = new QSysTenantAppDO("sysTenantAppDO");

    /**
     * Built with this, so the inherited base columns render under this entity's alias.
     */
    public final QBaseModel _super = new QBaseModel(this);

    public final StringPath appCode = createString("appCode");

    /**
     * LocalDateTime path, so range filters such as q.assignTime.between(a, b) take LocalDateTime
     * bounds.
     */
    public final DateTimePath<LocalDateTime> assignTime = createDateTime("assignTime", LocalDateTime.class);

    //inherited
    public final NumberPath<Integer> auditDataVersion = _super.auditDataVersion;

    //inherited
    public final NumberPath<Long> belongOrgId = _super.belongOrgId;

    //inherited
    public final DateTimePath<LocalDateTime> createTime = _super.createTime;

    //inherited
    public final NumberPath<Long> createUserId = _super.createUserId;

    //inherited
    public final StringPath creator = _super.creator;

    //inherited
    public final NumberPath<Integer> deleteFlag = _super.deleteFlag;

    //inherited
    public final NumberPath<Long> id = _super.id;

    //inherited
    public final DateTimePath<LocalDateTime> modifyTime = _super.modifyTime;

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

    /**
     * A separate property from the inherited tenantId: both are Long paths, so the compiler will
     * not flag a filter written on the wrong one.
     */
    public final NumberPath<Long> sysTenantId = createNumber("sysTenantId", Long.class);

    //inherited
    public final NumberPath<Long> tenantId = _super.tenantId;

    //inherited
    public final NumberPath<Long> tenantOrgId = _super.tenantOrgId;

    //inherited
    public final StringPath updater = _super.updater;

    /**
     * Root path under the given alias.
     */
    public QSysTenantAppDO(String variable) {
        super(SysTenantAppDO.class, PathMetadataFactory.forVariable(variable));
    }

    /**
     * Gives typed properties to an existing path by taking its type and metadata.
     */
    public QSysTenantAppDO(Path<? extends SysTenantAppDO> path) {
        super(path.getType(), path.getMetadata());
    }

    /**
     * Builds from prepared metadata, with the class fixed to SysTenantAppDO.
     */
    public QSysTenantAppDO(PathMetadata metadata) {
        super(SysTenantAppDO.class, metadata);
    }

}
