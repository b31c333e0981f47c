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
 * QSysTenantOrgDO is a Querydsl query type for SysTenantOrgDO
 */
public class QSysTenantOrgDO extends EntityPathBase<SysTenantOrgDO> {

    /**
     * Querydsl paths are Serializable, and this value fixes their serialized form; changing it
     * breaks deserialization of previously stored instances.
     */
    private static final long serialVersionUID = 66804847L;

    /**
     * Shared default root. Queries that need this entity under two aliases must create a second,
     * differently named instance.
     */
    public static final QSysTenantOrgDO sysTenantOrgDO = new QSysTenantOrgDO("sysTenantOrgDO");

    /**
     * Created with this as parent and declared above the fields read from it; reordering would
     * make those initialisers a compile error.
     */
    public final QBaseModel _super = new QBaseModel(this);

    /**
     * A Long-typed path that is separate from the inherited id, so predicates such as
     * adminId.eq(7L) compare only this column.
     */
    public final NumberPath<Long> adminId = createNumber("adminId", Long.class);

    public final NumberPath<Integer> auditDataVersion = _super.auditDataVersion;

    //inherited
    public final NumberPath<Long> belongOrgId = _super.belongOrgId;

    //inherited
    public final DateTimePath<java.time.LocalDateTime> createTime = _super.createTime;

    //inherited
    public final NumberPath<Long> createUserId = _super.createUserId;

    //inherited
    public final StringPath creator = _super.creator;

    public final NumberPath<Integer> deleteFlag = _super.deleteFlag;

    public final BooleanPath enabled = createBoolean("enabled");

    //inherited
    public final NumberPath<Long> id = _super.id;

    //inherited
    public final DateTimePath<java.time.LocalDateTime> modifyTime = _super.modifyTime;

    //inherited
    public final NumberPath<Long> modifyUserId = _super.modifyUserId;

    /**
     * Its own path, distinct from the inherited tenantOrgId and belongOrgId; each renders as a
     * different property of the entity.
     */
    public final NumberPath<Long> orgId = createNumber("orgId", Long.class);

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

    public QSysTenantOrgDO(String variable) {
        super(SysTenantOrgDO.class, PathMetadataFactory.forVariable(variable));
    }

    /**
     * Takes type and metadata from another path to this entity, so the new object renders under
     * the same alias.
     */
    public QSysTenantOrgDO(Path<? extends SysTenantOrgDO> path) {
        super(path.getType(), path.getMetadata());
    }

    public QSysTenantOrgDO(PathMetadata metadata) {
        super(SysTenantOrgDO.class, metadata);
    }

}
