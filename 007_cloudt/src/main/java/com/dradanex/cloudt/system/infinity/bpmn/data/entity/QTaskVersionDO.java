/*
 * Typed Querydsl paths over the published-version entity, covering a Long master id, task code,
 * integer status and version, and the text columns taskParam and taskSpel. The shared BaseModel
 * columns come from _super, so both names point at the same path objects. Queries start from the
 * static taskVersionDO alias or from a constructor.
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

/**
 * QTaskVersionDO is a Querydsl query type for TaskVersionDO
 */
public class QTaskVersionDO extends EntityPathBase<TaskVersionDO> {

    private static final long serialVersionUID = 1286506952L;

    /**
     * Root bound to the variable "taskVersionDO"; self-joins need a second instance with a
     * different variable name.
     */
    public static final QTaskVersionDO taskVersionDO = new QTaskVersionDO("taskVersionDO");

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

    //inherited
    public final NumberPath<Long> id = _super.id;

    /**
     * A NumberPath<Long>, so filters take Long values, for example masId.in(ids) with a collection
     * of Long.
     */
    public final NumberPath<Long> masId = createNumber("masId", Long.class);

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

    public final StringPath taskParam = createString("taskParam");

    /**
     * taskSpel and taskParam are plain StringPaths; they support text matching such as like, and
     * queries treat their JSON or SpEL content only as text.
     */
    public final StringPath taskSpel = createString("taskSpel");

    //inherited
    public final NumberPath<Long> tenantId = _super.tenantId;

    //inherited
    public final NumberPath<Long> tenantOrgId = _super.tenantOrgId;

    //inherited
    public final StringPath updater = _super.updater;

    /**
     * Integer path, so the newest version of a task code can be found by ordering on
     * version.desc().
     */
    public final NumberPath<Integer> version = createNumber("version", Integer.class);

    public QTaskVersionDO(String variable) {
        super(TaskVersionDO.class, PathMetadataFactory.forVariable(variable));
    }

    /**
     * Reuses the given path's type and metadata, which may stand for a subtype of TaskVersionDO.
     */
    public QTaskVersionDO(Path<? extends TaskVersionDO> path) {
        super(path.getType(), path.getMetadata());
    }

    public QTaskVersionDO(PathMetadata metadata) {
        super(TaskVersionDO.class, metadata);
    }

}
