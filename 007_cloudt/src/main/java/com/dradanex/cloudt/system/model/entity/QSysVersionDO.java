/*
 * Gives Querydsl typed paths for SysVersionDO. A QBaseModel parented to this path provides the
 * shared base paths, which are copied into fields here. versionNo, status, releaseTime and the two
 * text properties are built directly on this path.
 */
package com.dradanex.cloudt.system.model.entity;

import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.BooleanPath;
import com.querydsl.core.types.dsl.DateTimePath;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.StringPath;

/**
 * QSysVersionDO is a Querydsl query type for SysVersionDO
 */
public class QSysVersionDO extends EntityPathBase<SysVersionDO> {

    /**
     * Java serialization compares this on read, so it must not change between builds that share
     * serialized data.
     */
    private static final long serialVersionUID = 1652462182L;

    /**
     * Shared instance, aliased by the name given here.
     */
    public static final QSysVersionDO sysVersionDO = new QSysVersionDO("sysVersionDO");

    /**
     * Declared before the copied base fields because they read it during in-order initialization.
     */
    public final com.dradanex.boot.model.entity.QBaseModel _super = new com.dradanex.boot.model.entity.QBaseModel(this);

    //inherited
    public final NumberPath<Integer> auditDataVersion = _super.auditDataVersion;

    //inherited
    public final NumberPath<Long> belongOrgId = _super.belongOrgId;

    public final StringPath changeContent = createString("changeContent");

    //inherited
    public final DateTimePath<java.time.LocalDateTime> createTime = _super.createTime;

    //inherited
    public final NumberPath<Long> createUserId = _super.createUserId;

    //inherited
    public final StringPath creator = _super.creator;

    //inherited
    public final NumberPath<Integer> deleteFlag = _super.deleteFlag;

    public final StringPath describeMsg = createString("describeMsg");

    //inherited
    public final NumberPath<Long> id = _super.id;

    //inherited
    public final DateTimePath<java.time.LocalDateTime> modifyTime = _super.modifyTime;

    //inherited
    public final NumberPath<Long> modifyUserId = _super.modifyUserId;

    /**
     * LocalDateTime path supporting before, after and between conditions.
     */
    public final DateTimePath<java.time.LocalDateTime> releaseTime = createDateTime("releaseTime", java.time.LocalDateTime.class);

    //inherited
    public final StringPath remark = _super.remark;

    //inherited
    public final NumberPath<Long> secBuId = _super.secBuId;

    //inherited
    public final NumberPath<Long> secOuId = _super.secOuId;

    //inherited
    public final NumberPath<Long> secUserId = _super.secUserId;

    /**
     * A BooleanPath, so filters use isTrue or isFalse rather than code values.
     */
    public final BooleanPath status = createBoolean("status");

    //inherited
    public final NumberPath<Long> tenantId = _super.tenantId;

    //inherited
    public final NumberPath<Long> tenantOrgId = _super.tenantOrgId;

    //inherited
    public final StringPath updater = _super.updater;

    /**
     * A StringPath, so ordering on it is textual.
     */
    public final StringPath versionNo = createString("versionNo");

    public QSysVersionDO(String variable) {
        // The variable becomes the query alias.
        super(SysVersionDO.class, PathMetadataFactory.forVariable(variable));
    }

    public QSysVersionDO(Path<? extends SysVersionDO> path) {
        // Keeps the given path's type, alias and parent.
        super(path.getType(), path.getMetadata());
    }

    public QSysVersionDO(PathMetadata metadata) {
        // Pins the type to SysVersionDO when reached from another path's metadata.
        super(SysVersionDO.class, metadata);
    }

}
