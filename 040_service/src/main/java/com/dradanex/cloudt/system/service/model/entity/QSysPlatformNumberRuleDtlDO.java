/*
 * Gives Querydsl typed access to SysPlatformNumberRuleDtlDO, so that detail rows can be queried by
 * fields such as ruleId, ruleCode, seq, numberType, numberPattern and nnLen. Queries normally
 * start from the static instance. The constructors supply a new alias or reuse existing path
 * metadata. Shared audit, tenant and security columns are taken from a QBaseStdModel created on
 * this same path and exposed again here. As a result, filters on those columns render against the
 * detail entity's alias.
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
 * QSysPlatformNumberRuleDtlDO is a Querydsl query type for SysPlatformNumberRuleDtlDO
 */
public class QSysPlatformNumberRuleDtlDO extends EntityPathBase<SysPlatformNumberRuleDtlDO> {

    /**
     * Fixed serialization identity for this path object; changing it makes previously serialized
     * instances fail to load.
     */
    private static final long serialVersionUID = -1400230631L;

    /**
     * Shared root with the alias "sysPlatformNumberRuleDtlDO"; a query that needs two detail rows
     * at once must create a second root instead of reusing this one.
     */
    public static final QSysPlatformNumberRuleDtlDO sysPlatformNumberRuleDtlDO = new QSysPlatformNumberRuleDtlDO("sysPlatformNumberRuleDtlDO");

    /**
     * Stays above the inherited fields because their initializers read its paths, and Java
     * evaluates field initializers in declaration order.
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

    //inherited
    public final NumberPath<Long> id = _super.id;

    //inherited
    public final DateTimePath<java.time.LocalDateTime> modifyTime = _super.modifyTime;

    //inherited
    public final NumberPath<Long> modifyUserId = _super.modifyUserId;

    /**
     * Integer-typed, so comparisons and arithmetic take Integer operands, as in nnLen.gt(0).
     */
    public final NumberPath<Integer> nnLen = createNumber("nnLen", Integer.class);

    public final StringPath numberPattern = createString("numberPattern");

    public final StringPath numberType = createString("numberType");

    //inherited
    public final StringPath remark = _super.remark;

    /**
     * The property name string must match the entity exactly; a typo compiles and only shows up
     * when the query executes.
     */
    public final StringPath ruleCode = createString("ruleCode");

    /**
     * Typed NumberPath<Long> like the id paths of the other query types, so an eq between ruleId
     * and another type's id type-checks.
     */
    public final NumberPath<Long> ruleId = createNumber("ruleId", Long.class);

    //inherited
    public final NumberPath<Long> secBuId = _super.secBuId;

    //inherited
    public final NumberPath<Long> secOuId = _super.secOuId;

    //inherited
    public final NumberPath<Long> secUserId = _super.secUserId;

    /**
     * Integer path that sorts numerically with seq.asc(), so 2 comes before 10, unlike a string
     * ordering.
     */
    public final NumberPath<Integer> seq = createNumber("seq", Integer.class);

    //inherited
    public final BooleanPath stdProduct = _super.stdProduct;

    //inherited
    public final StringPath stdVersion = _super.stdVersion;

    //inherited
    public final NumberPath<Long> tenantId = _super.tenantId;

    //inherited
    public final NumberPath<Long> tenantOrgId = _super.tenantOrgId;

    //inherited
    public final StringPath updater = _super.updater;

    /**
     * Creates a separate root under the given alias, as needed for self-joins.
     */
    public QSysPlatformNumberRuleDtlDO(String variable) {
        super(SysPlatformNumberRuleDtlDO.class, PathMetadataFactory.forVariable(variable));
    }

    /**
     * Copies the type and metadata of the given path, so no new alias is introduced.
     */
    public QSysPlatformNumberRuleDtlDO(Path<? extends SysPlatformNumberRuleDtlDO> path) {
        super(path.getType(), path.getMetadata());
    }

    /**
     * Builds this shape below a parent path, keeping the entity class fixed and using the supplied
     * metadata.
     */
    public QSysPlatformNumberRuleDtlDO(PathMetadata metadata) {
        super(SysPlatformNumberRuleDtlDO.class, metadata);
    }

}
