/*
 * Provides typed Querydsl paths for SysUserOuterappDO: a Long user id, a bind date-time and four
 * string identifiers are created here, and the common columns come from a QBaseModel bound to the
 * same path. The static instance serves as the default query root.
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

/**
 * QSysUserOuterappDO is a Querydsl query type for SysUserOuterappDO
 */
public class QSysUserOuterappDO extends EntityPathBase<SysUserOuterappDO> {

    private static final long serialVersionUID = 1389078578L;

    /**
     * Alias used when code starts from this shared instance; a query that needs two of these rows
     * needs another instance.
     */
    public static final QSysUserOuterappDO sysUserOuterappDO = new QSysUserOuterappDO("sysUserOuterappDO");

    /**
     * Must precede the inherited fields, which read its paths during initialization.
     */
    public final QBaseModel _super = new QBaseModel(this);

    //inherited
    public final NumberPath<Integer> auditDataVersion = _super.auditDataVersion;

    //inherited
    public final NumberPath<Long> belongOrgId = _super.belongOrgId;

    /**
     * Compares with LocalDateTime values, for example bindTime.after(start) for rows bound after a
     * given moment.
     */
    public final DateTimePath<java.time.LocalDateTime> bindTime = createDateTime("bindTime", java.time.LocalDateTime.class);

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

    public final StringPath openId = createString("openId");

    public final StringPath outerAppId = createString("outerAppId");

    //inherited
    public final StringPath remark = _super.remark;

    //inherited
    public final NumberPath<Long> secBuId = _super.secBuId;

    //inherited
    public final NumberPath<Long> secOuId = _super.secOuId;

    //inherited
    public final NumberPath<Long> secUserId = _super.secUserId;

    public final StringPath tenantCode = createString("tenantCode");

    //inherited
    public final NumberPath<Long> tenantId = _super.tenantId;

    //inherited
    public final NumberPath<Long> tenantOrgId = _super.tenantOrgId;

    public final StringPath unionId = createString("unionId");

    //inherited
    public final StringPath updater = _super.updater;

    /**
     * A Long path like the inherited id, so it can be joined by equality to another entity's Long
     * id path, such as userId.eq(QSysUserDO.sysUserDO.id).
     */
    public final NumberPath<Long> userId = createNumber("userId", Long.class);

    public QSysUserOuterappDO(String variable) {
        super(SysUserOuterappDO.class, PathMetadataFactory.forVariable(variable));
    }

    /**
     * Copies an existing path's type and metadata, keeping its alias.
     */
    public QSysUserOuterappDO(Path<? extends SysUserOuterappDO> path) {
        super(path.getType(), path.getMetadata());
    }

    /**
     * Nests the type under the parent and alias given in the metadata.
     */
    public QSysUserOuterappDO(PathMetadata metadata) {
        super(SysUserOuterappDO.class, metadata);
    }

}
