/*
 * Refers to an attachment by a file code rather than carrying its content, and checks that code
 * itself through validate as the attachment contract requires.
 */
package com.dradanex.cloudt.messenger.model;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotBlank;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

import org.springframework.util.Assert;

/**
 * 文件消息附件
 *
 */
@Data
@EqualsAndHashCode
@ToString
@AllArgsConstructor
@NoArgsConstructor
@ApiModel(description = "文件信息")
public class FileMessageAttachmentVO implements MessageAttachmentVO {
    private static final long serialVersionUID = -107515102437729919L;

    /**
     * 文件编码
     */
    @NotBlank(message = "文件编码为空")
    @ApiModelProperty(value = "文件编码", position = 11)
    private String fileCode;

    @Override
    public void validate() {
        // Throws IllegalArgumentException when fileCode is null, empty or only whitespace,
        // matching the @NotBlank rule.
        Assert.hasText(fileCode, "附件的文件编码为空");
    }
}
