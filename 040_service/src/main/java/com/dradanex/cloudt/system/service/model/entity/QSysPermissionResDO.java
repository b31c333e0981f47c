/*
 * Exposes the columns of SysPermissionResDO as typed Querydsl paths. The owner, assigner and
 * resource fields are string paths created on this root. The common audit and tenant fields come
 * from a QBaseModel instance bound to the same path. A query can therefore join or filter on both
 * groups through the single sysPermissionResDO alias.
 */
package com.dradanex.cloudt.system.service.model.entity;

import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.DateTimePath;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.StringPath;

/**
 * QSysPermissionResDO is a Querydsl query type for SysPermissionResDO
 */
public class QSysPermissionResDO extends EntityPathBase<SysPermissionResDO> {

    /**
     * EntityPathBase is Serializable; the value ties serialized forms to this class layout.
     */
    private static final long serialVersionUID = -1725488090L;

    /**
     * Default root instance; the variable name becomes the query alias.
     */
    public static final QSysPermissionResDO sysPermissionResDO = new QSysPermissionResDO("sysPermissionResDO");

    /**
     * Parent-model paths bound to this root; fields that read from it must be declared after it.
     */
    public final com.dradanex.boot.model.entity.QBaseModel _super = new com.dradanex.boot.model.entity.QBaseModel(this);

    /**
     * Identifiers here are string paths, so comparisons are textual: assignerId.eq("12") matches
     * only the exact text, and in sorting "10" comes before "9".
     */
    public final StringPath assignerId = createString("assignerId");

    public final StringPath assignerType = createString("assignerType");

    public final NumberPath<Integer> auditDataVersion = _super.auditDataVersion;

    public final NumberPath<Long> belongOrgId = _super.belongOrgId;

    public final DateTimePath<java.time.LocalDateTime> createTime = _super.createTime;

    public final NumberPath<Long> createUserId = _super.createUserId;

    public final StringPath creator = _super.creator;

    public final NumberPath<Integer> deleteFlag = _super.deleteFlag;

    public final NumberPath<Long> id = _super.id;

    public final DateTimePath<java.time.LocalDateTime> modifyTime = _super.modifyTime;

    public final NumberPath<Long> modifyUserId = _super.modifyUserId;

    public final StringPath ownerId = createString("ownerId");

    public final StringPath ownerType = createString("ownerType");

    public final StringPath remark = _super.remark;

    /**
     * resId and resType are separate paths, so finding one resource needs a predicate on both, for
     * example resType.eq(t).and(resId.eq(id)).
     */
    public final StringPath resId = createString("resId");

    public final StringPath resType = createString("resType");

    public final NumberPath<Long> secBuId = _super.secBuId;

    public final NumberPath<Long> secOuId = _super.secOuId;

    public final NumberPath<Long> secUserId = _super.secUserId;

    public final NumberPath<Long> tenantId = _super.tenantId;

    public final NumberPath<Long> tenantOrgId = _super.tenantOrgId;

    public final StringPath updater = _super.updater;

    /**
     * Creates a root under a caller-chosen alias, which is needed when the table appears twice in
     * one query.
     */
    public QSysPermissionResDO(String variable) {
        super(SysPermissionResDO.class, PathMetadataFactory.forVariable(variable));
    }

    /**
     * Keeps the given path's alias and type instead of making a new root.
     */
    public QSysPermissionResDO(Path<? extends SysPermissionResDO> path) {
        super(path.getType(), path.getMetadata());
    }

    /**
     * Builds this type at the position the metadata describes, with the class fixed to
     * SysPermissionResDO.
     */
    public QSysPermissionResDO(PathMetadata metadata) {
        super(SysPermissionResDO.class, metadata);
    }

}
