/*
 * Returns the details of one area: its id, name, code and short name, its parent area's code and
 * name, its type code and type display name, postal code, enabled flag, sort number and remark.
 * Lombok @Data supplies the accessors, equals, hashCode and toString.
 */
package com.dradanex.cloudt.platform.model.vo.extend.resp;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

@Data
@ApiModel(description = "地区详情")
public class AreaDetailRespVO implements Serializable {

    /**
     * A fixed serial version keeps serialized instances readable for as long as this value stays
     * unchanged.
     */
    private static final long serialVersionUID = 3985242192842023721L;

    @ApiModelProperty(value = "ID", position = 1)
    private Long id;

    @ApiModelProperty(value = "地区名称", position = 2)
    private String areaName;

    @ApiModelProperty(value = "地区编码", position = 3)
    private String areaCode;

    @ApiModelProperty(value = "简称", position = 4)
    private String shortName;

    @ApiModelProperty(value = "上级地区编码", position = 5)
    private String parentAreaCode;

    /**
     * Shares position 5 with parentAreaCode, and areaTypeName shares position 6 with areaType, so
     * position alone does not fix the order within either pair.
     */
    @ApiModelProperty(value = "上级名称", position = 5)
    private String parentAreaName;

    @ApiModelProperty(value = "类型", position = 6)
    private String areaType;

    @ApiModelProperty(value = "类型名称", position = 6)
    private String areaTypeName;

    @ApiModelProperty(value = "邮编", position = 7)
    private String zipCode;

    @ApiModelProperty(value = "是否启用", position = 8)
    private Boolean enabled;

    @ApiModelProperty(value = "顺序号", position = 9)
    private Integer sortNo;

    @ApiModelProperty(value = "备注", position = 10)
    private String remark;

}
