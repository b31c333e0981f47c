package com.dradanex.cloudt.ucenter.api.vo.param;

import com.dradanex.boot.common.param.AbstractOrderQueryParam;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 分页查询文章信息
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(description = "文章信息查询入参")
public class ArticleInfoPagingParam extends AbstractOrderQueryParam {

    /**
     * 分类名称
     */
    @ApiModelProperty(value = "分类名称")
    private String categoryName;

    /**
     * 文章分类id
     */
    @ApiModelProperty(value = "文章分类id")
    private Long categoryId;

    /**
     * 是否显示。HIDE：隐藏，DISPLAY：显示
     */
    @ApiModelProperty(value = "是否显示 HIDE-隐藏 DISPLAY-显示")
    private String showFlag;
    /**
     * 文章编码/名称
     */
    @ApiModelProperty(value = "文章编码/名称")
    private String codeName;
    /**
     * 文章作者
     */
    @ApiModelProperty(value = "文章作者")
    private String articleAuthor;
}
