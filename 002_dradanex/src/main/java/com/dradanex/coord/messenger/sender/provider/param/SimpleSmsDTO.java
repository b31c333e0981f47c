/*
 * Plain SMS request extending BaseSmsDTO with a content text that must not be blank; Lombok's
 * equals and hashCode also compare the inherited fields.
 */
package com.dradanex.coord.messenger.sender.provider.param;

import javax.validation.constraints.NotBlank;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * <p>类说明：用于发送普通短信的DTO封装类，携带短信内容</p>
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class SimpleSmsDTO extends BaseSmsDTO {

    private static final long serialVersionUID = 3409581271180563457L;

    /**
     * 短信内容
     */
    @NotBlank(message = "短信内容不能为空")
    private String content;
}
