/*
 * Holds one article category as a response node, nested through treeNodes so a whole category tree
 * is one object graph; Lombok @Data supplies its accessors.
 */
package com.dradanex.cloudt.ucenter.api.vo.resp;

import com.dradanex.cloudt.common.annotation.SysCode;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

@ApiModel(description = "文章分类出参")
@Data
public class ArticleCategoryRespVO implements Serializable {
    private static final long serialVersionUID = 44067892996016803L;

    @ApiModelProperty("文章分类id")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long id;

    @ApiModelProperty("文章分类名称")
    private String categoryName;

    @JsonSerialize(using = ToStringSerializer.class)
    @ApiModelProperty("父级ID")
    private Long pid;

    @ApiModelProperty("路径")
    private String path;

    @ApiModelProperty("排序序号")
    private Integer sortNo;

    @ApiModelProperty("科目级别")
    private Integer level;

    @ApiModelProperty("是否显示 HIDE-隐藏 DISPLAY-显示")
    @SysCode(sys = "cloudt-system", mod = "SHOW_FLAG")
    private String showFlag;

    @ApiModelProperty("是否显示 HIDE-隐藏 DISPLAY-显示")
    private String showFlagName;

    @ApiModelProperty("是否末尾节点")
    private Boolean isLeaf;

    @ApiModelProperty("一级id")
    private Long rootId;

    @ApiModelProperty("文章分类下级")
    private List<ArticleCategoryRespVO> treeNodes;
}
