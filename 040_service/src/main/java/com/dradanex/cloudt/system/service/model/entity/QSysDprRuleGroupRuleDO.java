/*
 * Querydsl query type for SysDprRuleGroupRuleDO, exposing each of the entity's string, number and
 * base-model properties as a typed path. Local properties are registered through createString and
 * createNumber under their field names. Base-model properties are shared with _super, a QBaseModel
 * whose parent is this path, so all columns render under one alias. The static instance is the
 * usual root; the constructors make further aliases or nested paths, which a query needs when it
 * joins this entity to QSysDprRuleGroupDO or to itself.
 */
package com.dradanex.cloudt.system.service.model.entity;

import com.dradanex.boot.model.entity.QBaseModel;
import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.DateTimePath;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.StringPath;

import java.time.LocalDateTime;

/**
 * QSysDprRuleGroupRuleDO is a Querydsl query type for SysDprRuleGroupRuleDO
 */
public class QSysDprRuleGroupRuleDO extends EntityPathBase<SysDprRuleGroupRuleDO> {

    private static final long serialVersionUID = -332230342L;

    /**
     * Default root alias; a second alias needs its own instance built with a different variable
     * name.
     */
    public static final QSysDprRuleGroupRuleDO sysDprRuleGroupRuleDO = new QSysDprRuleGroupRuleDO("sysDprRuleGroupRuleDO");

    /**
     * Built with this as parent so the inherited paths resolve under this entity's alias.
     */
    public final QBaseModel _super = new QBaseModel(this);

    //inherited
    public final NumberPath<Integer> auditDataVersion = _super.auditDataVersion;

    //inherited
    public final NumberPath<Long> belongOrgId = _super.belongOrgId;

    //inherited
    public final DateTimePath<LocalDateTime> createTime = _super.createTime;

    //inherited
    public final NumberPath<Long> createUserId = _super.createUserId;

    //inherited
    public final StringPath creator = _super.creator;

    //inherited
    public final NumberPath<Integer> deleteFlag = _super.deleteFlag;

    /**
     * Each string passed to createString must match the entity property name; a mismatch is only
     * detected when a query using that path runs.
     */
    public final StringPath dprRoleCustomApp = createString("dprRoleCustomApp");

    public final StringPath dprRoleCustomAppName = createString("dprRoleCustomAppName");

    /**
     * Plain string paths, so eq, in and like are available but values are not checked against any
     * fixed set here.
     */
    public final StringPath dprRuleCondition = createString("dprRuleCondition");

    public final StringPath dprRuleConditionName = createString("dprRuleConditionName");

    public final StringPath dprRuleDeclare = createString("dprRuleDeclare");

    public final StringPath dprRuleField = createString("dprRuleField");

    public final StringPath dprRuleFieldDeclare = createString("dprRuleFieldDeclare");

    public final StringPath dprRuleFieldType = createString("dprRuleFieldType");

    public final StringPath dprRuleFieldTypeName = createString("dprRuleFieldTypeName");

    /**
     * Long path of the same type as QSysDprRuleGroupDO.id, so a join condition can compare them
     * directly with eq.
     */
    public final NumberPath<Long> dprRuleGroupId = createNumber("dprRuleGroupId", Long.class);

    /**
     * Float number path; ordering by it compares numerically.
     */
    public final NumberPath<Float> dprRuleGroupRuleOrder = createNumber("dprRuleGroupRuleOrder", Float.class);

    public final StringPath dprRuleName = createString("dprRuleName");

    public final StringPath dprRuleRelation = createString("dprRuleRelation");

    public final StringPath dprRuleRelationName = createString("dprRuleRelationName");

    /**
     * String path, so it supports only string comparisons such as eq or like, not numeric ones.
     */
    public final StringPath dprRuleValue = createString("dprRuleValue");

    public final StringPath dprRuleValueDeclare = createString("dprRuleValueDeclare");

    public final StringPath dprRuleValueType = createString("dprRuleValueType");

    public final StringPath dprRuleValueTypeName = createString("dprRuleValueTypeName");

    public final StringPath dprSysInternally = createString("dprSysInternally");

    public final StringPath dprSysInternallyName = createString("dprSysInternallyName");

    //inherited
    public final NumberPath<Long> id = _super.id;

    //inherited
    public final DateTimePath<LocalDateTime> modifyTime = _super.modifyTime;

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

    //inherited
    public final NumberPath<Long> tenantId = _super.tenantId;

    //inherited
    public final NumberPath<Long> tenantOrgId = _super.tenantOrgId;

    //inherited
    public final StringPath updater = _super.updater;

    public QSysDprRuleGroupRuleDO(String variable) {
        // Root path from a variable name that becomes the alias.
        super(SysDprRuleGroupRuleDO.class, PathMetadataFactory.forVariable(variable));
    }

    public QSysDprRuleGroupRuleDO(Path<? extends SysDprRuleGroupRuleDO> path) {
        // Takes type and metadata from an existing path.
        super(path.getType(), path.getMetadata());
    }

    public QSysDprRuleGroupRuleDO(PathMetadata metadata) {
        // Uses caller-supplied metadata, as for joined or nested paths.
        super(SysDprRuleGroupRuleDO.class, metadata);
    }

}
