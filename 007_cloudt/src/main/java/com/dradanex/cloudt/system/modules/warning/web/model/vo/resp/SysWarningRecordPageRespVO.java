/*
 * Represents one row of a paged list of warning-rule execution records returned to clients: the
 * record ID, start and finish times, the rule's code and name, the scene code with a separate
 * scene name, and three counters. It is a Serializable bean whose accessors store and return
 * values unchanged, so any consistency among the counters or between the two times depends on
 * whoever fills it.
 */
package com.dradanex.cloudt.system.modules.warning.web.model.vo.resp;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.time.LocalDateTime;

@ApiModel(description = "预警规则执行记录")
public class SysWarningRecordPageRespVO implements Serializable {
    /**
     * Pinned so that serialized instances stay readable after recompiles; changing it makes
     * earlier serialized forms fail to deserialize.
     */
    private static final long serialVersionUID = -6050217664978520683L;

	@ApiModelProperty("ID")
    private Long id;

    @ApiModelProperty("执行时间")
    private LocalDateTime execTime;

    @ApiModelProperty("执行结束时间")
    private LocalDateTime finishTime;

    @ApiModelProperty("规则编码")
    private String ruleCode;

    @ApiModelProperty("规则名称")
    private String ruleName;

    @ApiModelProperty("业务场景, [UDC]cloudt-system:WARNING_SCENE")
    private String scene;
    private String sceneName;
    
    @ApiModelProperty("触发条数")
    private Integer numTotal;

    @ApiModelProperty("成功条数")
    private Integer numSuccess;

    @ApiModelProperty("失败条数")
    private Integer numFail;

	public Long getId() {
		return id;
	}

	public LocalDateTime getExecTime() {
		return execTime;
	}

	public LocalDateTime getFinishTime() {
		return finishTime;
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

	public Integer getNumTotal() {
		return numTotal;
	}

	public Integer getNumSuccess() {
		return numSuccess;
	}

	public Integer getNumFail() {
		return numFail;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public void setExecTime(LocalDateTime execTime) {
		this.execTime = execTime;
	}

	public void setFinishTime(LocalDateTime finishTime) {
		this.finishTime = finishTime;
	}

	public void setRuleCode(String ruleCode) {
		this.ruleCode = ruleCode;
	}

	public void setRuleName(String ruleName) {
		this.ruleName = ruleName;
	}

	public void setScene(String scene) {
		this.scene = scene;
	}

	public void setSceneName(String sceneName) {
		this.sceneName = sceneName;
	}

	public void setNumTotal(Integer numTotal) {
		this.numTotal = numTotal;
	}

	public void setNumSuccess(Integer numSuccess) {
		this.numSuccess = numSuccess;
	}

	public void setNumFail(Integer numFail) {
		this.numFail = numFail;
	}

}
