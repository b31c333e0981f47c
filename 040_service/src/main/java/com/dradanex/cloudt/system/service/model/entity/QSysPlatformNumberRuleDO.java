/*
 * Maps SysPlatformNumberRuleDO onto Querydsl paths, so that rule rows can be filtered and sorted
 * through typed expressions. The static instance is the usual entry point. The constructors create
 * further aliases or wrap existing path metadata. Audit, tenant and security columns come from the
 * QBaseStdModel bound to this path. The rule's own paths are ruleCode, ruleName, sampleCode,
 * appCode and the enabled and tenantCustom flags.
 */
package com.dradanex.cloudt.system.service.model.entity;

import com.dradanex.cloudt.system.service.model.QBaseStdModel;
import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.BooleanPath;
import com.querydsl.core.types.dsl.DateTimePath;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.StringPath;

/**
 * QSysPlatformNumberRuleDO is a Querydsl query type for SysPlatformNumberRuleDO
 */
public class QSysPlatformNumberRuleDO extends EntityPathBase<SysPlatformNumberRuleDO> {

    /**
     * Pins the serialized form of this serializable path object; a different value breaks reading
     * instances serialized earlier.
     */
    private static final long serialVersionUID = 1129092089L;

    /**
     * Its alias "sysPlatformNumberRuleDO" appears in every query that uses it. Building two query
     * parts from this same instance makes them refer to one row, not two.
     */
    public static final QSysPlatformNumberRuleDO sysPlatformNumberRuleDO = new QSysPlatformNumberRuleDO("sysPlatformNumberRuleDO");

    /**
     * Declared before the fields that copy its paths, because field initializers run top to bottom
     * and a later declaration would leave those fields null.
     */
    public final QBaseStdModel _super = new QBaseStdModel(this);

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

    /**
     * A BooleanPath, so a filter reads as enabled.isTrue() instead of comparing with a literal.
     */
    public final BooleanPath enabled = createBoolean("enabled");

    //inherited
    public final NumberPath<Long> id = _super.id;

    //inherited
    public final DateTimePath<java.time.LocalDateTime> modifyTime = _super.modifyTime;

    //inherited
    public final NumberPath<Long> modifyUserId = _super.modifyUserId;

    //inherited
    public final StringPath remark = _super.remark;

    /**
     * String paths support eq, like and startsWith; the name given must equal the entity property
     * or the query fails at run time.
     */
    public final StringPath ruleCode = createString("ruleCode");

    public final StringPath ruleName = createString("ruleName");

    public final StringPath sampleCode = createString("sampleCode");

    //inherited
    public final NumberPath<Long> secBuId = _super.secBuId;

    //inherited
    public final NumberPath<Long> secOuId = _super.secOuId;

    //inherited
    public final NumberPath<Long> secUserId = _super.secUserId;

    //inherited
    public final BooleanPath stdProduct = _super.stdProduct;

    //inherited
    public final StringPath stdVersion = _super.stdVersion;

    /**
     * Another boolean path, combined with others through and() or or() when building predicates.
     */
    public final BooleanPath tenantCustom = createBoolean("tenantCustom");

    //inherited
    public final NumberPath<Long> tenantId = _super.tenantId;

    //inherited
    public final NumberPath<Long> tenantOrgId = _super.tenantOrgId;

    //inherited
    public final StringPath updater = _super.updater;

    /**
     * Creates an independent root with its own alias, used when one query needs this entity twice.
     */
    public QSysPlatformNumberRuleDO(String variable) {
        super(SysPlatformNumberRuleDO.class, PathMetadataFactory.forVariable(variable));
    }

    /**
     * Wraps an existing path without making a new alias, reusing both its type and its metadata.
     */
    public QSysPlatformNumberRuleDO(Path<? extends SysPlatformNumberRuleDO> path) {
        super(path.getType(), path.getMetadata());
    }

    /**
     * Used for nested paths where only the metadata differs and the entity class stays
     * SysPlatformNumberRuleDO.
     */
    public QSysPlatformNumberRuleDO(PathMetadata metadata) {
        super(SysPlatformNumberRuleDO.class, metadata);
    }

}
