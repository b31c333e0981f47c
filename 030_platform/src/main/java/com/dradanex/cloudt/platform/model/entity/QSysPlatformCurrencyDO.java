/*
 * Supplies typed Querydsl paths for currency records: currency code and name, the number of
 * display decimals and an enabled flag. Audit, tenant and security paths are borrowed from a
 * QBaseModel attached to this path and exposed again as fields, so a filter such as
 * sysPlatformCurrencyDO.tenantId.eq(id) needs no reach into _super. The static instance is the
 * usual entry point.
 */
package com.dradanex.cloudt.platform.model.entity;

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
 * QSysPlatformCurrencyDO is a Querydsl query type for SysPlatformCurrencyDO
 */
public class QSysPlatformCurrencyDO extends EntityPathBase<SysPlatformCurrencyDO> {

    private static final long serialVersionUID = 2101437192L;

    public static final QSysPlatformCurrencyDO sysPlatformCurrencyDO = new QSysPlatformCurrencyDO("sysPlatformCurrencyDO");

    /**
     * Bound to this object as parent; declared ahead of the inherited fields, whose initializers
     * read it.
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

    public final StringPath currCode = createString("currCode");

    public final StringPath currName = createString("currName");

    //inherited
    public final NumberPath<Integer> deleteFlag = _super.deleteFlag;

    /**
     * Integer number path, so comparisons take Integer values, e.g. dispDecimal.goe(2) for
     * currencies shown with at least two decimals.
     */
    public final NumberPath<Integer> dispDecimal = createNumber("dispDecimal", Integer.class);

    /**
     * Boolean path; a filter like enabled.isTrue() keeps enabled currencies.
     */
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
    public final NumberPath<Long> tenantId = _super.tenantId;

    //inherited
    public final NumberPath<Long> tenantOrgId = _super.tenantOrgId;

    //inherited
    public final StringPath updater = _super.updater;

    /**
     * Names the root path after the given variable; two instances with different names can appear
     * in one query.
     */
    public QSysPlatformCurrencyDO(String variable) {
        super(SysPlatformCurrencyDO.class, PathMetadataFactory.forVariable(variable));
    }

    /**
     * Builds a query type from an existing path, keeping its type and metadata.
     */
    public QSysPlatformCurrencyDO(Path<? extends SysPlatformCurrencyDO> path) {
        super(path.getType(), path.getMetadata());
    }

    public QSysPlatformCurrencyDO(PathMetadata metadata) {
        super(SysPlatformCurrencyDO.class, metadata);
    }

}
