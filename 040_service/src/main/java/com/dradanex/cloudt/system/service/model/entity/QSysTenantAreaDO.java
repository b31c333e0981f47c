/*
 * Describes the SysTenantAreaDO entity as typed Querydsl paths, so queries can filter, sort and
 * select its properties without writing property names as strings. Every field is a path rooted at
 * this instance. The audit, ownership and tenant paths are taken from the shared _super base-model
 * path, while enabled and sysTenantId are created here. Queries usually start from the static
 * sysTenantAreaDO instance, whose variable name becomes the alias in rendered queries.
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
 * QSysTenantAreaDO is a Querydsl query type for SysTenantAreaDO
 */
public class QSysTenantAreaDO extends EntityPathBase<SysTenantAreaDO> {

    /**
     * Querydsl paths are Serializable, and this value fixes their serialized form; changing it
     * makes previously serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = 1670110168L;

    /**
     * Shared default root with the alias sysTenantAreaDO. A query that uses this entity twice
     * needs a second instance with another name, such as new QSysTenantAreaDO("area2").
     */
    public static final QSysTenantAreaDO sysTenantAreaDO = new QSysTenantAreaDO("sysTenantAreaDO");

    /**
     * It is built with this as its parent, so the base-model paths render under this root's alias.
     * It must stay declared above the fields that read from it, because Java rejects a forward
     * reference by simple name.
     */
    public final QBaseModel _super = new QBaseModel(this);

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

    //inherited
    public final StringPath remark = _super.remark;

    //inherited
    public final NumberPath<Long> secBuId = _super.secBuId;

    //inherited
    public final NumberPath<Long> secOuId = _super.secOuId;

    //inherited
    public final NumberPath<Long> secUserId = _super.secUserId;

    /**
     * createNumber makes a child of this root, so a predicate such as
     * sysTenantAreaDO.sysTenantId.eq(5L) renders as sysTenantAreaDO.sysTenantId = 5. The string
     * must match the entity's property name.
     */
    public final NumberPath<Long> sysTenantId = createNumber("sysTenantId", Long.class);

    //inherited
    public final NumberPath<Long> tenantId = _super.tenantId;

    //inherited
    public final NumberPath<Long> tenantOrgId = _super.tenantOrgId;

    //inherited
    public final StringPath updater = _super.updater;

    /**
     * Creates a root path under the caller's alias; with "a", enabled renders as a.enabled.
     */
    public QSysTenantAreaDO(String variable) {
        super(SysTenantAreaDO.class, PathMetadataFactory.forVariable(variable));
    }

    public QSysTenantAreaDO(Path<? extends SysTenantAreaDO> path) {
        super(path.getType(), path.getMetadata());
    }

    public QSysTenantAreaDO(PathMetadata metadata) {
        super(SysTenantAreaDO.class, metadata);
    }

}
