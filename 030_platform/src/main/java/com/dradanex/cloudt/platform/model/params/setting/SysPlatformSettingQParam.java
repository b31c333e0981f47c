/*
 * Collects optional filters for querying system settings: number, name, both types, app code,
 * group, description, value, default value and sort number. Unlike the add parameter, settingNo
 * here is a plain String, not the enum. Lombok supplies getters, chainable setters, toString, and
 * equals and hashCode that include the superclass comparison.
 */
package com.dradanex.cloudt.platform.model.params.setting;

import com.dradanex.boot.common.param.AbstractOrderQueryParam;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.Accessors;

@ApiModel("系统设置查询条件")
@Getter
@Setter
@Accessors(chain = true)
@ToString
@EqualsAndHashCode(callSuper = true)
public class SysPlatformSettingQParam extends AbstractOrderQueryParam {

    /**
     * Because this class and SysPlatformSettingAddParam are different classes, sharing this
     * serialVersionUID does not mix their serialized forms.
     */
    private static final long serialVersionUID = -3792598019928672151L;

    /**
     * 设置的编号
     */
    @ApiModelProperty("设置的编号")
    private String settingNo;

    /**
     * 设置名称
     */
    @ApiModelProperty("设置名称")
    private String settingName;

    /**
     * 设置类型 系统,业务
     */
    @ApiModelProperty("设置类型 系统,业务")
    private String settingType;

    /**
     * 设置类型2
     */
    @ApiModelProperty("设置类型2")
    private String settingType2;
    /**
     * No field here has a validation annotation, so appCode and the other filters may be null or
     * blank.
     */
    @ApiModelProperty("应用编码")
    private String appCode;
    /**
     * 设置分组
     */
    @ApiModelProperty("设置分组")
    private String settingGroup;
    /**
     * 设置描述
     */
    @ApiModelProperty("设置描述")
    private String settingDesc;
    /**
     * 设置值
     */
    @ApiModelProperty("设置值")
    private String settingVal;
    /**
     * 默认值
     */
    @ApiModelProperty("默认值")
    private String defaultValue;

    /**
     * 排序号
     */
    @ApiModelProperty("排序号")
    private Integer sortNo;

}
