/*
 * Carries the input for creating a user proxy relationship: the identity and company details of
 * the delegated user and of the proxy user, plus the tenant, audit columns, an on/off flag and an
 * effective time window. Lombok's @Data generates accessors, equals, hashCode and toString, and
 * equals ignores any superclass state. Swagger annotations describe each field for the API docs.
 */
package com.dradanex.cloudt.system.service.param;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;
import java.time.LocalDateTime;

/**
 * <p>
 * 被代理用户与代理用户关系表 
 * </p>
 *
 */
@Data
@ApiModel(value="sys_user_proxy", description="被代理用户与代理用户关系表")
@EqualsAndHashCode(callSuper = false)
public class SysUserProxyCreateParam implements Serializable {

    /**
     * Fixed so that serialized instances stay readable after recompiling, as long as the fields
     * stay compatible; change it only when breaking that form on purpose.
     */
    private static final long serialVersionUID = -38882880907702598L;

    /**
     * All fields use boxed types, so any of them can be null when a caller leaves it out.
     */
    @ApiModelProperty(value = "记录唯一ID")
    private Long id;

    @ApiModelProperty(value = "被代理人id")
    private Long userId;

    @ApiModelProperty(value = "被代理人用户账号名称")
    private String username;

    @ApiModelProperty(value = "被代理人用户手机号码")
    private String mobile;

    @ApiModelProperty(value = "被代理人用户邮箱地址")
    private String email;

    @ApiModelProperty(value = "被代理人用户所属公司ID")
    private Long ouId;

    @ApiModelProperty(value = "被代理人用户所属公司编号")
    private String ouCode;

    @ApiModelProperty(value = "被代理人用户所属公司名称")
    private String ouName;

    @ApiModelProperty(value = "被代理人用户所属组织ID")
    private Long buId;

    /**
     * The proxy fields mirror the delegated user's fields above one for one, each with a proxy
     * prefix.
     */
    @ApiModelProperty(value = "代理人id")
    private Long proxyUserId;

    @ApiModelProperty(value = "代理人用户账号名称")
    private String proxyUsername;

    @ApiModelProperty(value = "代理人用户手机号码")
    private String proxyMobile;

    @ApiModelProperty(value = "代理人用户邮箱地址")
    private String proxyEmail;

    @ApiModelProperty(value = "代理人用户所属公司ID")
    private Long proxyOuId;

    @ApiModelProperty(value = "代理人用户所属公司编号")
    private String proxyOuCode;

    @ApiModelProperty(value = "代理人用户所属公司名称")
    private String proxyOuName;

    @ApiModelProperty(value = "代理人用户所属组织ID")
    private Long proxyBuId;

    @ApiModelProperty(value = "租户ID")
    private Long tenantId;

    @ApiModelProperty(value = "备注")
    private String remark;

    /**
     * The audit fields pair an ID with a display name, once for creation and once for the last
     * update.
     */
    @ApiModelProperty(value = "记录创建者ID")
    private Long createUserId;

    @ApiModelProperty(value = "记录创建者")
    private String creator;

    @ApiModelProperty(value = "记录创建时间")
    private LocalDateTime createTime;

    @ApiModelProperty(value = "记录最后更新者ID")
    private Long modifyUserId;

    @ApiModelProperty(value = "记录最后更新者")
    private String updater;

    @ApiModelProperty(value = "记录最后更新时间")
    private LocalDateTime modifyTime;

    @ApiModelProperty(value = "逻辑删除，0：未删除，1：已删除")
    private Integer deleteFlag;

    @ApiModelProperty(value = "锁版本")
    private Integer auditDataVersion;

    @ApiModelProperty(value = "sec_bu_id")
    private Long secBuId;

    @ApiModelProperty(value = "sec_user_id")
    private Long secUserId;

    @ApiModelProperty(value = "sec_ou_id")
    private Long secOuId;

    @ApiModelProperty(value = "是否开启-0：开启，1关闭")
    private Boolean openFlag;

    @ApiModelProperty(value = "代理生效开始时间")
    private LocalDateTime effectStartTime;

    @ApiModelProperty(value = "代理生效结束时间")
    private LocalDateTime effectEndTime;

}
