/*
 * Holds two string lists, currency codes and currency names, in a serializable object with
 * Lombok-generated accessors, builder, no-argument and all-argument constructors.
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
 * comment 公共域-币种DTO查询参数
 * </p>
 *
 */
@Data
@ApiModel("公共域-币种DTO查询参数")
@ToString
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class ComCurrRpcDtoParam implements Serializable {
    /**
     * Keep this value stable so serialized instances stay readable across builds.
     */
    private static final long serialVersionUID = 5753498247086560015L;

    @ApiModelProperty(value = "币种编号列表")
    private List<String> currCodes;

    @ApiModelProperty(value = "币种名称列表")
    private List<String> currNames;
}
