/*
 * Exposes the properties of SysTaxRateDO as typed Querydsl paths for querying tax rates by number,
 * type, value, enabled flag and validity window. Unlike the other entities here, its base paths
 * come from QBaseStdModel, which adds stdProduct and stdVersion to the usual audit and tenant
 * columns. The static sysTaxRateDO is the usual root. Inherited fields are copied from _super and
 * must stay declared after it.
 */
package com.dradanex.cloudt.system.service.model.entity;

import com.dradanex.cloudt.system.service.model.QBaseStdModel;
import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.BooleanPath;
import com.querydsl.core.types.dsl.DateTimePath;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.StringPath;

/**
 * QSysTaxRateDO is a Querydsl query type for SysTaxRateDO
 */
public class QSysTaxRateDO extends EntityPathBase<SysTaxRateDO> {

    /**
     * Keeps serialized instances compatible as long as the value is left unchanged.
     */
    private static final long serialVersionUID = -1326382080L;

    /**
     * Default alias sysTaxRateDO. A second instance with another name is needed for self-joins.
     */
    public static final QSysTaxRateDO sysTaxRateDO = new QSysTaxRateDO("sysTaxRateDO");

    /**
     * Typed as QBaseStdModel rather than QBaseModel, and it is the source of stdProduct and
     * stdVersion as well as the common base columns. It is built with this so they render under
     * this alias.
     */
    public final QBaseStdModel _super = new QBaseStdModel(this);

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

    public final BooleanPath enabled = createBoolean("enabled");

    //inherited
    public final NumberPath<Long> id = _super.id;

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
    public final BooleanPath stdProduct = _super.stdProduct;

    //inherited
    public final StringPath stdVersion = _super.stdVersion;

    public final StringPath taxRateDesc = createString("taxRateDesc");

    public final StringPath taxRateNo = createString("taxRateNo");

    public final StringPath taxRateType = createString("taxRateType");

    /**
     * BigDecimal path. Build comparison values from strings, such as new BigDecimal("0.13"), so
     * that no binary floating-point rounding enters the query.
     */
    public final NumberPath<java.math.BigDecimal> taxRateValue = createNumber("taxRateValue", java.math.BigDecimal.class);

    //inherited
    public final NumberPath<Long> tenantId = _super.tenantId;

    //inherited
    public final NumberPath<Long> tenantOrgId = _super.tenantOrgId;

    //inherited
    public final StringPath updater = _super.updater;

    /**
     * Together with validTo this forms a validity window. A rate in force at time t matches
     * q.validFrom.loe(t).and(q.validTo.goe(t)), and both ends are inclusive with loe and goe.
     */
    public final DateTimePath<java.time.LocalDateTime> validFrom = createDateTime("validFrom", java.time.LocalDateTime.class);

    public final DateTimePath<java.time.LocalDateTime> validTo = createDateTime("validTo", java.time.LocalDateTime.class);

    /**
     * Root path under the given alias.
     */
    public QSysTaxRateDO(String variable) {
        super(SysTaxRateDO.class, PathMetadataFactory.forVariable(variable));
    }

    /**
     * Reuses the type and metadata of an existing path.
     */
    public QSysTaxRateDO(Path<? extends SysTaxRateDO> path) {
        super(path.getType(), path.getMetadata());
    }

    /**
     * Builds from prepared metadata, with the class fixed to SysTaxRateDO.
     */
    public QSysTaxRateDO(PathMetadata metadata) {
        super(SysTaxRateDO.class, metadata);
    }

}
