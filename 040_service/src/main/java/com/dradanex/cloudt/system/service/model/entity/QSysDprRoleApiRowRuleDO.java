/*
 * Maps the columns of SysDprRoleApiRowRuleDO to Querydsl paths so that queries can select and
 * filter its rule rows by role, api, app and menu code. The audit, tenant and security columns
 * come from the _super model and are re-exposed under their own names beside the entity's own
 * paths. Each path is created with the entity property name, and that name must keep matching the
 * property for queries to resolve. No state is held beyond the immutable path objects.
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
 * QSysDprRoleApiRowRuleDO is a Querydsl query type for SysDprRoleApiRowRuleDO
 */
public class QSysDprRoleApiRowRuleDO extends EntityPathBase<SysDprRoleApiRowRuleDO> {

    /**
     * Paths are serializable, and changing this value stops instances serialized with the old
     * value from being read back.
     */
    private static final long serialVersionUID = 706888109L;

    /**
     * Default root under the alias sysDprRoleApiRowRuleDO. Queries that need the entity twice must
     * create another instance with a distinct alias.
     */
    public static final QSysDprRoleApiRowRuleDO sysDprRoleApiRowRuleDO = new QSysDprRoleApiRowRuleDO("sysDprRoleApiRowRuleDO");

    /**
     * Parent-bound base paths. Declaring this first matters, because the inherited fields below
     * read from it while the instance initializes, and a null _super would throw
     * NullPointerException.
     */
    public final QBaseModel _super = new QBaseModel(this);

    public final StringPath apiCode = createString("apiCode");

    public final StringPath appCode = createString("appCode");

    //inherited
    public final NumberPath<Integer> auditDataVersion = _super.auditDataVersion;

    //inherited
    public final NumberPath<Long> belongOrgId = _super.belongOrgId;

    /**
     * bs1 through bs3 are plain string paths. The code here gives them no meaning beyond text
     * comparison, so treat them as opaque.
     */
    public final StringPath bs1 = createString("bs1");

    public final StringPath bs2 = createString("bs2");

    public final StringPath bs3 = createString("bs3");

    //inherited
    public final DateTimePath<java.time.LocalDateTime> createTime = _super.createTime;

    //inherited
    public final NumberPath<Long> createUserId = _super.createUserId;

    //inherited
    public final StringPath creator = _super.creator;

    /**
     * dataRange is a boolean path, unlike the many string-typed rule columns below.
     */
    public final BooleanPath dataRange = createBoolean("dataRange");

    public final StringPath dataSet = createString("dataSet");

    //inherited
    public final NumberPath<Integer> deleteFlag = _super.deleteFlag;

    /**
     * The rule columns are all string paths, so values such as conditions, relations and value
     * types compare as text. Matching a code with a name requires equal strings, not enum values.
     */
    public final StringPath dprRuleCondition = createString("dprRuleCondition");

    public final StringPath dprRuleConditionName = createString("dprRuleConditionName");

    public final StringPath dprRuleDeclare = createString("dprRuleDeclare");

    public final StringPath dprRuleField = createString("dprRuleField");

    public final StringPath dprRuleFieldDeclare = createString("dprRuleFieldDeclare");

    public final StringPath dprRuleFieldType = createString("dprRuleFieldType");

    public final StringPath dprRuleFieldTypeName = createString("dprRuleFieldTypeName");

    /**
     * The group and rule ids are number paths, so joining them to other tables takes an explicit
     * equality rather than navigation.
     */
    public final NumberPath<Long> dprRuleGroupId = createNumber("dprRuleGroupId", Long.class);

    public final NumberPath<Long> dprRuleId = createNumber("dprRuleId", Long.class);

    public final StringPath dprRuleName = createString("dprRuleName");

    public final StringPath dprRuleRelation = createString("dprRuleRelation");

    public final StringPath dprRuleRelationName = createString("dprRuleRelationName");

    public final StringPath dprRuleValue = createString("dprRuleValue");

    public final StringPath dprRuleValueDeclare = createString("dprRuleValueDeclare");

    public final StringPath dprRuleValueName = createString("dprRuleValueName");

    public final StringPath dprRuleValueType = createString("dprRuleValueType");

    public final StringPath dprRuleValueTypeName = createString("dprRuleValueTypeName");

    public final StringPath dprSysInternally = createString("dprSysInternally");

    public final StringPath dprSysInternallyName = createString("dprSysInternallyName");

    //inherited
    public final NumberPath<Long> id = _super.id;

    public final StringPath menuCode = createString("menuCode");

    //inherited
    public final DateTimePath<java.time.LocalDateTime> modifyTime = _super.modifyTime;

    //inherited
    public final NumberPath<Long> modifyUserId = _super.modifyUserId;

    //inherited
    public final StringPath remark = _super.remark;

    public final NumberPath<Long> roleId = createNumber("roleId", Long.class);

    public final StringPath roleRuleValue = createString("roleRuleValue");

    public final StringPath roleRuleValueType = createString("roleRuleValueType");

    /**
     * An Integer path, so ordering rows by it, for example with ruleOrder.asc(), sorts
     * numerically: 2 comes before 10, which a string column would put the other way round.
     */
    public final NumberPath<Integer> ruleOrder = createNumber("ruleOrder", Integer.class);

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

    /**
     * Root constructor: the alias given here becomes the variable used in rendered queries.
     */
    public QSysDprRoleApiRowRuleDO(String variable) {
        super(SysDprRoleApiRowRuleDO.class, PathMetadataFactory.forVariable(variable));
    }

    /**
     * Copies type and metadata from an existing path, so the result points at the same node.
     */
    public QSysDprRoleApiRowRuleDO(Path<? extends SysDprRoleApiRowRuleDO> path) {
        super(path.getType(), path.getMetadata());
    }

    /**
     * Builds this type as a child node from supplied metadata.
     */
    public QSysDprRoleApiRowRuleDO(PathMetadata metadata) {
        super(SysDprRoleApiRowRuleDO.class, metadata);
    }

}
