/*
 * Querydsl query metamodel for SysTodoRecordDO, exposing one typed path per entity property so
 * record queries can be built without string property names. The static sysTodoRecordDO instance
 * is the default alias. BaseModel's columns come through the _super child path, and the same-named
 * fields reuse those paths rather than recreating them. The record's own columns are created here
 * against this root: taskCode, the handler and delegate ids, and the read, assign and complete
 * times.
 */
package com.dradanex.cloudt.system.model.entity;

import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.DateTimePath;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.StringPath;

public class QSysTodoRecordDO extends EntityPathBase<SysTodoRecordDO> {

    private static final long serialVersionUID = -2060122849;

    public static final QSysTodoRecordDO sysTodoRecordDO = new QSysTodoRecordDO("sysTodoRecordDO");

    /**
     * Must be initialised before the inherited fields below, because their initialisers read from
     * it and field initialisers run in declaration order.
     */
    public final com.dradanex.boot.model.entity.QBaseModel _super = new com.dradanex.boot.model.entity.QBaseModel(this);

    public final StringPath actionComment = createString("actionComment");

    public final StringPath actionType = createString("actionType");

    public final DateTimePath<java.time.LocalDateTime> assignTime = createDateTime("assignTime", java.time.LocalDateTime.class);

    public final NumberPath<Integer> auditDataVersion = _super.auditDataVersion;

    public final NumberPath<Long> belongOrgId = _super.belongOrgId;

    public final DateTimePath<java.time.LocalDateTime> completeTime = createDateTime("completeTime", java.time.LocalDateTime.class);

    public final DateTimePath<java.time.LocalDateTime> createTime = _super.createTime;

    public final NumberPath<Long> createUserId = _super.createUserId;

    public final StringPath creator = _super.creator;

    public final NumberPath<Long> delegateRecordId = createNumber("delegateRecordId", Long.class);

    public final NumberPath<Long> delegateUserId = createNumber("delegateUserId", Long.class);

    public final NumberPath<Integer> deleteFlag = _super.deleteFlag;

    public final NumberPath<Long> handlerUserId = createNumber("handlerUserId", Long.class);

    public final NumberPath<Long> id = _super.id;

    public final DateTimePath<java.time.LocalDateTime> modifyTime = _super.modifyTime;

    public final NumberPath<Long> modifyUserId = _super.modifyUserId;

    public final DateTimePath<java.time.LocalDateTime> readTime = createDateTime("readTime", java.time.LocalDateTime.class);

    public final StringPath remark = _super.remark;

    public final NumberPath<Long> secBuId = _super.secBuId;

    public final NumberPath<Long> secOuId = _super.secOuId;

    public final NumberPath<Long> secUserId = _super.secUserId;

    /**
     * Uses the same property name and type as QSysTodoDO.taskCode, so the two can be compared in a
     * join condition, for example sysTodoRecordDO.taskCode.eq(sysTodoDO.taskCode).
     */
    public final StringPath taskCode = createString("taskCode");

    public final NumberPath<Long> tenantId = _super.tenantId;

    public final NumberPath<Long> tenantOrgId = _super.tenantOrgId;

    public final StringPath updater = _super.updater;

    public QSysTodoRecordDO(String variable) {
        super(SysTodoRecordDO.class, PathMetadataFactory.forVariable(variable));
    }

    public QSysTodoRecordDO(Path<? extends SysTodoRecordDO> path) {
        super(path.getType(), path.getMetadata());
    }

    /**
     * Takes ready-made metadata, such as metadata built for a property under another path, while
     * fixing the type to SysTodoRecordDO.
     */
    public QSysTodoRecordDO(PathMetadata metadata) {
        super(SysTodoRecordDO.class, metadata);
    }

}
