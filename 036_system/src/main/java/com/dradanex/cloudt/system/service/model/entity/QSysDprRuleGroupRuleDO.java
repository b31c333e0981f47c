/*
 * Maps each column of SysDprRuleGroupRuleDO to a typed Querydsl path, so rules can be looked up by
 * dprRuleGroupId and sorted by dprRuleGroupRuleOrder. Most columns are strings, and many come in
 * pairs such as dprRuleCondition and dprRuleConditionName, each with its own separate path. The
 * static alias and the three constructors create the query roots, and BaseModel columns are
 * reached through _super.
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

/**
 * QSysDprRuleGroupRuleDO is a Querydsl query type for SysDprRuleGroupRuleDO
 */
public class QSysDprRuleGroupRuleDO extends EntityPathBase<SysDprRuleGroupRuleDO> {

    private static final long serialVersionUID = -332230342L;

    /**
     * Default alias for single-use queries; a second instance with its own variable name is needed
     * to reference the table twice.
     */
    public static final QSysDprRuleGroupRuleDO sysDprRuleGroupRuleDO = new QSysDprRuleGroupRuleDO("sysDprRuleGroupRuleDO");

    /**
     * Parented on this instance so inherited columns resolve against this alias; it must come
     * before the inherited fields, which copy its paths during construction.
     */
    public final QBaseModel _super = new QBaseModel(this);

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
     * These String paths each test one column only, so a filter on dprRuleCondition does not also
     * match dprRuleConditionName; add a condition for every column that should count.
     */
    public final StringPath dprRoleCustomApp = createString("dprRoleCustomApp");

    public final StringPath dprRoleCustomAppName = createString("dprRoleCustomAppName");

    public final StringPath dprRuleCondition = createString("dprRuleCondition");

    public final StringPath dprRuleConditionName = createString("dprRuleConditionName");

    public final StringPath dprRuleDeclare = createString("dprRuleDeclare");

    public final StringPath dprRuleField = createString("dprRuleField");

    public final StringPath dprRuleFieldDeclare = createString("dprRuleFieldDeclare");

    public final StringPath dprRuleFieldType = createString("dprRuleFieldType");

    public final StringPath dprRuleFieldTypeName = createString("dprRuleFieldTypeName");

    /**
     * Long path for the group id; a typical lookup is
     * where(dprRuleGroupId.eq(groupId)).orderBy(dprRuleGroupRuleOrder.asc()).
     */
    public final NumberPath<Long> dprRuleGroupId = createNumber("dprRuleGroupId", Long.class);

    /**
     * Float ordering inside a group; rules with equal values, say two at 2.0, come back in no
     * fixed order unless a second sort key such as id is added.
     */
    public final NumberPath<Float> dprRuleGroupRuleOrder = createNumber("dprRuleGroupRuleOrder", Float.class);

    public final StringPath dprRuleName = createString("dprRuleName");

    public final StringPath dprRuleRelation = createString("dprRuleRelation");

    public final StringPath dprRuleRelationName = createString("dprRuleRelationName");

    public final StringPath dprRuleValue = createString("dprRuleValue");

    public final StringPath dprRuleValueDeclare = createString("dprRuleValueDeclare");

    public final StringPath dprRuleValueType = createString("dprRuleValueType");

    public final StringPath dprRuleValueTypeName = createString("dprRuleValueTypeName");

    public final StringPath dprSysInternally = createString("dprSysInternally");

    public final StringPath dprSysInternallyName = createString("dprSysInternallyName");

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

    //inherited
    public final NumberPath<Long> tenantId = _super.tenantId;

    //inherited
    public final NumberPath<Long> tenantOrgId = _super.tenantOrgId;

    //inherited
    public final StringPath updater = _super.updater;

    /**
     * Root constructor: the variable name becomes the alias shown in the query, e.g.
     * "sysDprRuleGroupRuleDO" for the static instance.
     */
    public QSysDprRuleGroupRuleDO(String variable) {
        super(SysDprRuleGroupRuleDO.class, PathMetadataFactory.forVariable(variable));
    }

    /**
     * Reuses the type and metadata of an existing path, so both objects address the same alias.
     */
    public QSysDprRuleGroupRuleDO(Path<? extends SysDprRuleGroupRuleDO> path) {
        super(path.getType(), path.getMetadata());
    }

    /**
     * Takes ready-made metadata, the form used when this type is reached as a property of another
     * path.
     */
    public QSysDprRuleGroupRuleDO(PathMetadata metadata) {
        super(SysDprRuleGroupRuleDO.class, metadata);
    }

}
