/*
 * Request body that shows or hides one article category: it carries the category id and the target
 * flag. When validated, it is rejected if the id is null or the flag is blank.
 */
package com.dradanex.cloudt.ucenter.api.vo.param;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

/**
 * 显示/隐藏文章分类信息
 */
@Data
@ApiModel(description = "显示/隐藏入参")
public class CategoryShowParam implements Serializable {
    /**
     * A fixed serial version id keeps serialized instances compatible while the field set is
     * unchanged.
     */
    private static final long serialVersionUID = 5771439104790143L;

    /**
     * 文章分类id
     */
    @ApiModelProperty(value = "文章分类id",required = true)
    @NotNull(message = "id不能为空")
    private Long id;
    /**
     * 是否显示
     */
    @ApiModelProperty(value = "是否显示",required = true)
    @NotBlank(message = "显示/隐藏不能为空")
    private String showFlag;
}
