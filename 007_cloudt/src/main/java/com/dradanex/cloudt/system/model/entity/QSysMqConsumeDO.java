/*
 * Maps SysMqConsumeDO to Querydsl path objects, so consume records can be queried by message ID,
 * consumer, outcome or time in a typed way. Columns of this entity are created here by property
 * name. The base audit, tenant and security columns are reused from the QBaseModel in _super, so
 * each appears under both names as one object. The static instance is the standard alias, and the
 * constructors build others from a variable, an existing path, or metadata.
 */
package com.dradanex.cloudt.system.model.entity;

import com.dradanex.boot.model.entity.QBaseModel;
import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.BooleanPath;
import com.querydsl.core.types.dsl.DateTimePath;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.StringPath;

import java.time.LocalDateTime;

/**
 * QSysMqConsumeDO is a Querydsl query type for SysMqConsumeDO
 */
public class QSysMqConsumeDO extends EntityPathBase<SysMqConsumeDO> {

    private static final long serialVersionUID = 742239878L;

    public static final QSysMqConsumeDO sysMqConsumeDO = new QSysMqConsumeDO("sysMqConsumeDO");

    /**
     * Has to be declared before the inherited fields, because they read from it and initializers
     * run top to bottom.
     */
    public final QBaseModel _super = new QBaseModel(this);

    public final StringPath appCode = createString("appCode");

    //inherited
    public final NumberPath<Integer> auditDataVersion = _super.auditDataVersion;

    //inherited
    public final NumberPath<Long> belongOrgId = _super.belongOrgId;

    public final StringPath consumerIp = createString("consumerIp");

    public final StringPath consumerName = createString("consumerName");

    /**
     * Supports before, after and between on LocalDateTime, e.g. to select records consumed within
     * a time window.
     */
    public final DateTimePath<java.time.LocalDateTime> consumeTime = createDateTime("consumeTime", java.time.LocalDateTime.class);

    /**
     * Numeric path, so aggregates such as costTime.sum() or costTime.avg() and comparisons like
     * gt(1000L) can be built from it.
     */
    public final NumberPath<Long> costTime = createNumber("costTime", Long.class);

    //inherited
    public final DateTimePath<java.time.LocalDateTime> createTime = _super.createTime;

    //inherited
    public final NumberPath<Long> createUserId = _super.createUserId;

    //inherited
    public final StringPath creator = _super.creator;

    //inherited
    public final NumberPath<Integer> deleteFlag = _super.deleteFlag;

    public final StringPath failReason = createString("failReason");

    //inherited
    public final NumberPath<Long> id = _super.id;

    public final StringPath messageId = createString("messageId");

    //inherited
    public final DateTimePath<java.time.LocalDateTime> modifyTime = _super.modifyTime;

    //inherited
    public final NumberPath<Long> modifyUserId = _super.modifyUserId;

    /**
     * Kept as a separate path from messageId, so one query can filter on either column or compare
     * them with messageId.eq(originalMessageId).
     */
    public final StringPath originalMessageId = createString("originalMessageId");

    public final NumberPath<Long> recordId = createNumber("recordId", Long.class);

    //inherited
    public final StringPath remark = _super.remark;

    //inherited
    public final NumberPath<Long> secBuId = _super.secBuId;

    //inherited
    public final NumberPath<Long> secOuId = _super.secOuId;

    //inherited
    public final NumberPath<Long> secUserId = _super.secUserId;

    public final BooleanPath success = createBoolean("success");

    //inherited
    public final NumberPath<Long> tenantId = _super.tenantId;

    //inherited
    public final NumberPath<Long> tenantOrgId = _super.tenantOrgId;

    //inherited
    public final StringPath updater = _super.updater;

    public QSysMqConsumeDO(String variable) {
        super(SysMqConsumeDO.class, PathMetadataFactory.forVariable(variable));
    }

    public QSysMqConsumeDO(Path<? extends SysMqConsumeDO> path) {
        super(path.getType(), path.getMetadata());
    }

    public QSysMqConsumeDO(PathMetadata metadata) {
        super(SysMqConsumeDO.class, metadata);
    }

}
