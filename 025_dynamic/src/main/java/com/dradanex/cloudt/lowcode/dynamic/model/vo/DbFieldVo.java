/*
 * Read view of a stored database field, holding its id and the name of the table it belongs to,
 * with Lombok-generated accessors.
 */
package com.dradanex.cloudt.lowcode.dynamic.model.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * 数据库字段
 */
@Data
@ApiModel(description = "数据库字段")
public class DbFieldVo {

    private Long id;

    @ApiModelProperty("数据库表名")
    private String dbTableName;

    @ApiModelProperty("字段类型（java.sql.Types的编码）")
    private String type;
}
