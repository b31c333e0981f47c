/*
 * Querydsl query type for SysPlatformApiPermissionDO, used to query permission records by app
 * code, menu code, permission code, name, path, description and request type. Its common columns
 * come from QBaseModel rather than QBaseStdModel, so stdProduct and stdVersion paths are not
 * available here. Every path is a child of this entity path, so the fields of one instance share
 * an alias.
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

    /**
     * Querydsl paths are serializable, so the query type keeps a fixed serialization id.
     */
    private static final long serialVersionUID = 855289512L;

    /**
     * Shared instance with a fixed alias. Build another instance with a different variable name
     * when the entity must appear twice in one query.
     */
    public static final QSysPlatformApiPermissionDO sysPlatformApiPermissionDO = new QSysPlatformApiPermissionDO("sysPlatformApiPermissionDO");

    /**
     * This field is declared before the inherited fields because their initializers read from it,
     * and fields are initialized top to bottom.
     */
    public final QBaseModel _super = new QBaseModel(this);

    /**
     * The property name given here is what the rendered query uses, so it must match the entity
     * field's spelling.
     */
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

    /**
     * String path, so joining or filtering by menu code compares text values.
     */
    public final StringPath menusCode = createString("menusCode");

    //inherited
    public final DateTimePath<java.time.LocalDateTime> modifyTime = _super.modifyTime;

    //inherited
    public final NumberPath<Long> modifyUserId = _super.modifyUserId;

    /**
     * These permission paths use the spelling "permisson". Queries resolve the property by exactly
     * that name, so the entity field and this string must stay identical.
     */
    public final StringPath permissonCode = createString("permissonCode");

    public final StringPath permissonDescribe = createString("permissonDescribe");

    public final StringPath permissonName = createString("permissonName");

    /**
     * String path. like with wildcards can match path prefixes, while eq needs the whole stored
     * text.
     */
    public final StringPath permissonPath = createString("permissonPath");

    //inherited
    public final StringPath remark = _super.remark;

    /**
     * String path compared as stored text with eq or in.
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

    /**
     * Builds a root path whose alias is the given variable name.
     */
    public QSysPlatformApiPermissionDO(String variable) {
        super(SysPlatformApiPermissionDO.class, PathMetadataFactory.forVariable(variable));
    }

    /**
     * Copies the type and metadata of an existing path, keeping its alias.
     */
    public QSysPlatformApiPermissionDO(Path<? extends SysPlatformApiPermissionDO> path) {
        super(path.getType(), path.getMetadata());
    }

    /**
     * Uses the given metadata as is, for example for a path nested under a parent.
     */
    public QSysPlatformApiPermissionDO(PathMetadata metadata) {
        super(SysPlatformApiPermissionDO.class, metadata);
    }

}
