/*
 * Carries an attachment as raw bytes with a display name and optional content type, and checks
 * itself through validate as the attachment contract requires.
 */
package com.dradanex.cloudt.messenger.model;

import cn.hutool.core.util.ArrayUtil;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotEmpty;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

import org.springframework.util.Assert;

/**
 * 字节流消息附件
 *
 */
@Data
@EqualsAndHashCode
@ToString
@AllArgsConstructor
@NoArgsConstructor
@ApiModel(description = "字节流消息附件")
public class ByteMessageAttachmentVO implements MessageAttachmentVO {
    private static final long serialVersionUID = -107515102437729919L;

    /**
     * 文件流
     */
    @NotEmpty(message = "文件流为空")
    @ApiModelProperty(value = "文件流", position = 11, required = true)
    private byte[] fileBytes;

    /**
     * 文件显示名
     */
    @NotBlank(message = "文件名称为空")
    @ApiModelProperty(value = "文件显示名称", position = 12, required = true)
    private String showName;

    /**
     * 文件类型
     */
    @ApiModelProperty(value = "文件类型", position = 13)
    private String contentType;

    @Override
    public void validate() {
        // Repeats the annotation rules as assertions so a caller that skips Bean Validation still
        // fails fast: a null or zero-length array, or a null or blank name, throws
        // IllegalArgumentException; contentType is never checked.
        Assert.isTrue(ArrayUtil.isNotEmpty(fileBytes), "附件的字节数据为空");
        Assert.hasText(showName, "附件名称为空");
    }
}
