/*
 * Declares the query paths for SysPlatformCurrencyDO. The currency code, name, display-decimal and
 * enabled fields are made on this root. Audit, tenant and standard-product fields are reused from
 * a QBaseStdModel bound to the same path. Every field therefore renders under the
 * sysPlatformCurrencyDO alias, which lets one query mix them.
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
 * QSysPlatformCurrencyDO is a Querydsl query type for SysPlatformCurrencyDO
 */
public class QSysPlatformCurrencyDO extends EntityPathBase<SysPlatformCurrencyDO> {

    /**
     * Serializable contract of EntityPathBase; changing it breaks reading earlier serialized
     * forms.
     */
    private static final long serialVersionUID = -727339675L;

    /**
     * Default root instance used in most queries; its variable is the rendered alias.
     */
    public static final QSysPlatformCurrencyDO sysPlatformCurrencyDO = new QSysPlatformCurrencyDO("sysPlatformCurrencyDO");

    /**
     * Standard-model paths attached to this root; later fields copy from it, so it must come
     * first.
     */
    public final QBaseStdModel _super = new QBaseStdModel(this);

    public final NumberPath<Integer> auditDataVersion = _super.auditDataVersion;

    public final NumberPath<Long> belongOrgId = _super.belongOrgId;

    public final DateTimePath<java.time.LocalDateTime> createTime = _super.createTime;

    public final NumberPath<Long> createUserId = _super.createUserId;

    public final StringPath creator = _super.creator;

    public final StringPath currCode = createString("currCode");

    public final StringPath currName = createString("currName");

    public final NumberPath<Integer> deleteFlag = _super.deleteFlag;

    /**
     * Integer path, so numeric comparisons work, for example dispDecimal.loe(2) selects currencies
     * shown with at most two decimals.
     */
    public final NumberPath<Integer> dispDecimal = createNumber("dispDecimal", Integer.class);

    /**
     * Boolean path; enabled.isTrue() excludes both false and null rows.
     */
    public final BooleanPath enabled = createBoolean("enabled");

    public final NumberPath<Long> id = _super.id;

    public final DateTimePath<java.time.LocalDateTime> modifyTime = _super.modifyTime;

    public final NumberPath<Long> modifyUserId = _super.modifyUserId;

    public final StringPath remark = _super.remark;

    public final NumberPath<Long> secBuId = _super.secBuId;

    public final NumberPath<Long> secOuId = _super.secOuId;

    public final NumberPath<Long> secUserId = _super.secUserId;

    public final BooleanPath stdProduct = _super.stdProduct;

    public final StringPath stdVersion = _super.stdVersion;

    public final NumberPath<Long> tenantId = _super.tenantId;

    public final NumberPath<Long> tenantOrgId = _super.tenantOrgId;

    public final StringPath updater = _super.updater;

    /**
     * Creates a root under the caller's alias.
     */
    public QSysPlatformCurrencyDO(String variable) {
        super(SysPlatformCurrencyDO.class, PathMetadataFactory.forVariable(variable));
    }

    /**
     * Adopts the given path's type and metadata, so the result shares its alias.
     */
    public QSysPlatformCurrencyDO(Path<? extends SysPlatformCurrencyDO> path) {
        super(path.getType(), path.getMetadata());
    }

    /**
     * Builds this type at the position given by the metadata, with the class fixed to
     * SysPlatformCurrencyDO.
     */
    public QSysPlatformCurrencyDO(PathMetadata metadata) {
        super(SysPlatformCurrencyDO.class, metadata);
    }

}
