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
 * QSysTenantCurrencyDO is a Querydsl query type for SysTenantCurrencyDO
 */
public class QSysTenantCurrencyDO extends EntityPathBase<SysTenantCurrencyDO> {

    private static final long serialVersionUID = 1767320156L;

    /**
     * Default root named sysTenantCurrencyDO; a self-join needs a separately named instance.
     */
    public static final QSysTenantCurrencyDO sysTenantCurrencyDO = new QSysTenantCurrencyDO("sysTenantCurrencyDO");

    /**
     * Needs this as parent and must precede every field initialised from it, or those initialisers
     * would not compile.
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

    /**
     * A StringPath, so it offers string operations such as eq, like and startsWith; the name
     * "currCode" must match the entity property.
     */
    public final StringPath currCode = createString("currCode");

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

    public final NumberPath<Long> sysTenantId = createNumber("sysTenantId", Long.class);

    //inherited
    public final NumberPath<Long> tenantId = _super.tenantId;

    //inherited
    public final NumberPath<Long> tenantOrgId = _super.tenantOrgId;

    //inherited
    public final StringPath updater = _super.updater;

    /**
     * Root constructor: the given variable becomes the alias that prefixes every path in rendered
     * queries.
     */
    public QSysTenantCurrencyDO(String variable) {
        super(SysTenantCurrencyDO.class, PathMetadataFactory.forVariable(variable));
    }

    /**
     * Reuses the type and metadata of an existing path, so the new query type shares that path's
     * alias or parent.
     */
    public QSysTenantCurrencyDO(Path<? extends SysTenantCurrencyDO> path) {
        super(path.getType(), path.getMetadata());
    }

    /**
     * Takes ready-made metadata, for example a child path under another root, with the entity type
     * fixed to SysTenantCurrencyDO.
     */
    public QSysTenantCurrencyDO(PathMetadata metadata) {
        super(SysTenantCurrencyDO.class, metadata);
    }

}
