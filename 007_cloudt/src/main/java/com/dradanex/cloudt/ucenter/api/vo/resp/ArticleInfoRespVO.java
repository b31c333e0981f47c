/*
 * Response object carrying one article's data, including its category and display flag, to API
 * callers. Lombok generates its accessors, equals, hashCode and toString, and Swagger annotations
 * describe each property.
 */
package com.dradanex.cloudt.ucenter.api.vo.resp;

import com.dradanex.cloudt.common.annotation.SysCode;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

import java.io.Serializable;

/**
 * The id field is written to JSON as a string, so JavaScript clients keep values above 2^53 exact.
 * categoryId has no such serializer and is written as a plain JSON number.
 */
@Data
@ApiModel(description = "文章信息出参")
public class ArticleInfoRespVO implements Serializable {
    /**
     * Fixed so that Java serialization stays compatible as fields change; a new value makes
     * previously serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = 4406789299601680378L;

    /**
     * 文章信息id
     */
    @ApiModelProperty("文章信息id")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long id;
    /**
     * 文章名称
     */
    @ApiModelProperty("文章名称")
    private String articleName;
    /**
     * 文章编码
     */
    @ApiModelProperty("文章编码")
    private String articleCode;
    /**
     * 文章作者
     */
    @ApiModelProperty("文章作者")
    private String articleAuthor;
    /**
     * 文章分类id
     */
    @ApiModelProperty("文章分类id")
    private Long categoryId;
    /**
     * 文章分类名称
     */
    @ApiModelProperty("文章分类名称")
    private String categoryName;
    /**
     * 文章分类code
     */
    @ApiModelProperty("文章分类code")
    private String categoryCode;
    /**
     * 文章详情
     */
    @ApiModelProperty("文章详情")
    private String articleDetail;
    /**
     * 文章排序
     */
    @ApiModelProperty("文章排序")
    private Integer sortNo;
    /**
     * 是否显示 HIDE-隐藏 DISPLAY-显示
     */
    @ApiModelProperty("是否显示 HIDE-隐藏 DISPLAY-显示")
    @SysCode(sys = "cloudt-system",mod = "SHOW_FLAG")
    private String showFlag;
    /**
     * 是否显示名称
     */
    @ApiModelProperty("是否显示名称")
    private String showFlagName;

    /**
     * Carries no Swagger description and no string serializer, so it is documented nowhere in the
     * API model and is emitted as a numeric JSON value.
     */
    private Long pid;
}
