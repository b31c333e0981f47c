package com.dradanex.cloudt.system.model.entity;

import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.DateTimePath;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.StringPath;

public class QSysTodoDO extends EntityPathBase<SysTodoDO> {

    private static final long serialVersionUID = 1421855534;

    public static final QSysTodoDO sysTodoDO = new QSysTodoDO("sysTodoDO");

    public final com.dradanex.boot.model.entity.QBaseModel _super = new com.dradanex.boot.model.entity.QBaseModel(this);

    public final StringPath appCode = createString("appCode");

    public final NumberPath<Integer> auditDataVersion = _super.auditDataVersion;

    public final NumberPath<Long> belongOrgId = _super.belongOrgId;

    public final StringPath businessKey = createString("businessKey");

    public final StringPath businessName = createString("businessName");

    public final StringPath businessParamJson = createString("businessParamJson");

    public final StringPath businessType = createString("businessType");

    public final DateTimePath<java.time.LocalDateTime> completeTime = createDateTime("completeTime", java.time.LocalDateTime.class);

    public final NumberPath<Long> completorUserId = createNumber("completorUserId", Long.class);

    public final DateTimePath<java.time.LocalDateTime> createTime = _super.createTime;

    public final NumberPath<Long> createUserId = _super.createUserId;

    public final StringPath creator = _super.creator;

    public final NumberPath<Integer> deleteFlag = _super.deleteFlag;

    public final DateTimePath<java.time.LocalDateTime> dueTime = createDateTime("dueTime", java.time.LocalDateTime.class);

    public final NumberPath<Long> id = _super.id;

    public final DateTimePath<java.time.LocalDateTime> modifyTime = _super.modifyTime;

    public final NumberPath<Long> modifyUserId = _super.modifyUserId;

    /**
     * Declared as a NumberPath of Integer, so comparisons such as goe or lt work numerically. The
     * type parameter must stay in step with the entity field's type.
     */
    public final NumberPath<Integer> priorityLevel = createNumber("priorityLevel", Integer.class);

    public final StringPath remark = _super.remark;

    public final NumberPath<Long> secBuId = _super.secBuId;

    public final NumberPath<Long> secOuId = _super.secOuId;

    public final NumberPath<Long> secUserId = _super.secUserId;

    public final StringPath taskCode = createString("taskCode");

    public final StringPath taskContent = createString("taskContent");

    public final NumberPath<Long> taskCreatorId = createNumber("taskCreatorId", Long.class);

    public final StringPath taskStatus = createString("taskStatus");

    public final StringPath taskTitle = createString("taskTitle");

    public final StringPath taskType = createString("taskType");

    public final NumberPath<Long> tenantId = _super.tenantId;

    public final NumberPath<Long> tenantOrgId = _super.tenantOrgId;

    public final StringPath updater = _super.updater;

    /**
     * Creates a root path whose variable name becomes the alias in rendered queries; the static
     * sysTodoDO instance is built this way.
     */
    public QSysTodoDO(String variable) {
        super(SysTodoDO.class, PathMetadataFactory.forVariable(variable));
    }

    /**
     * Takes both type and metadata from the given path, so a path typed to a subclass of SysTodoDO
     * keeps that subtype.
     */
    public QSysTodoDO(Path<? extends SysTodoDO> path) {
        super(path.getType(), path.getMetadata());
    }

    public QSysTodoDO(PathMetadata metadata) {
        super(SysTodoDO.class, metadata);
    }

}
