/*
 * Detailed view of one user: names, contacts, enabled flag, avatar, the company the user belongs
 * to and the terminals open to them.
 */
package com.dradanex.cloudt.system.vo;

import com.dradanex.cloudt.common.constant.Terminal;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * 用户详情
 */
@Data
@ApiModel(description = "用户详情")
public class SysUserDetailsVO implements Serializable {
    private static final long serialVersionUID = 1L;

    @ApiModelProperty("用户ID")
    private Long id;

    @ApiModelProperty("姓")
    private String lastName;

    @ApiModelProperty("名")
    private String firstName;

    @ApiModelProperty("手机号")
    private String mobile;

    @ApiModelProperty("邮箱")
    private String email;

    @ApiModelProperty("是否启用")
    private Boolean enabled;

    @ApiModelProperty("头像地址")
    private String avatarUrl;

    @ApiModelProperty("头像文件编码")
    private String avatarCode;

    @ApiModelProperty("公司ID")
    private Long ouId;

    @ApiModelProperty("公司编码")
    private String ouCode;

    @ApiModelProperty("公司名称")
    private String ouName;

    /**
     * A List here, unlike the Set in the create and update inputs, so this view does not itself
     * prevent repeated terminals.
     */
    @ApiModelProperty("可用终端")
    private List<Terminal> terminals;
}
