/*
 * Input for creating a user account: login and profile fields, an optional expiry, tenant and
 * company, the three kinds of role ids to grant, and the terminals the account may use.
 */
package com.dradanex.cloudt.system.param;

import com.dradanex.cloudt.common.constant.Terminal;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.time.LocalDateTime;
import java.util.List;
import java.util.Set;

/**
 * 新增用户参数
 */
@Data
@ApiModel(description = "新增用户参数")
public class SysUserNewParam implements Serializable {
    private static final long serialVersionUID = 1L;

    @ApiModelProperty("登录账号")
    private String username;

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

    /**
     * Expiry as a zone-less LocalDateTime.
     */
    @ApiModelProperty("过期时间")
    private LocalDateTime expiredTime;

    @ApiModelProperty("用户来源")
    private String sourceType;

    @ApiModelProperty("租户ID")
    private Long tenantId;

    @ApiModelProperty("公司ID")
    private Long ouId;

    @ApiModelProperty("公司编码")
    private String ouCode;

    @ApiModelProperty("公司名称")
    private String ouName;

    /**
     * Separate id lists for functional, data and flow roles; being Lists, they keep order and any
     * duplicates as sent.
     */
    @ApiModelProperty("角色ID")
    private List<Long> roleIds;

    @ApiModelProperty("数据角色ID")
    private List<Long> dataRoleIds;

    @ApiModelProperty("流程角色ID")
    private List<Long> flowRoleIds;

    /**
     * A Set, so each Terminal value appears at most once.
     */
    @ApiModelProperty("可用终端")
    private Set<Terminal> terminals;
}
