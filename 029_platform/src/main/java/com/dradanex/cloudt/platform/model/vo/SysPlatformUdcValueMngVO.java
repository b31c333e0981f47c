/*
 * Describes a single UDC value for management views: the owning application and UDC names sit
 * alongside the value's code, name, alias, order, flags, parent links, tenant and audit times.
 */
package com.dradanex.cloudt.platform.model.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.time.LocalDateTime;

/**
 * Without chained accessors, setters here return nothing, and equality and hash code cover only
 * the fields declared in this class.
 */
@Data
@ApiModel(value="sys_platform_udc_value",description="udc值")
public class SysPlatformUdcValueMngVO implements Serializable {

    @ApiModelProperty("主键id")
    private Long id;

    @ApiModelProperty(value="应用编码")
    private String appCode;

    @ApiModelProperty(value="应用名称")
    private String appName;

    @ApiModelProperty(value="udc编码")
    private String udcCode;

    @ApiModelProperty(value="udc名称")
    private String udcName;

    @ApiModelProperty(value="值编码")
    private String udcValueCode;

    @ApiModelProperty(value="值名称")
    private String udcValueName;

    /**
     * Only this property sets a Swagger position, which orders it in the generated model while the
     * others keep the default.
     */
    @ApiModelProperty(value="值别名", position = 4)
    private String valueAliasName;

    @ApiModelProperty("排序")
    private Integer udcOrder;

    @ApiModelProperty("是否启用")
    private Boolean allowStart;

    @ApiModelProperty("描述")
    private String udcValueDescribe;

    @ApiModelProperty("是否内置")
    private Boolean allowDefault;

    @ApiModelProperty("上级UDC值编码")
    private String parentUdcValueCode;

    @ApiModelProperty("上级UDC编码")
    private String parentUdcCode;

    @ApiModelProperty("创建时间")
    private LocalDateTime createTime;

    @ApiModelProperty("修改时间")
    private LocalDateTime modifyTime;

    @ApiModelProperty("租户id")
    private Long tenantId;

    @ApiModelProperty("备注")
    private String remark;

}
