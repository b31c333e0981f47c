/*
 * Querydsl query metamodel for SysEmployeeGroupItemDO: each public field is a typed path naming
 * one entity property, so queries can use compile-checked property references instead of string
 * names. The static sysEmployeeGroupItemDO instance is the default root alias. The nested _super
 * path models BaseModel, and the inherited fields below reuse its paths so they hang off the same
 * root. The group id and item-scope paths are created directly on this path with the entity's
 * property names.
 */
package com.dradanex.cloudt.system.model.entity;

import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.DateTimePath;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.StringPath;

public class QSysEmployeeGroupItemDO extends EntityPathBase<SysEmployeeGroupItemDO> {

    private static final long serialVersionUID = 1679349234;

    public static final QSysEmployeeGroupItemDO sysEmployeeGroupItemDO = new QSysEmployeeGroupItemDO("sysEmployeeGroupItemDO");

    /**
     * Passing this makes every BaseModel path a child of this entity path. Audit and tenant
     * columns then resolve against the same alias as the group item's own fields.
     */
    public final com.dradanex.boot.model.entity.QBaseModel _super = new com.dradanex.boot.model.entity.QBaseModel(this);

    public final NumberPath<Integer> auditDataVersion = _super.auditDataVersion;

    public final NumberPath<Long> belongOrgId = _super.belongOrgId;

    public final DateTimePath<java.time.LocalDateTime> createTime = _super.createTime;

    public final NumberPath<Long> createUserId = _super.createUserId;

    public final StringPath creator = _super.creator;

    public final NumberPath<Integer> deleteFlag = _super.deleteFlag;

    /**
     * The string given to createNumber must match the entity field name exactly. Otherwise queries
     * built from this path name a property that does not exist.
     */
    public final NumberPath<Long> employeeGroupId = createNumber("employeeGroupId", Long.class);

    public final NumberPath<Long> id = _super.id;

    public final StringPath itemScopeCode = createString("itemScopeCode");

    public final StringPath itemScopeDescription = createString("itemScopeDescription");

    public final StringPath itemScopeName = createString("itemScopeName");

    public final StringPath itemScopeNameAlias = createString("itemScopeNameAlias");

    public final StringPath itemScopeParentCode = createString("itemScopeParentCode");

    public final StringPath itemScopeParentName = createString("itemScopeParentName");

    public final StringPath itemScopeStatus = createString("itemScopeStatus");

    public final StringPath itemScopeType = createString("itemScopeType");

    public final DateTimePath<java.time.LocalDateTime> modifyTime = _super.modifyTime;

    public final NumberPath<Long> modifyUserId = _super.modifyUserId;

    public final StringPath remark = _super.remark;

    public final NumberPath<Long> secBuId = _super.secBuId;

    public final NumberPath<Long> secOuId = _super.secOuId;

    public final NumberPath<Long> secUserId = _super.secUserId;

    public final NumberPath<Long> tenantId = _super.tenantId;

    public final NumberPath<Long> tenantOrgId = _super.tenantOrgId;

    public final StringPath updater = _super.updater;

    public QSysEmployeeGroupItemDO(String variable) {
        super(SysEmployeeGroupItemDO.class, PathMetadataFactory.forVariable(variable));
    }

    public QSysEmployeeGroupItemDO(Path<? extends SysEmployeeGroupItemDO> path) {
        super(path.getType(), path.getMetadata());
    }

    public QSysEmployeeGroupItemDO(PathMetadata metadata) {
        super(SysEmployeeGroupItemDO.class, metadata);
    }

}
