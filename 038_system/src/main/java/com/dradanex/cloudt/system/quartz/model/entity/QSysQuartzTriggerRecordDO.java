/*
 * Querydsl query type for SysQuartzTriggerRecordDO, giving one typed path for each column of a job
 * run record, such as fireTime, success and failMsg. Inherited fields point at the QBaseModel
 * paths held in _super. The static sysQuartzTriggerRecordDO instance is the default root for
 * queries.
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
 * QSysQuartzTriggerRecordDO is a Querydsl query type for SysQuartzTriggerRecordDO
 */
public class QSysQuartzTriggerRecordDO extends EntityPathBase<SysQuartzTriggerRecordDO> {

    private static final long serialVersionUID = -494522379L;

    /**
     * Default alias "sysQuartzTriggerRecordDO"; two references to the table in one query need
     * separate instances.
     */
    public static final QSysQuartzTriggerRecordDO sysQuartzTriggerRecordDO = new QSysQuartzTriggerRecordDO("sysQuartzTriggerRecordDO");

    /**
     * Holds the BaseModel paths, with this as parent, so inherited columns use the same alias.
     */
    public final com.dradanex.boot.model.entity.QBaseModel _super = new com.dradanex.boot.model.entity.QBaseModel(this);

    /**
     * Inherited paths copy _super's objects, so _super must be initialised above them in
     * declaration order.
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

    public final StringPath failMsg = createString("failMsg");

    public final DateTimePath<java.time.LocalDateTime> finishedTime = createDateTime("finishedTime", java.time.LocalDateTime.class);

    /**
     * firedType is a plain string path because the entity stores it as a String, so filters
     * compare it against text rather than an enum.
     */
    public final StringPath firedType = createString("firedType");

    /**
     * fireTime and scheduledTime are separate paths for the actual and planned times; fireTime is
     * indexed on the table, so range filters on it can use that index.
     */
    public final DateTimePath<java.time.LocalDateTime> fireTime = createDateTime("fireTime", java.time.LocalDateTime.class);

    public final StringPath fullFailMsg = createString("fullFailMsg");

    //inherited
    public final NumberPath<Long> id = _super.id;

    public final StringPath jobCode = createString("jobCode");

    public final StringPath jobDataMap = createString("jobDataMap");

    //inherited
    public final DateTimePath<java.time.LocalDateTime> modifyTime = _super.modifyTime;

    //inherited
    public final NumberPath<Long> modifyUserId = _super.modifyUserId;

    //inherited
    public final StringPath remark = _super.remark;

    public final DateTimePath<java.time.LocalDateTime> scheduledTime = createDateTime("scheduledTime", java.time.LocalDateTime.class);

    //inherited
    public final NumberPath<Long> secBuId = _super.secBuId;

    //inherited
    public final NumberPath<Long> secOuId = _super.secOuId;

    //inherited
    public final NumberPath<Long> secUserId = _super.secUserId;

    /**
     * A Boolean path; rows where success is null match neither isTrue() nor isFalse().
     */
    public final BooleanPath success = createBoolean("success");

    //inherited
    public final NumberPath<Long> tenantId = _super.tenantId;

    //inherited
    public final NumberPath<Long> tenantOrgId = _super.tenantOrgId;

    public final StringPath triggerJobDataMap = createString("triggerJobDataMap");

    //inherited
    public final StringPath updater = _super.updater;

    /**
     * Builds a root path for a new alias variable.
     */
    public QSysQuartzTriggerRecordDO(String variable) {
        super(SysQuartzTriggerRecordDO.class, PathMetadataFactory.forVariable(variable));
    }

    public QSysQuartzTriggerRecordDO(Path<? extends SysQuartzTriggerRecordDO> path) {
        super(path.getType(), path.getMetadata());
    }

    public QSysQuartzTriggerRecordDO(PathMetadata metadata) {
        super(SysQuartzTriggerRecordDO.class, metadata);
    }

}
