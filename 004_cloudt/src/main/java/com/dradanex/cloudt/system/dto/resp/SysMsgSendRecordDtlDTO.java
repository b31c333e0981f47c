/*
 * Holds one detail row of a message send record: delivery channel, status, start and receipt
 * times, sender and recipient, template reference, content, read state and batch id. Each field
 * carries a Swagger description for the API docs, and Lombok's @Data supplies getters, setters,
 * equals, hashCode and toString, so the class holds no logic of its own.
 */
package com.dradanex.cloudt.system.dto.resp;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.time.LocalDateTime;

@Data
public class SysMsgSendRecordDtlDTO implements Serializable {
    /**
     * An explicit id keeps Java serialization stable when field edits would otherwise change the
     * computed default.
     */
    private static final long serialVersionUID = 8372409603234111518L;
    /**
     * Primary key of this detail row; msgSendRecordId below links it to its parent send record.
     */
    private Long id;
    //所属记录
    @ApiModelProperty("消息发送主表")
	private Long msgSendRecordId;
	//消息类型
    @ApiModelProperty("消息类型-枚举-模板-自定义")
    private String msgType;
    //发送状态
    @ApiModelProperty("发送状态-枚举-发送中，成功，失败")
	private String sendState;
    //发送类型-短信-邮箱-站内信-站内提醒websocket
    @ApiModelProperty("发送类型-短信-邮箱-站内信-站内提醒websocket")
	private String sentTypeCode;
	//发送类型名称
    @ApiModelProperty("发送类型名称")
    private String sendTypeName;
    //发送时间开始
    @ApiModelProperty("发送时间开始")
    private LocalDateTime sentTimeStart;
    //发送回执结束
    @ApiModelProperty("发送回执结束")
    private LocalDateTime sentTimeEnd;
    //发送回执信息
    @ApiModelProperty("发送回执信息")
    private String sentEndMessage;
    //发送系统内异常信息
    @ApiModelProperty("发送系统内异常信息")
	private String sentErrMessage;
	//发送人
    @ApiModelProperty("发送人id")
    private String sendUserId;
    /**
     * Display name of the sender, paired with sendUserId above.
     */
    @ApiModelProperty("发送人名称")
    private String sendUserName;
    //接收人名称
	@ApiModelProperty("接收人名称")
    private String recipientUserName;
	//接收人id
	@ApiModelProperty("接收人id")
    private String recipientUserId;
    //模板id
	@ApiModelProperty("模板id")
    private Long templateId;
	//模板编码
    @ApiModelProperty("模板编码")
    private String templateCode;
	//模板名称
    @ApiModelProperty("模板名称")
    private String templateName;
	//主题
    @ApiModelProperty("主题-暂定udc")
    private String subject;
    //标题内容
    @ApiModelProperty("标题内容")
    private String titleContent;
    //消息内容
    @ApiModelProperty("消息内容")
    private String messageContent;
    //外部模板id
    @ApiModelProperty("外部模板id")
    private String externalTemplateId;
    //是否已读
    @ApiModelProperty("是否已读")
    private Boolean readFlg;
    //已读时间
    @ApiModelProperty("已读时间")
    private String readTime;
    //批量号
    @ApiModelProperty("批量号")
	private String  batchUuid;
    //自定义参数json字段
    @ApiModelProperty("自定义json参数")
	private String  customParamJson;
}
