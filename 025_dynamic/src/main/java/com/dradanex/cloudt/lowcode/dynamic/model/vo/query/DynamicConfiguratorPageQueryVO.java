/*
 * Carries the filters for a paged search of function modules, with ordering parameters inherited
 * from AbstractOrderQueryParam; Lombok generates only getters and setters.
 */
package com.dradanex.cloudt.lowcode.dynamic.model.vo.query;

import com.dradanex.boot.common.param.AbstractOrderQueryParam;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

import javax.validation.constraints.NotBlank;

/**
 *
 * @description 功能模块分页查询参数
 **/
@Getter
@Setter
@ApiModel(description = "功能模块分页查询参数")
public class DynamicConfiguratorPageQueryVO extends AbstractOrderQueryParam {

    /**
     * 序列化常量
     */
    private static final long serialVersionUID = -7858230288450609556L;

    /**
     * 功能模块编码
     */
    @NotBlank(message = "功能模块编码为空")
    private String dynamicConfiguratorCode;

    /**
     * 功能模块名称
     */
    @NotBlank(message = "功能模块名称为空")
    private String dynamicConfiguratorName;

    /**
     * Bean validation rejects a blank code or name above, but this code and the three boxed
     * Boolean filters below have no constraint and may be null.
     */
    @ApiModelProperty("流程审批类型，UDC[cloudt-system:approveType]")
    private String approvalType;

    /**
     * 启用状态
     */
    private Boolean enabled;

    /**
     * 是否已发布
     */
    private Boolean published;

    /**
     * 是否已部署
     */
    private Boolean deployed;

}
