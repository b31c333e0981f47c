/*
 * Lets Querydsl queries on app records refer to code, name, description, order, state and type
 * through typed paths. The shared audit, tenant and security columns are delegated to a QBaseModel
 * created on this path and mirrored into local fields. Callers usually use the static instance and
 * build new ones only for aliases.
 */
package com.dradanex.cloudt.platform.model.entity;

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
 * QSysPlatformAppDO is a Querydsl query type for SysPlatformAppDO
 */
public class QSysPlatformAppDO extends EntityPathBase<SysPlatformAppDO> {

    private static final long serialVersionUID = 2002606144L;

    public static final QSysPlatformAppDO sysPlatformAppDO = new QSysPlatformAppDO("sysPlatformAppDO");

    /**
     * Declared before the inherited fields because their initializers read it, and fields are
     * initialized in textual order.
     */
    public final QBaseModel _super = new QBaseModel(this);

    public final StringPath appCode = createString("appCode");

    public final StringPath appDescribe = createString("appDescribe");

    public final StringPath appName = createString("appName");

    /**
     * A numeric path, so ordering and range operations such as asc or between are available on the
     * app order.
     */
    public final NumberPath<Integer> appOrder = createNumber("appOrder", Integer.class);

    /**
     * A boolean path; filters use isTrue, isFalse or eq on it.
     */
    public final BooleanPath appState = createBoolean("appState");

    public final StringPath appType = createString("appType");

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
    public final NumberPath<Long> tenantId = _super.tenantId;

    //inherited
    public final NumberPath<Long> tenantOrgId = _super.tenantOrgId;

    //inherited
    public final StringPath updater = _super.updater;

    /**
     * Builds a root path under the given variable name, which is what a query uses to tell two
     * instances of the same entity apart.
     */
    public QSysPlatformAppDO(String variable) {
        super(SysPlatformAppDO.class, PathMetadataFactory.forVariable(variable));
    }

    public QSysPlatformAppDO(Path<? extends SysPlatformAppDO> path) {
        super(path.getType(), path.getMetadata());
    }

    /**
     * Takes ready-made metadata, for a path whose parent and name were already set elsewhere.
     */
    public QSysPlatformAppDO(PathMetadata metadata) {
        super(SysPlatformAppDO.class, metadata);
    }

}
