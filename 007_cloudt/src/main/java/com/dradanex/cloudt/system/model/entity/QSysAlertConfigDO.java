/*
 * Describes the SysAlertConfigDO entity as Querydsl path objects, so queries can name its columns
 * in a typed way, e.g. where(q.enabled.isTrue()). Its own columns are made with create* calls. The
 * shared audit, tenant and security columns are taken from the QBaseModel held in _super, so both
 * names refer to one path object. The static instance is a ready root alias, and the constructors
 * build others for a new variable, a copy of an existing path, or given metadata.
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

import java.time.LocalDateTime;

/**
 * QSysAlertConfigDO is a Querydsl query type for SysAlertConfigDO
 */
public class QSysAlertConfigDO extends EntityPathBase<SysAlertConfigDO> {

    private static final long serialVersionUID = 637312588L;

    /**
     * Shared root alias. A query that needs this entity twice, such as a self join, must build a
     * second instance with another variable name, or both sides resolve to the same alias.
     */
    public static final QSysAlertConfigDO sysAlertConfigDO = new QSysAlertConfigDO("sysAlertConfigDO");

    /**
     * Must stay above the inherited fields: field initializers run in source order, so a field
     * read from _super before this line would be null.
     */
    public final QBaseModel _super = new QBaseModel(this);

    public final StringPath alertType = createString("alertType");

    //inherited
    public final NumberPath<Integer> auditDataVersion = _super.auditDataVersion;

    //inherited
    public final NumberPath<Long> belongOrgId = _super.belongOrgId;

    public final StringPath businessType = createString("businessType");

    public final StringPath cfgJson = createString("cfgJson");

    //inherited
    public final DateTimePath<java.time.LocalDateTime> createTime = _super.createTime;

    //inherited
    public final NumberPath<Long> createUserId = _super.createUserId;

    //inherited
    public final StringPath creator = _super.creator;

    //inherited
    public final NumberPath<Integer> deleteFlag = _super.deleteFlag;

    public final StringPath description = createString("description");

    public final BooleanPath enabled = createBoolean("enabled");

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

    public QSysAlertConfigDO(String variable) {
        super(SysAlertConfigDO.class, PathMetadataFactory.forVariable(variable));
    }

    public QSysAlertConfigDO(Path<? extends SysAlertConfigDO> path) {
        super(path.getType(), path.getMetadata());
    }

    public QSysAlertConfigDO(PathMetadata metadata) {
        super(SysAlertConfigDO.class, metadata);
    }

}
