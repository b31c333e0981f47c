/*
 * Serializable bean for an area dropdown entry, holding ID, code, name, distName and pinyin.
 * Lombok generates accessors even though the fields are package-private.
 */
package com.dradanex.cloudt.comm.vo.resp;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

@ApiModel(value = "区域下拉视图对象")
@Data
public class ComDistrictComboVO implements Serializable {

    private static final long serialVersionUID = -9147425012324107866L;

    @ApiModelProperty(value = "区域ID")
    @JsonSerialize(using = ToStringSerializer.class)
    Long id;

    @ApiModelProperty(value = "区域编码")
    String code;

    @ApiModelProperty(value = "区域名称")
    String name;

    @ApiModelProperty(value = "区域名称")
    String distName;
    @ApiModelProperty(value = "区域名称")
    String pinyin;

}
