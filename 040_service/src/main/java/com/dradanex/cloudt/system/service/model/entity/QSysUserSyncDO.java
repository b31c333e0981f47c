/*
 * Exposes the user-sync entity's columns as typed Querydsl paths, so queries on sync results,
 * times and targets are checked by the compiler. Besides string, Long, boolean and date-time
 * paths, one column is a map path, whose element access yields generic paths rather than typed
 * ones. The base-model columns come from a QBaseModel bound to the same root, so all of them
 * render under one alias.
 */
package com.dradanex.cloudt.system.service.model.entity;

import com.dradanex.boot.model.entity.QBaseModel;
import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.BooleanPath;
import com.querydsl.core.types.dsl.DateTimePath;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.MapPath;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.SimplePath;
import com.querydsl.core.types.dsl.StringPath;

import java.time.LocalDateTime;

/**
 * com.dradanex.cloudt.system.service.model.entity.QSysUserSyncDO is a Querydsl query type for SysUserSyncDO
 */
public class QSysUserSyncDO extends EntityPathBase<SysUserSyncDO> {

    /**
     * The version number is fixed because the path object is serializable; changing it stops
     * serialized forms written with the old value from being read back.
     */
    private static final long serialVersionUID = -1648298425L;

    /**
     * This is the default root, with the variable "sysUserSyncDO"; a self-join needs a second
     * instance under another variable.
     */
    public static final QSysUserSyncDO sysUserSyncDO = new QSysUserSyncDO("sysUserSyncDO");

    /**
     * It must be initialized before the inherited fields that copy its paths, since initializers
     * run in textual order.
     */
    public final QBaseModel _super = new QBaseModel(this);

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

    public final StringPath failReason = createString("failReason");

    public final StringPath failReasonDetail = createString("failReasonDetail");

    //inherited
    public final NumberPath<Long> id = _super.id;

    //inherited
    public final DateTimePath<java.time.LocalDateTime> modifyTime = _super.modifyTime;

    //inherited
    public final NumberPath<Long> modifyUserId = _super.modifyUserId;

    public final StringPath outerSysCode = createString("outerSysCode");

    public final StringPath outerUserCode = createString("outerUserCode");

    public final StringPath outerUserId = createString("outerUserId");

    public final StringPath receipt = createString("receipt");

    //inherited
    public final StringPath remark = _super.remark;

    //inherited
    public final NumberPath<Long> secBuId = _super.secBuId;

    //inherited
    public final NumberPath<Long> secOuId = _super.secOuId;

    //inherited
    public final NumberPath<Long> secUserId = _super.secUserId;

    /**
     * The map path has String keys and Object values with SimplePath elements, so
     * syncData.get("k") yields a SimplePath<Object> that supports only generic operations such as
     * eq or isNull, not string or number functions.
     */
    public final MapPath<String, Object, SimplePath<Object>> syncData = this.<String, Object, SimplePath<Object>>createMap("syncData", String.class, Object.class, SimplePath.class);

    public final DateTimePath<java.time.LocalDateTime> syncFinishTime = createDateTime("syncFinishTime", java.time.LocalDateTime.class);

    /**
     * A null value matches neither isTrue nor isFalse, so unfinished rows may appear in neither
     * result.
     */
    public final BooleanPath syncSuccess = createBoolean("syncSuccess");

    /**
     * Date-time range filters such as syncTime.between(a, b) include both ends.
     */
    public final DateTimePath<java.time.LocalDateTime> syncTime = createDateTime("syncTime", java.time.LocalDateTime.class);

    public final StringPath syncUrl = createString("syncUrl");

    //inherited
    public final NumberPath<Long> tenantId = _super.tenantId;

    //inherited
    public final NumberPath<Long> tenantOrgId = _super.tenantOrgId;

    //inherited
    public final StringPath updater = _super.updater;

    /**
     * This takes Long arguments, so it matches sysUserDO.id directly in a join condition.
     */
    public final NumberPath<Long> userId = createNumber("userId", Long.class);

    public QSysUserSyncDO(String variable) {
        // The variable given here becomes the alias in the rendered query.
        super(SysUserSyncDO.class, PathMetadataFactory.forVariable(variable));
    }

    public QSysUserSyncDO(Path<? extends SysUserSyncDO> path) {
        // This adopts the given path's type and metadata, so the result refers to the same query
        // position.
        super(path.getType(), path.getMetadata());
    }

    public QSysUserSyncDO(PathMetadata metadata) {
        // Used when metadata already exists, such as under a parent path; the type is fixed to
        // SysUserSyncDO.
        super(SysUserSyncDO.class, metadata);
    }

}
