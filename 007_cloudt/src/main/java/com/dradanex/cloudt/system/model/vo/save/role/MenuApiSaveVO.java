/*
 * Carries a request to attach one API, given by apiId, to a set of menus, optionally limited to
 * one application. Bean Validation fails when apiId is null.
 */
package com.dradanex.cloudt.system.model.vo.save.role;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import java.io.Serializable;
import java.util.Set;

import javax.validation.constraints.NotNull;

@ApiModel(description = "接口挂载菜单信息")
@Data
@EqualsAndHashCode
@ToString
public class MenuApiSaveVO implements Serializable {

    private static final long serialVersionUID = -949411966430950289L;

    /**
     * Per its API description, leaving appCode empty applies the mount to all applications.
     */
    @ApiModelProperty(value = "应用编码，为空则是所有应用")
    private String appCode;

    @ApiModelProperty(value = "接口ID", required = true)
    @NotNull(message = "请选择接口")
    private Long apiId;

    @ApiModelProperty(value = "菜单ID")
    private Set<Long> menuIds;
}
