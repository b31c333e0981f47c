/*
 * View of one API permission record, with tenant, organization, audit and data-security fields
 * followed by the permission's app, menu, path, name, code and request type.
 */
package com.dradanex.cloudt.platform.model.vo;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;

import io.swagger.annotations.ApiModel;
import lombok.Data;

import java.io.Serializable;
import java.time.LocalDateTime;

/**
 * 接口权限
 */
@Data
@ApiModel("接口权限")
public class SysPlatformApiPermissionVO implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Jackson writes this id as a JSON string, so JavaScript clients, whose numbers hold integers
     * exactly only up to 2^53, receive large ids without rounding.
     */
    @JsonSerialize(using = ToStringSerializer.class)
    private Long id;
    private Long tenantId;
    private Long belongOrgId;
    private Long tenantOrgId;
    private String remark;
    private Long createUserId;
    private String creator;
    private LocalDateTime createTime;
    private Long modifyUserId;
    private String updater;
    private LocalDateTime modifyTime;
    private Integer deleteFlag;
    private Integer auditDataVersion;
    private Long secBuId;
    private Long secUserId;
    private Long secOuId;
    private String appCode;
    private String menusCode;
    private String permissonPath;
    private String permissonName;
    private String permissonCode;
    private String requestType;
    private String permissonDescribe;
}
