/*
 * Describes SysMqRetryDO as typed Querydsl paths for building queries over that entity. Its own
 * properties come from the create helpers, and the common base-model properties are reused from a
 * QBaseModel bound to this path. Queries start from the static instance or from a new instance
 * built by one of the three constructors.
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
 * QSysMqRetryDO is a Querydsl query type for SysMqRetryDO
 */
public class QSysMqRetryDO extends EntityPathBase<SysMqRetryDO> {

    /**
     * Fixed so that serialized instances of this serializable path class stay compatible.
     */
    private static final long serialVersionUID = 1452674546L;

    /**
     * Shared default root aliased sysMqRetryDO; build another instance when one query needs two
     * independent aliases.
     */
    public static final QSysMqRetryDO sysMqRetryDO = new QSysMqRetryDO("sysMqRetryDO");

    /**
     * Must come before the inherited fields below, which copy its paths when this object is
     * constructed.
     */
    public final com.dradanex.boot.model.entity.QBaseModel _super = new com.dradanex.boot.model.entity.QBaseModel(this);

    //inherited
    public final NumberPath<Integer> auditDataVersion = _super.auditDataVersion;

    //inherited
    public final NumberPath<Long> belongOrgId = _super.belongOrgId;

    /**
     * A Boolean path, so comparisons on it take Boolean values.
     */
    public final BooleanPath consumer = createBoolean("consumer");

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

    public final StringPath messageId = createString("messageId");

    //inherited
    public final DateTimePath<java.time.LocalDateTime> modifyTime = _super.modifyTime;

    //inherited
    public final NumberPath<Long> modifyUserId = _super.modifyUserId;

    //inherited
    public final StringPath remark = _super.remark;

    public final NumberPath<Integer> retryTimes = createNumber("retryTimes", Integer.class);

    //inherited
    public final NumberPath<Long> secBuId = _super.secBuId;

    //inherited
    public final NumberPath<Long> secOuId = _super.secOuId;

    //inherited
    public final NumberPath<Long> secUserId = _super.secUserId;

    public final DateTimePath<java.time.LocalDateTime> sendTime = createDateTime("sendTime", java.time.LocalDateTime.class);

    /**
     * A LocalDateTime path, so sendTimeNext can be compared or ordered against other date-time
     * expressions such as sendTime.
     */
    public final DateTimePath<java.time.LocalDateTime> sendTimeNext = createDateTime("sendTimeNext", java.time.LocalDateTime.class);

    //inherited
    public final NumberPath<Long> tenantId = _super.tenantId;

    //inherited
    public final NumberPath<Long> tenantOrgId = _super.tenantOrgId;

    //inherited
    public final StringPath updater = _super.updater;

    /**
     * Creates a root path whose alias is the given variable name.
     */
    public QSysMqRetryDO(String variable) {
        super(SysMqRetryDO.class, PathMetadataFactory.forVariable(variable));
    }

    /**
     * Reuses another path's type and metadata unchanged.
     */
    public QSysMqRetryDO(Path<? extends SysMqRetryDO> path) {
        super(path.getType(), path.getMetadata());
    }

    /**
     * Builds on supplied metadata while keeping the type fixed to SysRetryDO's entity class,
     * SysMqRetryDO.
     */
    public QSysMqRetryDO(PathMetadata metadata) {
        super(SysMqRetryDO.class, metadata);
    }

}
