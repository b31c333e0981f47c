/*
 * Querydsl query type for TaskInstanceDO, exposing typed paths for the current node, instance
 * status, error text, start and end times, trace id and version, next to the shared BaseModel
 * paths reused from _super. Queries begin from the static taskInstanceDO alias or from a
 * constructor and combine these paths into predicates and orderings.
 */
package com.dradanex.cloudt.system.infinity.bpmn.data.entity;

import com.dradanex.boot.model.entity.QBaseModel;
import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.DateTimePath;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.StringPath;

public class QTaskInstanceDO extends EntityPathBase<TaskInstanceDO> {

    private static final long serialVersionUID = -1495409125L;

    public static final QTaskInstanceDO taskInstanceDO = new QTaskInstanceDO("taskInstanceDO");

    public final QBaseModel _super = new QBaseModel(this);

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

    public final StringPath currNodeId = createString("currNodeId");

    public final StringPath currNodeName = createString("currNodeName");

    //inherited
    public final NumberPath<Integer> deleteFlag = _super.deleteFlag;

    /**
     * DateTimePath over LocalDateTime supports before, after and between, and endTime.isNull()
     * selects rows that have no end time stored.
     */
    public final DateTimePath<java.time.LocalDateTime> endTime = createDateTime("endTime", java.time.LocalDateTime.class);

    public final StringPath errorMessage = createString("errorMessage");

    //inherited
    public final NumberPath<Long> id = _super.id;

    /**
     * Unlike the Integer status paths of the other task query types, instanceStatus is a
     * StringPath, so comparisons take string values.
     */
    public final StringPath instanceStatus = createString("instanceStatus");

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

    public final DateTimePath<java.time.LocalDateTime> startTime = createDateTime("startTime", java.time.LocalDateTime.class);

    /**
     * The property name taskCode also appears in QTaskDefineDO and QTaskVersionDO, so a condition
     * such as taskInstanceDO.taskCode.eq(taskDefineDO.taskCode) compares two StringPaths directly.
     */
    public final StringPath taskCode = createString("taskCode");

    //inherited
    public final NumberPath<Long> tenantId = _super.tenantId;

    //inherited
    public final NumberPath<Long> tenantOrgId = _super.tenantOrgId;

    public final StringPath traceId = createString("traceId");

    //inherited
    public final StringPath updater = _super.updater;

    /**
     * Created on this entity itself and separate from the inherited auditDataVersion path.
     */
    public final NumberPath<Integer> version = createNumber("version", Integer.class);

    public QTaskInstanceDO(String variable) {
        super(TaskInstanceDO.class, PathMetadataFactory.forVariable(variable));
    }

    /**
     * Takes over the given path's type and metadata unchanged, which may name a subtype or a path
     * below another parent.
     */
    public QTaskInstanceDO(Path<? extends TaskInstanceDO> path) {
        super(path.getType(), path.getMetadata());
    }

    public QTaskInstanceDO(PathMetadata metadata) {
        super(TaskInstanceDO.class, metadata);
    }

}
