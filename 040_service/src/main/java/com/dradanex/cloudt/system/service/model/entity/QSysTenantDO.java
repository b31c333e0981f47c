package com.dradanex.cloudt.system.service.model.entity;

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
 * QSysTenantDO is a Querydsl query type for SysTenantDO
 */
public class QSysTenantDO extends EntityPathBase<SysTenantDO> {

    /**
     * Querydsl paths are Serializable, and this value fixes their serialized form; it must not
     * change while serialized instances are still read back.
     */
    private static final long serialVersionUID = -782696853L;

    /**
     * Shared default root. A query that joins this entity to itself needs a second instance with
     * another variable name.
     */
    public static final QSysTenantDO sysTenantDO = new QSysTenantDO("sysTenantDO");

    /**
     * It is constructed with this as parent so that inherited paths render under this root's
     * alias. It must stay above the fields initialised from it, because a forward reference by
     * simple name does not compile.
     */
    public final QBaseModel _super = new QBaseModel(this);

    public final StringPath address = createString("address");

    public final StringPath adminAccount = createString("adminAccount");

    public final NumberPath<Integer> auditDataVersion = _super.auditDataVersion;

    /**
     * A Long-typed NumberPath, so comparisons take Long values, as in baseDataSyncId.eq(3L).
     */
    public final NumberPath<Long> baseDataSyncId = createNumber("baseDataSyncId", Long.class);

    public final NumberPath<Long> databaseSourceId = createNumber("databaseSourceId", Long.class);

    //inherited
    public final NumberPath<Long> belongOrgId = _super.belongOrgId;

    public final StringPath contactNumber = createString("contactNumber");

    //inherited
    public final DateTimePath<java.time.LocalDateTime> createTime = _super.createTime;

    //inherited
    public final NumberPath<Long> createUserId = _super.createUserId;

    //inherited
    public final StringPath creator = _super.creator;

    public final StringPath customDomain = createString("customDomain");

    public final StringPath customer = createString("customer");

    /**
     * A BooleanPath, so it can be used directly as a predicate via isTrue() or isFalse(), or
     * compared with eq(true).
     */
    public final BooleanPath dbInitialized = createBoolean("dbInitialized");

    public final NumberPath<Integer> deleteFlag = _super.deleteFlag;

    public final BooleanPath enabled = createBoolean("enabled");

    //inherited
    public final NumberPath<Long> id = _super.id;

    public final StringPath industry = createString("industry");

    public final StringPath linkman = createString("linkman");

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

    public final NumberPath<Long> sysUserId = createNumber("sysUserId", Long.class);

    public final StringPath tenantCode = createString("tenantCode");

    public final StringPath tenantDomain = createString("tenantDomain");

    //inherited
    public final NumberPath<Long> tenantId = _super.tenantId;

    public final StringPath tenantIsolation = createString("tenantIsolation");

    public final StringPath tenantName = createString("tenantName");

    //inherited
    public final NumberPath<Long> tenantOrgId = _super.tenantOrgId;

    public final StringPath tenantType = createString("tenantType");

    //inherited
    public final StringPath updater = _super.updater;

    /**
     * Root constructor: for example, "t" makes tenantCode render as t.tenantCode.
     */
    public QSysTenantDO(String variable) {
        super(SysTenantDO.class, PathMetadataFactory.forVariable(variable));
    }

    /**
     * Copies type and metadata from another path to the same entity, so both render identically.
     */
    public QSysTenantDO(Path<? extends SysTenantDO> path) {
        super(path.getType(), path.getMetadata());
    }

    /**
     * Wraps supplied metadata, such as a child path under another root, with the entity type fixed
     * to SysTenantDO.
     */
    public QSysTenantDO(PathMetadata metadata) {
        super(SysTenantDO.class, metadata);
    }

}
