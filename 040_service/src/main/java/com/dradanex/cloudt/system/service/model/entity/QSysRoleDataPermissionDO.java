/*
 * Exposes the properties of SysRoleDataPermissionDO as typed Querydsl paths, so queries over role
 * data-permission rules are checked by the compiler instead of being written as strings. Most code
 * starts from the static sysRoleDataPermissionDO, whose paths render under that alias. Properties
 * created here with createString, createNumber or createBoolean register a child path named after
 * the property. The audit, tenant and security columns are copied from the _super path, so both
 * names point to the same path objects and give the same predicates. Those copies read _super
 * while the object is being built, so _super must stay declared above them.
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
 * QSysRoleDataPermissionDO is a Querydsl query type for SysRoleDataPermissionDO
 */
public class QSysRoleDataPermissionDO extends EntityPathBase<SysRoleDataPermissionDO> {

    /**
     * EntityPathBase is Serializable, and a fixed value keeps serialized instances of this path
     * readable as long as it is left unchanged.
     */
    private static final long serialVersionUID = -610045264L;

    /**
     * Shared default instance. When the table appears twice in one query, as in a self-join or a
     * correlated subquery, create a second instance with another variable name so that the two
     * aliases don't collide.
     */
    public static final QSysRoleDataPermissionDO sysRoleDataPermissionDO = new QSysRoleDataPermissionDO("sysRoleDataPermissionDO");

    /**
     * Built with this as its parent, so the base-model paths it holds resolve as properties of
     * this entity, not of a separate root. If it were declared below the inherited fields, they
     * would copy null.
     */
    public final QBaseModel _super = new QBaseModel(this);

    /**
     * Each name given to createString is the property name written into the query, so it must
     * match the field on SysRoleDataPermissionDO exactly, including case.
     */
    public final StringPath appCode = createString("appCode");

    public final NumberPath<Integer> auditDataVersion = _super.auditDataVersion;

    public final NumberPath<Long> belongOrgId = _super.belongOrgId;

    public final StringPath bs1 = createString("bs1");

    public final StringPath bs2 = createString("bs2");

    public final StringPath bs3 = createString("bs3");

    public final StringPath businessObjectCode = createString("businessObjectCode");

    //inherited
    public final DateTimePath<java.time.LocalDateTime> createTime = _super.createTime;

    //inherited
    public final NumberPath<Long> createUserId = _super.createUserId;

    //inherited
    public final StringPath creator = _super.creator;

    public final StringPath dataSet = createString("dataSet");

    //inherited
    public final NumberPath<Integer> deleteFlag = _super.deleteFlag;

    public final StringPath fieldValueCondition = createString("fieldValueCondition");

    //inherited
    public final NumberPath<Long> id = _super.id;

    public final StringPath menuCode = createString("menuCode");

    //inherited
    public final DateTimePath<java.time.LocalDateTime> modifyTime = _super.modifyTime;

    //inherited
    public final NumberPath<Long> modifyUserId = _super.modifyUserId;

    public final StringPath operationCode = createString("operationCode");

    public final StringPath permissionType = createString("permissionType");

    public final StringPath refBusinessObject = createString("refBusinessObject");

    public final StringPath refField = createString("refField");

    /**
     * A BooleanPath is itself a predicate, so it can go straight into a where clause, as in
     * where(q.refResource.isTrue()).
     */
    public final BooleanPath refResource = createBoolean("refResource");

    //inherited
    public final StringPath remark = _super.remark;

    public final StringPath roleCode = createString("roleCode");

    public final StringPath ruleDescription = createString("ruleDescription");

    public final StringPath ruleField = createString("ruleField");

    public final StringPath ruleFieldType = createString("ruleFieldType");

    public final StringPath ruleGroupCode = createString("ruleGroupCode");

    public final StringPath ruleName = createString("ruleName");

    /**
     * The only number path created in this class, so it is the one to use for range checks or for
     * sorting rules, as in orderBy(q.ruleOrder.asc()).
     */
    public final NumberPath<Integer> ruleOrder = createNumber("ruleOrder", Integer.class);

    public final StringPath ruleRelation = createString("ruleRelation");

    public final StringPath ruleValue = createString("ruleValue");

    public final StringPath ruleValueName = createString("ruleValueName");

    public final StringPath ruleValueType = createString("ruleValueType");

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
     * Creates a root path under the given alias. For example, new QSysRoleDataPermissionDO("p2")
     * renders its columns as p2.roleCode and so on.
     */
    public QSysRoleDataPermissionDO(String variable) {
        super(SysRoleDataPermissionDO.class, PathMetadataFactory.forVariable(variable));
    }

    /**
     * Wraps an existing path, such as a join target, by reusing its type and metadata, so that it
     * gains these typed properties.
     */
    public QSysRoleDataPermissionDO(Path<? extends SysRoleDataPermissionDO> path) {
        super(path.getType(), path.getMetadata());
    }

    /**
     * Builds the path from metadata made elsewhere, for instance a property of another path, and
     * fixes the entity class to SysRoleDataPermissionDO.
     */
    public QSysRoleDataPermissionDO(PathMetadata metadata) {
        super(SysRoleDataPermissionDO.class, metadata);
    }

}
