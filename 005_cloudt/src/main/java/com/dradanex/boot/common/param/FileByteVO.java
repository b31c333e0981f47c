/*
 * Serializable file object carrying the file code, original name, MIME type and the full content
 * as a byte array.
 */
package com.dradanex.boot.common.param;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * 文件及内容
 */
@Data
@ApiModel(description = "文件及内容")
public class FileByteVO implements Serializable {
    private static final long serialVersionUID = 1L;

    @ApiModelProperty("文件编码")
    private String fileCode;

    @ApiModelProperty("原始文件名")
    private String originalName;

    @ApiModelProperty("文件类型")
    private String mimeType;

    @ApiModelProperty("文件内容")
    private byte[] fileBytes;
}
