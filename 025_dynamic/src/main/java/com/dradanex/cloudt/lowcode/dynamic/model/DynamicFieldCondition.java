package com.dradanex.cloudt.lowcode.dynamic.model;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * One condition on a field of a dynamic table: field, comparison and value. Between and NotBetween
 * take both bounds in the value, separated by ";".
 */
@Data
@ApiModel(description = "动态字段查询条件")
public class DynamicFieldCondition implements Serializable {

    private static final long serialVersionUID = -8316271592738451904L;

    @ApiModelProperty("字段")
    private String field;

    @ApiModelProperty("条件")
    private Condition condition;

    @ApiModelProperty("值")
    private String value;

    /**
     * 比较条件
     */
    public enum Condition {
        Equal, NotEqual, GreaterEqual, GreaterThan, LessEqual, LessThan, Contain, StartWith, EndWith,
        Between, NotBetween, InList, NotIn, IsNull, NotNull, Empty, NotEmpty
    }
}
