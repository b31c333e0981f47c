/*
 * Carries the filter values for a paged query of warning rules (scene, rule name, enabled flag).
 * They are stored in plain fields behind getters and setters and labelled for the Swagger docs.
 */
package com.dradanex.cloudt.system.modules.warning.web.model.vo.query;

import com.dradanex.boot.common.param.AbstractOrderQueryParam;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(description = "预警规则分页查询参数")
public class SysWarningRulePageQueryVO extends AbstractOrderQueryParam {
    private static final long serialVersionUID = 2015719010476111558L;

	@ApiModelProperty("业务场景, [UDC]cloudt-system:WARNING_SCENE")
    private String scene;

    @ApiModelProperty("规则名称")
    private String ruleName;

    /**
     * Boxed Boolean, so null remains distinct from false when the flag is left unset.
     */
    @ApiModelProperty("启用状态")
    private Boolean enabled;

	public String getScene() {
		return scene;
	}

	public String getRuleName() {
		return ruleName;
	}

	public Boolean getEnabled() {
		return enabled;
	}

	public void setScene(String scene) {
		this.scene = scene;
	}

	public void setRuleName(String ruleName) {
		this.ruleName = ruleName;
	}

	public void setEnabled(Boolean enabled) {
		this.enabled = enabled;
	}
    
    
}
