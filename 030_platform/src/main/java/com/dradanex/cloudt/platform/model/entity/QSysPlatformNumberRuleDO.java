/*
 * Lets queries over SysPlatformNumberRuleDO use typed paths instead of property-name strings.
 * Rule-specific columns such as ruleCode, ruleName, sampleCode and enabled are created on this
 * path. The audit, tenant and security columns come from the QBaseModel in _super, which is built
 * on this same path, so both sets share one alias.
 */
package com.dradanex.cloudt.platform.model.entity;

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

    private static final long serialVersionUID = 869362908L;

    /**
     * Default alias. Its id is the Long path that a detail row's ruleId is compared with, for
     * example dtl.ruleId.eq(sysPlatformNumberRuleDO.id).
     */
    public static final QSysPlatformNumberRuleDO sysPlatformNumberRuleDO = new QSysPlatformNumberRuleDO("sysPlatformNumberRuleDO");

    /**
     * Kept above the fields that read from it, because initializers run in declaration order and a
     * lower position would leave those fields null.
     */
    public final com.dradanex.boot.model.entity.QBaseModel _super = new com.dradanex.boot.model.entity.QBaseModel(this);

    public final StringPath appCode = createString("appCode");

    public final NumberPath<Integer> auditDataVersion = _super.auditDataVersion;

    public final NumberPath<Long> belongOrgId = _super.belongOrgId;

    public final DateTimePath<java.time.LocalDateTime> createTime = _super.createTime;

    public final NumberPath<Long> createUserId = _super.createUserId;

    public final StringPath creator = _super.creator;

    public final NumberPath<Integer> deleteFlag = _super.deleteFlag;

    /**
     * This is a BooleanPath, so enabled.isTrue() builds the filter without comparing against a
     * literal.
     */
    public final BooleanPath enabled = createBoolean("enabled");

    public final NumberPath<Long> id = _super.id;

    public final DateTimePath<java.time.LocalDateTime> modifyTime = _super.modifyTime;

    public final NumberPath<Long> modifyUserId = _super.modifyUserId;

    public final StringPath remark = _super.remark;

    public final StringPath ruleCode = createString("ruleCode");

    public final StringPath ruleName = createString("ruleName");

    public final StringPath sampleCode = createString("sampleCode");

    public final NumberPath<Long> secBuId = _super.secBuId;

    public final NumberPath<Long> secOuId = _super.secOuId;

    public final NumberPath<Long> secUserId = _super.secUserId;

    public final NumberPath<Long> tenantId = _super.tenantId;

    public final NumberPath<Long> tenantOrgId = _super.tenantOrgId;

    public final StringPath updater = _super.updater;

    /**
     * The string becomes the query alias, and two instances built with the same string are treated
     * as the same alias.
     */
    public QSysPlatformNumberRuleDO(String variable) {
        super(SysPlatformNumberRuleDO.class, PathMetadataFactory.forVariable(variable));
    }

    public QSysPlatformNumberRuleDO(Path<? extends SysPlatformNumberRuleDO> path) {
        super(path.getType(), path.getMetadata());
    }

    public QSysPlatformNumberRuleDO(PathMetadata metadata) {
        super(SysPlatformNumberRuleDO.class, metadata);
    }

}
