/*
 * Querydsl query type for the consume log entity, providing typed paths used to build queries
 * against it. Base-model columns come from the embedded QBaseModel, and the log's own columns
 * (consumer key, group and topic, success flag, failure detail, line number, message ids, queue id
 * and retry count) are created here by property name. The shared static instance serves as the
 * default root, and the constructors build further aliases or nested paths. A path name that
 * differs from the entity property breaks any query built from it.
 */
package com.dradanex.cloudt.core.compensate.model.entity;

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
 * QSysRocketMqConsumeLogDO is a Querydsl query type for SysRocketMqConsumeLogDO
 */
public class QSysRocketMqConsumeLogDO extends EntityPathBase<SysRocketMqConsumeLogDO> {

    /**
     * Serial version for this serializable path class, unrelated to the one for the failure log
     * type.
     */
    private static final long serialVersionUID = 491866211L;

    /**
     * Default root instance whose variable name sysRocketMqConsumeLogDO is used as the alias in
     * generated queries.
     */
    public static final QSysRocketMqConsumeLogDO sysRocketMqConsumeLogDO = new QSysRocketMqConsumeLogDO("sysRocketMqConsumeLogDO");

    /**
     * Declared before the inherited paths, because Java runs field initializers in order and those
     * fields read from this object.
     */
    public final com.dradanex.boot.model.entity.QBaseModel _super = new com.dradanex.boot.model.entity.QBaseModel(this);

    //inherited
    public final NumberPath<Integer> auditDataVersion = _super.auditDataVersion;

    //inherited
    public final NumberPath<Long> belongOrgId = _super.belongOrgId;

    /**
     * Consumer group, key and topic are plain string paths, comparable with eq, like and similar
     * operations.
     */
    public final StringPath consumerGroup = createString("consumerGroup");

    public final StringPath consumerKey = createString("consumerKey");

    public final StringPath consumerTopic = createString("consumerTopic");

    //inherited
    public final DateTimePath<java.time.LocalDateTime> createTime = _super.createTime;

    //inherited
    public final NumberPath<Long> createUserId = _super.createUserId;

    //inherited
    public final StringPath creator = _super.creator;

    //inherited
    public final NumberPath<Integer> deleteFlag = _super.deleteFlag;

    /**
     * String path for the failure detail. Together with isSuccess, which is a boolean path and so
     * supports isTrue and isFalse, it lets queries separate failed consumes from successful ones.
     */
    public final StringPath failDetail = createString("failDetail");

    //inherited
    public final NumberPath<Long> id = _super.id;

    /**
     * 消费是否成功
     */
    public final BooleanPath isSuccess = createBoolean("isSuccess");

    /**
     * 行id
     */
    public final NumberPath<Long> lineNum = createNumber("lineNum", Long.class);

    /**
     * 消息ID
     */
    public final StringPath messageId = createString("messageId");

    /**
     * 消息uuid
     */
    public final StringPath messageUuid = createString("messageUuid");

    //inherited
    public final DateTimePath<java.time.LocalDateTime> modifyTime = _super.modifyTime;

    //inherited
    public final NumberPath<Long> modifyUserId = _super.modifyUserId;

    /**
     * 队列id
     */
    public final NumberPath<Integer> queueId = createNumber("queueId", Integer.class);

    /**
     * 消费重试次数
     */
    public final NumberPath<Integer> reconsumeTimes = createNumber("reconsumeTimes", Integer.class);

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
     * Root constructor. The variable name becomes the alias, so two instances with different names
     * can appear in one query.
     */
    public QSysRocketMqConsumeLogDO(String variable) {
        super(SysRocketMqConsumeLogDO.class, PathMetadataFactory.forVariable(variable));
    }

    /**
     * Wraps an existing path of this entity type and reuses its type and metadata.
     */
    public QSysRocketMqConsumeLogDO(Path<? extends SysRocketMqConsumeLogDO> path) {
        super(path.getType(), path.getMetadata());
    }

    /**
     * Builds this type from supplied metadata, as used when it is nested under another path.
     */
    public QSysRocketMqConsumeLogDO(PathMetadata metadata) {
        super(SysRocketMqConsumeLogDO.class, metadata);
    }

}
