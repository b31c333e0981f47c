/*
 * Serializable file metadata without content: the file code, the original file name and the upload
 * time as a LocalDateTime, documented for Swagger.
 */
package com.dradanex.boot.common.param;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.time.LocalDateTime;

/**
 * 文件信息
 */
@Data
@ApiModel(description = "文件信息")
public class FileInfoVO implements Serializable {
    private static final long serialVersionUID = 1L;

    @ApiModelProperty("文件编码")
    private String fileCode;

    @ApiModelProperty("原始文件名")
    private String originalName;

    @ApiModelProperty("上传时间")
    private LocalDateTime uploadTime;
}
