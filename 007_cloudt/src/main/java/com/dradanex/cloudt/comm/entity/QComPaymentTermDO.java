/*
 * Querydsl query type for ComPaymentTermDO, used to build typed predicates and orderings, such as
 * those the repository's QuerydslPredicateExecutor accepts. Each public path field names one
 * entity property under a root variable. Fields marked inherited reuse the paths of the _super
 * QBaseModel, so base columns such as id and tenantId resolve through the same root. The three
 * constructors differ only in how the root's type and metadata are obtained.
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

import java.time.LocalDateTime;

/**
 * QComPaymentTermDO is a Querydsl query type for ComPaymentTermDO
 */
public class QComPaymentTermDO extends EntityPathBase<ComPaymentTermDO> {

    private static final long serialVersionUID = 883258958L;

    /**
     * Shared default root. A query that needs the entity twice, such as a self join, builds
     * another instance with a different variable name.
     */
    public static final QComPaymentTermDO comPaymentTermDO = new QComPaymentTermDO("comPaymentTermDO");

    /**
     * Built from this, so its paths hang off this root and the inherited fields below refer to the
     * same path objects.
     */
    public final QBaseModel _super = new QBaseModel(this);

    /**
     * The property name given to createString must match the entity field name, or the query fails
     * to resolve it.
     */
    public final StringPath accountCode = createString("accountCode");

    //inherited
    public final NumberPath<Integer> auditDataVersion = _super.auditDataVersion;

    public final StringPath baseDayType = createString("baseDayType");

    //inherited
    public final NumberPath<Long> belongOrgId = _super.belongOrgId;

    //inherited
    public final DateTimePath<LocalDateTime> createTime = _super.createTime;

    //inherited
    public final NumberPath<Long> createUserId = _super.createUserId;

    //inherited
    public final StringPath creator = _super.creator;

    public final StringPath dayCalcMethod = createString("dayCalcMethod");

    /**
     * Typed with Integer.class to match the days field, so numeric operations such as goe or
     * between apply.
     */
    public final NumberPath<Integer> days = createNumber("days", Integer.class);

    //inherited
    public final NumberPath<Integer> deleteFlag = _super.deleteFlag;

    public final NumberPath<Integer> enableFlag = createNumber("enableFlag", Integer.class);

    //inherited
    public final NumberPath<Long> id = _super.id;

    //inherited
    public final DateTimePath<LocalDateTime> modifyTime = _super.modifyTime;

    //inherited
    public final NumberPath<Long> modifyUserId = _super.modifyUserId;

    public final StringPath ptCode = createString("ptCode");

    public final StringPath ptName = createString("ptName");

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
     * A date-time path, so the validity window can be filtered with before, after or between.
     */
    public final DateTimePath<LocalDateTime> validFrom = createDateTime("validFrom", LocalDateTime.class);

    public final DateTimePath<LocalDateTime> validTo = createDateTime("validTo", LocalDateTime.class);

    /**
     * The variable becomes the alias of the root in the generated query.
     */
    public QComPaymentTermDO(String variable) {
        super(ComPaymentTermDO.class, PathMetadataFactory.forVariable(variable));
    }

    /**
     * Reuses the type and metadata of an existing path, e.g. one obtained from a join.
     */
    public QComPaymentTermDO(Path<? extends ComPaymentTermDO> path) {
        super(path.getType(), path.getMetadata());
    }

    public QComPaymentTermDO(PathMetadata metadata) {
        super(ComPaymentTermDO.class, metadata);
    }

}
