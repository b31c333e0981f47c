/*
 * Exposes the SysPlatformNextNumberDO properties as typed Querydsl paths, so queries on this table
 * can be written without string column names. The inherited audit, tenant and security columns are
 * reused from the QBaseModel held in _super. The code, name, period, counter and flag columns are
 * created on this path. Callers can start from the static instance and add a new alias only when
 * the table appears twice in one query.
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
 * QSysPlatformNextNumberDO is a Querydsl query type for SysPlatformNextNumberDO
 */
public class QSysPlatformNextNumberDO extends EntityPathBase<SysPlatformNextNumberDO> {

    private static final long serialVersionUID = 1207546195L;

    public static final QSysPlatformNextNumberDO sysPlatformNextNumberDO = new QSysPlatformNextNumberDO("sysPlatformNextNumberDO");

    /**
     * This must come before every field that copies a path from it. Field initializers run top to
     * bottom, and a later position would leave those copies null.
     */
    public final com.dradanex.boot.model.entity.QBaseModel _super = new com.dradanex.boot.model.entity.QBaseModel(this);

    public final StringPath appCode = createString("appCode");

    public final NumberPath<Integer> auditDataVersion = _super.auditDataVersion;

    public final NumberPath<Long> belongOrgId = _super.belongOrgId;

    public final StringPath code = createString("code");

    public final DateTimePath<java.time.LocalDateTime> createTime = _super.createTime;

    public final NumberPath<Long> createUserId = _super.createUserId;

    public final StringPath creator = _super.creator;

    public final NumberPath<Integer> deleteFlag = _super.deleteFlag;

    public final BooleanPath enabled = createBoolean("enabled");

    public final NumberPath<Long> id = _super.id;

    public final BooleanPath internal = createBoolean("internal");

    public final DateTimePath<java.time.LocalDateTime> modifyTime = _super.modifyTime;

    public final NumberPath<Long> modifyUserId = _super.modifyUserId;

    public final StringPath name = createString("name");

    /**
     * nextNumber is a Long path while step is an Integer path, so an expression such as
     * nextNumber.add(step) keeps the receiver's Long type.
     */
    public final NumberPath<Long> nextNumber = createNumber("nextNumber", Long.class);

    public final StringPath nnPeriod = createString("nnPeriod");

    public final DateTimePath<java.time.LocalDateTime> nnTime = createDateTime("nnTime", java.time.LocalDateTime.class);

    public final StringPath remark = _super.remark;

    public final NumberPath<Long> secBuId = _super.secBuId;

    public final NumberPath<Long> secOuId = _super.secOuId;

    public final NumberPath<Long> secUserId = _super.secUserId;

    public final NumberPath<Integer> step = createNumber("step", Integer.class);

    public final NumberPath<Long> tenantId = _super.tenantId;

    public final NumberPath<Long> tenantOrgId = _super.tenantOrgId;

    public final StringPath updater = _super.updater;

    /**
     * This is a column of its own, separate from the inherited auditDataVersion even though both
     * are Integer paths, so a filter must name the one it means.
     */
    public final NumberPath<Integer> version = createNumber("version", Integer.class);

    public QSysPlatformNextNumberDO(String variable) {
        super(SysPlatformNextNumberDO.class, PathMetadataFactory.forVariable(variable));
    }

    /**
     * Reuses the type and metadata of an existing path, so the new instance refers to the same
     * alias as that path.
     */
    public QSysPlatformNextNumberDO(Path<? extends SysPlatformNextNumberDO> path) {
        super(path.getType(), path.getMetadata());
    }

    public QSysPlatformNextNumberDO(PathMetadata metadata) {
        super(SysPlatformNextNumberDO.class, metadata);
    }

}
