/*
 * Carries the fields a client submits to create or edit an advertisement, with Bean Validation
 * constraints that a validating caller checks before the data is used. Lombok generates accessors,
 * toString, equals and hashCode, and equality also compares the inherited BaseModel fields because
 * callSuper is true. The Swagger annotations only describe fields in generated API docs and add no
 * runtime checks.
 */
package com.dradanex.cloudt.ucenter.api.vo.save;

import com.dradanex.boot.model.entity.BaseModel;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.time.LocalDateTime;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(description = "广告新增编辑入参")
public class AdInfoSaveVO extends BaseModel implements Serializable {

    /**
     * Fixed so the serialized form stays compatible across recompiles instead of relying on a
     * computed default.
     */
    private static final long serialVersionUID = 632396646377721743L;

    /**
     * Has no constraint, so a null or blank code passes validation.
     */
    @ApiModelProperty("广告code")
    private String adCode;

    @ApiModelProperty("广告标题")
    @NotBlank(message = "广告标题不能为空")
    private String adTitle;

    @ApiModelProperty("广告位")
    private String adSpaceName;

    @ApiModelProperty("广告位编码")
    @NotBlank(message = "广告位编码不能为空")
    private String adSpaceCode;

    @ApiModelProperty("链接类型 INTERNAL-内部链接  EXTERNAL-外部链接  CUSTOM-自定义")
    @NotBlank(message = "链接类型不能为空")
    private String adLinkType;

    @ApiModelProperty("排序")
    private Integer sortNo;

    @ApiModelProperty("是否显示 HIDE-隐藏 DISPLAY-显示")
    @NotBlank(message = "是否显示不能为空")
    private String showFlag;

    @ApiModelProperty("广告显示开始时间")
    @NotNull(message = "显示开始时间不能为空")
    private LocalDateTime showBeginTime;

    @ApiModelProperty("广告显示结束时间")
    @NotNull(message = "显示结束时间不能为空")
    private LocalDateTime showEndTime;

    @ApiModelProperty("资源类型")
    @NotBlank(message = "资源类型不能为空 1-图片 2-视频")
    private String sourceType;

    @ApiModelProperty("目标类型")
    @NotBlank(message = "目标类型不能为空")
    private String targetType;

    @ApiModelProperty("链接地址")
    @NotBlank(message = "链接地址不能为空")
    private String linkAddress;

    @ApiModelProperty("链接地址id")
    private Long linkAddressId;

    @ApiModelProperty("广告图片/广告视频封面图片文件编码")
    private String imgFileCode;

    @ApiModelProperty("视频文件编码")
    private String videoFileCode;

}
