/*
 * Persists one warning rule as a row of sys_warning_rule: the business scene it watches, when it
 * runs, its quiet periods, how often and how it notifies, and who receives the notice. Rows are
 * indexed by ruleCode and by scene. The scene-condition rows in sys_warning_scene_cond refer back
 * to a rule through that same ruleCode string, not through the id inherited from BaseModel.
 * Several settings are stored as comma-separated strings, so callers split and join them; the
 * class only holds and returns the values.
 */
package com.dradanex.cloudt.system.modules.warning.service.model.entity;

import com.dradanex.boot.model.entity.BaseModel;
import com.dradanex.cloudt.common.annotation.Comment;

import java.time.LocalTime;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Index;
import javax.persistence.Table;

/**
 * 预警消息规则定义
 */
@Entity
@Table(name = "sys_warning_rule",
        indexes = {
                @Index(name = "idx_warning_rule_code", columnList = "ruleCode"),
                @Index(name = "idx_warning_rule_scene", columnList = "scene")})
@Comment("预警规则")
public class SysWarningRuleDO extends BaseModel {

    // Fixed so that serialized instances stay readable after the class changes; altering it breaks
    // deserialization of forms written with the old value.
    private static final long serialVersionUID = -364101128303013690L;

    // Business key of the rule. Condition rows and the repository's subqueries match on this
    // value, so changing it on an existing rule leaves its stored conditions pointing at the old
    // code.
    @Comment("规则编码")
    @Column(nullable = false)
    private String ruleCode;

    @Comment("规则名称")
    @Column(nullable = false)
    private String ruleName;

    // A Boolean wrapper, so it is null until set. The annotation's default of 0 only declares an
    // intended default; this class has no initializer that applies it.
    @Comment(value = "启用状态", defaultValue = "0")
    @Column
    private Boolean enabled;

    @Comment("规则描述")
    @Column
    private String description;

    // Indexed alongside ruleCode so rules can be filtered by scene. The value is a code from the
    // named code list, not free text.
    @Comment("业务场景, [UDC]cloudt-system:WARNING_SCENE")
    @Column(nullable = false)
    private String scene;

    @Comment("执行时间类型")
    @Column(nullable = false)
    private String execTimeType;

    // Read according to execTimeType. For a monthly rule, the string 1,15 would select two days of
    // the month, while a custom rule holds full dates.
    @Comment("执行时间值, 以逗号分隔 (周：[一、二、三、四、五、六、日]; 月[1、2、3、4等]; 自定义[yyyy-MM-dd])")
    @Column
    private String execTimeValues;

    // A time of day only, with no date or zone; the days themselves are given by execTimeType and
    // execTimeValues.
    @Comment("执行开始时间, 格式HH:mm:ss")
    @Column
    private LocalTime execStartTime;

    // The workday start and end times below belong to this flag. They are separate columns, and
    // nothing here requires them to be set when the flag is true.
    @Comment("是否开启工作日免打扰")
    @Column
    private Boolean excludedWorkday;

    @Comment("工作日免打扰-开始时间, 格式HH:mm:ss")
    @Column
    private LocalTime workdayStartTime;

    @Comment("工作日免打扰-截止时间, 格式HH:mm:ss")
    @Column
    private LocalTime workdayEndTime;

    @Comment("是否开启节假日免打扰")
    @Column
    private Boolean excludedHolidays;

    @Comment("通知频率")
    @Column
    private String noticeRateValue;

    // Whole minutes; for example, 30 means a notice every half hour. It is a separate column from
    // noticeRateValue.
    @Comment("自定义通知频率值(分钟)")
    @Column
    private Integer customNoticeRate;

    @Comment("消息模板编码")
    @Column
    private String noticeTmplCode;

    @Comment("推送方式, 多个以逗号分隔")
    @Column
    private String sendTypes;

    // This flag and recvRoleCodes are independent columns, so a role list may be stored while the
    // flag is false or null.
    @Comment(value = "推送对象-按角色", defaultValue = "0")
    @Column
    private Boolean enabledRecvByRole;

    @Comment("推送对象-角色编码, 多个以逗号分隔")
    @Column
    private String recvRoleCodes;

    @Comment(value = "推送对象-仅针对预警对象", defaultValue = "0")
    @Column
    private Boolean onlyPushWarningObj;

    // Works the same way as the role flag: recvUserIds is kept whatever this flag holds.
    @Comment(value = "推送对象-按用户", defaultValue = "0")
    @Column
    private Boolean enabledRecvByUser;

    @Comment("推送对象-用户ID, 多个以逗号分隔")
    @Column
    private String recvUserIds;

    // Like sendTypes and the recipient lists, several codes share one string column.
    @Comment("所属应用编码, 多个以逗号分隔")
    @Column
    private String belongApp;

    // The accessors read and write the fields as given, with no trimming, validation or copying,
    // so comma-separated values keep whatever spacing callers pass in.
    public String getRuleCode() {
        return ruleCode;
    }

    public void setRuleCode(String ruleCode) {
        this.ruleCode = ruleCode;
    }

    public String getRuleName() {
        return ruleName;
    }

    public void setRuleName(String ruleName) {
        this.ruleName = ruleName;
    }

    public Boolean getEnabled() {
        return enabled;
    }

    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getScene() {
        return scene;
    }

    public void setScene(String scene) {
        this.scene = scene;
    }

    public String getExecTimeType() {
        return execTimeType;
    }

    public void setExecTimeType(String execTimeType) {
        this.execTimeType = execTimeType;
    }

    public String getExecTimeValues() {
        return execTimeValues;
    }

    public void setExecTimeValues(String execTimeValues) {
        this.execTimeValues = execTimeValues;
    }

    public LocalTime getExecStartTime() {
        return execStartTime;
    }

    public void setExecStartTime(LocalTime execStartTime) {
        this.execStartTime = execStartTime;
    }

    public Boolean getExcludedWorkday() {
        return excludedWorkday;
    }

    public void setExcludedWorkday(Boolean excludedWorkday) {
        this.excludedWorkday = excludedWorkday;
    }

    public LocalTime getWorkdayStartTime() {
        return workdayStartTime;
    }

    public void setWorkdayStartTime(LocalTime workdayStartTime) {
        this.workdayStartTime = workdayStartTime;
    }

    public LocalTime getWorkdayEndTime() {
        return workdayEndTime;
    }

    public void setWorkdayEndTime(LocalTime workdayEndTime) {
        this.workdayEndTime = workdayEndTime;
    }

    public Boolean getExcludedHolidays() {
        return excludedHolidays;
    }

    public void setExcludedHolidays(Boolean excludedHolidays) {
        this.excludedHolidays = excludedHolidays;
    }

    public String getNoticeRateValue() {
        return noticeRateValue;
    }

    public void setNoticeRateValue(String noticeRateValue) {
        this.noticeRateValue = noticeRateValue;
    }

    public Integer getCustomNoticeRate() {
        return customNoticeRate;
    }

    public void setCustomNoticeRate(Integer customNoticeRate) {
        this.customNoticeRate = customNoticeRate;
    }

    public String getNoticeTmplCode() {
        return noticeTmplCode;
    }

    public void setNoticeTmplCode(String noticeTmplCode) {
        this.noticeTmplCode = noticeTmplCode;
    }

    public String getSendTypes() {
        return sendTypes;
    }

    public void setSendTypes(String sendTypes) {
        this.sendTypes = sendTypes;
    }

    public Boolean getEnabledRecvByRole() {
        return enabledRecvByRole;
    }

    public void setEnabledRecvByRole(Boolean enabledRecvByRole) {
        this.enabledRecvByRole = enabledRecvByRole;
    }

    public String getRecvRoleCodes() {
        return recvRoleCodes;
    }

    public void setRecvRoleCodes(String recvRoleCodes) {
        this.recvRoleCodes = recvRoleCodes;
    }

    public Boolean getOnlyPushWarningObj() {
        return onlyPushWarningObj;
    }

    public void setOnlyPushWarningObj(Boolean onlyPushWarningObj) {
        this.onlyPushWarningObj = onlyPushWarningObj;
    }

    public Boolean getEnabledRecvByUser() {
        return enabledRecvByUser;
    }

    public void setEnabledRecvByUser(Boolean enabledRecvByUser) {
        this.enabledRecvByUser = enabledRecvByUser;
    }

    public String getRecvUserIds() {
        return recvUserIds;
    }

    public void setRecvUserIds(String recvUserIds) {
        this.recvUserIds = recvUserIds;
    }

    public String getBelongApp() {
        return belongApp;
    }

    public void setBelongApp(String belongApp) {
        this.belongApp = belongApp;
    }
}
