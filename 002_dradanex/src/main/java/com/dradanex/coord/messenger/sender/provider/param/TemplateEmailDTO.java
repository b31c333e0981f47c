/*
 * Extends the base email payload with a template code and its parameter map, and equals and
 * hashCode compare the inherited fields as well as these two.
 */
package com.dradanex.coord.messenger.sender.provider.param;

import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.Map;

/**
 * <p>类说明：用于发送邮件的DTO封装，携带收件人信息与模板信息</p>
 *
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class TemplateEmailDTO extends BaseEmailDTO {
    private static final long serialVersionUID = -5521079615243603066L;

    /** 模板编码 */
    private String templateCode;

    /** 模板参数 */
    private Map<String, Object> templateParams;
}
