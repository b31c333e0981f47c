/*
 * Holds the fields a caller may change on a data source when modifying it. Lombok @Data generates
 * the getters, setters, equals, hashCode and toString, and each @ApiModelProperty name labels its
 * field in the Swagger model. The class carries no id, code or type field.
 */
package com.dradanex.cloudt.system.datasource;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * 数据源修改参数类
 */
@Data
public class SysPlatformDatabaseSourceUpParam {

    @ApiModelProperty(name = "数据源名称", notes = "")
    private String dbsName;

    @ApiModelProperty(name = "描述", notes = "")
    private String dbsDescription;

    @ApiModelProperty(name = "IP/主机名", notes = "")
    private String dbsHostname;

    /**
     * Port is kept as text, so no numeric type or range is enforced here.
     */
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

    @ApiModelProperty(name = "数据库密码", notes = "")
    private String dbsPassword;

    @ApiModelProperty(name = "Schema", notes = "")
    private String dbsSchema;

    @ApiModelProperty(name = "链接方式 如oracle SID/服务名", notes = "")
    private String dbsLinkMode;


}
