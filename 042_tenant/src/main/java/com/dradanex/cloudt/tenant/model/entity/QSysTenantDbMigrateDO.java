/*
 * Querydsl path model for SysTenantDbMigrateDO, giving typed paths for each migration record
 * property so queries avoid string property names. Own properties are built with createString,
 * createNumber, createDateTime and createBoolean using the entity's field names. Base model
 * properties are taken from _super so every path sits under this instance's root. The static
 * instance serves ordinary queries, and the constructors let callers make extra aliases or wrap
 * existing paths.
 */
package com.dradanex.cloudt.tenant.model.entity;

import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.BooleanPath;
import com.querydsl.core.types.dsl.DateTimePath;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.StringPath;

/**
 * QSysTenantDbMigrateDO is a Querydsl query type for SysTenantDbMigrateDO
 */
public class QSysTenantDbMigrateDO extends EntityPathBase<SysTenantDbMigrateDO> {

    /**
     * Serialization version for path instances; altering it rejects earlier serialized forms.
     */
    private static final long serialVersionUID = -411199156L;

    public static final QSysTenantDbMigrateDO sysTenantDbMigrateDO = new QSysTenantDbMigrateDO("sysTenantDbMigrateDO");

    /**
     * Must be initialised before the inherited fields below, as each of them copies a path out of
     * it in declaration order.
     */
    public final com.dradanex.boot.model.entity.QBaseModel _super = new com.dradanex.boot.model.entity.QBaseModel(this);

    public final StringPath appCode = createString("appCode");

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

    /**
     * Long path with no entity path attached, so any join on it needs an explicit condition.
     */
    public final NumberPath<Long> databaseSourceId = createNumber("databaseSourceId", Long.class);

    //inherited
    public final NumberPath<Integer> deleteFlag = _super.deleteFlag;

    public final StringPath failReason = createString("failReason");

    //inherited
    public final NumberPath<Long> id = _super.id;

    /**
     * LocalDateTime paths support before, after and between, for example
     * migrateStartTime.between(a, b) to select records in a time window.
     */
    public final DateTimePath<java.time.LocalDateTime> migrateFinishTime = createDateTime("migrateFinishTime", java.time.LocalDateTime.class);

    public final DateTimePath<java.time.LocalDateTime> migrateStartTime = createDateTime("migrateStartTime", java.time.LocalDateTime.class);

    public final BooleanPath migrateSuccess = createBoolean("migrateSuccess");

    //inherited
    public final DateTimePath<java.time.LocalDateTime> modifyTime = _super.modifyTime;

    //inherited
    public final NumberPath<Long> modifyUserId = _super.modifyUserId;

    //inherited
    public final StringPath remark = _super.remark;

    public final StringPath schemaName = createString("schemaName");

    //inherited
    public final NumberPath<Long> secBuId = _super.secBuId;

    //inherited
    public final NumberPath<Long> secOuId = _super.secOuId;

    //inherited
    public final NumberPath<Long> secUserId = _super.secUserId;

    public final NumberPath<Long> sysTenantId = createNumber("sysTenantId", Long.class);

    //inherited
    public final NumberPath<Long> tenantId = _super.tenantId;

    /**
     * String path; eq compares the stored text as given, and equalsIgnoreCase is available when
     * case should not matter.
     */
    public final StringPath tenantIsolation = createString("tenantIsolation");

    //inherited
    public final NumberPath<Long> tenantOrgId = _super.tenantOrgId;

    //inherited
    public final StringPath updater = _super.updater;

    public QSysTenantDbMigrateDO(String variable) {
        super(SysTenantDbMigrateDO.class, PathMetadataFactory.forVariable(variable));
    }

    public QSysTenantDbMigrateDO(Path<? extends SysTenantDbMigrateDO> path) {
        super(path.getType(), path.getMetadata());
    }

    public QSysTenantDbMigrateDO(PathMetadata metadata) {
        super(SysTenantDbMigrateDO.class, metadata);
    }

}
