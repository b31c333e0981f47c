/*
 * Carries the form design of a function module: the module ID and the form configuration as an
 * untyped map. Validation requires id; formJson may be null and its contents are not checked.
 */
package com.dradanex.cloudt.lowcode.dynamic.model.vo.save;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Map;

import javax.validation.constraints.NotNull;

/**
 * 功能模块的表单设计信息
 */
@ApiModel(description = "表单设计信息")
public class DynamicConfiguratorFormSaveVO implements Serializable {
    private static final long serialVersionUID = -1560785804277207795L;

    /**
     * This is the function module ID, named id here where the other save objects call it
     * configuratorId.
     */
    @NotNull(message = "功能模块ID为空")
    @ApiModelProperty(value = "功能模块ID", position = 1, required = true)
    private Long id;

    @ApiModelProperty(value = "表单配置", position = 2)
    private Map<String, Object> formJson;

    public Long getId() {
        return id;
    }

    public Map<String, Object> getFormJson() {
        return formJson;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setFormJson(Map<String, Object> formJson) {
        this.formJson = formJson;
    }
}
