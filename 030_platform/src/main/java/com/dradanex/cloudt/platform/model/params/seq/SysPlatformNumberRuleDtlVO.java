/*
 * Describes one detail step of a number-generation rule as shown in the API model, adding its own
 * ID, the owning rule's ID and a display name for the type to the DTO's fields. Lombok's @Data
 * generates accessors and equality. When Bean Validation runs, a null, empty or whitespace-only
 * numberType or numberPattern is rejected, while the other fields may stay null.
 */
package com.dradanex.cloudt.platform.model.params.seq;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;

@ApiModel("发号器规则明细")
@Data
public class SysPlatformNumberRuleDtlVO implements Serializable {

    /**
     * Pinned so serialized instances stay readable after the class is recompiled.
     */
    private static final long serialVersionUID = -7368713667265447277L;

    /**
     * 应用编码
     */
    @ApiModelProperty(value = "应用编码")
    private String appCode;

    /**
     * 唯一编号ID
     */
    @ApiModelProperty(value = "唯一编号ID")
    private Long id;

    /**
     * 发号器规则ID
     */
    @ApiModelProperty(value = "发号器规则ID")
    private Long ruleId;

    /**
     * 排序号
     */
    @ApiModelProperty(value = "排序号")
    private Integer seq;

    /**
     * 取号类型：sys:numbertype, fs:固定字符串；dp：格式化日期；nn：自增序号
     */
    @NotBlank(message = "取号类型为空")
    @ApiModelProperty(value = "取号类型：sys:numbertype, fs:固定字符串；dp：格式化日期；nn：自增序号")
    private String numberType;

    /**
     * 取号类型名称
     */
    @ApiModelProperty(value = "取号类型名称")
    private String numberTypeName;

    /**
     * 取号模式，根据取号类型填写对应的固定字符串、日期格式化字符串、自增序号码
     */
    @NotBlank(message = "取号模式为空")
    @ApiModelProperty(value = "取号模式，根据取号类型填写对应的固定字符串、日期格式化字符串、自增序号码")
    private String numberPattern;

    /**
     * 自增序号宽度，默认左补零
     */
    @ApiModelProperty(value = "自增序号宽度，默认左补零")
    private Integer nnLen;

}
