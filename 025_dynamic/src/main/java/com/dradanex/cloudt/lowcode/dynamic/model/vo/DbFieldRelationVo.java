/*
 * Read view of a stored field relation. It carries the same columns as DbFieldRelationDo plus the
 * row id, and Lombok generates getters, setters, equals and toString.
 */
package com.dradanex.cloudt.lowcode.dynamic.model.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * 数据库字段关系
 */
@Data
@ApiModel(description = "数据库字段关系")
public class DbFieldRelationVo {

    /**
     * Id of the stored relation row.
     */
    private Long id;

    @ApiModelProperty("关系名称")
    private String name;

    @ApiModelProperty("关系类型")
    private String type;

    @ApiModelProperty("源表")
    private String sourceTable;

    @ApiModelProperty("目标表")
    private String targetTable;

    @ApiModelProperty("源字段")
    private String sourceField;

    @ApiModelProperty("目标字段")
    private String targetField;

    @ApiModelProperty("是否级联删除")
    private Boolean cascadeDelete;
}
