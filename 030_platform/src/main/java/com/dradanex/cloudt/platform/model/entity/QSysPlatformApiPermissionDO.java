/*
 * Gives typed Querydsl paths for API permission records. These cover the owning app and menu
 * codes, the permission's code, name, description and request path, and its request type. Base
 * audit, tenant and security paths are taken from a QBaseModel bound to this path and copied into
 * fields, so callers reach them directly. Queries normally start from the static instance.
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
 * QSysPlatformApiPermissionDO is a Querydsl query type for SysPlatformApiPermissionDO
 */
public class QSysPlatformApiPermissionDO extends EntityPathBase<SysPlatformApiPermissionDO> {

    private static final long serialVersionUID = 855289512L;

    /**
     * Shared instance whose variable name becomes the alias in queries built from it.
     */
    public static final QSysPlatformApiPermissionDO sysPlatformApiPermissionDO = new QSysPlatformApiPermissionDO("sysPlatformApiPermissionDO");

    /**
     * Built with this object as parent so its paths belong to this entity; it precedes the
     * inherited fields, which read it while being initialized.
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

    //inherited
    public final NumberPath<Integer> deleteFlag = _super.deleteFlag;

    //inherited
    public final NumberPath<Long> id = _super.id;

    public final StringPath menusCode = createString("menusCode");

    //inherited
    public final DateTimePath<java.time.LocalDateTime> modifyTime = _super.modifyTime;

    //inherited
    public final NumberPath<Long> modifyUserId = _super.modifyUserId;

    /**
     * The permisson spelling must stay as it is, since the argument is the property name the query
     * resolves on the entity.
     */
    public final StringPath permissonCode = createString("permissonCode");

    public final StringPath permissonDescribe = createString("permissonDescribe");

    public final StringPath permissonName = createString("permissonName");

    public final StringPath permissonPath = createString("permissonPath");

    //inherited
    public final StringPath remark = _super.remark;

    /**
     * Typed as a string path, so a filter compares it with a string, such as an enum constant's
     * name, rather than with an enum value.
     */
    public final StringPath requestType = createString("requestType");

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

    public QSysPlatformApiPermissionDO(String variable) {
        super(SysPlatformApiPermissionDO.class, PathMetadataFactory.forVariable(variable));
    }

    /**
     * Reuses an existing path's type and metadata, for example to treat a joined or aliased path
     * as this query type.
     */
    public QSysPlatformApiPermissionDO(Path<? extends SysPlatformApiPermissionDO> path) {
        super(path.getType(), path.getMetadata());
    }

    public QSysPlatformApiPermissionDO(PathMetadata metadata) {
        super(SysPlatformApiPermissionDO.class, metadata);
    }

}
