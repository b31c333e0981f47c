/*
 * Lists the users and the roles, each given as id and name pairs, that a message template
 * configuration names as its default receivers.
 */
package com.dradanex.cloudt.system.modules.message.vo.request;

import com.dradanex.boot.common.param.IdNameParam;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 消息模板配置的默认接收人
 */
@Data
@ApiModel(value = "默认接收人")
public class DefaultReceiverVO implements Serializable {
    private static final long serialVersionUID = -1846270117389571541L;

    @ApiModelProperty(value = "用户")
    private List<IdNameParam> users;

    @ApiModelProperty(value = "角色")
    private List<IdNameParam> roles;
}
