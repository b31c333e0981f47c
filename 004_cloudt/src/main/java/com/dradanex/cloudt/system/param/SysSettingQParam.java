/*
 * Query conditions for system settings, matched by setting number, name, type, status,
 * description, value or default value. Lombok generates getters and setters, and the setters
 * return this so calls can be chained. Lombok also generates equals and hashCode, which include
 * the ordering fields inherited from AbstractOrderQueryParam. Two queries with equal setting
 * fields but different ordering are therefore not equal.
 */
package com.dradanex.cloudt.system.param;

import com.dradanex.boot.common.param.AbstractOrderQueryParam;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

/**
 * <p>系统设置</p>
 *
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Accessors(chain = true)
@ApiModel("系统设置查询条件")
public class SysSettingQParam extends AbstractOrderQueryParam {

    private static final long serialVersionUID = -3792598019928672151L;

    /**设置的编号*/
    @ApiModelProperty("设置的编号")
    private String settingNo;
    /**设置名称*/
    @ApiModelProperty("设置名称")
    private String settingName;
    /**设置类型*/
    @ApiModelProperty("设置类型")
    private String settingType;
    /**设置类型2*/
    @ApiModelProperty("设置类型2")
    private String settingType2;
    /**设置类型3*/
    @ApiModelProperty("设置类型3")
    private String email;
    /**设置状态*/
    @ApiModelProperty("设置状态")
    private String settingStatus;
    /**设置描述*/
    @ApiModelProperty("设置描述")
    private String settingDesc;
    /**设置值*/
    @ApiModelProperty("设置值")
    private String settingVal;
    /**默认值*/
    @ApiModelProperty("默认值")
    private String defaultValue;


}
