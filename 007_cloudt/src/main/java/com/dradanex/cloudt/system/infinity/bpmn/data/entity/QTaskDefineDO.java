/*
 * Querydsl query type for the TaskDefineDO JPA entity, whose public path fields let queries
 * filter, sort and project on entity properties with checked types instead of string property
 * names. Queries start from the static taskDefineDO alias or from one of the three constructors.
 * The audit, tenant and security fields marked inherited reuse the paths held by _super rather
 * than creating new ones.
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

public class QTaskDefineDO extends EntityPathBase<TaskDefineDO> {

    private static final long serialVersionUID = -231488383L;

    /**
     * Shared root bound to the variable "taskDefineDO", which becomes the query alias; a query
     * joining this entity to itself needs a second instance built with another variable name.
     */
    public static final QTaskDefineDO taskDefineDO = new QTaskDefineDO("taskDefineDO");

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

    //inherited
    public final NumberPath<Integer> deleteFlag = _super.deleteFlag;

    /**
     * Names given to createString must match the entity's field names, such as deletionStrategy
     * rather than the column deletion_strategy, because JPA queries resolve paths by property.
     */
    public final StringPath deletionStrategy = createString("deletionStrategy");

    //inherited
    public final NumberPath<Long> id = _super.id;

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

    public final NumberPath<Integer> status = createNumber("status", Integer.class);

    public final StringPath taskCode = createString("taskCode");

    public final StringPath taskName = createString("taskName");

    public final StringPath taskType = createString("taskType");

    //inherited
    public final NumberPath<Long> tenantId = _super.tenantId;

    //inherited
    public final NumberPath<Long> tenantOrgId = _super.tenantOrgId;

    //inherited
    public final StringPath updater = _super.updater;

    public QTaskDefineDO(String variable) {
        super(TaskDefineDO.class, PathMetadataFactory.forVariable(variable));
    }

    /**
     * Keeps the given path's own type and metadata, so the result may stand for a subtype of
     * TaskDefineDO or hang under another parent path.
     */
    public QTaskDefineDO(Path<? extends TaskDefineDO> path) {
        super(path.getType(), path.getMetadata());
    }

    public QTaskDefineDO(PathMetadata metadata) {
        super(TaskDefineDO.class, metadata);
    }

}
