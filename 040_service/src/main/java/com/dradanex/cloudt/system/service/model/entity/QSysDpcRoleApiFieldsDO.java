/*
 * Querydsl query type for the SysDpcRoleApiFieldsDO entity, with one typed path per entity
 * property so queries can be written as expressions such as sysDpcRoleApiFieldsDO.roleId.eq(id)
 * instead of string column names. The base-model properties live in _super, a QBaseModel rooted at
 * this same path. They are re-exposed here so callers can reach every column from one object. The
 * static instance is the default root alias, and the constructors build further aliases or nested
 * paths.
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

import java.time.LocalDateTime;

/**
 * QSysDpcRoleApiFieldsDO is a Querydsl query type for SysDpcRoleApiFieldsDO
 */
public class QSysDpcRoleApiFieldsDO extends EntityPathBase<SysDpcRoleApiFieldsDO> {

    private static final long serialVersionUID = 623976647L;

    /**
     * Default root, whose variable name becomes the query alias; a query that needs this entity
     * twice, such as a self join, needs a second instance made with another variable name.
     */
    public static final QSysDpcRoleApiFieldsDO sysDpcRoleApiFieldsDO = new QSysDpcRoleApiFieldsDO("sysDpcRoleApiFieldsDO");

    /**
     * Created with this as its parent, so each base-model path it holds renders under this
     * entity's alias; the inherited fields below hold these same path objects.
     */
    public final QBaseModel _super = new QBaseModel(this);

    /**
     * The name given to createNumber must equal the entity field name, because Querydsl resolves
     * each path to a JPA property by that name; renaming the entity field means changing this
     * string too.
     */
    public final NumberPath<Long> apiId = createNumber("apiId", Long.class);

    public final NumberPath<Long> appId = createNumber("appId", Long.class);

    //inherited
    public final NumberPath<Integer> auditDataVersion = _super.auditDataVersion;

    //inherited
    public final NumberPath<Long> belongOrgId = _super.belongOrgId;

    public final StringPath columnFields = createString("columnFields");

    /**
     * BooleanPath, so filters use isTrue() or eq(Boolean).
     */
    public final BooleanPath columnFieldsExists = createBoolean("columnFieldsExists");

    //inherited
    public final DateTimePath<LocalDateTime> createTime = _super.createTime;

    //inherited
    public final NumberPath<Long> createUserId = _super.createUserId;

    //inherited
    public final StringPath creator = _super.creator;

    //inherited
    public final NumberPath<Integer> deleteFlag = _super.deleteFlag;

    //inherited
    public final NumberPath<Long> id = _super.id;

    public final StringPath menuCode = createString("menuCode");

    //inherited
    public final DateTimePath<LocalDateTime> modifyTime = _super.modifyTime;

    //inherited
    public final NumberPath<Long> modifyUserId = _super.modifyUserId;

    //inherited
    public final StringPath remark = _super.remark;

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

    public QSysDpcRoleApiFieldsDO(String variable) {
        // Root path whose metadata comes only from the variable name.
        super(SysDpcRoleApiFieldsDO.class, PathMetadataFactory.forVariable(variable));
    }

    public QSysDpcRoleApiFieldsDO(Path<? extends SysDpcRoleApiFieldsDO> path) {
        // Takes both type and metadata from an existing path, giving a typed view of a path built
        // elsewhere.
        super(path.getType(), path.getMetadata());
    }

    public QSysDpcRoleApiFieldsDO(PathMetadata metadata) {
        // Used for nested or joined paths whose metadata already names a parent.
        super(SysDpcRoleApiFieldsDO.class, metadata);
    }

}
