/*
 * Gives typed Querydsl paths for each persistent property of SysBusinessObjectDO, so queries can
 * name columns without strings. Paths owned by this entity are made with createString or
 * createBoolean from the property name. The shared audit and tenant columns are taken from the
 * QBaseModel instance in _super, so both names refer to the same path object. The static instance
 * serves as the default root alias, and the constructors let the same paths hang off a variable,
 * another path or given metadata.
 */
package com.dradanex.cloudt.system.service.model.entity;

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
 * QSysBusinessObjectDO is a Querydsl query type for SysBusinessObjectDO
 */
public class QSysBusinessObjectDO extends EntityPathBase<SysBusinessObjectDO> {

    private static final long serialVersionUID = 2045490592L;

    /**
     * Built once when the class is initialized, with the alias "sysBusinessObjectDO". Joining the
     * entity to itself needs a second instance made with another variable name, so the two roots
     * stay distinct.
     */
    public static final QSysBusinessObjectDO sysBusinessObjectDO = new QSysBusinessObjectDO("sysBusinessObjectDO");

    /**
     * Must stay declared above every field that reads from it. Instance initializers run in source
     * order, so a field placed before it would read a null _super and throw during construction.
     */
    public final QBaseModel _super = new QBaseModel(this);

    public final StringPath appCode = createString("appCode");

    public final NumberPath<Integer> auditDataVersion = _super.auditDataVersion;

    public final NumberPath<Long> belongOrgId = _super.belongOrgId;

    public final StringPath code = createString("code");

    public final DateTimePath<java.time.LocalDateTime> createTime = _super.createTime;

    public final NumberPath<Long> createUserId = _super.createUserId;

    public final StringPath creator = _super.creator;

    public final StringPath customName = createString("customName");

    public final StringPath dataSource = createString("dataSource");

    public final NumberPath<Integer> deleteFlag = _super.deleteFlag;

    public final StringPath description = createString("description");

    public final StringPath domain = createString("domain");

    public final BooleanPath enabled = createBoolean("enabled");

    public final StringPath entityClassName = createString("entityClassName");

    public final NumberPath<Long> id = _super.id;

    public final DateTimePath<java.time.LocalDateTime> modifyTime = _super.modifyTime;

    public final NumberPath<Long> modifyUserId = _super.modifyUserId;

    public final StringPath name = createString("name");

    public final StringPath openApiCode = createString("openApiCode");

    public final BooleanPath publicResource = createBoolean("publicResource");

    public final StringPath remark = _super.remark;

    public final NumberPath<Long> secBuId = _super.secBuId;

    public final NumberPath<Long> secOuId = _super.secOuId;

    public final NumberPath<Long> secUserId = _super.secUserId;

    public final BooleanPath supportTenant = createBoolean("supportTenant");

    public final NumberPath<Long> tenantId = _super.tenantId;

    public final NumberPath<Long> tenantOrgId = _super.tenantOrgId;

    public final StringPath updater = _super.updater;

    public QSysBusinessObjectDO(String variable) {
        super(SysBusinessObjectDO.class, PathMetadataFactory.forVariable(variable));
    }

    public QSysBusinessObjectDO(Path<? extends SysBusinessObjectDO> path) {
        super(path.getType(), path.getMetadata());
    }

    public QSysBusinessObjectDO(PathMetadata metadata) {
        super(SysBusinessObjectDO.class, metadata);
    }

}
