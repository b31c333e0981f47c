/*
 * Query conditions for paging data roles, adding code, name and enabled filters to the fields
 * inherited from AbstractOrderQueryParam.
 */
package com.dradanex.cloudt.system.service.param;

import com.dradanex.boot.common.param.AbstractOrderQueryParam;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;

@ApiModel("数据角色分页查询条件")
@Data
@EqualsAndHashCode(callSuper = true)
public class SysDataRolePagingParam extends AbstractOrderQueryParam implements Serializable {
    private static final long serialVersionUID = -7238413673948682871L;

    @ApiModelProperty("角色代码，支持模糊查询")
    private String code;

    @ApiModelProperty("角色名称，支持模糊查询")
    private String name;

    @ApiModelProperty("是否启用")
    private Boolean enabled;
}
