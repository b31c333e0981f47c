/*
 * Holds lists of area codes and area names as criteria for a remote lookup; Lombok generates
 * accessors, value equality, a builder and both constructors.
 */
package com.dradanex.cloudt.comm.consumer.param;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;
import java.util.List;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
@ApiModel("公共域-区域DTO查询参数")
public class ComCityCodeRpcDtoParam implements Serializable {

    private static final long serialVersionUID = -8911794026871866070L;

    /**
     * The builder leaves each list null unless it is set, and it stores the list it is given
     * rather than a copy.
     */
    @ApiModelProperty("区域编号")
    private List<String> areaCodes;

    @ApiModelProperty("区域名称")
    private List<String> areaNames;
}
