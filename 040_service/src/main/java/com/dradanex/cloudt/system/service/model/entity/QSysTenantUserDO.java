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
 * QSysTenantUserDO is a Querydsl query type for SysTenantUserDO
 */
public class QSysTenantUserDO extends EntityPathBase<SysTenantUserDO> {

    /**
     * Querydsl paths are Serializable, and this value fixes their serialized form; it must stay
     * unchanged for stored instances to deserialize.
     */
    private static final long serialVersionUID = -2051334250L;

    /**
     * Default root with alias sysTenantUserDO. A query that needs two rows of this entity at once
     * must create another named instance.
     */
    public static final QSysTenantUserDO sysTenantUserDO = new QSysTenantUserDO("sysTenantUserDO");

    /**
     * Parented on this instance so that inherited paths share its alias. It has to come before the
     * fields initialised from it, because Java rejects the forward reference.
     */
    public final QBaseModel _super = new QBaseModel(this);

    public final NumberPath<Integer> auditDataVersion = _super.auditDataVersion;

    //inherited
    public final NumberPath<Long> belongOrgId = _super.belongOrgId;

    /**
     * A LocalDateTime path, so it supports comparisons such as bindTime.after(t),
     * bindTime.before(t) and bindTime.between(a, b).
     */
    public final DateTimePath<java.time.LocalDateTime> bindTime = createDateTime("bindTime", java.time.LocalDateTime.class);

    //inherited
    public final DateTimePath<java.time.LocalDateTime> createTime = _super.createTime;

    //inherited
    public final NumberPath<Long> createUserId = _super.createUserId;

    //inherited
    public final StringPath creator = _super.creator;

    /**
     * A BooleanPath named "def" that can serve directly as a predicate, as in def.isTrue(); the
     * string must match the entity property.
     */
    public final BooleanPath def = createBoolean("def");

    public final NumberPath<Integer> deleteFlag = _super.deleteFlag;

    public final BooleanPath enabled = createBoolean("enabled");

    public final DateTimePath<java.time.LocalDateTime> expiredTime = createDateTime("expiredTime", java.time.LocalDateTime.class);

    //inherited
    public final NumberPath<Long> id = _super.id;

    public final DateTimePath<java.time.LocalDateTime> lastLoginTime = createDateTime("lastLoginTime", java.time.LocalDateTime.class);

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

    public final NumberPath<Long> sysTenantId = createNumber("sysTenantId", Long.class);

    public final NumberPath<Long> sysUserId = createNumber("sysUserId", Long.class);

    //inherited
    public final NumberPath<Long> tenantId = _super.tenantId;

    //inherited
    public final NumberPath<Long> tenantOrgId = _super.tenantOrgId;

    //inherited
    public final StringPath updater = _super.updater;

    /**
     * Root constructor: with "u", sysUserId renders as u.sysUserId.
     */
    public QSysTenantUserDO(String variable) {
        super(SysTenantUserDO.class, PathMetadataFactory.forVariable(variable));
    }

    /**
     * Reuses the type and metadata of an existing path to this entity, keeping its alias.
     */
    public QSysTenantUserDO(Path<? extends SysTenantUserDO> path) {
        super(path.getType(), path.getMetadata());
    }

    public QSysTenantUserDO(PathMetadata metadata) {
        super(SysTenantUserDO.class, metadata);
    }

}
