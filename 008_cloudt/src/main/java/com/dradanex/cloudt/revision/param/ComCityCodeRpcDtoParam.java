/*
 * Holds two string lists, area codes and area names, in a serializable object whose accessors,
 * builder, no-argument and all-argument constructors Lombok generates.
 */
package com.dradanex.cloudt.revision.param;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

import java.io.Serializable;
import java.util.List;

/**
 * <p>
 * comment 公共域-区域DTO查询参数
 * </p>
 *
 */
@Data
@ApiModel("公共域-区域DTO查询参数")
@ToString
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class ComCityCodeRpcDtoParam implements Serializable {

    /**
     * Fixed version ID for Java serialization; changing it makes previously serialized instances
     * fail to deserialize.
     */
    private static final long serialVersionUID = -8911794026871866070L;

    @ApiModelProperty(value = "区域编号")
    private List<String> areaCodes;

    @ApiModelProperty(value = "区域名称")
    private List<String> areaNames;
}
