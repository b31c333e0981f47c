/*
 * Provides typed Querydsl paths for SysPlatformUdcDO. The udcCode, udcName, udcDescribe and
 * parentUdcCode columns and the allowAddValue and allowUpdate flags are registered here by
 * property name. The common base columns are copied from _super. udcCode is a string path, like
 * udcCode in QSysPlatformUdcValueDO, so the two tables can be joined with
 * udc.udcCode.eq(value.udcCode).
 */
package com.dradanex.cloudt.platform.model.entity;

import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.BooleanPath;
import com.querydsl.core.types.dsl.DateTimePath;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.StringPath;

/**
 * QSysPlatformUdcDO is a Querydsl query type for SysPlatformUdcDO
 */
public class QSysPlatformUdcDO extends EntityPathBase<SysPlatformUdcDO> {

    /**
     * This value is part of the serialized form of this path class, and altering it invalidates
     * instances serialized earlier.
     */
    private static final long serialVersionUID = 2020706579L;

    public static final QSysPlatformUdcDO sysPlatformUdcDO = new QSysPlatformUdcDO("sysPlatformUdcDO");

    /**
     * Must stay above the fields assigned from it; otherwise they would be read before it is set
     * and end up null.
     */
    public final com.dradanex.boot.model.entity.QBaseModel _super = new com.dradanex.boot.model.entity.QBaseModel(this);

    /**
     * Each boolean flag supports isTrue() and isFalse(). For example,
     * allowAddValue.isTrue().and(allowUpdate.isTrue()) selects rows where both flags are set.
     */
    public final BooleanPath allowAddValue = createBoolean("allowAddValue");

    public final BooleanPath allowUpdate = createBoolean("allowUpdate");

    public final StringPath appCode = createString("appCode");

    public final NumberPath<Integer> auditDataVersion = _super.auditDataVersion;

    public final NumberPath<Long> belongOrgId = _super.belongOrgId;

    public final DateTimePath<java.time.LocalDateTime> createTime = _super.createTime;

    public final NumberPath<Long> createUserId = _super.createUserId;

    public final StringPath creator = _super.creator;

    public final NumberPath<Integer> deleteFlag = _super.deleteFlag;

    public final NumberPath<Long> id = _super.id;

    public final DateTimePath<java.time.LocalDateTime> modifyTime = _super.modifyTime;

    public final NumberPath<Long> modifyUserId = _super.modifyUserId;

    /**
     * Reaching a parent row means comparing this with udcCode of a second alias, such as new
     * QSysPlatformUdcDO("parent"). The static instance alone cannot express that self-join.
     */
    public final StringPath parentUdcCode = createString("parentUdcCode");

    public final StringPath remark = _super.remark;

    public final NumberPath<Long> secBuId = _super.secBuId;

    public final NumberPath<Long> secOuId = _super.secOuId;

    public final NumberPath<Long> secUserId = _super.secUserId;

    public final NumberPath<Long> tenantId = _super.tenantId;

    public final NumberPath<Long> tenantOrgId = _super.tenantOrgId;

    public final StringPath udcCode = createString("udcCode");

    public final StringPath udcDescribe = createString("udcDescribe");

    public final StringPath udcName = createString("udcName");

    public final StringPath updater = _super.updater;

    public QSysPlatformUdcDO(String variable) {
        super(SysPlatformUdcDO.class, PathMetadataFactory.forVariable(variable));
    }

    public QSysPlatformUdcDO(Path<? extends SysPlatformUdcDO> path) {
        super(path.getType(), path.getMetadata());
    }

    public QSysPlatformUdcDO(PathMetadata metadata) {
        super(SysPlatformUdcDO.class, metadata);
    }

}
