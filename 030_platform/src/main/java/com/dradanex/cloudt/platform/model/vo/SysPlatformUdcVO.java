/*
 * Lombok-generated data holder for one UDC definition, with chained setters and equality that also
 * compares the BaseModel fields; the values that belong to it travel alongside in a nested list.
 */
package com.dradanex.cloudt.platform.model.vo;

import com.dradanex.boot.model.entity.BaseModel;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

import java.io.Serializable;
import java.util.List;

/**
 * @description: 平台udc
 **/
@Data
@EqualsAndHashCode(callSuper = true)
@Accessors(chain = true)
@ApiModel(value = "sys_platform_udc", description = "平台应用udc")
public class SysPlatformUdcVO extends BaseModel implements Serializable {

    @ApiModelProperty(value = "应用编码")
    String appCode;

    @ApiModelProperty(value = "编码")
    String udcCode;

    @ApiModelProperty(value = "名称")
    String udcName;

    /**
     * Boolean wrappers here and below can be null, which callers must handle separately from
     * false.
     */
    @ApiModelProperty(value = "允许编辑")
    Boolean allowUpdate;

    @ApiModelProperty(value = "允许新增值")
    Boolean allowAddValue;

    /**
     * Although private, unlike its siblings, it still gets generated accessors.
     */
    @ApiModelProperty(value = "上级UDC编码")
    private String parentUdcCode;

    @ApiModelProperty(value = "描述")
    String udcDescribe;

    /**
     * Stays null until set; nothing here checks that each value's appCode and udcCode match this
     * UDC's.
     */
    @ApiModelProperty(value = "UDC值")
    List<SysPlatformUdcValueVO> sysPlatformUdcValueVOList;

}
