/*
 * Carries one row of a paged warning-rule query back to the client. It pairs each coded value
 * (scene, execution time type, notice rate, send types) with a companion name field. Three fields
 * are both transient and @JsonIgnore: the raw execution-time values, the start time and the
 * send-type string. That keeps them out of Java serialization and out of the JSON response, so
 * clients see only execTimePretty, sendTypeList and the other visible fields. Everything else is
 * plain get/set state with no logic.
 */
package com.dradanex.cloudt.system.modules.warning.web.model.vo.resp;

import com.fasterxml.jackson.annotation.JsonIgnore;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.util.List;

/**
 * 预警规则分页查询返回信息
 */
@ApiModel(description = "预警规则分页查询结果")
public class SysWarningRulePageRespVO implements Serializable {
    /**
     * A fixed ID keeps Java deserialization working across recompiles as long as the non-transient
     * fields stay compatible.
     */
    private static final long serialVersionUID = 8432374200156925359L;

    @ApiModelProperty(value = "规则ID")
    private Long id;
    @ApiModelProperty(value = "规则编码")
    private String ruleCode;
    @ApiModelProperty(value = "规则名称")
    private String ruleName;
    @ApiModelProperty(value = "业务场景, [UDC]cloudt-system:WARNING_SCENE")
    private String scene;
    private String sceneName;
    @ApiModelProperty(value = "执行时间类型")
    private String execTimeType;
    private String execTimeTypeName;

    /**
     * 预警执行时间值
     */
    @JsonIgnore
    private transient String execTimeValues;
    /**
     * 开始时间
     */
    @JsonIgnore
    private transient LocalTime execStartTime;
    /** 友好时间(给前端展示的)*/
    @ApiModelProperty(value = "执行时间")
    private String execTimePretty;

    @ApiModelProperty(value = "通知频率")
    private String noticeRateValue;
    private String noticeRateValueName;


    @JsonIgnore
    private transient String sendTypes;
    /**
     * Unlike sendTypes this is a real list and is not transient, so it is serialized both by
     * Jackson and by Java serialization.
     */
    @ApiModelProperty(value = "推送方式")
    private List<String> sendTypeList;
    private List<String> sendTypeNameList;

    @ApiModelProperty(value = "是否启用")
    private Boolean enabled;
    @ApiModelProperty(value = "创建人")
    private String creator;
    @ApiModelProperty(value = "创建时间")
    private LocalDateTime createTime;
    @ApiModelProperty(value = "修改时间")
    private LocalDateTime modifyTime;

    public Long getId() {
        return id;
    }

    public String getRuleCode() {
        return ruleCode;
    }

    public String getRuleName() {
        return ruleName;
    }

    public String getScene() {
        return scene;
    }

    public String getSceneName() {
        return sceneName;
    }

    public String getExecTimeType() {
        return execTimeType;
    }

    public String getExecTimeTypeName() {
        return execTimeTypeName;
    }

    public String getExecTimeValues() {
        return execTimeValues;
    }

    public LocalTime getExecStartTime() {
        return execStartTime;
    }

    public String getExecTimePretty() {
        return execTimePretty;
    }

    public String getNoticeRateValue() {
        return noticeRateValue;
    }

    public String getNoticeRateValueName() {
        return noticeRateValueName;
    }

    public String getSendTypes() {
        return sendTypes;
    }

    /**
     * Returns the stored list reference rather than a copy, so changes a caller makes are visible
     * in this object.
     */
    public List<String> getSendTypeList() {
        return sendTypeList;
    }

    public List<String> getSendTypeNameList() {
        return sendTypeNameList;
    }

    /**
     * Wrapper type, so null (unknown) is distinct from false.
     */
    public Boolean getEnabled() {
        return enabled;
    }

    public String getCreator() {
        return creator;
    }

    public LocalDateTime getCreateTime() {
        return createTime;
    }

    public LocalDateTime getModifyTime() {
        return modifyTime;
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

    public void setScene(final String scene) {
        this.scene = scene;
    }

    public void setSceneName(final String sceneName) {
        this.sceneName = sceneName;
    }

    public void setExecTimeType(final String execTimeType) {
        this.execTimeType = execTimeType;
    }

    public void setExecTimeTypeName(final String execTimeTypeName) {
        this.execTimeTypeName = execTimeTypeName;
    }

    /**
     * Marking the setter as well makes Jackson skip this property when binding incoming JSON, so
     * it can only be filled by code calling the setter directly.
     */
    @JsonIgnore
    public void setExecTimeValues(final String execTimeValues) {
        this.execTimeValues = execTimeValues;
    }

    @JsonIgnore
    public void setExecStartTime(final LocalTime execStartTime) {
        this.execStartTime = execStartTime;
    }

    public void setExecTimePretty(final String execTimePretty) {
        this.execTimePretty = execTimePretty;
    }

    public void setNoticeRateValue(final String noticeRateValue) {
        this.noticeRateValue = noticeRateValue;
    }

    public void setNoticeRateValueName(final String noticeRateValueName) {
        this.noticeRateValueName = noticeRateValueName;
    }

    /**
     * Same rule as the other ignored setters: JSON input cannot populate the raw send-type string.
     */
    @JsonIgnore
    public void setSendTypes(final String sendTypes) {
        this.sendTypes = sendTypes;
    }

    public void setSendTypeList(final List<String> sendTypeList) {
        this.sendTypeList = sendTypeList;
    }

    public void setSendTypeNameList(final List<String> sendTypeNameList) {
        this.sendTypeNameList = sendTypeNameList;
    }

    public void setEnabled(final Boolean enabled) {
        this.enabled = enabled;
    }

    public void setCreator(final String creator) {
        this.creator = creator;
    }

    public void setCreateTime(final LocalDateTime createTime) {
        this.createTime = createTime;
    }

    public void setModifyTime(final LocalDateTime modifyTime) {
        this.modifyTime = modifyTime;
    }
}
