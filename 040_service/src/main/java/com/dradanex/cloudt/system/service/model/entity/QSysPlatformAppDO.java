/*
 * Maps the SysPlatformAppDO properties to typed Querydsl paths for building queries.
 * Application-specific fields are created on this root. Audit, tenant and the stdProduct and
 * stdVersion fields come from a QBaseStdModel bound to the same path. Because everything shares
 * the sysPlatformAppDO root, a single query can filter on application state and inherited fields
 * together.
 */
package com.dradanex.cloudt.system.service.model.entity;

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
 * QSysPlatformAppDO is a Querydsl query type for SysPlatformAppDO
 */
public class QSysPlatformAppDO extends EntityPathBase<SysPlatformAppDO> {

    /**
     * Needed for the Serializable path hierarchy; keep it fixed so serialized forms stay readable.
     */
    private static final long serialVersionUID = -2019473469L;

    /**
     * Ready-made root; its variable name is the alias used in rendered queries.
     */
    public static final QSysPlatformAppDO sysPlatformAppDO = new QSysPlatformAppDO("sysPlatformAppDO");

    /**
     * Parent-model query object from the service model package, bound to this root so its paths
     * render under the same alias.
     */
    public final QBaseStdModel _super = new QBaseStdModel(this);

    public final StringPath appCode = createString("appCode");

    public final StringPath appDescribe = createString("appDescribe");

    public final StringPath appName = createString("appName");

    /**
     * Integer path, so appOrder.asc() orders numerically (3 before 12), unlike a string path.
     */
    public final NumberPath<Integer> appOrder = createNumber("appOrder", Integer.class);

    /**
     * Boolean path; filter with appState.isTrue() or appState.isFalse(), and rows whose value is
     * null match neither.
     */
    public final BooleanPath appState = createBoolean("appState");

    public final StringPath appType = createString("appType");

    public final NumberPath<Integer> auditDataVersion = _super.auditDataVersion;

    public final StringPath authType = createString("authType");

    public final NumberPath<Long> belongOrgId = _super.belongOrgId;

    public final DateTimePath<java.time.LocalDateTime> createTime = _super.createTime;

    public final NumberPath<Long> createUserId = _super.createUserId;

    public final StringPath creator = _super.creator;

    public final NumberPath<Integer> deleteFlag = _super.deleteFlag;

    public final StringPath icon = createString("icon");

    public final NumberPath<Long> id = _super.id;

    public final DateTimePath<java.time.LocalDateTime> modifyTime = _super.modifyTime;

    public final NumberPath<Long> modifyUserId = _super.modifyUserId;

    public final BooleanPath outerApp = createBoolean("outerApp");

    public final StringPath remark = _super.remark;

    public final NumberPath<Long> secBuId = _super.secBuId;

    public final NumberPath<Long> secOuId = _super.secOuId;

    public final NumberPath<Long> secUserId = _super.secUserId;

    /**
     * Reused from _super rather than created here, so it is the same path object the parent query
     * type exposes.
     */
    public final BooleanPath stdProduct = _super.stdProduct;

    public final StringPath stdVersion = _super.stdVersion;

    public final NumberPath<Long> tenantId = _super.tenantId;

    public final NumberPath<Long> tenantOrgId = _super.tenantOrgId;

    public final StringPath tokenUrl = createString("tokenUrl");

    public final StringPath updater = _super.updater;

    public final StringPath url = createString("url");

    /**
     * Makes a root for another alias, such as when comparing two applications in one query.
     */
    public QSysPlatformAppDO(String variable) {
        super(SysPlatformAppDO.class, PathMetadataFactory.forVariable(variable));
    }

    /**
     * Adopts the given path's type and metadata, so it keeps that alias.
     */
    public QSysPlatformAppDO(Path<? extends SysPlatformAppDO> path) {
        super(path.getType(), path.getMetadata());
    }

    /**
     * Places this type under existing metadata, with the class set to SysPlatformAppDO.
     */
    public QSysPlatformAppDO(PathMetadata metadata) {
        super(SysPlatformAppDO.class, metadata);
    }

}
