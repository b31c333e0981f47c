/*
 * System setting view built on BaseViewModel: a numbered setting with name, description, two type
 * fields, current and default value, status, notification email and sort order. equals and
 * hashCode include the inherited fields.
 */
package com.dradanex.cloudt.system.vo;

import com.dradanex.boot.common.param.BaseViewModel;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 系统设置
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(description = "系统设置")
public class SysSettingVO extends BaseViewModel {
    private static final long serialVersionUID = 1L;

    @ApiModelProperty("设置编号")
    private String settingNo;

    @ApiModelProperty("设置名称")
    private String settingName;

    @ApiModelProperty("设置描述")
    private String settingDesc;

    @ApiModelProperty("设置类型")
    private String settingType;

    @ApiModelProperty("设置类型2")
    private String settingType2;

    /**
     * settingVal and defaultValue are both Strings, so any typed value is kept in text form.
     */
    @ApiModelProperty("设置值")
    private String settingVal;

    @ApiModelProperty("默认值")
    private String defaultValue;

    @ApiModelProperty("设置状态")
    private String settingStatus;

    @ApiModelProperty("通知邮箱")
    private String email;

    @ApiModelProperty("排序号")
    private Integer sortNo;
}
