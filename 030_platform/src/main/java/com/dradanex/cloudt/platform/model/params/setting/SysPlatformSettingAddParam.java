/*
 * Holds one setting to add: its number as a SysPlatformSettingParameterEnum constant and its value
 * as a free string. Lombok generates getters, setters that return this for chaining, and toString,
 * and equals and hashCode also call the AbstractOrderQueryParam versions.
 */
package com.dradanex.cloudt.platform.model.params.setting;

import com.dradanex.boot.common.param.AbstractOrderQueryParam;
import com.dradanex.cloudt.platform.model.constant.SysPlatformSettingParameterEnum;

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
public class SysPlatformSettingAddParam extends AbstractOrderQueryParam {

    /**
     * A fixed serialVersionUID keeps serialized instances readable after recompiling, as long as
     * the fields stay compatible.
     */
    private static final long serialVersionUID = -3792598019928672151L;

    /**
     * 设置的编号
     */
    @ApiModelProperty("设置的编号")
    private SysPlatformSettingParameterEnum settingNo;

    /**
     * 设置值
     */
    @ApiModelProperty("设置值")
    private String settingVal;

}
