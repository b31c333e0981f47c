/*
 * Querydsl query type for SysDprRuleGroupDO, giving typed paths for the group's own properties and
 * for the shared base-model properties. The base-model paths are taken from _super, a QBaseModel
 * built with this path as parent, so every path here resolves against one alias. Callers normally
 * start from the static instance and can make new aliases through the constructors.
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

import java.time.LocalDateTime;

/**
 * QSysDprRuleGroupDO is a Querydsl query type for SysDprRuleGroupDO
 */
public class QSysDprRuleGroupDO extends EntityPathBase<SysDprRuleGroupDO> {

    private static final long serialVersionUID = 319889054L;

    /**
     * Shared default root; build a separate instance with another variable name when the same
     * entity must appear twice in one query.
     */
    public static final QSysDprRuleGroupDO sysDprRuleGroupDO = new QSysDprRuleGroupDO("sysDprRuleGroupDO");

    /**
     * Holds the base-model paths under this parent; the inherited fields reference its members
     * directly.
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
     * The string given to createString must match the entity property name for the path to
     * resolve.
     */
    public final StringPath dprRuleGroupDeclare = createString("dprRuleGroupDeclare");

    public final StringPath dprRuleGroupName = createString("dprRuleGroupName");

    /**
     * Float-typed number path, so ordering such as dprRuleGroupOrder.asc() compares numerically,
     * not as text.
     */
    public final NumberPath<Float> dprRuleGroupOrder = createNumber("dprRuleGroupOrder", Float.class);

    public final StringPath dprRuleGroupType = createString("dprRuleGroupType");

    public final StringPath dprRuleGroupTypeName = createString("dprRuleGroupTypeName");

    /**
     * BooleanPath supports isTrue() and isFalse() in where clauses.
     */
    public final BooleanPath groupEnable = createBoolean("groupEnable");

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

    public QSysDprRuleGroupDO(String variable) {
        // Root whose variable name is the query alias.
        super(SysDprRuleGroupDO.class, PathMetadataFactory.forVariable(variable));
    }

    public QSysDprRuleGroupDO(Path<? extends SysDprRuleGroupDO> path) {
        // Copies type and metadata from an existing path.
        super(path.getType(), path.getMetadata());
    }

    public QSysDprRuleGroupDO(PathMetadata metadata) {
        // For paths whose metadata already places them under a parent.
        super(SysDprRuleGroupDO.class, metadata);
    }

}
