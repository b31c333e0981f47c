/*
 * Holds a primary account and an optional backup account, each with a display name, for one
 * directly specified recipient. The builder and both constructors let it be built in either style.
 */
package com.dradanex.cloudt.system.dto.req.msg.template;

import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

import javax.validation.constraints.NotBlank;

/**
 * 指定接收人-指定账号的数据对象
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
@ToString
public class TemplateAssignRecipientUserAccountDTO {

    /** 主账号 **/
    @NotBlank(message="账号不能为空")
    @ApiModelProperty(value = "发送账号" ,position = 1)
    private String account;
    /**
     * Display name paired with account; it has no constraint.
     */
    @ApiModelProperty(value = "用户名称" ,position = 2)
    private String nickName;

    /** 副账号 **/
    @ApiModelProperty(value = "发送账号备用2" ,position = 3)
    private String account2;
    /**
     * Name paired with account2; neither backup field is validated.
     */
    @ApiModelProperty(value = "用户名称备用2" ,position = 4)
    private String nickName2;

}
