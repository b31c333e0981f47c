/*
 * Serializable holder for a data role's authorization settings: boolean switches, two scope
 * objects, identifying role and permission fields, and three ID sets. Lombok @Data generates
 * accessors, equals, hashCode and toString.
 */
package com.dradanex.cloudt.system.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.Set;

/**
 * <p>
 * 数据角色权限对象
 * </p>
 *
 */
@Data
@ApiModel("数据角色权限对象")
public class SysDataAuthVO implements Serializable {

    private static final long serialVersionUID = 666038826536409244L;

    /**
     * The four Boolean switches start as false, not null, so a new instance has every switch off
     * until set.
     */
    private Boolean isAll = false;

    private Boolean buAuthEnable = false;

    private SysDataRoleAuthScope buDataAuthScope;
    @ApiModelProperty("是否启用员工授权")
    private Boolean empAuthEnable = false;

    private SysDataRoleAuthScope userDataAuthScope;
    @ApiModelProperty("是否启用公司授权")
    private Boolean ouAuthEnable = false;

    private Long dataRoleId;

    /**
     * Unlike the switches, isBasic has no initializer and stays null until assigned.
     */
    private Boolean isBasic;

    private Long permissionId;

    private String permissionCode;

    private Set<Long> buIdSet;

    private Set<Long> userIdSet;

    private Set<Long> ouIdSet;

}
