/*
 * Typed Querydsl paths for warning rule definitions: the scene and code a rule belongs to, when it
 * runs, who receives its notices and how often. Time-of-day settings such as execStartTime and the
 * workday window are time paths over LocalTime, so they compare as clock times with no date part.
 * Flags for enabling the rule, for the recipient modes and for holiday or workday exclusion are
 * boolean paths. Settings such as recvUserIds, recvRoleCodes and sendTypes are plain string paths.
 * Audit and tenant columns come from the base model's path object rooted at this alias.
 */
package com.dradanex.cloudt.system.modules.warning.service.model.entity;

import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.BooleanPath;
import com.querydsl.core.types.dsl.DateTimePath;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.StringPath;
import com.querydsl.core.types.dsl.TimePath;

/**
 * QSysWarningRuleDO is a Querydsl query type for SysWarningRuleDO
 */
@SuppressWarnings("all")
public class QSysWarningRuleDO extends EntityPathBase<SysWarningRuleDO> {

    private static final long serialVersionUID = 2103773780L;

    public static final QSysWarningRuleDO sysWarningRuleDO = new QSysWarningRuleDO("sysWarningRuleDO");

    /**
     * Declared before the inherited fields, which copy their paths from it during construction.
     */
    public final com.dradanex.boot.model.entity.QBaseModel _super = new com.dradanex.boot.model.entity.QBaseModel(this);

    public final NumberPath<Integer> auditDataVersion = _super.auditDataVersion;

    public final NumberPath<Long> belongOrgId = _super.belongOrgId;

    //inherited
    public final DateTimePath<java.time.LocalDateTime> createTime = _super.createTime;

    //inherited
    public final NumberPath<Long> createUserId = _super.createUserId;

    //inherited
    public final StringPath creator = _super.creator;

    public final NumberPath<Integer> customNoticeRate = createNumber("customNoticeRate", Integer.class);

    //inherited
    public final NumberPath<Integer> deleteFlag = _super.deleteFlag;

    public final StringPath description = createString("description");

    /**
     * Boolean path for the enabled flag. A filter with isTrue also leaves out rows where the flag
     * is null.
     */
    public final BooleanPath enabled = createBoolean("enabled");

    public final BooleanPath enabledRecvByRole = createBoolean("enabledRecvByRole");

    public final BooleanPath enabledRecvByUser = createBoolean("enabledRecvByUser");

    public final BooleanPath excludedHolidays = createBoolean("excludedHolidays");

    public final BooleanPath excludedWorkday = createBoolean("excludedWorkday");

    /**
     * Time path over LocalTime. Comparisons with before, after or between work on the time of day
     * alone, so a between from 22:00 to 02:00 matches nothing.
     */
    public final TimePath<java.time.LocalTime> execStartTime = createTime("execStartTime", java.time.LocalTime.class);

    /**
     * execTimeType and execTimeValues are both text. The paths offer only string operations, so
     * any structure inside the values is not visible to queries.
     */
    public final StringPath execTimeType = createString("execTimeType");

    public final StringPath execTimeValues = createString("execTimeValues");

    //inherited
    public final NumberPath<Long> id = _super.id;

    //inherited
    public final DateTimePath<java.time.LocalDateTime> modifyTime = _super.modifyTime;

    //inherited
    public final NumberPath<Long> modifyUserId = _super.modifyUserId;

    public final StringPath noticeRateValue = createString("noticeRateValue");

    public final StringPath noticeTmplCode = createString("noticeTmplCode");

    public final BooleanPath onlyPushWarningObj = createBoolean("onlyPushWarningObj");

    /**
     * Receiver role codes and user ids are held as text columns. A query on them sees one string
     * per rule rather than separate entries.
     */
    public final StringPath recvRoleCodes = createString("recvRoleCodes");

    public final StringPath recvUserIds = createString("recvUserIds");

    public final StringPath belongApp = createString("belongApp");

    //inherited
    public final StringPath remark = _super.remark;

    public final StringPath ruleCode = createString("ruleCode");

    public final StringPath ruleName = createString("ruleName");

    public final StringPath scene = createString("scene");

    //inherited
    public final NumberPath<Long> secBuId = _super.secBuId;

    //inherited
    public final NumberPath<Long> secOuId = _super.secOuId;

    //inherited
    public final NumberPath<Long> secUserId = _super.secUserId;

    public final StringPath sendTypes = createString("sendTypes");

    //inherited
    public final NumberPath<Long> tenantId = _super.tenantId;

    //inherited
    public final NumberPath<Long> tenantOrgId = _super.tenantOrgId;

    //inherited
    public final StringPath updater = _super.updater;

    /**
     * Time-of-day path for the workday end. Together with workdayStartTime it can bound a
     * LocalTime window in a query.
     */
    public final TimePath<java.time.LocalTime> workdayEndTime = createTime("workdayEndTime", java.time.LocalTime.class);

    public final TimePath<java.time.LocalTime> workdayStartTime = createTime("workdayStartTime", java.time.LocalTime.class);

    public QSysWarningRuleDO(String variable) {
        super(SysWarningRuleDO.class, PathMetadataFactory.forVariable(variable));
    }

    /**
     * Keeps the given path's own type and metadata, so the alias follows whatever path it was
     * built from.
     */
    public QSysWarningRuleDO(Path<? extends SysWarningRuleDO> path) {
        super(path.getType(), path.getMetadata());
    }

    public QSysWarningRuleDO(PathMetadata metadata) {
        super(SysWarningRuleDO.class, metadata);
    }

}
