/*
 * Provides typed Querydsl paths over the ComCurrRateDO entity for building type-checked JPA
 * queries over currency-conversion rates. The rate paths are built here: from and to currency,
 * rate type, status and source, three ratio values, a period and a validity window. Audit and
 * tenant paths are copied from the _super QBaseModel, so both sets share one root. Queries start
 * from the static comCurrRateDO instance or from a root made by one of the constructors.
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
 * QComCurrRateDO is a Querydsl query type for ComCurrRateDO
 */
public class QComCurrRateDO extends EntityPathBase<ComCurrRateDO> {

    private static final long serialVersionUID = -532531924L;

    /**
     * Default root with alias comCurrRateDO; a second root with its own alias is needed to compare
     * two rates in one query.
     */
    public static final QComCurrRateDO comCurrRateDO = new QComCurrRateDO("comCurrRateDO");

    /**
     * Declared before the inherited fields, which read it during initialization; placed after them
     * they would hold null.
     */
    public final QBaseModel _super = new QBaseModel(this);

    //inherited
    public final NumberPath<Integer> auditDataVersion = _super.auditDataVersion;

    //inherited
    public final NumberPath<Long> belongOrgId = _super.belongOrgId;

    public final StringPath calMethod = createString("calMethod");

    //inherited
    public final DateTimePath<java.time.LocalDateTime> createTime = _super.createTime;

    //inherited
    public final NumberPath<Long> createUserId = _super.createUserId;

    //inherited
    public final StringPath creator = _super.creator;

    //inherited
    public final NumberPath<Integer> deleteFlag = _super.deleteFlag;

    /**
     * fromCurr and toCurr are both plain string paths, so a lookup for one direction, e.g.
     * fromCurr.eq("A").and(toCurr.eq("B")), does not also match the reverse pair.
     */
    public final StringPath fromCurr = createString("fromCurr");

    //inherited
    public final NumberPath<Long> id = _super.id;

    //inherited
    public final DateTimePath<java.time.LocalDateTime> modifyTime = _super.modifyTime;

    //inherited
    public final NumberPath<Long> modifyUserId = _super.modifyUserId;

    public final NumberPath<Long> ouId = createNumber("ouId", Long.class);

    /**
     * Integer path, unlike the Long paths used for ids, so literals must be Integer values.
     */
    public final NumberPath<Integer> periodId = createNumber("periodId", Integer.class);

    public final StringPath rateSource = createString("rateSource");

    public final StringPath rateStatus = createString("rateStatus");

    public final StringPath rateStatus2 = createString("rateStatus2");

    public final StringPath rateType = createString("rateType");

    public final StringPath rateType2 = createString("rateType2");

    public final StringPath rateType3 = createString("rateType3");

    /**
     * ratio, ratio2 and ratio3 are BigDecimal paths, so comparison literals must be BigDecimal
     * values, e.g. ratio.gt(BigDecimal.ONE).
     */
    public final NumberPath<java.math.BigDecimal> ratio = createNumber("ratio", java.math.BigDecimal.class);

    public final NumberPath<java.math.BigDecimal> ratio2 = createNumber("ratio2", java.math.BigDecimal.class);

    public final NumberPath<java.math.BigDecimal> ratio3 = createNumber("ratio3", java.math.BigDecimal.class);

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

    public final StringPath toCurr = createString("toCurr");

    //inherited
    public final StringPath updater = _super.updater;

    /**
     * validFrom and validTo are date-time paths that support ordering tests, e.g.
     * validFrom.loe(t).and(validTo.goe(t)) keeps rows whose window contains t.
     */
    public final DateTimePath<java.time.LocalDateTime> validFrom = createDateTime("validFrom", java.time.LocalDateTime.class);

    public final DateTimePath<java.time.LocalDateTime> validTo = createDateTime("validTo", java.time.LocalDateTime.class);

    /**
     * Creates a root under the given alias.
     */
    public QComCurrRateDO(String variable) {
        super(ComCurrRateDO.class, PathMetadataFactory.forVariable(variable));
    }

    /**
     * Reuses the type and metadata of an existing path to this entity.
     */
    public QComCurrRateDO(Path<? extends ComCurrRateDO> path) {
        super(path.getType(), path.getMetadata());
    }

    /**
     * Places this type under ready metadata rather than making it a root.
     */
    public QComCurrRateDO(PathMetadata metadata) {
        super(ComCurrRateDO.class, metadata);
    }

}
