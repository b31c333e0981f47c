/*
 * Typed Querydsl paths over the DynamicDeployRecordDO entity, which records one deploy run with
 * its type, its configurator code, start and finish times, a finished flag, a success flag and a
 * failure reason. Paths marked inherited come from the _super QBaseModel built with this object as
 * parent, so audit and tenant columns share the same root alias. The other paths are created by
 * property name and must match the entity's field names. Queries can combine these paths, for
 * example finished.isFalse() to select runs that have not completed, or
 * success.isFalse().and(finished.isTrue()) to select completed runs that failed.
 */
package com.dradanex.cloudt.lowcode.dynamic.model.entity;

import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.BooleanPath;
import com.querydsl.core.types.dsl.DateTimePath;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.StringPath;

/**
 * QDynamicDeployRecordDO is a Querydsl query type for DynamicDeployRecordDO
 */
@SuppressWarnings("all")
public class QDynamicDeployRecordDO extends EntityPathBase<DynamicDeployRecordDO> {

    /**
     * Pins the serialized form of this Serializable path class so it does not change when the
     * class is rebuilt.
     */
    private static final long serialVersionUID = -1797957023L;

    /**
     * Default instance aliased "dynamicDeployRecordDO"; joining this entity to itself needs a
     * second instance with another variable name.
     */
    public static final QDynamicDeployRecordDO dynamicDeployRecordDO = new QDynamicDeployRecordDO("dynamicDeployRecordDO");

    /**
     * Declared before the inherited fields because their initializers read from it; if it came
     * later they would be assigned null.
     */
    public final com.dradanex.boot.model.entity.QBaseModel _super = new com.dradanex.boot.model.entity.QBaseModel(this);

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
     * Plain string path, so filtering on deploy type is a string comparison with no check against
     * a fixed set of allowed values.
     */
    public final StringPath deployType = createString("deployType");

    public final StringPath dynamicConfiguratorCode = createString("dynamicConfiguratorCode");

    /**
     * 失败原因
     */
    public final StringPath failReason = createString("failReason");

    /**
     * BooleanPath offers isTrue() and isFalse(), and these do not match rows where the column is
     * null; finding unset rows needs isNull().
     */
    public final BooleanPath finished = createBoolean("finished");

    /**
     * 完成/失败时间
     */
    public final DateTimePath<java.time.LocalDateTime> finishTime = createDateTime("finishTime", java.time.LocalDateTime.class);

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

    /**
     * 开始时间
     */
    public final DateTimePath<java.time.LocalDateTime> startTime = createDateTime("startTime", java.time.LocalDateTime.class);

    /**
     * Kept separate from finished, so a query can tell apart runs that are still going, runs that
     * finished and succeeded, and runs that finished and failed.
     */
    public final BooleanPath success = createBoolean("success");

    //inherited
    public final NumberPath<Long> tenantId = _super.tenantId;

    //inherited
    public final NumberPath<Long> tenantOrgId = _super.tenantOrgId;

    //inherited
    public final StringPath updater = _super.updater;

    /**
     * The variable string becomes the alias used in the rendered query.
     */
    public QDynamicDeployRecordDO(String variable) {
        super(DynamicDeployRecordDO.class, PathMetadataFactory.forVariable(variable));
    }

    /**
     * Copies the type and metadata of the given path, so the new instance refers to the same
     * alias.
     */
    public QDynamicDeployRecordDO(Path<? extends DynamicDeployRecordDO> path) {
        super(path.getType(), path.getMetadata());
    }

    /**
     * Builds the path from metadata the caller supplies, with the entity class fixed to
     * DynamicDeployRecordDO.
     */
    public QDynamicDeployRecordDO(PathMetadata metadata) {
        super(DynamicDeployRecordDO.class, metadata);
    }

}
