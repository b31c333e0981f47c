/*
 * Describes the message for one channel: its type from MsgSendTypeEnum, a title and content, plus
 * an optional external template id with string parameters.
 */
package com.dradanex.cloudt.system.dto.req.msg.custom;

import com.dradanex.cloudt.system.constant.MsgSendTypeEnum;

import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;
import java.util.Map;

/**
 * The all-args constructor takes title, content, channel type, template id and template params in
 * declaration order, so reordering fields changes its signature; no serialVersionUID is declared,
 * so the JVM derives one.
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
@Builder
public class EmployeeSentMsgParamDTO implements Serializable {



    /**
     * 标题
     */
    @ApiModelProperty("标题")
    private String title;

    /**
     * 内容
     */
    @ApiModelProperty("内容")
    private String content;

    /**
     *发送渠道类型
     */
    @ApiModelProperty("发送渠道类型")
    private MsgSendTypeEnum msgSendTypeEnum;

    /**
     * 外部模板id
     */
    @ApiModelProperty("外部模板id")
    private String externalTemplateId;

    /**
     * 外部模板参数
     */
    @ApiModelProperty("外部模板参数")
    private Map<String,String> externalTemplateParams;
}
