/*
 * Gives typed Querydsl paths over SysAlertDO, so queries can filter and sort on its columns, such
 * as businessType.eq(code) or enabled.isTrue(). Its own columns come from create* calls with the
 * property name. The audit, tenant and security columns are the very path objects held by the
 * QBaseModel in _super. The static instance serves the common case, and the constructors make
 * further aliases from a variable name, an existing path, or raw metadata.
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
 * QSysAlertDO is a Querydsl query type for SysAlertDO
 */
public class QSysAlertDO extends EntityPathBase<SysAlertDO> {

    private static final long serialVersionUID = 1360319146L;

    public static final QSysAlertDO sysAlertDO = new QSysAlertDO("sysAlertDO");

    /**
     * Built with this as parent, so the inherited paths sit under this alias. It must be declared
     * before the fields that copy from it, because initializers run top to bottom.
     */
    public final QBaseModel _super = new QBaseModel(this);

    //inherited
    public final NumberPath<Integer> auditDataVersion = _super.auditDataVersion;

    //inherited
    public final NumberPath<Long> belongOrgId = _super.belongOrgId;

    public final StringPath businessType = createString("businessType");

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

    public QSysAlertDO(String variable) {
        super(SysAlertDO.class, PathMetadataFactory.forVariable(variable));
    }

    /**
     * Reuses the type and metadata of the given path, so the new instance addresses the same alias
     * as that path.
     */
    public QSysAlertDO(Path<? extends SysAlertDO> path) {
        super(path.getType(), path.getMetadata());
    }

    public QSysAlertDO(PathMetadata metadata) {
        super(SysAlertDO.class, metadata);
    }

}
