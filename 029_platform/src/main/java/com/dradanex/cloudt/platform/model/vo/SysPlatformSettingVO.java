/*
 * Carries one system setting definition, with Lombok generating getters, setters that return this
 * for chaining, and equals and hashCode over the fields declared here.
 */
package com.dradanex.cloudt.platform.model.vo;

import com.dradanex.cloudt.platform.model.constant.SysPlatformSettingGroupEnum;
import com.dradanex.cloudt.platform.model.constant.SysPlatformSettingTypeEnum;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.experimental.Accessors;

import java.io.Serializable;

/**
 * 系统配置表 POJO对象
 *
 */
@ApiModel(value="系统配置表",description="系统配置表")
@Data
@Accessors(chain = true)
public class SysPlatformSettingVO implements Serializable {

    /**
     * A fixed version id keeps serialized instances readable after compatible class changes, so it
     * should stay unchanged.
     */
    private static final long serialVersionUID = -7840804475330315230L;

    @ApiModelProperty("设置的编号")
    private String settingNo;

    @ApiModelProperty("设置名称")
    private String settingName;

    @ApiModelProperty("设置类型 系统,业务")
    private SysPlatformSettingTypeEnum settingType;

    @ApiModelProperty("设置类型2")
    private String settingType2;

    @ApiModelProperty("应用编码")
    private String appCode;

    @ApiModelProperty("设置分组")
    private SysPlatformSettingGroupEnum settingGroup;

    @ApiModelProperty("设置描述")
    private String settingDesc;

    /**
     * Held as a String whatever settingType is.
     */
    @ApiModelProperty("默认值")
    private String defaultValue;

    /**
     * An Integer wrapper, so it may be null when no position is set.
     */
    @ApiModelProperty("排序号")
    private Integer sortNo;

}
