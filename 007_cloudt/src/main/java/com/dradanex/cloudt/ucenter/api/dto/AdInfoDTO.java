/*
 * Lombok's @Data generates accessors, equals and hashCode for this advertisement query result, and
 * Swagger annotations document each field. It joins ad fields with details of its ad space: id,
 * code, name and description. Jackson serializes it, with id written as a string and the remaining
 * fields in their natural JSON types.
 */
package com.dradanex.cloudt.ucenter.api.dto;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.time.LocalDateTime;

/**
 * @Description: 广告管理查询出参
 */
@Data
@ApiModel(description = "广告管理查询出参")
public class AdInfoDTO implements Serializable {

    /**
     * This value is fixed, so serialized instances stay compatible across builds as long as the
     * fields stay compatible.
     */
    private static final long serialVersionUID = 4406789299601680378L;

    /**
     * The id is written as a JSON string, so values above 2^53 keep their exact digits in
     * JavaScript clients.
     */
    @ApiModelProperty("广告id")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long id;

    @ApiModelProperty("广告编码")
    private String adCode;

    @ApiModelProperty("广告图片文件编码")
    private String imgFileCode;

    @ApiModelProperty("广告标题")
    private String adTitle;

    @ApiModelProperty("广告位说明")
    private String adSpaceDesc;

    /**
     * This field has no ToStringSerializer, so unlike id it is emitted as a JSON number.
     */
    @ApiModelProperty("广告位id")
    private Long adSpaceId;

    @ApiModelProperty("广告位code")
    private String adSpaceCode;

    @ApiModelProperty("广告位名称")
    private String adSpaceName;

    @ApiModelProperty("链接类型")
    private String adLinkType;

    @ApiModelProperty("链接地址")
    private String linkAddress;

    /**
     * The field holds HIDE or DISPLAY as plain text, and nothing in this class restricts it to
     * those values.
     */
    @ApiModelProperty("是否显示 HIDE-隐藏 DISPLAY-显示")
    private String showFlag;

    @ApiModelProperty("广告排序")
    private Integer sortNo;

    /**
     * This time and showEndTime are LocalDateTime values and carry no time zone or offset.
     */
    @ApiModelProperty("广告开始时间")
    private LocalDateTime showBeginTime;

    @ApiModelProperty("广告结束时间")
    private LocalDateTime showEndTime;
}
