/*
 * Request body naming one menu and the operation codes to unbind from it; its Bean Validation
 * constraints reject an incomplete request when a validator checks it.
 */
package com.dradanex.cloudt.platform.model.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Set;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotEmpty;

@ApiModel(description = "保存菜单与操作绑定信息")
public class MenuOperationDelVO implements Serializable {
    private static final long serialVersionUID = 6289681889757832249L;
    @ApiModelProperty(value = "菜单编码", required = true, position = 1)
    @NotBlank(message = "菜单编码为空")
    private String menuCode;
    @ApiModelProperty(value = "操作编码", required = true, position = 2)
    @NotEmpty(message = "操作编码")
    private Set<String> operationCodes;

    public String getMenuCode() {
        return menuCode;
    }

    public Set<String> getOperationCodes() {
        return operationCodes;
    }

    public void setMenuCode(String menuCode) {
        this.menuCode = menuCode;
    }

    public void setOperationCodes(Set<String> operationCodes) {
        this.operationCodes = operationCodes;
    }
}
