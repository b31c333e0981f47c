/*
 * Holds the filter values for querying the relationship between a delegating user and the user
 * acting as their proxy. It is a Lombok data class, so its getters, setters, equals and hashCode
 * are generated. Because callSuper is true, equality also compares the fields inherited from
 * AbstractOrderQueryParam. Every field uses a wrapper or object type, so each one can be left
 * null.
 */
package com.dradanex.cloudt.system.service.param;

import com.dradanex.boot.common.param.AbstractOrderQueryParam;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.time.LocalDateTime;

/**
 * <p>
 * 被代理用户与代理用户关系表
 * </p>
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value="sys_user_proxy", description="被代理用户与代理用户关系表")
public class SysUserProxyQueryParam extends AbstractOrderQueryParam {

    /**
     * A fixed version ID keeps serialized instances readable as long as the class's fields stay
     * compatible.
     */
    private static final long serialVersionUID = 230947571169069186L;

    @ApiModelProperty("记录唯一ID")
    private Long id;

    /**
     * The fields from here through buId describe the delegating user and that user's company and
     * organization.
     */
    @ApiModelProperty("被代理人id")
    private Long userId;

    @ApiModelProperty("被代理人用户账号名称")
    private String username;

    @ApiModelProperty("被代理人用户手机号码")
    private String mobile;

    @ApiModelProperty("被代理人用户邮箱地址")
    private String email;

    @ApiModelProperty("被代理人用户所属公司ID")
    private Long ouId;

    @ApiModelProperty("被代理人用户所属公司编号")
    private String ouCode;

    @ApiModelProperty("被代理人用户所属公司名称")
    private String ouName;

    @ApiModelProperty("被代理人用户所属组织ID")
    private Long buId;

    /**
     * These fields mirror the delegating-user fields above, one for one, but describe the proxy
     * user.
     */
    @ApiModelProperty("代理人id")
    private Long proxyUserId;

    @ApiModelProperty("代理人用户账号名称")
    private String proxyUsername;

    @ApiModelProperty("代理人用户手机号码")
    private String proxyMobile;

    @ApiModelProperty("代理人用户邮箱地址")
    private String proxyEmail;

    @ApiModelProperty("代理人用户所属公司ID")
    private Long proxyOuId;

    @ApiModelProperty("代理人用户所属公司编号")
    private String proxyOuCode;

    @ApiModelProperty("代理人用户所属公司名称")
    private String proxyOuName;

    @ApiModelProperty("代理人用户所属组织ID")
    private Long proxyBuId;

    @ApiModelProperty("租户ID")
    private Long tenantId;

    @ApiModelProperty("备注")
    private String remark;

    @ApiModelProperty("记录创建者ID")
    private Long createUserId;

    @ApiModelProperty("记录创建者")
    private String creator;

    @ApiModelProperty("记录创建时间")
    private LocalDateTime createTime;

    @ApiModelProperty("记录最后更新者ID")
    private Long modifyUserId;

    @ApiModelProperty("记录最后更新者")
    private String updater;

    @ApiModelProperty("记录最后更新时间")
    private LocalDateTime modifyTime;

    @ApiModelProperty("逻辑删除，0：未删除，1：已删除")
    private Integer deleteFlag;

    @ApiModelProperty("锁版本")
    private Integer auditDataVersion;

    @ApiModelProperty("sec_bu_id")
    private Long secBuId;

    @ApiModelProperty("sec_user_id")
    private Long secUserId;

    @ApiModelProperty("sec_ou_id")
    private Long secOuId;

    @ApiModelProperty("是否开启-0：开启，1关闭")
    private Boolean openFlag;

    /**
     * Together with effectEndTime, this gives the period in which the proxy applies; both are
     * LocalDateTime values, so neither carries a time zone.
     */
    @ApiModelProperty("代理生效开始时间")
    private LocalDateTime effectStartTime;

    @ApiModelProperty("代理生效结束时间")
    private LocalDateTime effectEndTime;


}
