/*
 * Carries the four settings needed to open a database connection: the URL, username, password and
 * driver class name, held in a serializable Lombok bean.
 */
package com.dradanex.cloudt.system.datasource;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * 数据库连接配置
 */
@Data
@ApiModel(description = "数据库连接配置")
public class DatabaseConfigDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    @ApiModelProperty("连接地址")
    private String url;

    @ApiModelProperty("用户名")
    private String username;

    @ApiModelProperty("密码")
    private String password;

    @ApiModelProperty("驱动类")
    private String driverClass;
}
