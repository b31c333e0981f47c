/*
 * Plain email request extending BaseEmailDTO with a content string that bean validation rejects
 * when blank; Lombok's equals and hashCode also compare the inherited fields.
 */
package com.dradanex.coord.messenger.sender.provider.param;

import javax.validation.constraints.NotBlank;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * <p>类说明：用于发送普通邮件的DTO封装，携带收件人信息与邮件内容</p>
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class SimpleEmailDTO extends BaseEmailDTO {

    private static final long serialVersionUID = -1760229113650719342L;

    /**
     * 邮件内容，富文本时为HTML
     */
    @NotBlank(message = "邮件内容不能为空")
    private String content;
}
