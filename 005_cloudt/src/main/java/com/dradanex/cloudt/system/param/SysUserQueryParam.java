/*
 * User search criteria added to the inherited ordering fields: a free keyword plus specific
 * filters on account, names, contact data, enabled flag and source.
 */
package com.dradanex.cloudt.system.param;

import com.dradanex.boot.common.param.AbstractOrderQueryParam;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 用户查询参数
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(description = "用户查询参数")
public class SysUserQueryParam extends AbstractOrderQueryParam {
    private static final long serialVersionUID = 1L;

    @ApiModelProperty("关键字")
    private String keyword;

    @ApiModelProperty("登录账号")
    private String username;

    /**
     * Whole-name filter, kept apart from firstName and lastName so a caller can filter by either
     * form.
     */
    @ApiModelProperty("姓名")
    private String name;

    @ApiModelProperty("名")
    private String firstName;

    @ApiModelProperty("姓")
    private String lastName;

    @ApiModelProperty("手机号")
    private String mobile;

    @ApiModelProperty("邮箱")
    private String email;

    @ApiModelProperty("是否启用")
    private Boolean enabled;

    @ApiModelProperty("用户来源")
    private String sourceType;
}
