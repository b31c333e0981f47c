/*
 * Exposes the properties of SysRolePermissionDO as typed Querydsl paths for queries that link
 * roles to permission codes. A role can be matched through either roleCode, which is a string
 * path, or roleId, which is a Long path. The default static instance is sysRolePermissionDO. Own
 * properties are registered by name; shared base columns are copied from _super and must come
 * after it in declaration order.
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
 * QSysRolePermissionDO is a Querydsl query type for SysRolePermissionDO
 */
public class QSysRolePermissionDO extends EntityPathBase<SysRolePermissionDO> {

    /**
     * Fixed value that keeps serialized instances compatible as long as it is left unchanged.
     */
    private static final long serialVersionUID = 1540678630L;

    /**
     * Default alias sysRolePermissionDO. Join this table to itself through a second instance with
     * another name.
     */
    public static final QSysRolePermissionDO sysRolePermissionDO = new QSysRolePermissionDO("sysRolePermissionDO");

    /**
     * Built on this, so the inherited paths resolve under this entity's alias. Fields that read it
     * must be declared after it.
     */
    public final QBaseModel _super = new QBaseModel(this);

    public final StringPath appCode = createString("appCode");

    //inherited
    public final NumberPath<Integer> auditDataVersion = _super.auditDataVersion;

    //inherited
    public final NumberPath<Long> belongOrgId = _super.belongOrgId;

    //inherited
    public final DateTimePath<java.time.LocalDateTime> createTime = _super.createTime;

    //inherited
    public final NumberPath<Long> createUserId = _super.createUserId;

    //inherited
    public final StringPath creator = _super.creator;

    /**
     * Boolean path that can be used directly as a predicate, as in q.custom.isFalse().
     */
    public final BooleanPath custom = createBoolean("custom");

    //inherited
    public final NumberPath<Integer> deleteFlag = _super.deleteFlag;

    //inherited
    public final NumberPath<Long> id = _super.id;

    //inherited
    public final DateTimePath<java.time.LocalDateTime> modifyTime = _super.modifyTime;

    //inherited
    public final NumberPath<Long> modifyUserId = _super.modifyUserId;

    /**
     * Permission code and type are separate string paths, so matching one permission of one type
     * needs both, as in q.permissionCode.eq(code).and(q.permissionType.eq(type)).
     */
    public final StringPath permissionCode = createString("permissionCode");

    public final StringPath permissionType = createString("permissionType");

    //inherited
    public final StringPath remark = _super.remark;

    public final StringPath roleCode = createString("roleCode");

    /**
     * Long path, unlike roleCode, so it is compared with Long values, as in q.roleId.in(1L, 2L).
     */
    public final NumberPath<Long> roleId = createNumber("roleId", Long.class);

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
     * Root path under the given alias.
     */
    public QSysRolePermissionDO(String variable) {
        super(SysRolePermissionDO.class, PathMetadataFactory.forVariable(variable));
    }

    /**
     * Wraps an existing path by reusing its type and metadata.
     */
    public QSysRolePermissionDO(Path<? extends SysRolePermissionDO> path) {
        super(path.getType(), path.getMetadata());
    }

    /**
     * Builds from given metadata with the entity class fixed to SysRolePermissionDO.
     */
    public QSysRolePermissionDO(PathMetadata metadata) {
        super(SysRolePermissionDO.class, metadata);
    }

}
