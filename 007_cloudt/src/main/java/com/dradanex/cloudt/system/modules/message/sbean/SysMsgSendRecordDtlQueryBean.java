/*
 * Query bean whose fields the searcher maps to detail columns of the same name under alias sd, on
 * top of the fields inherited from BasicsBean. Every field except customParam is mapped.
 * customParam is marked DbIgnore, so it is left for code outside the search to fill, while
 * customParamJson carries the stored JSON text. The services below write these rows and update
 * them, one batch and one send type at a time.
 */
package com.dradanex.cloudt.system.modules.message.sbean;

import cn.zhxu.bs.bean.DbIgnore;
import cn.zhxu.bs.bean.SearchBean;

import com.dradanex.cloudt.system.model.vo.sbean.BasicsBean;

import io.swagger.annotations.ApiModelProperty;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.time.LocalDateTime;
import java.util.Map;

/**
 * Search bean over sys_msg_send_record_dtl under alias sd: one row per receiver and send type;
 * logically deleted rows are not searched.
 */
@Getter
@Setter
@EqualsAndHashCode(callSuper = true)
@ToString
@SearchBean(tables = "sys_msg_send_record_dtl sd", where = "sd.delete_flag = 0", autoMapTo = "sd")
public class SysMsgSendRecordDtlQueryBean extends BasicsBean {

    /**
     * Id of the main send record; SiteMsgMngServiceImpl copies it from the record it saved just
     * before the details.
     */
    @ApiModelProperty(value = "消息发送主表ID")
    private Long msgSendRecordId;

    @ApiModelProperty(value = "消息类型-枚举（模板、自定义）")
    private String msgType;

    /**
     * Holds a MsgSendStateEnum name; the services write SENDING on insert and then OK or FAILED.
     */
    @ApiModelProperty(value = "发送状态")
    private String sendState;

    /**
     * Holds a MsgSendTypeEnum name such as SYS_INTERIOR; status updates match on it together with
     * batchUuid.
     */
    @ApiModelProperty(value = "发送类型编码")
    private String sentTypeCode;

    @ApiModelProperty(value = "发送类型名称")
    private String sendTypeName;

    @ApiModelProperty(value = "发送开始时间")
    private LocalDateTime sentTimeStart;

    @ApiModelProperty(value = "发送结束时间")
    private LocalDateTime sentTimeEnd;

    @ApiModelProperty(value = "消息服务返回的消息ID")
    private String sentEndMessage;

    @ApiModelProperty(value = "发送失败信息")
    private String sentErrMessage;

    @ApiModelProperty(value = "发送人id")
    private String sendUserId;

    @ApiModelProperty(value = "发送人名称")
    private String sendUserName;

    @ApiModelProperty(value = "接收人名称")
    private String recipientUserName;

    @ApiModelProperty(value = "接收人id")
    private String recipientUserId;

    @ApiModelProperty(value = "接收人账号")
    private String recipientUserCode;

    @ApiModelProperty(value = "模板ID")
    private Long templateId;

    @ApiModelProperty(value = "模板编码")
    private String templateCode;

    @ApiModelProperty(value = "模板名称")
    private String templateName;

    @ApiModelProperty(value = "主题")
    private String subject;

    @ApiModelProperty(value = "标题")
    private String titleContent;

    @ApiModelProperty(value = "内容")
    private String messageContent;

    @ApiModelProperty(value = "外部模板ID")
    private String externalTemplateId;

    @ApiModelProperty(value = "是否已读")
    private Boolean readFlg;

    @ApiModelProperty(value = "阅读时间")
    private String readTime;

    /**
     * 32 hex characters made from a random UUID with its dashes removed; the main record and all
     * of its details share it.
     */
    @ApiModelProperty(value = "批次号")
    private String batchUuid;

    /**
     * JSON text of the custom parameters, written once per send and copied to the record and to
     * every detail.
     */
    @ApiModelProperty(value = "自定义参数JSON")
    private String customParamJson;

    /**
     * Not a column, so a search never fills it.
     */
    @DbIgnore
    @ApiModelProperty(value = "自定义参数")
    private Map<String, Object> customParam;
}
