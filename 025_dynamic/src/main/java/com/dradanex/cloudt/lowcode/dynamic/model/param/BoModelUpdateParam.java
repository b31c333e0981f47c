/*
 * Request body for editing a BO model. The model itself is chosen separately, by code or by id, in
 * DynamicBoModelServiceImpl.
 */
package com.dradanex.cloudt.lowcode.dynamic.model.param;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * 修改BO模型的参数；模型编码不可修改
 */
@Data
public class BoModelUpdateParam {

    @ApiModelProperty(value = "BO模型名称")
    private String boModeName;

    @ApiModelProperty(value = "BO模型对应的数据库表名")
    private String databaseTableName;

    @ApiModelProperty(value = "BO模型描述")
    private String description;
}
