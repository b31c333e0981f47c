/*
 * Read view of a stored table. DbTableServiceImpl.findByTableName fills the basic fields from the
 * first matching table row and sets dbFieldDoList to that table's field entities, sorted by
 * dbOrder.
 */
package com.dradanex.cloudt.lowcode.dynamic.model.vo;

import com.dradanex.cloudt.lowcode.dynamic.model.entity.DbFieldDo;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

/**
 * 数据库表及其字段
 */
@Data
@ApiModel(description = "数据库表")
public class DbTableVo {

    private Long id;

    @ApiModelProperty("表名")
    private String tableName;

    @ApiModelProperty("表类型")
    private String tableType;

    @ApiModelProperty("表的字段")
    private List<DbFieldDo> dbFieldDoList;
}
