/*
 * Describes a data source as returned to callers, with Lombok @Data supplying accessors, equals,
 * hashCode and toString. It repeats the editable fields of SysPlatformDatabaseSourceUpParam and
 * adds id, dbsCode and dbsType. It has no password field, so a password can't be carried in this
 * object.
 */
package com.dradanex.cloudt.system.datasource;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
public class SysPlatformDatabaseSourceVO {

    private String id;

    @ApiModelProperty(name = "数据源标识", notes = "")
    private String dbsCode;


    @ApiModelProperty(name = "数据源类型", notes = "")
    private String dbsType;

    @ApiModelProperty(name = "数据源名称", notes = "")
    private String dbsName;

    @ApiModelProperty(name = "描述", notes = "")
    private String dbsDescription;

    @ApiModelProperty(name = "IP/主机名", notes = "")
    private String dbsHostname;

    @ApiModelProperty(name = "数据库端口", notes = "")
    private String dbsDbPort;

    @ApiModelProperty(name = "jdbc额外参数", notes = "")
    private String jdbcExtraParameters;

    @ApiModelProperty(name = "URL", notes = "")
    private String dbsUrl;

    @ApiModelProperty(name = "默认数据库名", notes = "")
    private String dbsDbName;

    @ApiModelProperty(name = "驱动类", notes = "")
    private String dbsDriverClass;

    @ApiModelProperty(name = "账号名称", notes = "")
    private String dbsUsername;

    @ApiModelProperty(name = "Schema", notes = "")
    private String dbsSchema;

    @ApiModelProperty(name = "链接方式 如oracle SID/服务名", notes = "")
    private String dbsLinkMode;

}
