/*
 * Serializable record of one import run: who imported which file and when, whether and when it
 * finished, total and successful counts, and failure details.
 */
package com.dradanex.boot.excel.common.param;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.time.LocalDateTime;

/**
 * 导入记录
 */
@Data
@ApiModel(description = "导入记录")
public class ImportRecordDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    @ApiModelProperty("记录ID")
    private Long id;

    @ApiModelProperty("导入人")
    private String userName;

    @ApiModelProperty("导入文件编码")
    private String fileCode;

    @ApiModelProperty("导入时间")
    private LocalDateTime timeImport;

    @ApiModelProperty("完成时间")
    private LocalDateTime timeFinish;

    @ApiModelProperty("是否完成")
    private Boolean finish;

    @ApiModelProperty("总数")
    private Long numTotal;

    @ApiModelProperty("成功数")
    private Long numSuc;

    /**
     * Failures get their own file code, separate from fileCode of the uploaded file, next to a
     * plain failReason and an optional custom message.
     */
    @ApiModelProperty("失败文件编码")
    private String failFileCode;

    @ApiModelProperty("失败原因")
    private String failReason;

    @ApiModelProperty("自定义失败提示")
    private String failMsgCustom;
}
