/*
 * Querydsl query type for SysQuartzJobDO: each public field is a typed path naming one entity
 * property, so queries can filter and sort on these properties with compile-time checks. Fields
 * marked inherited reuse the QBaseModel paths for the base entity instead of creating their own.
 * The static sysQuartzJobDO instance is the default root alias.
 */
package com.dradanex.cloudt.system.quartz.model.entity;

import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.BooleanPath;
import com.querydsl.core.types.dsl.DateTimePath;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.StringPath;

/**
 * QSysQuartzJobDO is a Querydsl query type for SysQuartzJobDO
 */
public class QSysQuartzJobDO extends EntityPathBase<SysQuartzJobDO> {

    private static final long serialVersionUID = 1812950985L;

    /**
     * Shared root path with variable name "sysQuartzJobDO"; create another instance with a
     * different variable when the entity appears twice in one query, such as in a self join.
     */
    public static final QSysQuartzJobDO sysQuartzJobDO = new QSysQuartzJobDO("sysQuartzJobDO");

    /**
     * Holds the paths for the BaseModel columns and is built with this as parent, so those paths
     * resolve against the same alias.
     */
    public final com.dradanex.boot.model.entity.QBaseModel _super = new com.dradanex.boot.model.entity.QBaseModel(this);

    /**
     * auditDataVersion and the later inherited fields copy path objects from _super, so they must
     * be declared after _super; field initialisers run in textual order, and an earlier one would
     * read null.
     */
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

    public final StringPath description = createString("description");

    public final BooleanPath enabled = createBoolean("enabled");

    public final DateTimePath<java.time.LocalDateTime> endDate = createDateTime("endDate", java.time.LocalDateTime.class);

    public final StringPath groupCode = createString("groupCode");

    //inherited
    public final NumberPath<Long> id = _super.id;

    public final StringPath jobClass = createString("jobClass");

    public final StringPath jobCode = createString("jobCode");

    public final StringPath jobDataJson = createString("jobDataJson");

    public final StringPath jobName = createString("jobName");

    //inherited
    public final DateTimePath<java.time.LocalDateTime> modifyTime = _super.modifyTime;

    //inherited
    public final NumberPath<Long> modifyUserId = _super.modifyUserId;

    //inherited
    public final StringPath remark = _super.remark;

    public final StringPath scheduleBuilderClass = createString("scheduleBuilderClass");

    public final StringPath scheduleBuilderJson = createString("scheduleBuilderJson");

    //inherited
    public final NumberPath<Long> secBuId = _super.secBuId;

    //inherited
    public final NumberPath<Long> secOuId = _super.secOuId;

    //inherited
    public final NumberPath<Long> secUserId = _super.secUserId;

    /**
     * The path name must match the entity field name exactly, or queries that use this path fail.
     */
    public final DateTimePath<java.time.LocalDateTime> starDate = createDateTime("starDate", java.time.LocalDateTime.class);

    public final NumberPath<Long> sysTenantId = createNumber("sysTenantId", Long.class);

    //inherited
    public final NumberPath<Long> tenantId = _super.tenantId;

    //inherited
    public final NumberPath<Long> tenantOrgId = _super.tenantOrgId;

    //inherited
    public final StringPath updater = _super.updater;

    /**
     * Creates a root path for a new alias variable.
     */
    public QSysQuartzJobDO(String variable) {
        super(SysQuartzJobDO.class, PathMetadataFactory.forVariable(variable));
    }

    /**
     * Wraps an existing path and keeps its type and metadata, giving a typed view of it.
     */
    public QSysQuartzJobDO(Path<? extends SysQuartzJobDO> path) {
        super(path.getType(), path.getMetadata());
    }

    public QSysQuartzJobDO(PathMetadata metadata) {
        super(SysQuartzJobDO.class, metadata);
    }

}
