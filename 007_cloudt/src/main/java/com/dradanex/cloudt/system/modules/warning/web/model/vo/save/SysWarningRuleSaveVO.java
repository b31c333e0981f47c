/*
 * Request body for creating or editing a warning rule, checked with Bean Validation. The top level
 * holds identity, name, scene and enabled flag. Three nested types cover the rest: SceneCondition
 * for the business conditions, ExecTime for when the rule runs and how often it notifies, and
 * NoticeMsg for the template, channels and recipients. @Valid on the nested fields cascades
 * checking into them, so a single validation call on this object reports violations at every
 * level. The class has no logic of its own; all rules are the constraint annotations.
 */
package com.dradanex.cloudt.system.modules.warning.web.model.vo.save;

import com.dradanex.cloudt.system.constant.MsgSendTypeEnum;
import com.dradanex.cloudt.system.modules.warning.common.SysWarningNoticeRateEnum;
import com.dradanex.cloudt.system.modules.warning.common.SysWarningOprEnum;
import com.dradanex.cloudt.system.modules.warning.common.SysWarningRelEnum;
import com.dradanex.cloudt.system.modules.warning.common.SysWarningTimeEnum;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.time.LocalTime;
import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

/**
 * 预警规则保存参数
 */
@ApiModel(description = "预警规则保存参数")
public class SysWarningRuleSaveVO implements Serializable {
    /**
     * A fixed ID keeps serialized forms, including the nested static classes, compatible across
     * recompiles.
     */
    private static final long serialVersionUID = 8097164039403713631L;

    /**
     * Carries no constraint, so a null id passes validation. Nothing in this class enforces the
     * "required when editing" rule stated in its description.
     */
    @ApiModelProperty(value = "规则ID，编辑时不可为空", position = 1)
    private Long id;
    /**
     * Also unconstrained: null, empty or whitespace-only codes all pass validation.
     */
    @ApiModelProperty(value = "规则编码，为空则自动生成", position = 2)
    private String ruleCode;
    @NotBlank(message = "规则名称不能为空")
    @ApiModelProperty(value = "规则名称", position = 3, required = true)
    private String ruleName;
    /**
     * No constraint, so null passes validation. Any default for a missing value is not applied
     * here.
     */
    @ApiModelProperty(value = "启用状态, 默认禁用", position = 4)
    private Boolean enabled;
    @ApiModelProperty(value = "规则描述", position = 5)
    private String description;
    @NotBlank(message = "业务场景不能为空")
    @ApiModelProperty(value = "业务场景, [UDC]cloudt-system:WARNING_SCENE", position = 11, required = true)
    private String scene;
    @ApiModelProperty(value = "业务规则的条件列表", position = 12)
    @Valid
    private List<SceneCondition> sceneConditionList;

    @NotNull(message = "执行条件不能为空")
    @Valid
    @ApiModelProperty(value = "执行条件(时间)", position = 13, required = true)
    private ExecTime timeCondition;

    /**
     * Same pairing as timeCondition: the notice must be present and its template and send types
     * are validated too.
     */
    @NotNull(message = "消息通知不能为空")
    @Valid
    @ApiModelProperty(value = "消息通知", position = 14, required = true)
    private NoticeMsg notice;

    public Long getId() {
        return id;
    }

    public String getRuleCode() {
        return ruleCode;
    }

    public String getRuleName() {
        return ruleName;
    }

    public Boolean getEnabled() {
        return enabled;
    }

    public String getDescription() {
        return description;
    }

    public String getScene() {
        return scene;
    }

    /**
     * Returns the stored list itself, so callers can change the conditions held by this object.
     */
    public List<SceneCondition> getSceneConditionList() {
        return sceneConditionList;
    }

    public ExecTime getTimeCondition() {
        return timeCondition;
    }

    public NoticeMsg getNotice() {
        return notice;
    }

    public void setId(final Long id) {
        this.id = id;
    }

    public void setRuleCode(final String ruleCode) {
        this.ruleCode = ruleCode;
    }

    public void setRuleName(final String ruleName) {
        this.ruleName = ruleName;
    }

    public void setEnabled(final Boolean enabled) {
        this.enabled = enabled;
    }

    public void setDescription(final String description) {
        this.description = description;
    }

    public void setScene(final String scene) {
        this.scene = scene;
    }

    public void setSceneConditionList(final List<SceneCondition> sceneConditionList) {
        this.sceneConditionList = sceneConditionList;
    }

    public void setTimeCondition(final ExecTime timeCondition) {
        this.timeCondition = timeCondition;
    }

    public void setNotice(final NoticeMsg notice) {
        this.notice = notice;
    }

    /**
     * One business condition, made of a condition term, an operator, optional values and a
     * relation enum. Within an element, every field except valueList is required.
     */
    @ApiModel(description = "预警规则的条件")
    public static class SceneCondition implements Serializable {
        private static final long serialVersionUID = -2638487884080999399L;
        @NotBlank(message = "条件项不能为空")
        @ApiModelProperty(value = "条件项, [UDC]WARNING_CONDITION", required = true, position = 1)
        private String condTerm;
        @NotNull(message = "条件值不能为空")
        @ApiModelProperty(value = "条件值", required = true, position = 2)
        private SysWarningOprEnum opr;
        /**
         * Not constrained, so null or empty values pass whatever operator is chosen.
         */
        @ApiModelProperty(value = "数据范围", position = 3)
        private List<String> valueList;
        /**
         * Required even though it is the last field of each condition.
         */
        @NotNull(message = "关联不能为空")
        @ApiModelProperty(value = "条件关联", position = 4, required = true)
        private SysWarningRelEnum rel;

        public String getCondTerm() {
            return condTerm;
        }

        public SysWarningOprEnum getOpr() {
            return opr;
        }

        public List<String> getValueList() {
            return valueList;
        }

        public SysWarningRelEnum getRel() {
            return rel;
        }

        public void setCondTerm(final String condTerm) {
            this.condTerm = condTerm;
        }

        public void setOpr(final SysWarningOprEnum opr) {
            this.opr = opr;
        }

        public void setValueList(final List<String> valueList) {
            this.valueList = valueList;
        }

        public void setRel(final SysWarningRelEnum rel) {
            this.rel = rel;
        }
    }

    /**
     * Execution schedule and notification frequency. Only timeType, startTime and noticeRate are
     * required.
     */
    @ApiModel(description = "执行条件时间")
    public static class ExecTime implements Serializable {

        private static final long serialVersionUID = -3192833762016665969L;
        @NotNull(message = "执行时间类型不能为空")
        @ApiModelProperty(value = "执行时间类型", position = 1, required = true)
        private SysWarningTimeEnum timeType;
        /**
         * The strings are not parsed or format-checked here. A weekday name, a day number or a
         * date string are all just accepted as text.
         */
        @ApiModelProperty(value = "执行时间值, (周：[一、二、三、四、五、六、日]; 月[1、2、3、4等]; 自定义[yyyy-MM-dd])", position = 2)
        private List<String> valueList;
        /**
         * LocalTime carries no date, so this is a time of day only.
         */
        @NotNull(message = "开始时间不能为空")
        @ApiModelProperty(value = "开始时间", required = true, position = 3)
        private LocalTime startTime;
        /**
         * The do-not-disturb flags are optional Booleans. Nothing here requires the start and end
         * times when a flag is true, or checks that workdayStartTime comes before workdayEndTime.
         */
        @ApiModelProperty(value = "是否开启工作日免打扰", position = 4)
        private Boolean excludedWorkday;
        @ApiModelProperty(value = "工作日免打扰-开始时间", position = 5)
        private LocalTime workdayStartTime;
        @ApiModelProperty(value = "工作日免打扰-截止时间", position = 6)
        private LocalTime workdayEndTime;
        @ApiModelProperty(value = "是否开启节假日免打扰", position = 7)
        private Boolean excludedHolidays;
        /**
         * Required enum. The custom minute value below is a separate, optional field.
         */
        @NotNull(message = "通知频率不能为空")
        @ApiModelProperty(value = "通知频率", required = true, position = 8)
        private SysWarningNoticeRateEnum noticeRate;
        @ApiModelProperty(value = "自定义通知频率值(分钟)", position = 9)
        private Integer noticeRateValue;

        public SysWarningTimeEnum getTimeType() {
            return timeType;
        }

        public List<String> getValueList() {
            return valueList;
        }

        public LocalTime getStartTime() {
            return startTime;
        }

        public Boolean getExcludedWorkday() {
            return excludedWorkday;
        }

        public LocalTime getWorkdayStartTime() {
            return workdayStartTime;
        }

        public LocalTime getWorkdayEndTime() {
            return workdayEndTime;
        }

        public Boolean getExcludedHolidays() {
            return excludedHolidays;
        }

        public SysWarningNoticeRateEnum getNoticeRate() {
            return noticeRate;
        }

        public Integer getNoticeRateValue() {
            return noticeRateValue;
        }

        public void setTimeType(final SysWarningTimeEnum timeType) {
            this.timeType = timeType;
        }

        public void setValueList(final List<String> valueList) {
            this.valueList = valueList;
        }

        public void setStartTime(final LocalTime startTime) {
            this.startTime = startTime;
        }

        public void setExcludedWorkday(final Boolean excludedWorkday) {
            this.excludedWorkday = excludedWorkday;
        }

        public void setWorkdayStartTime(final LocalTime workdayStartTime) {
            this.workdayStartTime = workdayStartTime;
        }

        public void setWorkdayEndTime(final LocalTime workdayEndTime) {
            this.workdayEndTime = workdayEndTime;
        }

        public void setExcludedHolidays(final Boolean excludedHolidays) {
            this.excludedHolidays = excludedHolidays;
        }

        public void setNoticeRate(final SysWarningNoticeRateEnum noticeRate) {
            this.noticeRate = noticeRate;
        }

        public void setNoticeRateValue(final Integer noticeRateValue) {
            this.noticeRateValue = noticeRateValue;
        }
    }

    /**
     * Notification settings: template code, send channels, and recipients chosen by role and/or by
     * user.
     */
    @ApiModel(description = "消息通知")
    public static class NoticeMsg implements Serializable {
        private static final long serialVersionUID = -7197615284902850918L;

        /**
         * Must contain at least one non-whitespace character.
         */
        @NotBlank(message = "消息模板编码不能为空")
        @ApiModelProperty(value = "消息模板编码", position = 1, required = true)
        private String tmplCode;
        @NotEmpty(message = "推送方式不能为空")
        @ApiModelProperty(value = "推送方式", position = 2, required = true)
        private List<MsgSendTypeEnum> sendTypeList;
        /**
         * The role flag and the role code list are independent. A true flag with null or empty
         * recvRoleCodes still passes validation.
         */
        @ApiModelProperty(value = "推送对象-按角色", position = 3)
        private Boolean enabledRecvByRole;
        @ApiModelProperty(value = "推送对象-角色编码", position = 4)
        private List<String> recvRoleCodes;
        @ApiModelProperty(value = "推送对象-仅针对预警对象", position = 5)
        private Boolean onlyPushWarningObj;

        /**
         * As with roles, enabling user recipients does not require recvUserIds to be present here.
         */
        @ApiModelProperty(value = "推送对象-按用户", position = 6)
        private Boolean enabledRecvByUser;
        @ApiModelProperty(value = "推送对象-用户ID", position = 7)
        private List<Long> recvUserIds;

        public String getTmplCode() {
            return tmplCode;
        }

        public List<MsgSendTypeEnum> getSendTypeList() {
            return sendTypeList;
        }

        public Boolean getEnabledRecvByRole() {
            return enabledRecvByRole;
        }

        public List<String> getRecvRoleCodes() {
            return recvRoleCodes;
        }

        public Boolean getOnlyPushWarningObj() {
            return onlyPushWarningObj;
        }

        public Boolean getEnabledRecvByUser() {
            return enabledRecvByUser;
        }

        public List<Long> getRecvUserIds() {
            return recvUserIds;
        }

        public void setTmplCode(final String tmplCode) {
            this.tmplCode = tmplCode;
        }

        public void setSendTypeList(final List<MsgSendTypeEnum> sendTypeList) {
            this.sendTypeList = sendTypeList;
        }

        public void setEnabledRecvByRole(final Boolean enabledRecvByRole) {
            this.enabledRecvByRole = enabledRecvByRole;
        }

        public void setRecvRoleCodes(final List<String> recvRoleCodes) {
            this.recvRoleCodes = recvRoleCodes;
        }

        public void setOnlyPushWarningObj(final Boolean onlyPushWarningObj) {
            this.onlyPushWarningObj = onlyPushWarningObj;
        }

        public void setEnabledRecvByUser(final Boolean enabledRecvByUser) {
            this.enabledRecvByUser = enabledRecvByUser;
        }

        public void setRecvUserIds(final List<Long> recvUserIds) {
            this.recvUserIds = recvUserIds;
        }
    }

}
