/*
 * Describes one segment of a numbering rule for display and editing. Segments are ordered by seq.
 * Each segment's numberType decides how numberPattern is read: as fixed text, a date format, or an
 * auto-increment sequence.
 */
package com.dradanex.cloudt.platform.model.params.seq;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;

/**
 * @description: 发号器规则明细
 */
@ApiModel("发号器规则明细")
@Data
public class SysPlatformNumberRuleDtlVO implements Serializable {
    private static final long serialVersionUID = -7368713667265447277L;

    @ApiModelProperty("应用编码")
    private String appCode;

    @ApiModelProperty("唯一编号ID")
    private Long id;

    @ApiModelProperty("发号器规则ID")
    private Long ruleId;

    private String ruleCode;

    @ApiModelProperty("排序号")
    private Integer seq;

    @ApiModelProperty("取号类型：sys:numbertype, fs:固定字符串；dp：格式化日期；nn：自增序号")
    @NotBlank(message = "取号类型为空")
    private String numberType;

    @ApiModelProperty("取号类型名称")
    private String numberTypeName;

    @ApiModelProperty("取号模式，根据取号类型填写对应的固定字符串、日期格式化字符串、自增序号码")
    @NotBlank(message = "取号模式为空")
    private String numberPattern;

    /**
     * Applies to nn segments; for example, a width of 4 renders sequence 7 as 0007.
     */
    @ApiModelProperty("自增序号宽度，默认左补零")
    private Integer nnLen;
}
