/*
 * Serializable response for one batch of sent messages: a record id plus one SentTypeResult per
 * send type, each with sent and finish times, a state, an all-succeeded flag, a failure text and
 * its receivers, where every MsgUser carries its own send state and address.
 */
package com.dradanex.cloudt.system.dto.resp;

import com.dradanex.cloudt.system.constant.MsgSendStateEnum;
import com.dradanex.cloudt.system.constant.MsgSendTypeEnum;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.time.LocalDateTime;
import java.util.List;
import java.util.Map;

import lombok.Data;

/**
 * 一批消息的发送结果，按发送类型分组
 */
@Data
@ApiModel(description = "消息发送结果")
public class SysMsgSentResultDTO implements Serializable {
    private static final long serialVersionUID = 5245180342566154412L;

    @ApiModelProperty("发送记录批次号")
    private String recordId;

    /**
     * Keyed by send type, so each type appears at most once per batch.
     */
    @ApiModelProperty("各发送类型的结果")
    private Map<MsgSendTypeEnum, SentTypeResult> resultMap;

    @Data
    @ApiModel(description = "一种发送类型的结果")
    public static class SentTypeResult implements Serializable {
        private static final long serialVersionUID = -3395426129519372203L;

        @ApiModelProperty("发送时间")
        private LocalDateTime sentTime;

        @ApiModelProperty("完成时间")
        private LocalDateTime finishTime;

        @ApiModelProperty("发送状态")
        private MsgSendStateEnum sendState;

        /**
         * Boxed Boolean, so besides true or false it may be null.
         */
        @ApiModelProperty("是否全部成功")
        private Boolean allSucceed;

        @ApiModelProperty("失败信息")
        private String failMsg;

        /**
         * Each receiver carries its own sendState, separate from the type-level sendState above.
         */
        @ApiModelProperty("接收人")
        private List<MsgUser> receiverList;
    }

    @Data
    @ApiModel(description = "消息接收人")
    public static class MsgUser implements Serializable {
        private static final long serialVersionUID = 2680416375283932516L;

        @ApiModelProperty("用户ID")
        private String userId;

        @ApiModelProperty("账号")
        private String username;

        @ApiModelProperty("姓名")
        private String fullName;

        @ApiModelProperty("发送状态")
        private MsgSendStateEnum sendState;

        /**
         * Address the message went to; accountType names what kind of address it is.
         */
        @ApiModelProperty("接收地址")
        private String account;

        @ApiModelProperty("接收地址类型")
        private String accountType;
    }
}
