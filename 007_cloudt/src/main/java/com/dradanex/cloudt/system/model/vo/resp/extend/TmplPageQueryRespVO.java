/*
 * Returns one template row of the paged template query. It has the same fields as
 * TmplPageMngRespVO except concurrentLimit. Lombok @Data generates accessors and value-based
 * equals and hashCode. The class is Serializable with a fixed version ID.
 */
package com.dradanex.cloudt.system.model.vo.resp.extend;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * <p><b>描述：</b>模板分页查询响应</p>
 **/
@Data
@ApiModel(description = "模板分页查询响应")
public class TmplPageQueryRespVO implements Serializable {
    private static final long serialVersionUID = 1L;

    @ApiModelProperty("模板ID")
    private Long id;

    @ApiModelProperty("模板名称")
    private String name;

    @ApiModelProperty("模板编码")
    private String code;

    @ApiModelProperty("是否启用")
    private Boolean enabled;

    @ApiModelProperty("模板文件唯一标识")
    private String fileCode;

    @ApiModelProperty("模板文件名称")
    private String fileName;

    @ApiModelProperty("是否是导入模板")
    private Boolean export;

    @ApiModelProperty("导入数据限制")
    private Integer dataLimitPer;

    @ApiModelProperty("并发阀值")
    private Integer asyncThreshold;
}
