/*
 * Filter and paging input for the application list; paging and ordering come from the inherited
 * base parameter class.
 */
package com.dradanex.cloudt.platform.model.params.app;

import com.dradanex.boot.common.param.AbstractOrderQueryParam;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 应用分页查询
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel("应用分页查询")
public class QueryAppParam extends AbstractOrderQueryParam {
    private static final long serialVersionUID = 1L;

    @ApiModelProperty("应用编码")
    private String appCode;

    @ApiModelProperty("应用名称")
    private String appName;

    @ApiModelProperty("应用类型")
    private String appType;

    /**
     * A null state means any state; SysPlatformAppServiceImpl.queryByPage applies it only when it
     * is set.
     */
    @ApiModelProperty("应用状态")
    private Boolean appState;
}
