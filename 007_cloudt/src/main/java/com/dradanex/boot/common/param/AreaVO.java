/*
 * Location as four levels (country, province, city and county), each given as a code and name
 * pair. The position values order the properties 1 to 8 in the API docs.
 */
package com.dradanex.boot.common.param;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * 所在地区：国家、省、市、区县的编码与名称
 */
@ApiModel(description = "地区")
@Data
public class AreaVO implements Serializable {
    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "国家编码", position = 1)
    private String countryCode;
    @ApiModelProperty(value = "国家名称", position = 2)
    private String countryName;
    @ApiModelProperty(value = "省编码", position = 3)
    private String provinceCode;
    @ApiModelProperty(value = "省名称", position = 4)
    private String provinceName;
    @ApiModelProperty(value = "市编码", position = 5)
    private String cityCode;
    @ApiModelProperty(value = "市名称", position = 6)
    private String cityName;
    /**
     * Any level may be null, since nothing here requires a lower level to have its upper levels
     * filled.
     */
    @ApiModelProperty(value = "区县编码", position = 7)
    private String countyCode;
    @ApiModelProperty(value = "区县名称", position = 8)
    private String countyName;
}
