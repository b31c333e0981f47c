/*
 * Result of a message test on one send channel: whether it succeeded, the failure text and the
 * elapsed time. The all-args constructor takes these values in field order: channel, success,
 * failure message, cost.
 */
package com.dradanex.cloudt.system.model.vo.resp.message;

import com.dradanex.cloudt.system.constant.MsgSendTypeEnum;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

@ApiModel(description = "消息测试结果")
@Data
@AllArgsConstructor
@NoArgsConstructor
public class MsgTestRespVO implements Serializable {

    private static final long serialVersionUID = 8980593103412987501L;

    @ApiModelProperty(value = "渠道类型", position = 1)
    private MsgSendTypeEnum msgSendType;

    @ApiModelProperty(value = "是否成功", position = 2)
    private Boolean success;

    /**
     * Meaningful when success is false.
     */
    @ApiModelProperty(value = "失败信息", position = 3)
    private String failMsg;

    @ApiModelProperty(value = "耗时，单位毫秒", position = 4)
    private Long cost;

}
