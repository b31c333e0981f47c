/*
 * Response model for one advertisement, built from Lombok-generated accessors and serialized to
 * JSON. It carries the ad's fields together with its ad space's id, code, name and description.
 * The only hand-written logic is getShowTime, which derives the display window from the begin and
 * end times and ignores the stored showTime field.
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
 * 广告信息出参
 */
@ApiModel(description = "广告信息出参")
@Data
public class AdInfoRespVO implements Serializable {

    private static final long serialVersionUID = 4406789299601680378L;


    /**
     * Jackson writes this Long as a JSON string, so JavaScript clients do not lose precision on
     * ids above 2^53.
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

    @ApiModelProperty("广告位id")
    private Long adSpaceId;

    @ApiModelProperty("广告位code")
    private String adSpaceCode;

    @ApiModelProperty("广告位名称")
    private String adSpaceName;

    /**
     * The raw code is tagged with SysCode for the LINK_TYPE module, while adLinkTypeName is a
     * separate field this class never sets.
     */
    @ApiModelProperty("链接类型")
    @SysCode(sys = "cloudt-system", mod = "LINK_TYPE")
    private String adLinkType;

    @ApiModelProperty("链接类型名称")
    private String adLinkTypeName;

    @ApiModelProperty("链接地址")
    private String linkAddress;

    @ApiModelProperty("是否显示 HIDE-隐藏 DISPLAY-显示")
    @SysCode(sys = "cloudt-system", mod = "SHOW_FLAG")
    private String showFlag;

    @ApiModelProperty("是否显示名称")
    private String showFlagName;

    @ApiModelProperty("广告排序")
    private Integer sortNo;

    @ApiModelProperty("广告开始时间")
    private LocalDateTime showBeginTime;

    @ApiModelProperty("广告结束时间")
    private LocalDateTime showEndTime;

    @ApiModelProperty("显示时间")
    private String showTime;

    /**
     * Replaces the Lombok getter, so a value put into showTime through its setter is never
     * returned.
     */
    public String getShowTime() {
        // Both ends must be present; if either is null, the result is the empty string rather than
        // a half-open range.
        if (ObjectUtil.isNotNull(showBeginTime) && ObjectUtil.isNotNull(showEndTime)) {
            // Each end uses the 19-character yyyy-MM-dd HH:mm:ss pattern, so a full result is 39
            // characters with "~" between the two times.
            return DateUtil.format(showBeginTime, "yyyy-MM-dd HH:mm:ss") + "~" + DateUtil.format(showEndTime, "yyyy-MM-dd HH:mm:ss");
        }
        return "";
    }
}
