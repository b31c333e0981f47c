/*
 * One row of an administrative-area import: code, name and zip code are the documented columns,
 * ordered 1 to 3 by position.
 */
package com.dradanex.cloudt.system.provider.imports.param;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * 行政区域导入的一行
 */
@ApiModel(description = "行政区域导入")
@Data
public class ImportAreaBO implements Serializable {
    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "行政区域编码", position = 1)
    private String code;

    @ApiModelProperty(value = "行政区域名称", position = 2)
    private String name;

    @ApiModelProperty(value = "邮编", position = 3)
    private String zipCode;

    /**
     * This field and the three after it are hidden from the API documentation and carry no
     * position.
     */
    @ApiModelProperty(value = "上级编码", hidden = true)
    private String parentCode;

    @ApiModelProperty(value = "区域类型", hidden = true)
    private String areaType;

    @ApiModelProperty(value = "拼音", hidden = true)
    private String pinyin;

    @ApiModelProperty(value = "排序号", hidden = true)
    private Integer sortNo;
}
