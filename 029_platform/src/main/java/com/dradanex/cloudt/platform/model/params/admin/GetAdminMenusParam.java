/*
 * Request model with one admin type field; Lombok @Data generates its accessors, equals, hashCode
 * and toString.
 */
package com.dradanex.cloudt.platform.model.params.admin;

import com.dradanex.cloudt.platform.model.constant.PlatformAdminTypeEnum;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * @ClassName GetAdminMenusParam
 * @Desc 获取管理员菜单参数模型
 */
@Data
public class GetAdminMenusParam implements Serializable {

    /**
     * No constraint here, so a null admin type is accepted.
     */
    @ApiModelProperty("管理员类型")
    PlatformAdminTypeEnum adminType;
}
