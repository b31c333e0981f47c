/*
 * View model for a data source: name, driver class, connection URL, credentials, and the
 * organisation, user and company IDs it belongs to. Equality and hash codes also take in the
 * fields of the base view model.
 */
package com.dradanex.cloudt.system.develop.vo;

import com.dradanex.boot.common.param.BaseViewModel;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 数据源信息
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(description = "数据源信息")
public class SysDatabaseSourceVO extends BaseViewModel {
    private static final long serialVersionUID = -3725412087154663905L;

    @ApiModelProperty("数据源名称")
    private String dbsName;

    @ApiModelProperty("驱动类")
    private String dbsDriverClass;

    @ApiModelProperty("连接地址")
    private String dbsUrl;

    @ApiModelProperty("用户名")
    private String dbsUsername;

    @ApiModelProperty("密码")
    private String dbsPassword;

    @ApiModelProperty("所属组织ID")
    private Long secBuId;

    @ApiModelProperty("所属用户ID")
    private Long secUserId;

    @ApiModelProperty("所属公司ID")
    private Long secOuId;
}
