/*
 * Describes SysPlatformNumberRuleDtlDO to Querydsl as a set of typed paths. Each detail row has a
 * ruleId Long path, which lets it be joined to the rule table's id path. The seq, numberType,
 * numberPattern and nnLen columns are created here, and the shared base columns are copied from
 * _super. A query for one rule's details filters on ruleId and can order by seq.
 */
package com.dradanex.cloudt.platform.model.entity;

import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.DateTimePath;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.StringPath;

/**
 * QSysPlatformNumberRuleDtlDO is a Querydsl query type for SysPlatformNumberRuleDtlDO
 */
public class QSysPlatformNumberRuleDtlDO extends EntityPathBase<SysPlatformNumberRuleDtlDO> {

    private static final long serialVersionUID = 538805590L;

    public static final QSysPlatformNumberRuleDtlDO sysPlatformNumberRuleDtlDO = new QSysPlatformNumberRuleDtlDO("sysPlatformNumberRuleDtlDO");

    /**
     * Built from this so that base columns resolve under this alias. It has to come first because
     * the copies below read it during construction.
     */
    public final com.dradanex.boot.model.entity.QBaseModel _super = new com.dradanex.boot.model.entity.QBaseModel(this);

    public final StringPath appCode = createString("appCode");

    public final NumberPath<Integer> auditDataVersion = _super.auditDataVersion;

    public final NumberPath<Long> belongOrgId = _super.belongOrgId;

    public final DateTimePath<java.time.LocalDateTime> createTime = _super.createTime;

    public final NumberPath<Long> createUserId = _super.createUserId;

    public final StringPath creator = _super.creator;

    public final NumberPath<Integer> deleteFlag = _super.deleteFlag;

    public final NumberPath<Long> id = _super.id;

    public final DateTimePath<java.time.LocalDateTime> modifyTime = _super.modifyTime;

    public final NumberPath<Long> modifyUserId = _super.modifyUserId;

    public final NumberPath<Integer> nnLen = createNumber("nnLen", Integer.class);

    public final StringPath numberPattern = createString("numberPattern");

    public final StringPath numberType = createString("numberType");

    public final StringPath remark = _super.remark;

    /**
     * This has the same Long type as the inherited id, so ruleId.eq(rule.id) type-checks, while
     * comparing it with an Integer path such as seq would not compile.
     */
    public final NumberPath<Long> ruleId = createNumber("ruleId", Long.class);

    public final NumberPath<Long> secBuId = _super.secBuId;

    public final NumberPath<Long> secOuId = _super.secOuId;

    public final NumberPath<Long> secUserId = _super.secUserId;

    /**
     * This is an Integer path, so seq.asc() orders 1, 2, 10 numerically rather than as text.
     */
    public final NumberPath<Integer> seq = createNumber("seq", Integer.class);

    public final NumberPath<Long> tenantId = _super.tenantId;

    public final NumberPath<Long> tenantOrgId = _super.tenantOrgId;

    public final StringPath updater = _super.updater;

    public QSysPlatformNumberRuleDtlDO(String variable) {
        super(SysPlatformNumberRuleDtlDO.class, PathMetadataFactory.forVariable(variable));
    }

    public QSysPlatformNumberRuleDtlDO(Path<? extends SysPlatformNumberRuleDtlDO> path) {
        super(path.getType(), path.getMetadata());
    }

    /**
     * Used when this type is reached through another path's metadata, for instance as a property
     * of a parent path, rather than as a root alias.
     */
    public QSysPlatformNumberRuleDtlDO(PathMetadata metadata) {
        super(SysPlatformNumberRuleDtlDO.class, metadata);
    }

}
