/*
 * Search bean for Bean Searcher that reads message send records from sys_msg_send_record (alias
 * so) and keeps only rows whose delete_flag is 0. autoMapTo maps each field below to a column of
 * that alias, alongside the fields inherited from BasicsBean.
 */
package com.dradanex.cloudt.system.modules.message.sbean;

import cn.zhxu.bs.bean.SearchBean;

import com.dradanex.cloudt.system.model.vo.sbean.BasicsBean;

import io.swagger.annotations.ApiModelProperty;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.time.LocalDateTime;

/**
 * 消息发送主表(SysMsgSendRecord)搜索
 *
 */
@Getter
@Setter
@EqualsAndHashCode(callSuper = true)
@ToString
@SearchBean(tables = "sys_msg_send_record so", where = "so.delete_flag = 0", autoMapTo = "so")
public class SysMsgSendRecordQueryBean extends BasicsBean {

    /**
     * The type is held as plain text, not as an enum value.
     */
    @ApiModelProperty(value = "消息类型-枚举（模板、自定义）")
    private String msgType;

    @ApiModelProperty(value = "发送人id")
    private String sendUserId;

    @ApiModelProperty("发送人名称")
    private String sendUserName;

    @ApiModelProperty(value = "接收人名称")
    private String recipientUserName;

    @ApiModelProperty(value = "接收人id")
    private String recipientUserId;

    @ApiModelProperty(value = "发送时间")
    private LocalDateTime sendTime;

    @ApiModelProperty(value = "批量号")
    private String batchUuid;

    /**
     * Template code and name come from columns of sys_msg_send_record itself, since the bean joins
     * no other table.
     */
    @ApiModelProperty(value = "模板编码")
    private String templateCode;

    @ApiModelProperty(value = "模板名称")
    private String templateName;

    /**
     * 自定义json参数
     */
    @ApiModelProperty(value = "自定义json参数")
    private String customParamJson;
}
