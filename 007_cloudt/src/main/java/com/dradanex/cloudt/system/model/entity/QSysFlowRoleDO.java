/*
 * Querydsl query type for SysFlowRoleDO: its path fields let typed queries refer to the entity's
 * columns, as in QSysFlowRoleDO.sysFlowRoleDO.code.eq(value). Three columns, code, name and
 * enabled, are built here with createString and createBoolean. The audit, tenant and security
 * columns come from a QBaseModel attached to this path and are repeated under the same names, so
 * callers use one object for both sets.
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
 * QSysFlowRoleDO is a Querydsl query type for SysFlowRoleDO
 */
public class QSysFlowRoleDO extends EntityPathBase<SysFlowRoleDO> {

    private static final long serialVersionUID = 726741932L;

    /**
     * Shared default instance whose query variable is sysFlowRoleDO; when a query needs this
     * entity twice, as in a self-join, build a second one with the String constructor so the two
     * aliases stay distinct.
     */
    public static final QSysFlowRoleDO sysFlowRoleDO = new QSysFlowRoleDO("sysFlowRoleDO");

    /**
     * Receives this instance, and every inherited field below reads its path from it, so it must
     * stay above them: Java runs field initializers in textual order, and a later _super would
     * still be null there.
     */
    public final QBaseModel _super = new QBaseModel(this);

    //inherited
    public final NumberPath<Integer> auditDataVersion = _super.auditDataVersion;

    //inherited
    public final NumberPath<Long> belongOrgId = _super.belongOrgId;

    public final StringPath code = createString("code");

    //inherited
    public final DateTimePath<java.time.LocalDateTime> createTime = _super.createTime;

    //inherited
    public final NumberPath<Long> createUserId = _super.createUserId;

    //inherited
    public final StringPath creator = _super.creator;

    //inherited
    public final NumberPath<Integer> deleteFlag = _super.deleteFlag;

    public final BooleanPath enabled = createBoolean("enabled");

    //inherited
    public final NumberPath<Long> id = _super.id;

    //inherited
    public final DateTimePath<java.time.LocalDateTime> modifyTime = _super.modifyTime;

    //inherited
    public final NumberPath<Long> modifyUserId = _super.modifyUserId;

    public final StringPath name = createString("name");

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

    /**
     * Root path named by the given variable, bound to SysFlowRoleDO.
     */
    public QSysFlowRoleDO(String variable) {
        super(SysFlowRoleDO.class, PathMetadataFactory.forVariable(variable));
    }

    /**
     * Copies type and metadata from an existing path, so the result addresses the same place in a
     * query.
     */
    public QSysFlowRoleDO(Path<? extends SysFlowRoleDO> path) {
        super(path.getType(), path.getMetadata());
    }

    /**
     * Builds on given metadata, as when this type appears as a property of another path.
     */
    public QSysFlowRoleDO(PathMetadata metadata) {
        super(SysFlowRoleDO.class, metadata);
    }

}
