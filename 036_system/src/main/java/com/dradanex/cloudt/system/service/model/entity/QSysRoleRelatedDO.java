/*
 * Gives SysRoleRelatedDO typed Querydsl paths: three string properties and one Boolean are created
 * here, and the shared columns are borrowed from a QBaseModel attached to this same path.
 * Predicates such as roleCode.eq(code) built from these fields are checked against the property
 * types at compile time.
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
 * QSysRoleRelatedDO is a Querydsl query type for SysRoleRelatedDO
 */
public class QSysRoleRelatedDO extends EntityPathBase<SysRoleRelatedDO> {

    private static final long serialVersionUID = -1643652054L;

    /**
     * Default alias for single-entity queries; two roots of this type in one query need separately
     * constructed instances.
     */
    public static final QSysRoleRelatedDO sysRoleRelatedDO = new QSysRoleRelatedDO("sysRoleRelatedDO");

    /**
     * Declared first so it exists when the inherited fields below copy its paths; moving it lower
     * would leave them reading a null _super.
     */
    public final QBaseModel _super = new QBaseModel(this);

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

    //inherited
    public final NumberPath<Integer> deleteFlag = _super.deleteFlag;

    //inherited
    public final NumberPath<Long> id = _super.id;

    //inherited
    public final DateTimePath<java.time.LocalDateTime> modifyTime = _super.modifyTime;

    //inherited
    public final NumberPath<Long> modifyUserId = _super.modifyUserId;

    /**
     * Typed as a string path, so comparing it with a numeric value needs that value converted to
     * text first.
     */
    public final StringPath relatedId = createString("relatedId");

    public final StringPath relatedType = createString("relatedType");

    //inherited
    public final StringPath remark = _super.remark;

    public final StringPath roleCode = createString("roleCode");

    public final BooleanPath roleGroup = createBoolean("roleGroup");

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

    public QSysRoleRelatedDO(String variable) {
        super(SysRoleRelatedDO.class, PathMetadataFactory.forVariable(variable));
    }

    /**
     * Keeps the incoming path's alias and parent, and its runtime type may be a subclass of
     * SysRoleRelatedDO.
     */
    public QSysRoleRelatedDO(Path<? extends SysRoleRelatedDO> path) {
        super(path.getType(), path.getMetadata());
    }

    /**
     * Used when the type sits under a parent path described by the metadata; the type is always
     * SysRoleRelatedDO here.
     */
    public QSysRoleRelatedDO(PathMetadata metadata) {
        super(SysRoleRelatedDO.class, metadata);
    }

}
