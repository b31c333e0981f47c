/*
 * Describes one platform application for display: its code, name, type, description, on/off state
 * and sort order. Lombok generates getters, setters that return the object for chaining, and
 * equals/hashCode that also take in the inherited base fields.
 */
package com.dradanex.cloudt.platform.model.vo;

import com.dradanex.boot.common.param.BaseViewModel;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

import java.io.Serializable;

/**
 * 平台应用表
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Accessors(chain = true)
@ApiModel(value = "sys_platform_app", description = "平台应用管理")
public class SysPlatformAppVO extends BaseViewModel implements Serializable {
    @ApiModelProperty("应用编码")
    String appCode;

    @ApiModelProperty("应用名称")
    String appName;

    @ApiModelProperty("应用类型")
    String appType;

    @ApiModelProperty("描述")
    String appDescribe;

    @ApiModelProperty("状态")
    Boolean appState;

    @ApiModelProperty("排序")
    Integer appOrder;
}
