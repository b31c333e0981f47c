/*
 * Holds the input for changing the sort number of one website bar configuration, with both fields
 * required.
 */
package com.dradanex.cloudt.ucenter.api.vo.param;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

@ApiModel(description = "修改排序号入参")
@Data
public class WebsiteBarSortParam implements Serializable {
    private static final long serialVersionUID = 5771439104790143L;

    @ApiModelProperty(value = "网站栏目配置id", required = true)
    @NotNull(message = "id不能为空")
    private Long id;

    /**
     * Only null is rejected; zero or negative numbers such as -5 pass, as no range constraint is
     * set.
     */
    @ApiModelProperty(value = "排序号", required = true)
    @NotNull(message = "排序号不能为空")
    private Integer sortNo;

    @NotNull(message = "id不能为空")
    public Long getId() {
        return id;
    }

    @NotNull(message = "排序号不能为空")
    public Integer getSortNo() {
        return sortNo;
    }
}
