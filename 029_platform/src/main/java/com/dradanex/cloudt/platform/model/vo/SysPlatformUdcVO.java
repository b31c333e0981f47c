/*
 * Carries one application's UDC definition, with its edit and add-value flags, parent code and
 * nested value list, as a serializable view object whose Lombok setters return the object so calls
 * can chain.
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

@Data
@Accessors(chain = true)
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "sys_platform_udc",description = "平台应用udc")
public class SysPlatformUdcVO extends BaseModel implements Serializable {

    @ApiModelProperty("应用编码")
    String appCode;

    @ApiModelProperty("编码")
    String udcCode;

    @ApiModelProperty("名称")
    String udcName;

    @ApiModelProperty("允许编辑")
    Boolean allowUpdate;

    @ApiModelProperty("允许新增值")
    Boolean allowAddValue;

    @ApiModelProperty("上级UDC编码")
    private String parentUdcCode;

    @ApiModelProperty("描述")
    String udcDescribe;

    @ApiModelProperty("UDC值")
    List<SysPlatformUdcValueVO> sysPlatformUdcValueVOList;

}
