/*
 * Request body naming one menu, an optional incremental flag and a set of operation codes to bind
 * to that menu.
 */
package com.dradanex.cloudt.platform.model.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Set;

import javax.validation.constraints.NotBlank;

/**
 * @类名:com.dradanex.cloudt.platform.model.vo.MenuOperationSaveVO
 */
@ApiModel(description = "保存菜单与操作绑定信息")
public class MenuOperationSaveVO implements Serializable {
    private static final long serialVersionUID = 6289681889757832249L;
    @ApiModelProperty(value = "菜单编码", required = true, position = 1)
    @NotBlank(message = "菜单编码为空")
    private String menuCode;
    /**
     * Boxed Boolean, so it can arrive as null as well as true or false; no constraint forces a
     * value.
     */
    @ApiModelProperty("是否增量")
    private Boolean incremental;
    @ApiModelProperty(value = "操作编码", position = 2)
    private Set<String> operationCodes;

    public String getMenuCode() {
        return menuCode;
    }

    public Boolean getIncremental() {
        return incremental;
    }

    public Set<String> getOperationCodes() {
        return operationCodes;
    }

    public void setMenuCode(String menuCode) {
        this.menuCode = menuCode;
    }

    public void setIncremental(Boolean incremental) {
        this.incremental = incremental;
    }

    public void setOperationCodes(Set<String> operationCodes) {
        this.operationCodes = operationCodes;
    }
}
