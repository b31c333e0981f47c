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
 * QSysTenantMenuDO is a Querydsl query type for SysTenantMenuDO
 */
public class QSysTenantMenuDO extends EntityPathBase<SysTenantMenuDO> {

    /**
     * Querydsl paths are Serializable, and this value fixes their serialized form; changing it
     * breaks deserialization of earlier instances.
     */
    private static final long serialVersionUID = 2001941546L;

    /**
     * Default root. A second, separately named instance is needed wherever this entity must appear
     * under two aliases in one query.
     */
    public static final QSysTenantMenuDO sysTenantMenuDO = new QSysTenantMenuDO("sysTenantMenuDO");

    /**
     * Declared before every field that reads from it, as Java forbids those initialisers from
     * referring to it earlier by simple name.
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
     * createNumber makes it a child of this root, so sysTenantMenuDO.sysTenantId.in(1L, 2L)
     * renders as sysTenantMenuDO.sysTenantId in (1, 2).
     */
    public final NumberPath<Long> sysTenantId = createNumber("sysTenantId", Long.class);

    //inherited
    public final NumberPath<Long> tenantId = _super.tenantId;

    //inherited
    public final NumberPath<Long> tenantOrgId = _super.tenantOrgId;

    //inherited
    public final StringPath updater = _super.updater;

    public QSysTenantMenuDO(String variable) {
        super(SysTenantMenuDO.class, PathMetadataFactory.forVariable(variable));
    }

    public QSysTenantMenuDO(Path<? extends SysTenantMenuDO> path) {
        super(path.getType(), path.getMetadata());
    }

    /**
     * Uses caller-supplied metadata, for instance a child path under another root, while fixing
     * the entity type to SysTenantMenuDO.
     */
    public QSysTenantMenuDO(PathMetadata metadata) {
        super(SysTenantMenuDO.class, metadata);
    }

}
