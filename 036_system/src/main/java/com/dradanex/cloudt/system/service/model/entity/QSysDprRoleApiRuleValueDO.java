/*
 * Gives SysDprRoleApiRuleValueDO typed Querydsl paths, so queries can pick rule values by role,
 * app, menu code, API, rule group id and rule id. A static default alias covers most queries, and
 * the three constructors build other aliases from a variable name, an existing path or raw
 * metadata. Audit, tenant and security columns come from BaseModel through _super and are exposed
 * again under their own names.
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
 * QSysDprRoleApiRuleValueDO is a Querydsl query type for SysDprRoleApiRuleValueDO
 */
public class QSysDprRoleApiRuleValueDO extends EntityPathBase<SysDprRoleApiRuleValueDO> {

    private static final long serialVersionUID = -1058436404L;

    /**
     * Shared default alias; build new QSysDprRoleApiRuleValueDO("other") when the same table
     * appears twice in one query.
     */
    public static final QSysDprRoleApiRuleValueDO sysDprRoleApiRuleValueDO = new QSysDprRoleApiRuleValueDO("sysDprRoleApiRuleValueDO");

    /**
     * Built with this as its parent, so the inherited paths resolve against this alias; it must
     * precede the fields that read from it, or they would copy null.
     */
    public final QBaseModel _super = new QBaseModel(this);

    public final NumberPath<Long> apiId = createNumber("apiId", Long.class);

    public final NumberPath<Long> appId = createNumber("appId", Long.class);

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
     * Long paths support tests such as dprRuleGroupId.in(ids) or dprRuleId.eq(id); their value
     * type matches the Long fields of the entity.
     */
    public final NumberPath<Long> dprRuleGroupId = createNumber("dprRuleGroupId", Long.class);

    public final NumberPath<Long> dprRuleId = createNumber("dprRuleId", Long.class);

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

    /**
     * String paths allow eq, like and isNull tests on the stored custom value and on its type.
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
        super(SysDprRoleApiRuleValueDO.class, PathMetadataFactory.forVariable(variable));
    }

    /**
     * Copies both type and metadata from the given path, so the new object addresses the same
     * alias as its argument.
     */
    public QSysDprRoleApiRuleValueDO(Path<? extends SysDprRoleApiRuleValueDO> path) {
        super(path.getType(), path.getMetadata());
    }

    public QSysDprRoleApiRuleValueDO(PathMetadata metadata) {
        super(SysDprRoleApiRuleValueDO.class, metadata);
    }

}
