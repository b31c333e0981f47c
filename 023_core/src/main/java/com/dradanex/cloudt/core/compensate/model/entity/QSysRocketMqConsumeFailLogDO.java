/*
 * Querydsl query type for the consume-failure log entity. Type-safe predicates and orderings are
 * built from its typed path fields, either through the shared static instance or through an
 * instance made from one of the three constructors. Paths for base-model columns are taken from
 * the embedded QBaseModel, while paths for failure-specific columns are created here by name. Each
 * path's name must match the entity property it stands for, or queries using it fail.
 */
package com.dradanex.cloudt.core.compensate.model.entity;

import com.dradanex.boot.model.entity.QBaseModel;
import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.ArrayPath;
import com.querydsl.core.types.dsl.DateTimePath;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.StringPath;

import java.time.LocalDateTime;

/**
 * QSysRocketMqConsumeFailLogDO is a Querydsl query type for SysRocketMqConsumeFailLogDO
 */
public class QSysRocketMqConsumeFailLogDO extends EntityPathBase<SysRocketMqConsumeFailLogDO> {

    /**
     * Fixed serial version for the serializable path type. It changes only if the class shape is
     * deliberately changed.
     */
    private static final long serialVersionUID = -1894950427L;

    /**
     * Shared root instance with the variable name sysRocketMqConsumeFailLogDO, used as the default
     * alias in queries.
     */
    public static final QSysRocketMqConsumeFailLogDO sysRocketMqConsumeFailLogDO = new QSysRocketMqConsumeFailLogDO("sysRocketMqConsumeFailLogDO");

    /**
     * Base-model paths are attached under this query type. It must be declared before the
     * inherited fields below, because their initializers read from it in declaration order.
     */
    public final com.dradanex.boot.model.entity.QBaseModel _super = new com.dradanex.boot.model.entity.QBaseModel(this);

    /**
     * String path for the alreadyDeal property, created under this root.
     */
    public final StringPath alreadyDeal = createString("alreadyDeal");

    //inherited
    public final NumberPath<Integer> auditDataVersion = _super.auditDataVersion;

    //inherited
    public final NumberPath<Long> belongOrgId = _super.belongOrgId;

    /**
     * Array path over the raw byte[] body property, with Byte as the element type. The property
     * name consumerBoby must match the entity field exactly.
     */
    public final ArrayPath<byte[], Byte> consumerBoby = createArray("consumerBoby", byte[].class);

    public final StringPath consumerGroup = createString("consumerGroup");

    public final StringPath consumerKey = createString("consumerKey");

    public final StringPath consumerTag = createString("consumerTag");

    public final StringPath consumerTopic = createString("consumerTopic");

    //inherited
    public final DateTimePath<java.time.LocalDateTime> createTime = _super.createTime;

    //inherited
    public final NumberPath<Long> createUserId = _super.createUserId;

    //inherited
    public final StringPath creator = _super.creator;

    //inherited
    public final NumberPath<Integer> deleteFlag = _super.deleteFlag;

    //inherited
    public final NumberPath<Long> id = _super.id;

    /**
     * 消息uuid
     */
    public final StringPath messageUuid = createString("messageUuid");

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

    /**
     * Integer path for the typeId property, created under this root.
     */
    public final NumberPath<Integer> typeId = createNumber("typeId", Integer.class);

    //inherited
    public final StringPath updater = _super.updater;

    /**
     * Creates a root path with the given variable name, so a second alias of the same entity can
     * be used in a self-join.
     */
    public QSysRocketMqConsumeFailLogDO(String variable) {
        super(SysRocketMqConsumeFailLogDO.class, PathMetadataFactory.forVariable(variable));
    }

    /**
     * Takes the entity type and metadata of an existing path, so this query type can describe that
     * path.
     */
    public QSysRocketMqConsumeFailLogDO(Path<? extends SysRocketMqConsumeFailLogDO> path) {
        super(path.getType(), path.getMetadata());
    }

    /**
     * Used when this type is reached as a property of another path, with the metadata supplied by
     * the parent.
     */
    public QSysRocketMqConsumeFailLogDO(PathMetadata metadata) {
        super(SysRocketMqConsumeFailLogDO.class, metadata);
    }

}
