/*
 * Describes SysMqMessageDO as typed Querydsl paths, so queries over that entity can filter, sort
 * and project on its properties with checked types instead of strings. Properties declared on the
 * entity get their paths from the create helpers. The shared base-model properties are read from a
 * QBaseModel rooted at this same path. The static instance is the usual query root, and the
 * constructors root the type elsewhere.
 */
package com.dradanex.cloudt.system.model.entity;

import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.BooleanPath;
import com.querydsl.core.types.dsl.DateTimePath;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.StringPath;

/**
 * QSysMqMessageDO is a Querydsl query type for SysMqMessageDO
 */
public class QSysMqMessageDO extends EntityPathBase<SysMqMessageDO> {

    /**
     * EntityPathBase is serializable, and this fixed value keeps the serialized form of the path
     * stable.
     */
    private static final long serialVersionUID = -276767791L;

    /**
     * Default root whose alias is the string given here; a query that uses the entity twice, such
     * as a self-join, needs a second instance with another name so the aliases differ.
     */
    public static final QSysMqMessageDO sysMqMessageDO = new QSysMqMessageDO("sysMqMessageDO");

    /**
     * Built with this as its parent, so its paths render as properties of this entity; it must
     * stay above every field that reads it, because field initializers run in declaration order
     * and an earlier read would find it null.
     */
    public final com.dradanex.boot.model.entity.QBaseModel _super = new com.dradanex.boot.model.entity.QBaseModel(this);

    /**
     * Each create call takes the entity's property name, which is what the path renders to, so the
     * string has to match the field on SysMqMessageDO.
     */
    public final StringPath appCode = createString("appCode");

    //inherited
    public final NumberPath<Integer> auditDataVersion = _super.auditDataVersion;

    //inherited
    public final NumberPath<Long> belongOrgId = _super.belongOrgId;

    public final StringPath businessKey = createString("businessKey");

    public final StringPath channel = createString("channel");

    public final BooleanPath consumed = createBoolean("consumed");

    public final DateTimePath<java.time.LocalDateTime> consumeTime = createDateTime("consumeTime", java.time.LocalDateTime.class);

    //inherited
    public final DateTimePath<java.time.LocalDateTime> createTime = _super.createTime;

    //inherited
    public final NumberPath<Long> createUserId = _super.createUserId;

    //inherited
    public final StringPath creator = _super.creator;

    //inherited
    public final NumberPath<Integer> deleteFlag = _super.deleteFlag;

    public final StringPath failReason = createString("failReason");

    public final DateTimePath<java.time.LocalDateTime> finishTime = createDateTime("finishTime", java.time.LocalDateTime.class);

    //inherited
    public final NumberPath<Long> id = _super.id;

    public final StringPath lastRetryMessageId = createString("lastRetryMessageId");

    public final BooleanPath local = createBoolean("local");

    public final StringPath messageContent = createString("messageContent");

    public final StringPath messageId = createString("messageId");

    //inherited
    public final DateTimePath<java.time.LocalDateTime> modifyTime = _super.modifyTime;

    //inherited
    public final NumberPath<Long> modifyUserId = _super.modifyUserId;

    public final StringPath originalMessageId = createString("originalMessageId");

    //inherited
    public final StringPath remark = _super.remark;

    public final BooleanPath retried = createBoolean("retried");

    public final StringPath retryFailReason = createString("retryFailReason");

    public final NumberPath<Integer> retryTimes = createNumber("retryTimes", Integer.class);

    //inherited
    public final NumberPath<Long> secBuId = _super.secBuId;

    //inherited
    public final NumberPath<Long> secOuId = _super.secOuId;

    //inherited
    public final NumberPath<Long> secUserId = _super.secUserId;

    public final DateTimePath<java.time.LocalDateTime> sendTime = createDateTime("sendTime", java.time.LocalDateTime.class);

    public final BooleanPath success = createBoolean("success");

    /**
     * Declared on this entity itself and kept apart from the inherited tenantId path taken from
     * _super.
     */
    public final NumberPath<Long> sysTenantId = createNumber("sysTenantId", Long.class);

    //inherited
    public final NumberPath<Long> tenantId = _super.tenantId;

    //inherited
    public final NumberPath<Long> tenantOrgId = _super.tenantOrgId;

    //inherited
    public final StringPath updater = _super.updater;

    /**
     * The variable name becomes the alias in rendered queries.
     */
    public QSysMqMessageDO(String variable) {
        super(SysMqMessageDO.class, PathMetadataFactory.forVariable(variable));
    }

    /**
     * Takes both type and metadata from the given path, so the result may describe a subtype.
     */
    public QSysMqMessageDO(Path<? extends SysMqMessageDO> path) {
        super(path.getType(), path.getMetadata());
    }

    /**
     * Keeps the given metadata, for example a child path under another entity, and fixes the type
     * to SysMqMessageDO.
     */
    public QSysMqMessageDO(PathMetadata metadata) {
        super(SysMqMessageDO.class, metadata);
    }

}
