/*
 * Turns the properties of SysPageFieldConfigDtlDO into typed Querydsl paths for writing queries
 * against that entity. Fields on the entity get string, Boolean and number paths from the create
 * helpers. Audit, tenant and remark fields are reused from a QBaseModel rooted at this path, so
 * both refer to the same path objects. Queries use the static instance or a new one from a
 * constructor.
 */
package com.dradanex.cloudt.system.model.entity;

import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.BooleanPath;
import com.querydsl.core.types.dsl.DateTimePath;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.StringPath;

/**
 * QSysPageFieldConfigDtlDO is a Querydsl query type for SysPageFieldConfigDtlDO
 */
public class QSysPageFieldConfigDtlDO extends EntityPathBase<SysPageFieldConfigDtlDO> {

    /**
     * Fixed serialization id for this serializable path class.
     */
    private static final long serialVersionUID = 167299511L;

    /**
     * Shared default root aliased sysPageFieldConfigDtlDO; build another instance when a query
     * needs this entity under two aliases.
     */
    public static final QSysPageFieldConfigDtlDO sysPageFieldConfigDtlDO = new QSysPageFieldConfigDtlDO("sysPageFieldConfigDtlDO");

    /**
     * Declared before the inherited fields because they read its paths while this object is
     * constructed, and field initializers run in textual order.
     */
    public final com.dradanex.boot.model.entity.QBaseModel _super = new com.dradanex.boot.model.entity.QBaseModel(this);

    public final StringPath appCode = createString("appCode");

    public final StringPath appName = createString("appName");

    //inherited
    public final NumberPath<Integer> auditDataVersion = _super.auditDataVersion;

    //inherited
    public final NumberPath<Long> belongOrgId = _super.belongOrgId;

    public final StringPath configCode = createString("configCode");

    public final StringPath configName = createString("configName");

    //inherited
    public final DateTimePath<java.time.LocalDateTime> createTime = _super.createTime;

    //inherited
    public final NumberPath<Long> createUserId = _super.createUserId;

    //inherited
    public final StringPath creator = _super.creator;

    //inherited
    public final NumberPath<Integer> deleteFlag = _super.deleteFlag;

    /**
     * Each create call names the entity property the path renders to, so the string must match a
     * field on SysPageFieldConfigDtlDO.
     */
    public final StringPath fieldAlias = createString("fieldAlias");

    public final StringPath fieldCode = createString("fieldCode");

    public final StringPath fieldDefaultValue = createString("fieldDefaultValue");

    public final StringPath fieldDescription = createString("fieldDescription");

    /**
     * Boolean paths such as this one give predicates like isTrue and eq against Boolean values.
     */
    public final BooleanPath fieldEdit = createBoolean("fieldEdit");

    public final BooleanPath fieldHidden = createBoolean("fieldHidden");

    public final StringPath fieldName = createString("fieldName");

    /**
     * An Integer number path, so it supports numeric comparisons and can be used for ordering.
     */
    public final NumberPath<Integer> fieldOrder = createNumber("fieldOrder", Integer.class);

    public final BooleanPath fieldRequired = createBoolean("fieldRequired");

    public final StringPath fieldStyle = createString("fieldStyle");

    public final StringPath fieldType = createString("fieldType");

    public final StringPath fieldTypeName = createString("fieldTypeName");

    public final StringPath fieldWidth = createString("fieldWidth");

    //inherited
    public final NumberPath<Long> id = _super.id;

    /**
     * Typed as Double, so values compared against it must be Double, not Integer like fieldOrder.
     */
    public final NumberPath<Double> linenum = createNumber("linenum", Double.class);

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
     * The given name becomes the alias used in rendered queries.
     */
    public QSysPageFieldConfigDtlDO(String variable) {
        super(SysPageFieldConfigDtlDO.class, PathMetadataFactory.forVariable(variable));
    }

    /**
     * Copies type and metadata from the given path.
     */
    public QSysPageFieldConfigDtlDO(Path<? extends SysPageFieldConfigDtlDO> path) {
        super(path.getType(), path.getMetadata());
    }

    /**
     * Builds on supplied metadata, for example a child path, with the type fixed to
     * SysPageFieldConfigDtlDO.
     */
    public QSysPageFieldConfigDtlDO(PathMetadata metadata) {
        super(SysPageFieldConfigDtlDO.class, metadata);
    }

}
