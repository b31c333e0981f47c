/*
 * Typed Querydsl paths for the warning record detail entity, one row per business document checked
 * in a run. Paths created here cover the detail's own columns, while the audit and tenant paths
 * are taken from the base model's path object built on this same alias. Query code can link
 * details to their run by comparing the masId path with the run record's id path. It can pick rows
 * by verification or notification state through the boolean paths.
 */
package com.dradanex.cloudt.system.modules.warning.service.model.entity;

import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.BooleanPath;
import com.querydsl.core.types.dsl.DateTimePath;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.StringPath;

/**
 * QSysWarningRecordDetailDO is a Querydsl query type for SysWarningRecordDetailDO
 */
@SuppressWarnings("all")
public class QSysWarningRecordDetailDO extends EntityPathBase<SysWarningRecordDetailDO> {

    private static final long serialVersionUID = -1885446950L;

    public static final QSysWarningRecordDetailDO sysWarningRecordDetailDO = new QSysWarningRecordDetailDO("sysWarningRecordDetailDO");

    /**
     * Must stay declared before the inherited fields below, since they read from it during
     * construction and would otherwise get null.
     */
    public final com.dradanex.boot.model.entity.QBaseModel _super = new com.dradanex.boot.model.entity.QBaseModel(this);

    public final NumberPath<Integer> auditDataVersion = _super.auditDataVersion;

    public final NumberPath<Long> belongOrgId = _super.belongOrgId;

    //inherited
    public final DateTimePath<java.time.LocalDateTime> createTime = _super.createTime;

    //inherited
    public final NumberPath<Long> createUserId = _super.createUserId;

    //inherited
    public final StringPath creator = _super.creator;

    //inherited
    public final NumberPath<Integer> deleteFlag = _super.deleteFlag;

    public final StringPath docCode = createString("docCode");

    public final NumberPath<Long> docId = createNumber("docId", Long.class);

    public final StringPath docName = createString("docName");

    public final StringPath failReason = createString("failReason");

    //inherited
    public final NumberPath<Long> id = _super.id;

    /**
     * Numeric path for the owning run's id. The entity marks this column non-null and indexed,
     * which suits lookups of the details of one run.
     */
    public final NumberPath<Long> masId = createNumber("masId", Long.class);

    //inherited
    public final DateTimePath<java.time.LocalDateTime> modifyTime = _super.modifyTime;

    //inherited
    public final NumberPath<Long> modifyUserId = _super.modifyUserId;

    /**
     * Boolean path over a nullable column. isTrue and isFalse both leave out rows where the value
     * is null, so a query for rows not yet noticed needs an explicit isNull test as well.
     */
    public final BooleanPath noticed = createBoolean("noticed");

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

    public final BooleanPath verifyPass = createBoolean("verifyPass");

    /**
     * Date-time path for when the document was checked, usable for ordering or range filters.
     */
    public final DateTimePath<java.time.LocalDateTime> verifyTime = createDateTime("verifyTime", java.time.LocalDateTime.class);

    public QSysWarningRecordDetailDO(String variable) {
        super(SysWarningRecordDetailDO.class, PathMetadataFactory.forVariable(variable));
    }

    /**
     * Copies both type and metadata from the given path, so an alias built this way keeps that
     * path's variable and parent.
     */
    public QSysWarningRecordDetailDO(Path<? extends SysWarningRecordDetailDO> path) {
        super(path.getType(), path.getMetadata());
    }

    public QSysWarningRecordDetailDO(PathMetadata metadata) {
        super(SysWarningRecordDetailDO.class, metadata);
    }

}
