/*
 * One row of the paged export history, recording what was exported (the version scope and data
 * types), when it ran, and how it ended. Lombok @Data generates accessors, equals, hashCode and
 * toString over all fields.
 */
package com.dradanex.cloudt.system.model.vo.resp.devops;

import com.dradanex.cloudt.common.base.param.CodeNameParam;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.time.LocalDateTime;
import java.util.List;

/**
 * 导出记录
 */
@Data
@ApiModel(description = "导出记录")
public class BasicRecordExportPageRespVO implements Serializable {

    private static final long serialVersionUID = -8806385381462987037L;

    @ApiModelProperty(value = "ID", position = 1)
    private Long id;

    /**
     * This scope flag is paired with dataVersion below, which names a specific version.
     */
    @ApiModelProperty(value = "导出类型-是否全量", position = 2)
    private Boolean allVersion;

    @ApiModelProperty(value = "数据版本", position = 3)
    private String dataVersion;

    /**
     * This type-scope flag is paired with dataTypes, a list of code and name pairs.
     */
    @ApiModelProperty(value = "数据类型-是否全部", position = 4)
    private Boolean allType;

    @ApiModelProperty(value = "数据类型", position = 5)
    private List<CodeNameParam> dataTypes;

    @ApiModelProperty(value = "导出时间", position = 6)
    private LocalDateTime operateTime;

    @ApiModelProperty(value = "导出说明", position = 7)
    private String description;

    /**
     * The docs positions put finished (8) before success (9), even though success is declared
     * first.
     */
    @ApiModelProperty(value = "导出结果-是否成功", position = 9)
    private Boolean success;

    @ApiModelProperty(value = "导出结果-是否结束", position = 8)
    private Boolean finished;

    @ApiModelProperty(value = "导出文件的唯一标识", position = 10)
    private String dataFileCode;

    /**
     * This holds the text explaining a failed export, next to the success flag.
     */
    @ApiModelProperty(value = "失败原因", position = 11)
    private String failReason;

}
