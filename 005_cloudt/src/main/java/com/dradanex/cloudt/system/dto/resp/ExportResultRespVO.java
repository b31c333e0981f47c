/*
 * Response describing an export: whether it ran synchronously, its record identifier and total
 * count; Lombok generates accessors and both constructors.
 */
package com.dradanex.cloudt.system.dto.resp;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

@Data
@ApiModel(description = "导出结果")
@AllArgsConstructor
@NoArgsConstructor
public class ExportResultRespVO implements Serializable {
    private static final long serialVersionUID = 281694571450650791L;

    /**
     * Boxed Boolean, so it may be null.
     */
    @ApiModelProperty("是否是同步导出")
    private Boolean sync;

    @ApiModelProperty("导出记录的唯一标识")
    private Long recordId;

    @ApiModelProperty("总记录数")
    private Long total;

}
