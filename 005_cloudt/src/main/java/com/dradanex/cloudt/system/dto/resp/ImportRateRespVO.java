/*
 * Progress snapshot for an import: a finished flag, total and imported counts, and a progress
 * value held as text.
 */
package com.dradanex.cloudt.system.dto.resp;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

@Data
@ApiModel(description = "导入进度")
@NoArgsConstructor
@AllArgsConstructor
@Builder
public class ImportRateRespVO implements Serializable {
    private static final long serialVersionUID = -6447608047256329586L;

    @ApiModelProperty("是否导入完毕")
    private Boolean finish;

    @ApiModelProperty("记录总数")
    private Long total;

    @ApiModelProperty("已导入数量")
    private Long count;

    /**
     * Kept as a String, so it is not computed here from count and total.
     */
    @ApiModelProperty("导入进度")
    private String rate;

}
