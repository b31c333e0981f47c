/*
 * Typed Querydsl paths for SysDataRoleAuthCustomizeDO, used to write where-clauses, sorts and
 * projections against that entity. The common id, tenant, audit and sec* paths are taken from a
 * QBaseModel built on this path. dataRoleAuthId, customizeType, secId, secCode and secName are the
 * properties this class adds. The static instance covers single-alias queries; the three
 * constructors create other aliases or wrap existing path metadata.
 */
package com.dradanex.cloudt.system.model.entity;

import com.dradanex.boot.model.entity.QBaseModel;
import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.DateTimePath;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.StringPath;

/**
 * QSysDataRoleAuthCustomizeDO is a Querydsl query type for SysDataRoleAuthCustomizeDO
 */
public class QSysDataRoleAuthCustomizeDO extends EntityPathBase<SysDataRoleAuthCustomizeDO> {

    private static final long serialVersionUID = 307844009L;

    public static final QSysDataRoleAuthCustomizeDO sysDataRoleAuthCustomizeDO = new QSysDataRoleAuthCustomizeDO("sysDataRoleAuthCustomizeDO");

    /**
     * _super comes before every field that reads it. Moving it below them would not compile,
     * because those initializers name it before its declaration.
     */
    public final QBaseModel _super = new QBaseModel(this);

    public final NumberPath<Integer> auditDataVersion = _super.auditDataVersion;

    public final NumberPath<Long> belongOrgId = _super.belongOrgId;

    public final DateTimePath<java.time.LocalDateTime> createTime = _super.createTime;

    public final NumberPath<Long> createUserId = _super.createUserId;

    public final StringPath creator = _super.creator;

    public final StringPath customizeType = createString("customizeType");

    /**
     * Number paths use the boxed type, here Long, so comparisons such as eq or in take Long
     * values.
     */
    public final NumberPath<Long> dataRoleAuthId = createNumber("dataRoleAuthId", Long.class);

    public final NumberPath<Integer> deleteFlag = _super.deleteFlag;

    public final NumberPath<Long> id = _super.id;

    public final DateTimePath<java.time.LocalDateTime> modifyTime = _super.modifyTime;

    public final NumberPath<Long> modifyUserId = _super.modifyUserId;

    public final StringPath remark = _super.remark;

    public final NumberPath<Long> secBuId = _super.secBuId;

    /**
     * secId, secCode and secName are this entity's own properties, created by name. They are
     * separate from secBuId, secOuId and secUserId, which come from the base model.
     */
    public final StringPath secCode = createString("secCode");

    public final NumberPath<Long> secId = createNumber("secId", Long.class);

    public final StringPath secName = createString("secName");

    public final NumberPath<Long> secOuId = _super.secOuId;

    public final NumberPath<Long> secUserId = _super.secUserId;

    public final NumberPath<Long> tenantId = _super.tenantId;

    public final NumberPath<Long> tenantOrgId = _super.tenantOrgId;

    public final StringPath updater = _super.updater;

    public QSysDataRoleAuthCustomizeDO(String variable) {
        super(SysDataRoleAuthCustomizeDO.class, PathMetadataFactory.forVariable(variable));
    }

    public QSysDataRoleAuthCustomizeDO(Path<? extends SysDataRoleAuthCustomizeDO> path) {
        super(path.getType(), path.getMetadata());
    }

    public QSysDataRoleAuthCustomizeDO(PathMetadata metadata) {
        super(SysDataRoleAuthCustomizeDO.class, metadata);
    }

}
