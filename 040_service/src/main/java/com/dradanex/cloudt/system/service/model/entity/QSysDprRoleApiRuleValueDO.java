/*
 * Querydsl query type for SysDprRoleApiRuleValueDO, exposing each entity property as a typed path
 * for building JPA queries. Properties declared on the base model come from _super, a QBaseModel
 * whose parent is this path, so they render under the same alias as the local paths. The static
 * instance gives a ready-made root, and the three constructors cover a new alias, an existing path
 * and nested metadata.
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
 * QSysDprRoleApiRuleValueDO is a Querydsl query type for SysDprRoleApiRuleValueDO
 */
public class QSysDprRoleApiRuleValueDO extends EntityPathBase<SysDprRoleApiRuleValueDO> {

    private static final long serialVersionUID = -1058436404L;

    public static final QSysDprRoleApiRuleValueDO sysDprRoleApiRuleValueDO = new QSysDprRoleApiRuleValueDO("sysDprRoleApiRuleValueDO");

    /**
     * Parent is this, so the inherited paths below resolve against this entity's alias, not a
     * separate root; they are shared references, not copies.
     */
    public final QBaseModel _super = new QBaseModel(this);

    /**
     * Path names here must match the entity's field names exactly, since the JPA provider maps
     * them to columns through the entity mapping.
     */
    public final NumberPath<Long> apiId = createNumber("apiId", Long.class);

    public final NumberPath<Long> appId = createNumber("appId", Long.class);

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
     * A Long path like QSysDprRuleGroupDO.id, so the two can be compared directly in a join or
     * where condition.
     */
    public final NumberPath<Long> dprRuleGroupId = createNumber("dprRuleGroupId", Long.class);

    /**
     * Also a Long path, so it can be compared with any other Long path of the same type.
     */
    public final NumberPath<Long> dprRuleId = createNumber("dprRuleId", Long.class);

    //inherited
    public final NumberPath<Long> id = _super.id;

    public final StringPath menuCode = createString("menuCode");

    //inherited
    public final DateTimePath<LocalDateTime> modifyTime = _super.modifyTime;

    //inherited
    public final NumberPath<Long> modifyUserId = _super.modifyUserId;

    //inherited
    public final StringPath remark = _super.remark;

    public final NumberPath<Long> roleId = createNumber("roleId", Long.class);

    /**
     * String paths support like, in and eq; the entity allows up to 2000 characters for this
     * column.
     */
    public final StringPath roleRuleValue = createString("roleRuleValue");

    public final StringPath roleRuleValueType = createString("roleRuleValueType");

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

    public QSysDprRoleApiRuleValueDO(String variable) {
        // Builds a root from a variable name that becomes the alias.
        super(SysDprRoleApiRuleValueDO.class, PathMetadataFactory.forVariable(variable));
    }

    public QSysDprRoleApiRuleValueDO(Path<? extends SysDprRoleApiRuleValueDO> path) {
        // Reuses the given path's type and metadata.
        super(path.getType(), path.getMetadata());
    }

    public QSysDprRoleApiRuleValueDO(PathMetadata metadata) {
        // Binds this type to caller-supplied metadata, as for nested paths.
        super(SysDprRoleApiRuleValueDO.class, metadata);
    }

}
