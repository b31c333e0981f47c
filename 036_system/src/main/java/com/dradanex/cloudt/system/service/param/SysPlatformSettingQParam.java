/*
 * Query criteria for listing platform settings, with ordering inherited from
 * AbstractOrderQueryParam. Every filter is an optional String. @Accessors(chain = true) makes
 * setters return this, so filters chain, e.g. new
 * SysPlatformSettingQParam().setSettingType("a").setSettingStatus("b").
 */
package com.dradanex.cloudt.system.service.param;

import com.dradanex.boot.common.param.AbstractOrderQueryParam;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

/**
 * callSuper = true puts the inherited ordering fields into equals and hashCode, so queries that
 * differ only in sort order are not equal.
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Accessors(chain = true)
@ApiModel("系统设置查询条件")
public class SysPlatformSettingQParam extends AbstractOrderQueryParam {

    private static final long serialVersionUID = -3792598019928672151L;

    @ApiModelProperty("设置的编号")
    private String settingNo;

    @ApiModelProperty("设置名称")
    private String settingName;

    @ApiModelProperty("设置类型")
    private String settingType;

    @ApiModelProperty("设置类型2")
    private String settingType2;

    @ApiModelProperty("设置类型3")
    private String email;

    @ApiModelProperty("设置状态")
    private String settingStatus;

    @ApiModelProperty("设置描述")
    private String settingDesc;

    @ApiModelProperty("设置值")
    private String settingVal;

    @ApiModelProperty("默认值")
    private String defaultValue;
}
