/*
 * Supplies typed Querydsl paths for SysBusinessObjectRefDO, mixing paths built here by property
 * name with audit and tenant paths reused from the QBaseModel held in _super. Queries use the
 * static instance or a new one made from a variable name, a parent path or path metadata. It
 * carries both businessObjectId and businessObjectCode, so filters can use either the id or the
 * code.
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
 * QSysBusinessObjectRefDO is a Querydsl query type for SysBusinessObjectRefDO
 */
public class QSysBusinessObjectRefDO extends EntityPathBase<SysBusinessObjectRefDO> {

    private static final long serialVersionUID = 227915529L;

    public static final QSysBusinessObjectRefDO sysBusinessObjectRefDO = new QSysBusinessObjectRefDO("sysBusinessObjectRefDO");

    /**
     * Initialized before the fields that copy paths from it. Moving it below them would make those
     * reads hit a null reference during construction.
     */
    public final QBaseModel _super = new QBaseModel(this);

    public final NumberPath<Integer> auditDataVersion = _super.auditDataVersion;

    public final NumberPath<Long> belongOrgId = _super.belongOrgId;

    public final StringPath businessObjectCode = createString("businessObjectCode");

    /**
     * Typed with Long.class, so eq and in on it take Long arguments, matching NumberPath<Long>.
     */
    public final NumberPath<Long> businessObjectId = createNumber("businessObjectId", Long.class);

    public final DateTimePath<java.time.LocalDateTime> createTime = _super.createTime;

    public final NumberPath<Long> createUserId = _super.createUserId;

    public final StringPath creator = _super.creator;

    public final StringPath dataSource = createString("dataSource");

    public final NumberPath<Integer> deleteFlag = _super.deleteFlag;

    public final NumberPath<Long> id = _super.id;

    public final DateTimePath<java.time.LocalDateTime> modifyTime = _super.modifyTime;

    public final NumberPath<Long> modifyUserId = _super.modifyUserId;

    public final StringPath openApiCode = createString("openApiCode");

    public final StringPath ref = createString("ref");

    public final StringPath refType = createString("refType");

    public final StringPath remark = _super.remark;

    public final NumberPath<Long> secBuId = _super.secBuId;

    public final NumberPath<Long> secOuId = _super.secOuId;

    public final NumberPath<Long> secUserId = _super.secUserId;

    /**
     * Integer path, so orderBy(sortNo.asc()) sorts numerically, with 2 before 10.
     */
    public final NumberPath<Integer> sortNo = createNumber("sortNo", Integer.class);

    public final NumberPath<Long> tenantId = _super.tenantId;

    public final NumberPath<Long> tenantOrgId = _super.tenantOrgId;

    public final StringPath updater = _super.updater;

    public QSysBusinessObjectRefDO(String variable) {
        super(SysBusinessObjectRefDO.class, PathMetadataFactory.forVariable(variable));
    }

    /**
     * Copies the type and metadata of an existing path, so the new instance names the same
     * variable or property as that path.
     */
    public QSysBusinessObjectRefDO(Path<? extends SysBusinessObjectRefDO> path) {
        super(path.getType(), path.getMetadata());
    }

    public QSysBusinessObjectRefDO(PathMetadata metadata) {
        super(SysBusinessObjectRefDO.class, metadata);
    }

}
