/*
 * Extends the base SMS payload with a template code, a signature name and template parameters
 * whose values are strings, and equals and hashCode compare the inherited fields too.
 */
package com.dradanex.coord.messenger.sender.provider.param;

import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.Map;

/**
 * <p>类说明：用于发送短信的DTO封装类，携带模板信息</p>
 *
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class TemplateSmsDTO extends BaseSmsDTO {

    private static final long serialVersionUID = -8458201036632084840L;

    /**
     * 模板编码
     */
    private String templateCode;

    /**
     * 短信签名
     */
    private String signName;

    /**
     * 模板参数
     */
    private Map<String, String> templateParams;

}
