/*
 * Request body for collecting table metadata. Each named table must exist in the schema, or the
 * collection fails before any stored row is deleted.
 */
package com.dradanex.cloudt.lowcode.dynamic.model.param;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

/**
 * 采集表元数据的参数
 */
@Data
@ApiModel(description = "采集表元数据参数")
public class DbTableParam {

    @ApiModelProperty("数据库（schema），为空时取当前数据源的数据库")
    private String schema;

    @ApiModelProperty("要采集的表名，为空时采集数据库的全部表")
    private List<String> tableNames;
}
