/*
 * Returns the full detail of one warning rule to a client: identity fields (ID, code, name,
 * enabled flag, description), the business scene, a list of scene conditions, the time-based
 * execution condition and the notification settings. The three parts are static nested beans,
 * SceneCondition, ExecTime and NoticeMsg, and each is Serializable so the whole graph can be
 * serialized with the outer object. Many coded fields come paired with a sibling field ending in
 * Name that has no @ApiModelProperty; the code and its name are set separately, and nothing here
 * keeps them in step. Accessors store and return references unchanged.
 */
package com.dradanex.cloudt.system.modules.warning.web.model.vo.resp;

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

@ApiModel(description = "预警规则详细信息")
public class SysWarningRuleDetailRespVO implements Serializable {
    /**
     * Each of the four classes here pins its own serialVersionUID, so changing one affects only
     * that class's serialized form.
     */
    private static final long serialVersionUID = 3299903516884515704L;

    /**
     * The position values order properties in the generated docs; they run 1 to 5 and then jump to
     * 11 to 14, so values from 6 to 10 remain free for properties placed in between.
     */
    @ApiModelProperty(value = "规则ID", position = 1)
    private Long id;

    @ApiModelProperty(value = "规则编码", position = 2)
    private String ruleCode;

    @ApiModelProperty(value = "规则名称", position = 3)
    private String ruleName;

    @ApiModelProperty(value = "是否启用", position = 4)
    private Boolean enabled;

    @ApiModelProperty(value = "规则描述", position = 5)
    private String description;

    @ApiModelProperty(value = "业务场景, [UDC]cloudt-system:WARNING_SCENE", position = 11)
    private String scene;
    private String sceneName;

    @ApiModelProperty(value = "业务规则的条件列表", position = 12)
    @Valid
    private List<SceneCondition> sceneConditionList;

    @ApiModelProperty(value = "执行条件(时间)", position = 13)
    private ExecTime timeCondition;

    @ApiModelProperty(value = "消息通知", position = 14)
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

	public String getSceneName() {
		return sceneName;
	}

	/**
	 * Returns the list itself, not a copy, so any change a caller makes to it shows up in this
	 * object.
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

	public void setId(Long id) {
		this.id = id;
	}

	public void setRuleCode(String ruleCode) {
		this.ruleCode = ruleCode;
	}

	public void setRuleName(String ruleName) {
		this.ruleName = ruleName;
	}

	public void setEnabled(Boolean enabled) {
		this.enabled = enabled;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setScene(String scene) {
		this.scene = scene;
	}

	public void setSceneName(String sceneName) {
		this.sceneName = sceneName;
	}

	public void setSceneConditionList(List<SceneCondition> sceneConditionList) {
		this.sceneConditionList = sceneConditionList;
	}

	public void setTimeCondition(ExecTime timeCondition) {
		this.timeCondition = timeCondition;
	}

	public void setNotice(NoticeMsg notice) {
		this.notice = notice;
	}



	/**
	 * Describes one condition of the rule: a condition term, an operator from SysWarningOprEnum,
	 * the values it applies to, and a SysWarningRelEnum relation, each paired with a name field.
	 * The class is static, so it can be built without an enclosing instance, which lets a JSON
	 * mapper create it directly.
	 */
	@ApiModel(description = "预警规则的条件")
	public static class SceneCondition implements Serializable {
	    private static final long serialVersionUID = 3375981204505363026L;

	    @ApiModelProperty(value = "条件项, [UDC]WARNING_CONDITION", position = 1)
	    private String condTerm;
	    private String condTermName;

	    @ApiModelProperty(value = "条件值", position = 2)
	    private SysWarningOprEnum opr;
	    private String oprName;

	    /**
	     * Kept as Strings whatever the term or operator, so parsing any numbers or dates falls to
	     * the code that reads the list.
	     */
	    @ApiModelProperty(value = "数据范围", position = 3)
	    private List<String> valueList;

	    @ApiModelProperty(value = "条件关联", position = 4)
	    private SysWarningRelEnum rel;
	    private String relName;

		public String getCondTerm() {
			return condTerm;
		}

		public String getCondTermName() {
			return condTermName;
		}

		public SysWarningOprEnum getOpr() {
			return opr;
		}

		public String getOprName() {
			return oprName;
		}

		public List<String> getValueList() {
			return valueList;
		}

		public SysWarningRelEnum getRel() {
			return rel;
		}

		public String getRelName() {
			return relName;
		}

		public void setCondTerm(String condTerm) {
			this.condTerm = condTerm;
		}

		public void setCondTermName(String condTermName) {
			this.condTermName = condTermName;
		}

		public void setOpr(SysWarningOprEnum opr) {
			this.opr = opr;
		}

		public void setOprName(String oprName) {
			this.oprName = oprName;
		}

		public void setValueList(List<String> valueList) {
			this.valueList = valueList;
		}

		public void setRel(SysWarningRelEnum rel) {
			this.rel = rel;
		}

		public void setRelName(String relName) {
			this.relName = relName;
		}

	}

    /**
     * Describes when and how often the rule runs: a time type and its values, a start time,
     * workday and holiday do-not-disturb options, and a notification rate with an optional custom
     * value. All times are LocalTime, which carries neither a date nor a zone, so each is a
     * wall-clock time in whatever zone the reader applies.
     */
    @ApiModel(description = "执行条件时间")
    public static class ExecTime implements Serializable {
        private static final long serialVersionUID = -5231007355907728319L;

        @ApiModelProperty(value = "执行时间类型", position = 1)
        private SysWarningTimeEnum timeType;
        private String timeTypeName;

        /**
         * The format of valueList follows timeType, as the label gives it: weekday names for
         * weekly, day numbers such as 1, 2, 3 for monthly, and yyyy-MM-dd dates for custom. The
         * list is not checked against timeType here.
         */
        @ApiModelProperty(value = "执行时间值, (周：[一、二、三、四、五、六、日]; 月[1、2、3、4等]; 自定义[yyyy-MM-dd])", position = 2)
        private List<String> valueList;

        @ApiModelProperty(value = "开始时间", position = 3)
        private LocalTime startTime;

        /**
         * This flag turns on the quiet window bounded by workdayStartTime and workdayEndTime. The
         * three fields are set separately, so the window may be present while the flag is false or
         * null.
         */
        @ApiModelProperty(value = "是否开启工作日免打扰", position = 4)
        private Boolean excludedWorkday;

        @ApiModelProperty(value = "工作日免打扰-开始时间", position = 5)
        private LocalTime workdayStartTime;

        @ApiModelProperty(value = "工作日免打扰-截止时间", position = 6)
        private LocalTime workdayEndTime;

        @ApiModelProperty(value = "是否开启节假日免打扰", position = 7)
        private Boolean excludedHolidays;

        @ApiModelProperty(value = "通知频率", position = 8)
        private SysWarningNoticeRateEnum noticeRate;
        private String noticeRateName;

        /**
         * Given in minutes, per the label, and paired with noticeRate; for example, 30 means a
         * 30-minute interval. It is an Integer, so it may be null.
         */
        @ApiModelProperty(value = "自定义通知频率值(分钟)", position = 9)
        private Integer noticeRateValue;

		public SysWarningTimeEnum getTimeType() {
			return timeType;
		}

		public String getTimeTypeName() {
			return timeTypeName;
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

		public String getNoticeRateName() {
			return noticeRateName;
		}

		public Integer getNoticeRateValue() {
			return noticeRateValue;
		}

		public void setTimeType(SysWarningTimeEnum timeType) {
			this.timeType = timeType;
		}

		public void setTimeTypeName(String timeTypeName) {
			this.timeTypeName = timeTypeName;
		}

		public void setValueList(List<String> valueList) {
			this.valueList = valueList;
		}

		public void setStartTime(LocalTime startTime) {
			this.startTime = startTime;
		}

		public void setExcludedWorkday(Boolean excludedWorkday) {
			this.excludedWorkday = excludedWorkday;
		}

		public void setWorkdayStartTime(LocalTime workdayStartTime) {
			this.workdayStartTime = workdayStartTime;
		}

		public void setWorkdayEndTime(LocalTime workdayEndTime) {
			this.workdayEndTime = workdayEndTime;
		}

		public void setExcludedHolidays(Boolean excludedHolidays) {
			this.excludedHolidays = excludedHolidays;
		}

		public void setNoticeRate(SysWarningNoticeRateEnum noticeRate) {
			this.noticeRate = noticeRate;
		}

		public void setNoticeRateName(String noticeRateName) {
			this.noticeRateName = noticeRateName;
		}

		public void setNoticeRateValue(Integer noticeRateValue) {
			this.noticeRateValue = noticeRateValue;
		}

    }

    /**
     * Describes how a warning is pushed: the message template, the send types, and recipients
     * chosen by role, by user, or only for the warning object. Each recipient group has a Boolean
     * switch plus a list of codes or IDs with a parallel list of names; these lists are separate
     * objects, so nothing here keeps their lengths or order matched.
     */
    @ApiModel(description = "消息通知")
    public static class NoticeMsg implements Serializable {
        private static final long serialVersionUID = 5329606504128016072L;

        @ApiModelProperty(value = "消息模板编码", position = 1)
        private String tmplCode;
        private String tmplName;

        /**
         * Elements are MsgSendTypeEnum constants; sendTypeNameList is a separate List<String> that
         * is set on its own.
         */
        @ApiModelProperty(value = "推送方式", position = 2)
        private List<MsgSendTypeEnum> sendTypeList;
        private List<String> sendTypeNameList;

        @ApiModelProperty(value = "推送对象-按角色", position = 3)
        private Boolean enabledRecvByRole;

        @ApiModelProperty(value = "推送对象-角色编码", position = 4)
        private List<String> recvRoleCodes;
        private List<String> recvRoleNames;

        @ApiModelProperty(value = "推送对象-仅针对预警对象", position = 5)
        private Boolean onlyPushWarningObj;

        @ApiModelProperty(value = "推送对象-按用户", position = 6)
        private Boolean enabledRecvByUser;

        /**
         * Holds Long IDs, unlike the String role codes above; the matching names are kept in
         * recvUserNames.
         */
        @ApiModelProperty(value = "推送对象-用户ID", position = 7)
        private List<Long> recvUserIds;
        private List<String> recvUserNames;

		public String getTmplCode() {
			return tmplCode;
		}

		public String getTmplName() {
			return tmplName;
		}

		public List<MsgSendTypeEnum> getSendTypeList() {
			return sendTypeList;
		}

		public List<String> getSendTypeNameList() {
			return sendTypeNameList;
		}

		public Boolean getEnabledRecvByRole() {
			return enabledRecvByRole;
		}

		public List<String> getRecvRoleCodes() {
			return recvRoleCodes;
		}

		public List<String> getRecvRoleNames() {
			return recvRoleNames;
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

		public List<String> getRecvUserNames() {
			return recvUserNames;
		}

		public void setTmplCode(String tmplCode) {
			this.tmplCode = tmplCode;
		}

		public void setTmplName(String tmplName) {
			this.tmplName = tmplName;
		}

		public void setSendTypeList(List<MsgSendTypeEnum> sendTypeList) {
			this.sendTypeList = sendTypeList;
		}

		public void setSendTypeNameList(List<String> sendTypeNameList) {
			this.sendTypeNameList = sendTypeNameList;
		}

		public void setEnabledRecvByRole(Boolean enabledRecvByRole) {
			this.enabledRecvByRole = enabledRecvByRole;
		}

		public void setRecvRoleCodes(List<String> recvRoleCodes) {
			this.recvRoleCodes = recvRoleCodes;
		}

		public void setRecvRoleNames(List<String> recvRoleNames) {
			this.recvRoleNames = recvRoleNames;
		}

		public void setOnlyPushWarningObj(Boolean onlyPushWarningObj) {
			this.onlyPushWarningObj = onlyPushWarningObj;
		}

		public void setEnabledRecvByUser(Boolean enabledRecvByUser) {
			this.enabledRecvByUser = enabledRecvByUser;
		}

		public void setRecvUserIds(List<Long> recvUserIds) {
			this.recvUserIds = recvUserIds;
		}

		public void setRecvUserNames(List<String> recvUserNames) {
			this.recvUserNames = recvUserNames;
		}

    }

}
