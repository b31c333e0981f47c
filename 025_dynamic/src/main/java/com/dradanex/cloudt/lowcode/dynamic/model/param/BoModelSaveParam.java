/*
 * Holds the values submitted to save a BO model, namely its code, name, database table and
 * description, with accessors generated by Lombok.
 */
package com.dradanex.cloudt.lowcode.dynamic.model.param;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
public class BoModelSaveParam {

    @ApiModelProperty(value = "BO模型编码，唯一标识")
    private String boModelCode;

    @ApiModelProperty(value = "BO模型名称")
    private String boModeName;

    @ApiModelProperty(value = "BO模型对应的数据库表名")
    private String databaseTableName;

    @ApiModelProperty(value = "BO模型描述")
    private String description;

}
