/*
 * Carries one message id and the ids of the users who should receive that message.
 */
package com.dradanex.cloudt.ucenter.api.vo.param;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

/**
 * @explain 消息接收参数
 */
@Data
public class ReceiverParam {

	@ApiModelProperty(value = "消息id")
	private Long messageId;
	@ApiModelProperty(value = "用户id")
	private List<Long> userIdList;
}
