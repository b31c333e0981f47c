/*
 * Querydsl metamodel for the SysSubUser entity, used to build type-safe predicates, orderings and
 * projections on its columns. The base-model columns come from a QBaseModel created on this same
 * path, so they resolve under this alias. The three account-link columns are created here as Long
 * number paths. Queries usually start from the shared static instance, or from a new instance when
 * a second alias is needed, such as in a self-join.
 */
package com.dradanex.cloudt.system.service.model.entity;

import com.dradanex.boot.model.entity.QBaseModel;
import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.DateTimePath;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.StringPath;

/**
 * QSysSubUser is a Querydsl query type for SysSubUser
 */
public class QSysSubUser extends EntityPathBase<SysSubUser> {

    private static final long serialVersionUID = -327573579L;

    /**
     * Default root instance. Its variable name becomes the alias in generated queries, so joining
     * two copies of this entity needs a second instance with a different name.
     */
    public static final QSysSubUser sysSubUser = new QSysSubUser("sysSubUser");

    /**
     * Built with this object as its parent, so every inherited path below shares this query's
     * alias rather than a separate one.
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

    //inherited
    public final StringPath remark = _super.remark;

    //inherited
    public final NumberPath<Long> secBuId = _super.secBuId;

    //inherited
    public final NumberPath<Long> secOuId = _super.secOuId;

    //inherited
    public final NumberPath<Long> secUserId = _super.secUserId;

    /**
     * The property names passed here must match the entity's field names, because queries resolve
     * each path against the JPA mapping by that name.
     */
    public final NumberPath<Long> subUserId = createNumber("subUserId", Long.class);

    public final NumberPath<Long> sysTenantId = createNumber("sysTenantId", Long.class);

    public final NumberPath<Long> sysUserId = createNumber("sysUserId", Long.class);

    //inherited
    public final NumberPath<Long> tenantId = _super.tenantId;

    //inherited
    public final NumberPath<Long> tenantOrgId = _super.tenantOrgId;

    //inherited
    public final StringPath updater = _super.updater;

    /**
     * Creates a root path whose alias in the query is the given variable name.
     */
    public QSysSubUser(String variable) {
        super(SysSubUser.class, PathMetadataFactory.forVariable(variable));
    }

    public QSysSubUser(Path<? extends SysSubUser> path) {
        super(path.getType(), path.getMetadata());
    }

    public QSysSubUser(PathMetadata metadata) {
        super(SysSubUser.class, metadata);
    }

}
