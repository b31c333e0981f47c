/*
 * Exposes typed Querydsl paths for SysBusinessOperationDO, covering its API fields, display
 * settings, permission flags and the link to a business object by id and by code. Paths owned by
 * this entity are built by property name through createString, createBoolean and createNumber.
 * Audit, tenant and security columns are the very path objects held by the QBaseModel in _super. A
 * query picks a root through the static instance or one of the three constructors, then combines
 * these paths into predicates, projections and orderings.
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
 * QSysBusinessOperationDO is a Querydsl query type for SysBusinessOperationDO
 */
public class QSysBusinessOperationDO extends EntityPathBase<SysBusinessOperationDO> {

    private static final long serialVersionUID = 1647268572L;

    /**
     * Initialized when the class is initialized, using the alias "sysBusinessOperationDO". For a
     * self-join, create another instance with a different variable name so the two roots stay
     * distinct.
     */
    public static final QSysBusinessOperationDO sysBusinessOperationDO = new QSysBusinessOperationDO("sysBusinessOperationDO");

    /**
     * Declaration order matters because field initializers run top to bottom. This line must come
     * before the fields that read _super, or they would throw NullPointerException during
     * construction.
     */
    public final QBaseModel _super = new QBaseModel(this);

    public final StringPath apiDescription = createString("apiDescription");

    public final StringPath apiMethod = createString("apiMethod");

    public final StringPath apiName = createString("apiName");

    public final StringPath apiUrl = createString("apiUrl");

    public final StringPath appCode = createString("appCode");

    public final NumberPath<Integer> auditDataVersion = _super.auditDataVersion;

    public final NumberPath<Long> belongOrgId = _super.belongOrgId;

    public final StringPath businessObjectCode = createString("businessObjectCode");

    /**
     * Long-typed, so a join condition against QSysBusinessObjectDO.id compares Long with Long and
     * type-checks.
     */
    public final NumberPath<Long> businessObjectId = createNumber("businessObjectId", Long.class);

    public final DateTimePath<java.time.LocalDateTime> createTime = _super.createTime;

    public final NumberPath<Long> createUserId = _super.createUserId;

    public final StringPath creator = _super.creator;

    public final StringPath customName = createString("customName");

    public final StringPath dataSource = createString("dataSource");

    public final NumberPath<Integer> deleteFlag = _super.deleteFlag;

    public final StringPath detail = createString("detail");

    public final StringPath displayCondition = createString("displayCondition");

    public final StringPath displayIcon = createString("displayIcon");

    /**
     * Integer path, so ordering on it puts 2 before 10, unlike a string column.
     */
    public final NumberPath<Integer> displayOrder = createNumber("displayOrder", Integer.class);

    public final StringPath displayStyle = createString("displayStyle");

    public final StringPath displayType = createString("displayType");

    /**
     * A BooleanPath can act directly as a predicate, for example where(enabled.isTrue()).
     */
    public final BooleanPath enabled = createBoolean("enabled");

    public final BooleanPath fieldPermissionAutoFilter = createBoolean("fieldPermissionAutoFilter");

    public final NumberPath<Long> id = _super.id;

    public final DateTimePath<java.time.LocalDateTime> modifyTime = _super.modifyTime;

    public final NumberPath<Long> modifyUserId = _super.modifyUserId;

    public final StringPath openApiCode = createString("openApiCode");

    public final StringPath operationCode = createString("operationCode");

    public final StringPath operationDescription = createString("operationDescription");

    public final StringPath operationType = createString("operationType");

    public final BooleanPath permissionEnabled = createBoolean("permissionEnabled");

    public final StringPath permissionRef = createString("permissionRef");

    public final StringPath remark = _super.remark;

    public final StringPath scope = createString("scope");

    public final NumberPath<Long> secBuId = _super.secBuId;

    public final NumberPath<Long> secOuId = _super.secOuId;

    public final NumberPath<Long> secUserId = _super.secUserId;

    public final StringPath state = createString("state");

    public final NumberPath<Long> tenantId = _super.tenantId;

    public final NumberPath<Long> tenantOrgId = _super.tenantOrgId;

    public final StringPath updater = _super.updater;

    /**
     * Builds a root path for the given variable name. PathMetadataFactory.forVariable gives it no
     * parent, so every path below is named relative to that variable.
     */
    public QSysBusinessOperationDO(String variable) {
        super(SysBusinessOperationDO.class, PathMetadataFactory.forVariable(variable));
    }

    public QSysBusinessOperationDO(Path<? extends SysBusinessOperationDO> path) {
        super(path.getType(), path.getMetadata());
    }

    /**
     * Attaches these paths to metadata made elsewhere, such as a property path of another entity.
     */
    public QSysBusinessOperationDO(PathMetadata metadata) {
        super(SysBusinessOperationDO.class, metadata);
    }

}
