/*
 * Gives Querydsl typed paths for SysUserCompanyDO. Base paths come from a QBaseModel created with
 * this path as parent and are copied into fields, so every property renders against this entity's
 * alias. The remaining paths are built directly here.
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
 * QSysUserCompanyDO is a Querydsl query type for SysUserCompanyDO
 */
public class QSysUserCompanyDO extends EntityPathBase<SysUserCompanyDO> {

    /**
     * Checked when deserializing; changing it breaks earlier serialized copies.
     */
    private static final long serialVersionUID = 285764544L;

    /**
     * Shared instance whose alias is the variable name given here; self-joins need a second
     * instance.
     */
    public static final QSysUserCompanyDO sysUserCompanyDO = new QSysUserCompanyDO("sysUserCompanyDO");

    /**
     * Must come before the copied base fields, which read it while fields initialize in text
     * order.
     */
    public final com.dradanex.boot.model.entity.QBaseModel _super = new com.dradanex.boot.model.entity.QBaseModel(this);

    //inherited
    public final NumberPath<Integer> auditDataVersion = _super.auditDataVersion;

    //inherited
    public final NumberPath<Long> belongOrgId = _super.belongOrgId;

    /**
     * LocalDateTime path allowing before, after and between conditions.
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

    /**
     * 组织架构编码
     */
    public final StringPath ouCode = createString("ouCode");

    /**
     * 组织架构id
     */
    public final NumberPath<Long> ouId = createNumber("ouId", Long.class);

    /**
     * 组织架构名称
     */
    public final StringPath ouName = createString("ouName");

    //inherited
    public final StringPath remark = _super.remark;

    //inherited
    public final NumberPath<Long> secBuId = _super.secBuId;

    //inherited
    public final NumberPath<Long> secOuId = _super.secOuId;

    //inherited
    public final NumberPath<Long> secUserId = _super.secUserId;

    /**
     * A Long path rather than an association, so joining on it needs an explicit predicate.
     */
    public final NumberPath<Long> sysUserId = createNumber("sysUserId", Long.class);

    //inherited
    public final NumberPath<Long> tenantId = _super.tenantId;

    //inherited
    public final NumberPath<Long> tenantOrgId = _super.tenantOrgId;

    //inherited
    public final StringPath updater = _super.updater;

    /**
     * Root path constructor; the argument becomes the query alias.
     */
    public QSysUserCompanyDO(String variable) {
        super(SysUserCompanyDO.class, PathMetadataFactory.forVariable(variable));
    }

    /**
     * Carries over the given path's type and metadata, so alias and parent stay the same.
     */
    public QSysUserCompanyDO(Path<? extends SysUserCompanyDO> path) {
        super(path.getType(), path.getMetadata());
    }

    /**
     * Used when this entity hangs off another path; the type is fixed to SysUserCompanyDO.
     */
    public QSysUserCompanyDO(PathMetadata metadata) {
        super(SysUserCompanyDO.class, metadata);
    }

}
