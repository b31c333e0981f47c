/*
 * Holds the fields sent to update one link between a proxied user and the user acting as proxy.
 * Each side carries its id, account name, phone, email, company id, code and name, and
 * organization id, followed by tenant, remark, audit columns, a delete flag, a lock version, the
 * sec_ ids, an on/off flag and the window in which the proxy takes effect. Lombok's @Data supplies
 * the accessors, and the Swagger annotations describe each field in the generated API
 * documentation. The class implements Serializable, so instances can be passed through Java
 * serialization.
 */
package com.dradanex.cloudt.system.service.param;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.time.LocalDateTime;

/**
 * Lombok generates getters and setters for every non-static field, along with equals, hashCode and
 * toString over all of them. Because no field is final, the generated constructor takes no
 * arguments. equals therefore compares every column, audit fields included, and the hash changes
 * whenever a field is set, so an instance should not be mutated while it is stored in a hash-based
 * collection.
 */
@Data
@ApiModel(value="sys_user_proxy", description="被代理用户与代理用户关系表")
public class SysUserProxyUpdateParam implements Serializable {
    /**
     * A fixed serial version keeps instances serialized by an earlier build readable after fields
     * are added or removed. Changing this number makes previously serialized instances fail with
     * InvalidClassException.
     */
    private static final long serialVersionUID = 830198514422053652L;

    /**
     * 记录唯一ID
     */
    @ApiModelProperty(value = "记录唯一ID")
    private Long id;

    /**
     * 被代理人id
     */
    @ApiModelProperty(value = "被代理人id")
    private Long userId;

    /**
     * 被代理人用户账号名称
     */
    @ApiModelProperty(value = "被代理人用户账号名称")
    private String username;

    /**
     * 被代理人用户手机号码
     */
    @ApiModelProperty(value = "被代理人用户手机号码")
    private String mobile;

    /**
     * 被代理人用户邮箱地址
     */
    @ApiModelProperty(value = "被代理人用户邮箱地址")
    private String email;

    /**
     * 被代理人用户所属公司ID
     */
    @ApiModelProperty(value = "被代理人用户所属公司ID")
    private Long ouId;

    /**
     * 被代理人用户所属公司编号
     */
    @ApiModelProperty(value = "被代理人用户所属公司编号")
    private String ouCode;

    /**
     * 被代理人用户所属公司名称
     */
    @ApiModelProperty(value = "被代理人用户所属公司名称")
    private String ouName;

    /**
     * 被代理人用户所属组织ID
     */
    @ApiModelProperty(value = "被代理人用户所属组织ID")
    private Long buId;

    /**
     * 代理人id
     */
    @ApiModelProperty(value = "代理人id")
    private Long proxyUserId;

    /**
     * 代理人用户账号名称
     */
    @ApiModelProperty(value = "代理人用户账号名称")
    private String proxyUsername;

    /**
     * 代理人用户手机号码
     */
    @ApiModelProperty(value = "代理人用户手机号码")
    private String proxyMobile;

    /**
     * 代理人用户邮箱地址
     */
    @ApiModelProperty(value = "代理人用户邮箱地址")
    private String proxyEmail;

    /**
     * 代理人用户所属公司ID
     */
    @ApiModelProperty(value = "代理人用户所属公司ID")
    private Long proxyOuId;

    /**
     * 代理人用户所属公司编号
     */
    @ApiModelProperty(value = "代理人用户所属公司编号")
    private String proxyOuCode;

    /**
     * 代理人用户所属公司名称
     */
    @ApiModelProperty(value = "代理人用户所属公司名称")
    private String proxyOuName;

    /**
     * 代理人用户所属组织ID
     */
    @ApiModelProperty(value = "代理人用户所属组织ID")
    private Long proxyBuId;

    /**
     * 租户ID
     */
    @ApiModelProperty(value = "租户ID")
    private Long tenantId;

    /**
     * 备注
     */
    @ApiModelProperty(value = "备注")
    private String remark;

    /**
     * 记录创建者ID
     */
    @ApiModelProperty(value = "记录创建者ID")
    private Long createUserId;

    /**
     * 记录创建者
     */
    @ApiModelProperty(value = "记录创建者")
    private String creator;

    /**
     * 记录创建时间
     */
    @ApiModelProperty(value = "记录创建时间")
    private LocalDateTime  createTime;

    /**
     * 记录最后更新者ID
     */
    @ApiModelProperty(value = "记录最后更新者ID")
    private Long modifyUserId;

    /**
     * 记录最后更新者
     */
    @ApiModelProperty(value = "记录最后更新者")
    private String updater;

    /**
     * 记录最后更新时间
     */
    @ApiModelProperty(value = "记录最后更新时间")
    private LocalDateTime  modifyTime;

    /**
     * 逻辑删除，0：未删除，1：已删除
     */
    @ApiModelProperty(value = "逻辑删除，0：未删除，1：已删除")
    private Integer deleteFlag;

    /**
     * 锁版本
     */
    @ApiModelProperty(value = "锁版本")
    private Integer auditDataVersion;

    /**
     * sec_bu_id
     */
    @ApiModelProperty(value = "sec_bu_id")
    private Long secBuId;

    /**
     * sec_user_id
     */
    @ApiModelProperty(value = "sec_user_id")
    private Long secUserId;

    /**
     * sec_ou_id
     */
    @ApiModelProperty(value = "sec_ou_id")
    private Long secOuId;

    /**
     * 是否开启-0：开启，1关闭
     */
    @ApiModelProperty(value = "是否开启-0：开启，1关闭")
    private Boolean openFlag;

    /**
     * 代理生效开始时间
     */
    @ApiModelProperty(value = "代理生效开始时间")
    private LocalDateTime effectStartTime;

    /**
     * 代理生效结束时间
     */
    @ApiModelProperty(value = "代理生效结束时间")
    private LocalDateTime effectEndTime;
}
