/*
 * Carries one generic send request as plain data: sender, recipient array, subject, title,
 * template code with substitution values, fallback plain content, send type and code, and extra
 * string settings. Lombok generates accessors, equals, hashCode and toString, plus a builder and
 * both an all-arguments and an empty constructor, so callers can build it in one chain or fill it
 * field by field.
 */
package com.dradanex.coord.messenger.sender.provider.param;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;
import java.util.Map;

/**
 * <p>类说明：简易通用发送封装对象</p>
 *
 */
@Data
@Builder
@ApiModel(value = "简易发送封装对象，用于直接提交短信发送请求")
@AllArgsConstructor
@NoArgsConstructor
public class GeneralDubboCarrier implements Serializable {

    private static final long serialVersionUID = 648475961509070526L;

    @ApiModelProperty("消息发送地址，邮件地址，手机号，系统账号，根据接口要求提供")
    private String from;

    @ApiModelProperty("消息接收地址列表，邮件地址，手机号，或系统账号，根据接口要求提供")
    private String[] tos;

    @ApiModelProperty("主题")
    private String subject;

    @ApiModelProperty("标题")
    private String title;

    @ApiModelProperty("模板编号")
    private String templateCode;

    @ApiModelProperty("消息内容对象，针对模板的内容替换")
    private Map<String, Object> templateValues;

    /**
     * Boxed Boolean, so the flag may be null when left unset.
     */
    @ApiModelProperty("是否富文本内容，只针对邮件有效")
    private Boolean isRichContent;

    @ApiModelProperty("消息内容，如果模板ID为null或0，将作为默认内容发送")
    private String pureContent;

    @ApiModelProperty("发送类型")
    private String transType;

    @ApiModelProperty("发送方式编码, 类型为MAIL，则邮件配置编码；类型为SMS，则短信配置编码；类型为SITE，则无配置")
    private String transCode;

    @ApiModelProperty("扩展信息，针对具体不同的sender可能有不同的配置")
    private Map<String, String> extend;

}
