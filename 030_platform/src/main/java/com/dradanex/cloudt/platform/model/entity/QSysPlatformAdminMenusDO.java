/*
 * Describes the admin-menu entity for Querydsl, so queries use typed paths instead of
 * property-name strings. A shared static instance serves most queries, while the constructors
 * build aliased or nested copies. Audit, tenant and security columns come from a QBaseModel
 * created on this path and are re-exposed here as fields of their own, next to the entity's
 * adminType and menusCode paths.
 */
package com.dradanex.cloudt.platform.model.entity;

import com.dradanex.boot.model.entity.QBaseModel;
import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.DateTimePath;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.StringPath;

/**
 * QSysPlatformAdminMenusDO is a Querydsl query type for SysPlatformAdminMenusDO
 */
public class QSysPlatformAdminMenusDO extends EntityPathBase<SysPlatformAdminMenusDO> {

    private static final long serialVersionUID = 472707036L;

    /**
     * Default instance named after the entity; a query that joins the entity to itself needs a
     * second instance built with another variable name.
     */
    public static final QSysPlatformAdminMenusDO sysPlatformAdminMenusDO = new QSysPlatformAdminMenusDO("sysPlatformAdminMenusDO");

    /**
     * Must stay declared above the inherited fields, which read _super in their initializers;
     * moving it below them would be an illegal forward reference.
     */
    public final QBaseModel _super = new QBaseModel(this);

    /**
     * The string passed to createString must be the entity's property name, since it becomes the
     * property the query refers to.
     */
    public final StringPath adminType = createString("adminType");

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

    public final StringPath menusCode = createString("menusCode");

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

    public QSysPlatformAdminMenusDO(String variable) {
        super(SysPlatformAdminMenusDO.class, PathMetadataFactory.forVariable(variable));
    }

    /**
     * Copies the type and metadata of an existing path, giving a typed view over a path that
     * already points at this entity.
     */
    public QSysPlatformAdminMenusDO(Path<? extends SysPlatformAdminMenusDO> path) {
        super(path.getType(), path.getMetadata());
    }

    public QSysPlatformAdminMenusDO(PathMetadata metadata) {
        super(SysPlatformAdminMenusDO.class, metadata);
    }

}
