/*
 * Carries the filter values for searching database source records by code, type and name, with
 * Lombok @Data generating the accessors, equals, hashCode and toString.
 */
package com.dradanex.cloudt.system.datasource;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
public class SysPlatformDatabaseSourceQueryParam {
    @ApiModelProperty(name = "数据源标识", notes = "")
    private String dbsCode;
    @ApiModelProperty(name = "数据源类型", notes = "")
    private DataSourceTypeEnum dbsType ;
    @ApiModelProperty(name = "数据源名称", notes = "")
    private String dbsName;
}
