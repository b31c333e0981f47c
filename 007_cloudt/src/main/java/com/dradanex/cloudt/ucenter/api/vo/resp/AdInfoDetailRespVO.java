/*
 * Carries the detail of one advertisement as an API response, with each `@SysCode`-tagged code
 * field next to a matching name field. Lombok `@Data` generates the accessors. `getShowTime` is
 * written by hand, so the display window is built from `showBeginTime` and `showEndTime` whenever
 * it is read.
 */
package com.dradanex.cloudt.ucenter.api.vo.resp;

import cn.hutool.core.date.DateUtil;
import cn.hutool.core.util.ObjectUtil;

import com.dradanex.cloudt.common.annotation.SysCode;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.time.LocalDateTime;

/**
 * 广告详情出参
 */
@Data
@ApiModel(description = "广告信息出参")
public class AdInfoDetailRespVO implements Serializable {

    private static final long serialVersionUID = 4406789299601680378L;

    /**
     * `ToStringSerializer` writes this `Long` as a JSON string instead of a number.
     */
    @ApiModelProperty(value = "广告id")
    @JsonSerialize(using= ToStringSerializer.class)
    private Long id;

    @ApiModelProperty(value = "广告编码")
    private String adCode;

    @ApiModelProperty(value = "广告图片文件编码")
    private String imgFileCode;

    @ApiModelProperty(value = "广告标题")
    private String adTitle;

    @ApiModelProperty(value = "广告位id")
    private Long adSpaceId;

    @ApiModelProperty(value = "广告位code")
    private String adSpaceCode;

    @ApiModelProperty(value = "广告位名称")
    private String adSpaceName;

    /**
     * The raw code is kept here, and its readable label goes in `adLinkTypeName` just below.
     */
    @ApiModelProperty(value = "链接类型")
    @SysCode(sys = "cloudt-system", mod = "LINK_TYPE")
    private String adLinkType;

    @ApiModelProperty(value = "链接类型名称")
    private String adLinkTypeName;

    @ApiModelProperty(value = "链接地址")
    private String linkAddress;

    @ApiModelProperty(value = "是否显示 HIDE-隐藏 DISPLAY-显示")
    @SysCode(sys = "cloudt-system", mod = "SHOW_FLAG")
    private String showFlag;

    @ApiModelProperty(value = "是否显示名称")
    private String showFlagName;

    @ApiModelProperty(value = "广告排序")
    private Integer sortNo;

    @ApiModelProperty(value = "广告开始时间")
    private LocalDateTime showBeginTime;

    @ApiModelProperty(value = "广告结束时间")
    private LocalDateTime showEndTime;

    /**
     * Lombok still generates a setter for this field, but the hand-written getter below never
     * reads the stored value.
     */
    @ApiModelProperty(value = "显示时间")
    private String showTime;

    @ApiModelProperty(value = "资源类型")
    @SysCode(sys = "cloudt-system", mod = "SOURCE_TYPE")
    private String sourceType;

    @ApiModelProperty(value = "资源类型名称")
    private String sourceTypeName;

    @ApiModelProperty(value = "目标类型")
    @SysCode(sys = "cloudt-system", mod = "TARGET_TYPE")
    private String targetType;

    @ApiModelProperty(value = "目标类型名称")
    private String targetTypeName;

    @ApiModelProperty(value = "视频文件code")
    private String videoFileCode;

    /**
     * Lombok skips generating this getter because one is declared, so this method decides what
     * callers and JSON output see.
     */
    public String getShowTime() {
        if (ObjectUtil.isNotNull(showBeginTime) && ObjectUtil.isNotNull(showEndTime)) {
            // Both times use the same pattern joined by a tilde, so the result is always 39
            // characters long.
            return DateUtil.format(showBeginTime, "yyyy-MM-dd HH:mm:ss") + "~" + DateUtil.format(showEndTime, "yyyy-MM-dd HH:mm:ss");
        }
        // If either bound is null, the result is an empty string rather than null or a half-open
        // range.
        return "";
    }
}
