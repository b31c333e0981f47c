/*
 * Request body that sets the sort number of one article category; validation fails with the given
 * message when either field is null.
 */
package com.dradanex.cloudt.ucenter.api.vo.param;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

/**
 * 文章分类 ArticleCategorySortParam
 */
@Data
@ApiModel(description = "文章分类排序号修改入参")
public class ArticleCategorySortParam implements Serializable {
    private static final long serialVersionUID = 5771439104790143L;
    @ApiModelProperty(value = "文章分类id", required = true)
    @NotNull(message = "id不能为空")
    private Long id;
    /**
     * Any integer passes, including zero and negatives; only null is rejected.
     */
    @ApiModelProperty(value = "排序号", required = true)
    @NotNull(message = "排序号不能为空")
    private Integer sortNo;
}
