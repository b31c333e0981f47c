/*
 * Response model for one province, city or district region, serialized to JSON by Jackson and
 * described through Swagger. Lombok @Data generates the accessors, equals, hashCode and toString.
 */
package com.dradanex.cloudt.revision.vo.resp;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
@ApiModel(description = "区域：省市区")
public class ComCityCodeVO implements Serializable {

    private static final long serialVersionUID = 6072014098756139935L;

    /**
     * ToStringSerializer writes this Long as a JSON string, so clients that read JSON numbers as
     * doubles, such as JavaScript, keep every digit of large IDs.
     */
    @ApiModelProperty("记录唯一ID")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long id;

    @ApiModelProperty("区域名称")
    private String areaName;

    @ApiModelProperty("区域代码")
    private String areaCode;

    @ApiModelProperty("区域等级")
    private String areaLevel;

    /**
     * Written as a string like id; holds the id of the parent region.
     */
    @ApiModelProperty("上级ID")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long pid;

    @ApiModelProperty("区号")
    private String telHead;

    @ApiModelProperty("邮编")
    private String zipCode;

    @ApiModelProperty("是否是最后一级：true是有，false是没有")
    private Boolean isLeaf;

    /**
     * Child regions of the same type, which lets one object form a tree of any depth; it stays
     * null until set.
     */
    private List<ComCityCodeVO> areas;
}
