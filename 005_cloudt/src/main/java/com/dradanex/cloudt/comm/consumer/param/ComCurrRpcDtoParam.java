/*
 * Holds lists of currency codes and names as criteria for a remote lookup; Lombok generates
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
@ApiModel("公共域-币种DTO查询参数")
public class ComCurrRpcDtoParam implements Serializable {

    private static final long serialVersionUID = 5753498247086560015L;

    /**
     * The builder leaves each list null unless it is set, and it stores the list it is given
     * rather than a copy.
     */
    @ApiModelProperty("币种编号列表")
    private List<String> currCodes;

    @ApiModelProperty("币种名称列表")
    private List<String> currNames;
}
