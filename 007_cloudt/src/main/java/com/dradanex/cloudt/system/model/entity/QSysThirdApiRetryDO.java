/*
 * Gives Querydsl typed paths for SysThirdApiRetryDO. A QBaseModel parented to this path supplies
 * the shared base paths, which are copied into fields so they render against this entity's alias.
 * recordLogId, retryTimes, the two send times and sysTenantId are built directly on this path.
 */
package com.dradanex.cloudt.system.model.entity;

import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.DateTimePath;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.StringPath;

/**
 * QSysThirdApiRetryDO is a Querydsl query type for SysThirdApiRetryDO
 */
public class QSysThirdApiRetryDO extends EntityPathBase<SysThirdApiRetryDO> {

    /**
     * Serialization compatibility marker; change it and earlier serialized copies fail to load.
     */
    private static final long serialVersionUID = -1524019389L;

    /**
     * Default instance; use a new one with another name for a second alias of this entity.
     */
    public static final QSysThirdApiRetryDO sysThirdApiRetryDO = new QSysThirdApiRetryDO("sysThirdApiRetryDO");

    /**
     * Kept above the copied fields because they read it during in-order initialization.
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

    //inherited
    public final NumberPath<Long> id = _super.id;

    //inherited
    public final DateTimePath<java.time.LocalDateTime> modifyTime = _super.modifyTime;

    //inherited
    public final NumberPath<Long> modifyUserId = _super.modifyUserId;

    /**
     * A plain Long path, not an association, so relating a retry row to another entity takes an
     * explicit join condition on this value.
     */
    public final NumberPath<Long> recordLogId = createNumber("recordLogId", Long.class);

    //inherited
    public final StringPath remark = _super.remark;

    public final NumberPath<Integer> retryTimes = createNumber("retryTimes", Integer.class);

    //inherited
    public final NumberPath<Long> secBuId = _super.secBuId;

    //inherited
    public final NumberPath<Long> secOuId = _super.secOuId;

    //inherited
    public final NumberPath<Long> secUserId = _super.secUserId;

    public final DateTimePath<java.time.LocalDateTime> sendTime = createDateTime("sendTime", java.time.LocalDateTime.class);

    /**
     * sendTime and sendTimeNext are separate LocalDateTime paths that accept before, after and
     * between conditions.
     */
    public final DateTimePath<java.time.LocalDateTime> sendTimeNext = createDateTime("sendTimeNext", java.time.LocalDateTime.class);

    public final NumberPath<Long> sysTenantId = createNumber("sysTenantId", Long.class);

    //inherited
    public final NumberPath<Long> tenantId = _super.tenantId;

    //inherited
    public final NumberPath<Long> tenantOrgId = _super.tenantOrgId;

    //inherited
    public final StringPath updater = _super.updater;

    public QSysThirdApiRetryDO(String variable) {
        super(SysThirdApiRetryDO.class, PathMetadataFactory.forVariable(variable));
    }

    public QSysThirdApiRetryDO(Path<? extends SysThirdApiRetryDO> path) {
        // Keeps type, alias and parent from the given path.
        super(path.getType(), path.getMetadata());
    }

    public QSysThirdApiRetryDO(PathMetadata metadata) {
        // Pins the type to SysThirdApiRetryDO for paths reached from a parent's metadata.
        super(SysThirdApiRetryDO.class, metadata);
    }

}
