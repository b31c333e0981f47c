/*
 * Describes the properties of SysUserTypeDO as Querydsl paths, each naming one entity property for
 * use in queries. Inherited fields are read from the _super QBaseModel, which has this instance as
 * its root, and the rest are made from property names. The static instance is the default alias,
 * and the constructors make other ones.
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
 * QSysUserTypeDO is a Querydsl query type for SysUserTypeDO
 */
public class QSysUserTypeDO extends EntityPathBase<SysUserTypeDO> {

    /**
     * Part of the serialized form of this serializable path class; changing it breaks reading
     * instances serialized earlier.
     */
    private static final long serialVersionUID = -1619607770L;

    public static final QSysUserTypeDO sysUserTypeDO = new QSysUserTypeDO("sysUserTypeDO");

    /**
     * Declared before the inherited fields because their initializers copy its members during
     * construction and would get null otherwise.
     */
    public final com.dradanex.boot.model.entity.QBaseModel _super = new com.dradanex.boot.model.entity.QBaseModel(this);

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

    // inherited
    public final NumberPath<Integer> deleteFlag = _super.deleteFlag;

    //inherited
    public final NumberPath<Long> id = _super.id;

    public final StringPath identityId = createString("identityId");

    //inherited
    public final DateTimePath<java.time.LocalDateTime> modifyTime = _super.modifyTime;

    //inherited
    public final NumberPath<Long> modifyUserId = _super.modifyUserId;

    // inherited
    public final StringPath remark = _super.remark;

    //inherited
    public final NumberPath<Long> secBuId = _super.secBuId;

    //inherited
    public final NumberPath<Long> secOuId = _super.secOuId;

    //inherited
    public final NumberPath<Long> secUserId = _super.secUserId;

    /**
     * Declared here as sysTenantId, apart from the tenantId taken from _super, so the two are
     * distinct properties in predicates.
     */
    public final NumberPath<Long> sysTenantId = createNumber("sysTenantId", Long.class);

    //inherited
    public final NumberPath<Long> tenantId = _super.tenantId;

    //inherited
    public final NumberPath<Long> tenantOrgId = _super.tenantOrgId;

    public final StringPath type = createString("type");

    //inherited
    public final StringPath updater = _super.updater;

    /**
     * A Long path, so comparisons such as eq or in take Long values.
     */
    public final NumberPath<Long> userId = createNumber("userId", Long.class);

    public QSysUserTypeDO(String variable) {
        super(SysUserTypeDO.class, PathMetadataFactory.forVariable(variable));
    }

    public QSysUserTypeDO(Path<? extends SysUserTypeDO> path) {
        super(path.getType(), path.getMetadata());
    }

    /**
     * Keeps the supplied metadata, which may have a parent, so the instance can stand for a
     * property reached from another path.
     */
    public QSysUserTypeDO(PathMetadata metadata) {
        super(SysUserTypeDO.class, metadata);
    }

}
