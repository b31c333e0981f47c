/*
 * Holds the filter values for a paged query of warning-rule execution records: business scene,
 * rule code and name, success flag, an execution-time window and a receiver. Each field is set and
 * read through its own getter and setter with no checks, and @ApiModel/@ApiModelProperty supply
 * the labels shown in the generated API docs.
 */
package com.dradanex.cloudt.system.modules.warning.web.model.vo.query;

import com.dradanex.boot.common.param.AbstractOrderQueryParam;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.time.LocalDateTime;

@ApiModel(description = "预警规则执行记录分页查询参数")
public class SysWarningRecordPageQueryVO extends AbstractOrderQueryParam {
    private static final long serialVersionUID = -4092060793456624480L;

    @ApiModelProperty("业务场景, [UDC]cloudt-system:WARNING_SCENE")
    private String scene;

    @ApiModelProperty("规则编码")
    private String ruleCode;

    @ApiModelProperty("规则名称")
    private String ruleName;

    /**
     * Boxed Boolean, so null stays distinct from false and a caller can leave the flag unset.
     */
    @ApiModelProperty("状态：是否成功")
    private Boolean success;

    /**
     * The window's two ends are independent fields: either may be null, and nothing here requires
     * the start to come before the end.
     */
    @ApiModelProperty("执行时间-开始")
    private LocalDateTime execTimeStart;

    @ApiModelProperty("执行时间-截止")
    private LocalDateTime execTimeEnd;

    @ApiModelProperty("接收人")
    private String receiver;

	public String getScene() {
		return scene;
	}

	public String getRuleCode() {
		return ruleCode;
	}

	public String getRuleName() {
		return ruleName;
	}

	public Boolean getSuccess() {
		return success;
	}

	public LocalDateTime getExecTimeStart() {
		return execTimeStart;
	}

	public LocalDateTime getExecTimeEnd() {
		return execTimeEnd;
	}

	public String getReceiver() {
		return receiver;
	}

	public void setScene(String scene) {
		this.scene = scene;
	}

	public void setRuleCode(String ruleCode) {
		this.ruleCode = ruleCode;
	}

	public void setRuleName(String ruleName) {
		this.ruleName = ruleName;
	}

	public void setSuccess(Boolean success) {
		this.success = success;
	}

	public void setExecTimeStart(LocalDateTime execTimeStart) {
		this.execTimeStart = execTimeStart;
	}

	public void setExecTimeEnd(LocalDateTime execTimeEnd) {
		this.execTimeEnd = execTimeEnd;
	}

	public void setReceiver(String receiver) {
		this.receiver = receiver;
	}

}
