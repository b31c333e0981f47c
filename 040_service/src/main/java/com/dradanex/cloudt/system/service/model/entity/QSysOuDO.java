/*
 * Gives typed Querydsl paths for every SysOuDO property that queries use. The address, code,
 * contact and legal fields are created on this root. The audit, tenant and security fields are
 * reused from a QBaseModel instance bound to the same path. Together they let a query combine both
 * groups freely, because each field resolves against one alias. The static sysOuDO root serves
 * ordinary queries, and the constructors give other aliases or nested positions.
 */
package com.dradanex.cloudt.system.service.model.entity;

import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.BooleanPath;
import com.querydsl.core.types.dsl.DateTimePath;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.StringPath;

/**
 * QSysOuDO is a Querydsl query type for SysOuDO
 */
public class QSysOuDO extends EntityPathBase<SysOuDO> {

    /**
     * Required by the Serializable contract of EntityPathBase; keep it stable so stored instances
     * still deserialize.
     */
    private static final long serialVersionUID = -1494741081L;

    /**
     * Default root; its variable sysOuDO is the alias that rendered queries use for this entity.
     */
    public static final QSysOuDO sysOuDO = new QSysOuDO("sysOuDO");

    /**
     * Parent-model paths are attached to this root here, and the fields below that copy from it
     * depend on it being initialized first.
     */
    public final com.dradanex.boot.model.entity.QBaseModel _super = new com.dradanex.boot.model.entity.QBaseModel(this);

    public final StringPath address = createString("address");

    public final NumberPath<Integer> auditDataVersion = _super.auditDataVersion;

    public final NumberPath<Long> belongOrgId = _super.belongOrgId;

    public final StringPath cityCode = createString("cityCode");

    public final StringPath countryCode = createString("countryCode");

    public final StringPath countyCode = createString("countyCode");

    public final DateTimePath<java.time.LocalDateTime> createTime = _super.createTime;

    public final NumberPath<Long> createUserId = _super.createUserId;

    public final StringPath creator = _super.creator;

    public final NumberPath<Integer> deleteFlag = _super.deleteFlag;

    public final StringPath email = createString("email");

    public final BooleanPath enabled = createBoolean("enabled");

    public final StringPath icRegisterNo = createString("icRegisterNo");

    public final NumberPath<Long> id = _super.id;

    public final StringPath langJson = createString("langJson");

    /**
     * A numeric Long path, unlike the string codes around it, so ranges and comparisons work:
     * legalOuId.gt(100L) renders as a numeric comparison.
     */
    public final NumberPath<Long> legalOuId = createNumber("legalOuId", Long.class);

    public final StringPath legalPerson = createString("legalPerson");

    public final DateTimePath<java.time.LocalDateTime> modifyTime = _super.modifyTime;

    public final NumberPath<Long> modifyUserId = _super.modifyUserId;

    public final StringPath ouAbbr = createString("ouAbbr");

    public final StringPath ouCode = createString("ouCode");

    public final StringPath ouName = createString("ouName");

    public final StringPath ouType = createString("ouType");

    public final StringPath phone = createString("phone");

    public final StringPath pinyin = createString("pinyin");

    public final StringPath provinceCode = createString("provinceCode");

    public final StringPath region = createString("region");

    public final StringPath remark = _super.remark;

    public final NumberPath<Long> secBuId = _super.secBuId;

    public final NumberPath<Long> secOuId = _super.secOuId;

    public final NumberPath<Long> secUserId = _super.secUserId;

    /**
     * Created on this root with Integer type, so ordering with sortNo.asc() sorts numerically: 2
     * comes before 10.
     */
    public final NumberPath<Integer> sortNo = createNumber("sortNo", Integer.class);

    public final NumberPath<Long> tenantId = _super.tenantId;

    public final NumberPath<Long> tenantOrgId = _super.tenantOrgId;

    public final StringPath updater = _super.updater;

    /**
     * Each call makes an independent root; two instances with different variable names can appear
     * in the same query.
     */
    public QSysOuDO(String variable) {
        super(SysOuDO.class, PathMetadataFactory.forVariable(variable));
    }

    /**
     * Copies the given path's type and metadata, so the result shares that path's alias.
     */
    public QSysOuDO(Path<? extends SysOuDO> path) {
        super(path.getType(), path.getMetadata());
    }

    /**
     * Places this type under the given metadata, as for a property path of another entity.
     */
    public QSysOuDO(PathMetadata metadata) {
        super(SysOuDO.class, metadata);
    }

}
