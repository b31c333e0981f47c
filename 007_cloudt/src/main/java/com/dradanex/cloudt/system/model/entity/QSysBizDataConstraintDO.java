/*
 * Gives every property of SysBizDataConstraintDO a typed path, for writing type-checked
 * predicates, sorts and projections. The common id, tenant, audit and sec* paths come from a
 * QBaseModel built on this path. Constraint properties such as fieldCode, compareOpCode and
 * constraintValues are created here by name. The static instance serves ordinary queries, and the
 * constructors make further aliases.
 */
package com.dradanex.cloudt.system.model.entity;

import com.dradanex.boot.model.entity.QBaseModel;
import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.DateTimePath;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.StringPath;

/**
 * QSysBizDataConstraintDO is a Querydsl query type for SysBizDataConstraintDO
 */
public class QSysBizDataConstraintDO extends EntityPathBase<SysBizDataConstraintDO> {

    /**
     * Sets the serialized form's version for this class, which is Serializable through
     * EntityPathBase.
     */
    private static final long serialVersionUID = -1415444888L;

    /**
     * Shared default instance whose query variable is sysBizDataConstraintDO. If the entity
     * appears twice in one query, the second occurrence needs an instance with another variable
     * name.
     */
    public static final QSysBizDataConstraintDO sysBizDataConstraintDO = new QSysBizDataConstraintDO("sysBizDataConstraintDO");

    /**
     * Declared above the fields that read it, because instance initializers run top to bottom.
     */
    public final QBaseModel _super = new QBaseModel(this);

    /**
     * Inherited properties reuse the path objects of _super instead of creating new ones, so
     * auditDataVersion and _super.auditDataVersion are the same object.
     */
    public final NumberPath<Integer> auditDataVersion = _super.auditDataVersion;

    public final NumberPath<Long> belongOrgId = _super.belongOrgId;

    /**
     * The names given to createString and createNumber must match the entity's property names,
     * since the query resolves each path by that name.
     */
    public final StringPath compareOpCode = createString("compareOpCode");

    public final StringPath compareOpName = createString("compareOpName");

    public final StringPath constraintValues = createString("constraintValues");

    public final DateTimePath<java.time.LocalDateTime> createTime = _super.createTime;

    public final NumberPath<Long> createUserId = _super.createUserId;

    public final StringPath creator = _super.creator;

    public final StringPath dataRoleCode = createString("dataRoleCode");

    public final StringPath dataRoleName = createString("dataRoleName");

    public final StringPath defaultValue = createString("defaultValue");

    public final NumberPath<Integer> deleteFlag = _super.deleteFlag;

    public final StringPath domainCode = createString("domainCode");

    public final StringPath domainName = createString("domainName");

    public final StringPath fieldCaption = createString("fieldCaption");

    public final StringPath fieldCode = createString("fieldCode");

    public final StringPath fieldType = createString("fieldType");

    public final StringPath fieldUdcType = createString("fieldUdcType");

    public final NumberPath<Long> id = _super.id;

    public final NumberPath<Long> metaColumnId = createNumber("metaColumnId", Long.class);

    public final DateTimePath<java.time.LocalDateTime> modifyTime = _super.modifyTime;

    public final NumberPath<Long> modifyUserId = _super.modifyUserId;

    public final StringPath remark = _super.remark;

    public final NumberPath<Long> secBuId = _super.secBuId;

    public final NumberPath<Long> secOuId = _super.secOuId;

    public final NumberPath<Long> secUserId = _super.secUserId;

    public final StringPath tableCode = createString("tableCode");

    public final StringPath tableName = createString("tableName");

    public final NumberPath<Long> tenantId = _super.tenantId;

    public final NumberPath<Long> tenantOrgId = _super.tenantOrgId;

    public final StringPath udcCode = createString("udcCode");

    public final StringPath udcDomainCode = createString("udcDomainCode");

    public final StringPath updater = _super.updater;

    public QSysBizDataConstraintDO(String variable) {
        super(SysBizDataConstraintDO.class, PathMetadataFactory.forVariable(variable));
    }

    public QSysBizDataConstraintDO(Path<? extends SysBizDataConstraintDO> path) {
        super(path.getType(), path.getMetadata());
    }

    public QSysBizDataConstraintDO(PathMetadata metadata) {
        super(SysBizDataConstraintDO.class, metadata);
    }

}
