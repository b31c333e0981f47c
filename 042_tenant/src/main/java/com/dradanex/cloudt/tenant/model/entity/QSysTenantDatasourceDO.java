/*
 * Querydsl path model for SysTenantDatasourceDO that lets queries name the entity's properties
 * through typed expressions instead of strings. Own properties are created here with createString,
 * createBoolean and createNumber under the entity's property names. Base model properties come
 * from the _super path, so all of them share this instance as root. If an entity property is
 * renamed but the matching name here is not, the mismatch shows only when a query using that path
 * runs.
 */
package com.dradanex.cloudt.tenant.model.entity;

import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.BooleanPath;
import com.querydsl.core.types.dsl.DateTimePath;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.StringPath;

/**
 * QSysTenantDatasourceDO is a Querydsl query type for SysTenantDatasourceDO
 */
public class QSysTenantDatasourceDO extends EntityPathBase<SysTenantDatasourceDO> {

    /**
     * Version for Java serialization of path instances; a changed value rejects earlier serialized
     * instances.
     */
    private static final long serialVersionUID = 1782405468L;

    /**
     * Shared root instance named sysTenantDatasourceDO, used as the query alias whenever a query
     * starts from this static field.
     */
    public static final QSysTenantDatasourceDO sysTenantDatasourceDO = new QSysTenantDatasourceDO("sysTenantDatasourceDO");

    /**
     * Declared ahead of the inherited fields because they read paths from it during
     * initialisation, which follows textual order.
     */
    public final com.dradanex.boot.model.entity.QBaseModel _super = new com.dradanex.boot.model.entity.QBaseModel(this);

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

    /**
     * Boolean paths take isTrue, isFalse or eq predicates; a row holding null in this column
     * matches neither isTrue nor isFalse under SQL comparison rules.
     */
    public final BooleanPath def = createBoolean("def");

    //inherited
    public final NumberPath<Integer> deleteFlag = _super.deleteFlag;

    public final StringPath dsDriver = createString("dsDriver");

    public final StringPath dsPassword = createString("dsPassword");

    public final StringPath dsPoolProp = createString("dsPoolProp");

    public final StringPath dsUrl = createString("dsUrl");

    public final StringPath dsUsername = createString("dsUsername");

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
     * Typed as Long, so eq and other comparisons on it take Long arguments.
     */
    public final NumberPath<Long> sysTenantId = createNumber("sysTenantId", Long.class);

    //inherited
    public final NumberPath<Long> tenantId = _super.tenantId;

    //inherited
    public final NumberPath<Long> tenantOrgId = _super.tenantOrgId;

    //inherited
    public final StringPath updater = _super.updater;

    public final BooleanPath useDef = createBoolean("useDef");

    public QSysTenantDatasourceDO(String variable) {
        super(SysTenantDatasourceDO.class, PathMetadataFactory.forVariable(variable));
    }

    public QSysTenantDatasourceDO(Path<? extends SysTenantDatasourceDO> path) {
        super(path.getType(), path.getMetadata());
    }

    public QSysTenantDatasourceDO(PathMetadata metadata) {
        super(SysTenantDatasourceDO.class, metadata);
    }

}
