package com.dradanex.cloudt.system.modules.message.vo.respose;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.time.LocalDateTime;

/**
 * <p>
 * 消息发送明细表
 * </p>
 *
 */
@ApiModel(value="SysMsgSendRecordDtlVO", description="消息发送明细表VO")
@Data
public class SysMsgSendRecordDtlVO implements Serializable {

    /**
     * 消息发送主表
     */
    @ApiModelProperty(value="消息发送主表")
    private Long msgSendRecordId;

    /**
     * 消息类型-枚举-模板-自定义
     */
    @ApiModelProperty(value="消息类型-枚举-模板-自定义")
    private String msgType;

    /**
     * 发送状态-枚举-发送中，成功，失败
     */
    @ApiModelProperty(value="发送状态-枚举-发送中，成功，失败")
    private String sendState;

    /**
     * 发送类型-短信-邮箱-站内信-站内提醒websoket
     */
    @ApiModelProperty(value="发送类型-短信-邮箱-站内信-站内提醒websoket")
    private String sentTypeCode;

    /**
     * 发送类型名称
     */
    @ApiModelProperty(value="发送类型名称")
    private String sendTypeName;

    /**
     * 发送类型的配置参数json（冗余，展示，重试，追溯使用）
     */
    @ApiModelProperty(value="发送类型的配置参数json（冗余，展示，重试，追溯使用）")
    private String sendTypeConfigJson;

    /**
     * 发送时间
     */
    @ApiModelProperty(value="发送时间")
    private LocalDateTime sentTimeStart;

    /**
     * 发送回执时间
     */
    @ApiModelProperty(value="发送回执时间")
    private LocalDateTime sentTimeEnd;

    /**
     * 发送回执信息
     */
    @ApiModelProperty(value="发送回执信息")
    private String sentEndMessage;

    /**
     * 发送系统内异常信息
     */
    @ApiModelProperty(value="发送系统内异常信息")
    private String sentErrMessage;

    /**
     * 发送人id
     */
    @ApiModelProperty(value="发送人id")
    private String sendUserId;

    /**
     * 发送人名称
     */
    @ApiModelProperty(value="发送人名称")
    private String sendUserName;

    /**
     * 接收人名称
     */
    @ApiModelProperty(value="接收人名称")
    private String recipientUserName;

    /**
     * 接收人id
     */
    @ApiModelProperty(value="接收人id")
    private String recipientUserId;

    /**
     * 模板id
     */
    @ApiModelProperty(value="模板id")
    private Long templateId;

    /**
     * 模板编码
     */
    @ApiModelProperty(value="模板编码")
    private String templateCode;

    /**
     * 模板名称
     */
    @ApiModelProperty(value="模板名称")
    private String templateName;

    /**
     * 主题-暂定udc
     */
    @ApiModelProperty(value="主题-暂定udc")
    private String subject;

    /**
     * 模板标题上下文参数json
     */
    @ApiModelProperty(value="模板标题上下文参数json")
    private String titleContentJson;

    /**
     * 标题内容
     */
    @ApiModelProperty(value="标题内容")
    private String titleContent;

    /**
     * 消息内容
     */
    @ApiModelProperty(value="消息内容")
    private String messageContent;

    /**
     * 模板内容上下文参数json
     */
    @ApiModelProperty(value="模板内容上下文参数json")
    private String templateContentJson;

    /**
     * 外部模板id
     */
    @ApiModelProperty(value="外部模板id")
    private String externalTemplateId;

    /**
     * 扩展参数1
     */
    @ApiModelProperty(value="扩展参数1")
    private String extend1;

    /**
     * 扩展参数2
     */
    @ApiModelProperty(value="扩展参数2")
    private String extend2;

    /**
     * 扩展参数3
     */
    @ApiModelProperty(value="扩展参数3")
    private String extend3;

    /**
     * 扩展参数4
     */
    @ApiModelProperty(value="扩展参数4")
    private String extend4;

    /**
     * 扩展参数5
     */
    @ApiModelProperty(value="扩展参数5")
    private String extend5;

    /**
     * 是否已读
     */
    @ApiModelProperty(value="是否已读")
    private String readFlg;

    /**
     * 自定义json参数
     */
    @ApiModelProperty(value="自定义json参数")
    private String customParamJson;


}
