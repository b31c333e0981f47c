/*
 * Query criteria for an RPC lookup of organizations by ID, code, owning company ID and BU type.
 * Lombok adds a builder as well as no-arg and all-args constructors, so callers can build it
 * fluently or by field.
 */
package com.dradanex.cloudt.support.param;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;
import java.util.List;

@Data
@NoArgsConstructor
@AllArgsConstructor
@Builder
@ApiModel(value = "组织RPC DTO 查询条件")
public class OrgBuRpcDtoParam implements Serializable {

    @ApiModelProperty(value = "组织ID列表")
    private List<Long> buIds;

    @ApiModelProperty(value = "组织编号列表")
    private List<String> buCodes;

    @ApiModelProperty(value = "组织所属公司id列表")
    private List<Long> ouIds;

    @ApiModelProperty(value = "BU类型[UDC]ORG:BU_TYPE")
    private String buType;

    /**
     * An Integer rather than an int, so it may stay null; per its description, null or 0 asks for
     * all data except drafts and logically deleted rows, 1 for normal only, 2 for disabled only.
     */
    @ApiModelProperty(value = "是否需要全部数据,0/默认：全部数据（除草稿和已逻辑删除的数据）；"
            + "1：正常状态数据；2：已停用状态数据")
    private Integer allDataFlag;
}
