/*
 * Exposes the persistent properties of SysRoleDataPermissionDO as typed Querydsl paths, so queries
 * can filter, sort and select its columns with checked types instead of string property names. Its
 * own properties are created as child paths of this entity path. The common properties are taken
 * from a QBaseModel built over the same parent. Queries normally start from the static instance,
 * and the constructors build further aliases or nest the type under another path.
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

    private static final long serialVersionUID = -610045264L;

    /**
     * Shared default root whose variable name becomes the alias in rendered queries, so a
     * self-join needs a second instance built with another name.
     */
    public static final QSysRoleDataPermissionDO sysRoleDataPermissionDO = new QSysRoleDataPermissionDO("sysRoleDataPermissionDO");

    /**
     * Must stay above the inherited fields, because instance initializers run in textual order and
     * reading _super.auditDataVersion before this line had run would throw NullPointerException.
     * Passing this makes the base paths children of this entity path.
     */
    public final QBaseModel _super = new QBaseModel(this);

    /**
     * The argument is the entity's property name, which must match a field of
     * SysRoleDataPermissionDO for the query to resolve.
     */
    public final StringPath appCode = createString("appCode");

    //inherited
    public final NumberPath<Integer> auditDataVersion = _super.auditDataVersion;

    //inherited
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
     * Boolean paths offer isTrue() and isFalse(), and under SQL rules a NULL column matches
     * neither.
     */
    public final BooleanPath refResource = createBoolean("refResource");

    //inherited
    public final StringPath remark = _super.remark;

    public final StringPath roleCode = createString("roleCode");

    public final StringPath ruleDescription = createString("ruleDescription");

    public final StringPath ruleField = createString("ruleField");

    public final StringPath ruleFieldType = createString("ruleFieldType");

    public final BooleanPath ruleGroup = createBoolean("ruleGroup");

    public final StringPath ruleGroupCode = createString("ruleGroupCode");

    public final StringPath ruleName = createString("ruleName");

    /**
     * Typed Integer, so comparisons take Integer values and orderBy(ruleOrder.asc()) sorts
     * numerically rather than as text.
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
     * Root path whose alias is the given variable name.
     */
    public QSysRoleDataPermissionDO(String variable) {
        super(SysRoleDataPermissionDO.class, PathMetadataFactory.forVariable(variable));
    }

    /**
     * Reuses the type and metadata of an existing path, so the result keeps that path's alias and
     * parent.
     */
    public QSysRoleDataPermissionDO(Path<? extends SysRoleDataPermissionDO> path) {
        super(path.getType(), path.getMetadata());
    }

    public QSysRoleDataPermissionDO(PathMetadata metadata) {
        super(SysRoleDataPermissionDO.class, metadata);
    }

}
