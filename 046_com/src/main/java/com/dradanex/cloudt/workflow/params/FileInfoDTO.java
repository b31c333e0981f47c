/*
 * Serializable description of an attached file: a unique code and the original name, both of which
 * must be non-blank under bean validation, plus an optional size and MIME type.
 */
package com.dradanex.cloudt.workflow.params;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;

public class FileInfoDTO implements Serializable {

    private static final long serialVersionUID = -3702067711364057718L;

    /**
     * Null, empty or whitespace-only codes fail validation, but only when a validator actually
     * checks this object.
     */
    @NotBlank(message = "文件编码不能为空")
    @ApiModelProperty(value = "文件编码，文件的唯一标识", required = true)
    private String fileCode;

    @NotBlank(message = "文件名称不能为空")
    @ApiModelProperty(value = "文件原名称", required = true)
    private String originalName;

    /**
     * Size is counted in bytes, and the wrapper type lets it stay null when unknown.
     */
    @ApiModelProperty("文件大小，字节B")
    private Long fileSize;

    @ApiModelProperty("文件内容类型，mime-type")
    private String mimeType;

    public String getFileCode() {
        return fileCode;
    }

    public String getOriginalName() {
        return originalName;
    }

    /**
     * Returns null rather than zero when no size was set.
     */
    public Long getFileSize() {
        return fileSize;
    }

    public String getMimeType() {
        return mimeType;
    }

    public void setFileCode(String fileCode) {
        this.fileCode = fileCode;
    }

    public void setOriginalName(String originalName) {
        this.originalName = originalName;
    }

    public void setFileSize(Long fileSize) {
        this.fileSize = fileSize;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }
}
