/*
 * Gives Querydsl typed paths for SysCurrencyRateDO: the string codes fromCurr, toCurr and
 * calMethod, a BigDecimal ratio, an enabled flag and a validFrom/validTo date-time pair. Shared
 * columns come from the _super QBaseStdModel and are re-exposed as fields. Besides the usual audit
 * and tenant paths, that base also supplies stdProduct and stdVersion. Queries start either from
 * the static sysCurrencyRateDO root or from a new instance with its own alias.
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
 * QSysCurrencyRateDO is a Querydsl query type for SysCurrencyRateDO
 */
public class QSysCurrencyRateDO extends EntityPathBase<SysCurrencyRateDO> {

    /**
     * Serialization identity for this path type. Altering it breaks deserialization of instances
     * saved earlier.
     */
    private static final long serialVersionUID = -1474373614L;

    /**
     * Shared root with the alias "sysCurrencyRateDO". Use a separately named instance when one
     * query needs two independent rate rows.
     */
    public static final QSysCurrencyRateDO sysCurrencyRateDO = new QSysCurrencyRateDO("sysCurrencyRateDO");

    /**
     * The base here is QBaseStdModel, which is where the stdProduct and stdVersion aliases come
     * from. It must stay declared above those aliases so they are not read as null.
     */
    public final QBaseStdModel _super = new QBaseStdModel(this);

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

    public final BooleanPath enabled = createBoolean("enabled");

    public final StringPath fromCurr = createString("fromCurr");

    //inherited
    public final NumberPath<Long> id = _super.id;

    //inherited
    public final DateTimePath<java.time.LocalDateTime> modifyTime = _super.modifyTime;

    //inherited
    public final NumberPath<Long> modifyUserId = _super.modifyUserId;

    /**
     * Typed as BigDecimal, so comparisons against the ratio keep the entity's decimal type instead
     * of a floating-point one.
     */
    public final NumberPath<java.math.BigDecimal> ratio = createNumber("ratio", java.math.BigDecimal.class);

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

    //inherited
    public final NumberPath<Long> tenantId = _super.tenantId;

    //inherited
    public final NumberPath<Long> tenantOrgId = _super.tenantOrgId;

    public final StringPath toCurr = createString("toCurr");

    //inherited
    public final StringPath updater = _super.updater;

    /**
     * Together with validTo, this lets a time window be written as
     * validFrom.loe(t).and(validTo.goe(t)) for a LocalDateTime t.
     */
    public final DateTimePath<java.time.LocalDateTime> validFrom = createDateTime("validFrom", java.time.LocalDateTime.class);

    public final DateTimePath<java.time.LocalDateTime> validTo = createDateTime("validTo", java.time.LocalDateTime.class);

    public QSysCurrencyRateDO(String variable) {
        // Creates a root under the given alias. Instances with different aliases can join rate
        // rows to each other within one query.
        super(SysCurrencyRateDO.class, PathMetadataFactory.forVariable(variable));
    }

    public QSysCurrencyRateDO(Path<? extends SysCurrencyRateDO> path) {
        // Copies type and metadata from an existing path, which keeps any subtype of
        // SysCurrencyRateDO.
        super(path.getType(), path.getMetadata());
    }

    public QSysCurrencyRateDO(PathMetadata metadata) {
        // Builds a nested path whose metadata the caller supplies.
        super(SysCurrencyRateDO.class, metadata);
    }

}
