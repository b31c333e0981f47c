/*
 * Describes the tax-rate entity as typed Querydsl paths, with the same structure as the district
 * type. Own columns are registered by name, and audit, tenant and security columns are shared with
 * the embedded base-model path. The value and validity paths are typed, so queries can compare
 * rates and date ranges directly.
 */
package com.dradanex.cloudt.comm.entity;

import com.dradanex.boot.model.entity.QBaseModel;
import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.DateTimePath;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.StringPath;

/**
 * QComTaxRateDO is a Querydsl query type for ComTaxRateDO
 */
public class QComTaxRateDO extends EntityPathBase<ComTaxRateDO> {

    /**
     * Serialization version of this Serializable path type.
     */
    private static final long serialVersionUID = 1862217767L;

    /**
     * Default root path with alias "comTaxRateDO".
     */
    public static final QComTaxRateDO comTaxRateDO = new QComTaxRateDO("comTaxRateDO");

    /**
     * Has to be initialized before the inherited fields below, which copy its paths in declaration
     * order.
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

    //inherited
    public final NumberPath<Long> id = _super.id;

    //inherited
    public final DateTimePath<java.time.LocalDateTime> modifyTime = _super.modifyTime;

    //inherited
    public final NumberPath<Long> modifyUserId = _super.modifyUserId;

    public final NumberPath<Long> ouId = createNumber("ouId", Long.class);

    //inherited
    public final StringPath remark = _super.remark;

    //inherited
    public final NumberPath<Long> secBuId = _super.secBuId;

    //inherited
    public final NumberPath<Long> secOuId = _super.secOuId;

    //inherited
    public final NumberPath<Long> secUserId = _super.secUserId;

    public final StringPath taxRateDesc = createString("taxRateDesc");

    public final StringPath taxRateIndex = createString("taxRateIndex");

    public final StringPath taxRateNo = createString("taxRateNo");

    /**
     * Double-typed path, so numeric comparisons and aggregates such as max work on the rate value.
     */
    public final NumberPath<Double> taxRateValue = createNumber("taxRateValue", Double.class);

    //inherited
    public final NumberPath<Long> tenantId = _super.tenantId;

    //inherited
    public final NumberPath<Long> tenantOrgId = _super.tenantOrgId;

    //inherited
    public final StringPath updater = _super.updater;

    /**
     * validFrom and validTo are date-time paths, so a query can check that a moment lies between
     * them with loe and goe.
     */
    public final DateTimePath<java.time.LocalDateTime> validFrom = createDateTime("validFrom", java.time.LocalDateTime.class);

    public final DateTimePath<java.time.LocalDateTime> validTo = createDateTime("validTo", java.time.LocalDateTime.class);

    /**
     * Root path under a chosen alias, needed when two tax-rate rows appear in one query.
     */
    public QComTaxRateDO(String variable) {
        super(ComTaxRateDO.class, PathMetadataFactory.forVariable(variable));
    }

    public QComTaxRateDO(Path<? extends ComTaxRateDO> path) {
        super(path.getType(), path.getMetadata());
    }

    /**
     * Builds the path under a parent path given by the metadata.
     */
    public QComTaxRateDO(PathMetadata metadata) {
        super(ComTaxRateDO.class, metadata);
    }

}
