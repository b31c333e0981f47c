// Stand-in for the client library of the outside file server (see stubs/fsm/pom.xml).
package com.el.coordinator.boot.fsm.model.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.time.LocalDateTime;

import lombok.Data;

/**
 * 文件服务返回的文件详细信息
 *
 * @param <T> 文件的附加信息类型
 */
@Data
@ApiModel(description = "文件详细信息")
public class FileObjDTO<T> implements Serializable {
    private static final long serialVersionUID = -4491677424676796103L;

    @ApiModelProperty("文件编码")
    private String fileCode;

    @ApiModelProperty("原始文件名称")
    private String originalName;

    @ApiModelProperty("文件类型")
    private String mimeType;

    @ApiModelProperty("文件大小（字节）")
    private Long fileSize;

    @ApiModelProperty("上传时间")
    private LocalDateTime uploadTime;

    @ApiModelProperty("附加信息")
    private T info;
}
