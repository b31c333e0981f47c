/*
 * Exposes SysBasicRecordDO as Querydsl path objects, covering its boolean, string, date-time and
 * enum columns alongside the shared base columns. Columns declared here come from create* calls
 * keyed by the entity property name. Base columns are copied from the QBaseModel in _super, which
 * is why it is declared first. recordType is an enum path, so conditions compare against
 * BasicRecordTypeEnum constants rather than strings. The static instance is the usual root, and
 * the constructors give extra aliases.
 */
package com.dradanex.cloudt.system.model.entity;

import com.dradanex.boot.model.entity.QBaseModel;
import com.dradanex.cloudt.system.service.common.constant.BasicRecordTypeEnum;
import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.BooleanPath;
import com.querydsl.core.types.dsl.DateTimePath;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.EnumPath;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.StringPath;

import java.time.LocalDateTime;

/**
 * QSysBasicRecordDO is a Querydsl query type for SysBasicRecordDO
 */
public class QSysBasicRecordDO extends EntityPathBase<SysBasicRecordDO> {

    private static final long serialVersionUID = 1747966061L;

    /**
     * Single shared alias; use the String constructor with a different name when the entity must
     * appear twice in one query.
     */
    public static final QSysBasicRecordDO sysBasicRecordDO = new QSysBasicRecordDO("sysBasicRecordDO");

    /**
     * Declared ahead of every inherited field because initializers run in source order; moving it
     * lower would leave those fields null.
     */
    public final QBaseModel _super = new QBaseModel(this);

    public final BooleanPath allData = createBoolean("allData");

    public final BooleanPath allType = createBoolean("allType");

    public final BooleanPath allVersion = createBoolean("allVersion");

    public final StringPath appCodes = createString("appCodes");

    public final StringPath attribute = createString("attribute");

    //inherited
    public final NumberPath<Integer> auditDataVersion = _super.auditDataVersion;

    public final StringPath backupFileCode = createString("backupFileCode");

    //inherited
    public final NumberPath<Long> belongOrgId = _super.belongOrgId;

    //inherited
    public final DateTimePath<java.time.LocalDateTime> createTime = _super.createTime;

    //inherited
    public final NumberPath<Long> createUserId = _super.createUserId;

    //inherited
    public final StringPath creator = _super.creator;

    public final StringPath dataFileCode = createString("dataFileCode");

    public final StringPath dataType = createString("dataType");

    public final StringPath dataVersion = createString("dataVersion");

    //inherited
    public final NumberPath<Integer> deleteFlag = _super.deleteFlag;

    public final StringPath description = createString("description");

    public final StringPath failReason = createString("failReason");

    public final BooleanPath finished = createBoolean("finished");

    /**
     * Date-time path, so ranges can be expressed with before, after or between on LocalDateTime
     * values, e.g. finishTime.between(start, end).
     */
    public final DateTimePath<java.time.LocalDateTime> finishTime = createDateTime("finishTime", java.time.LocalDateTime.class);

    //inherited
    public final NumberPath<Long> id = _super.id;

    //inherited
    public final DateTimePath<java.time.LocalDateTime> modifyTime = _super.modifyTime;

    //inherited
    public final NumberPath<Long> modifyUserId = _super.modifyUserId;

    public final DateTimePath<java.time.LocalDateTime> operateTime = createDateTime("operateTime", java.time.LocalDateTime.class);

    /**
     * Typed on BasicRecordTypeEnum, so eq and in accept only its constants; a string literal will
     * not compile against this path.
     */
    public final EnumPath<com.dradanex.cloudt.system.service.common.constant.BasicRecordTypeEnum> recordType = createEnum("recordType", com.dradanex.cloudt.system.service.common.constant.BasicRecordTypeEnum.class);

    //inherited
    public final StringPath remark = _super.remark;

    //inherited
    public final NumberPath<Long> secBuId = _super.secBuId;

    //inherited
    public final NumberPath<Long> secOuId = _super.secOuId;

    //inherited
    public final NumberPath<Long> secUserId = _super.secUserId;

    public final StringPath state = createString("state");

    /**
     * Boolean paths like this one offer isTrue and isFalse. Rows where the column is null match
     * neither and need isNull.
     */
    public final BooleanPath std = createBoolean("std");

    public final BooleanPath success = createBoolean("success");

    public final BooleanPath syncTenant = createBoolean("syncTenant");

    public final StringPath tenantCode = createString("tenantCode");

    //inherited
    public final NumberPath<Long> tenantId = _super.tenantId;

    //inherited
    public final NumberPath<Long> tenantOrgId = _super.tenantOrgId;

    //inherited
    public final StringPath updater = _super.updater;

    /**
     * Sets the variable name used as the alias when the query is rendered; two instances with the
     * same name refer to one alias.
     */
    public QSysBasicRecordDO(String variable) {
        super(SysBasicRecordDO.class, PathMetadataFactory.forVariable(variable));
    }

    public QSysBasicRecordDO(Path<? extends SysBasicRecordDO> path) {
        super(path.getType(), path.getMetadata());
    }

    public QSysBasicRecordDO(PathMetadata metadata) {
        super(SysBasicRecordDO.class, metadata);
    }

}
