/*
 * Typed Querydsl paths for SysDataRoleDO, used to build predicates and sorts on data roles. Audit,
 * tenant and sec* paths are shared with a QBaseModel built on this path. code, name, enabled,
 * advancedEnable and businessEnable are created here under their property names. The static
 * instance serves most queries, and the constructors give other aliases.
 */
package com.dradanex.cloudt.system.model.entity;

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
 * QSysDataRoleDO is a Querydsl query type for SysDataRoleDO
 */
public class QSysDataRoleDO extends EntityPathBase<SysDataRoleDO> {

    private static final long serialVersionUID = 1600804136L;

    public static final QSysDataRoleDO sysDataRoleDO = new QSysDataRoleDO("sysDataRoleDO");

    /**
     * Must stay above the fields that copy its paths, since instance initializers run in textual
     * order.
     */
    public final QBaseModel _super = new QBaseModel(this);

    public final BooleanPath advancedEnable = createBoolean("advancedEnable");

    public final NumberPath<Integer> auditDataVersion = _super.auditDataVersion;

    public final NumberPath<Long> belongOrgId = _super.belongOrgId;

    public final BooleanPath businessEnable = createBoolean("businessEnable");

    /**
     * code and name are StringPaths, so searches can use like, startsWith or equalsIgnoreCase.
     */
    public final StringPath code = createString("code");

    public final DateTimePath<java.time.LocalDateTime> createTime = _super.createTime;

    public final NumberPath<Long> createUserId = _super.createUserId;

    public final StringPath creator = _super.creator;

    public final NumberPath<Integer> deleteFlag = _super.deleteFlag;

    public final BooleanPath enabled = createBoolean("enabled");

    public final NumberPath<Long> id = _super.id;

    public final DateTimePath<java.time.LocalDateTime> modifyTime = _super.modifyTime;

    public final NumberPath<Long> modifyUserId = _super.modifyUserId;

    public final StringPath name = createString("name");

    public final StringPath remark = _super.remark;

    public final NumberPath<Long> secBuId = _super.secBuId;

    public final NumberPath<Long> secOuId = _super.secOuId;

    public final NumberPath<Long> secUserId = _super.secUserId;

    public final NumberPath<Long> tenantId = _super.tenantId;

    public final NumberPath<Long> tenantOrgId = _super.tenantOrgId;

    public final StringPath updater = _super.updater;

    /**
     * Builds metadata for a root query variable with the given name; the static instance is made
     * this way with the name sysDataRoleDO.
     */
    public QSysDataRoleDO(String variable) {
        super(SysDataRoleDO.class, PathMetadataFactory.forVariable(variable));
    }

    public QSysDataRoleDO(Path<? extends SysDataRoleDO> path) {
        super(path.getType(), path.getMetadata());
    }

    /**
     * Takes ready-made metadata, such as metadata tied to a parent path, and fixes the type to
     * SysDataRoleDO.
     */
    public QSysDataRoleDO(PathMetadata metadata) {
        super(SysDataRoleDO.class, metadata);
    }

}
