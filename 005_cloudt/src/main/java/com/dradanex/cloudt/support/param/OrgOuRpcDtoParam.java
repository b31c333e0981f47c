/*
 * Holds the filters for an RPC company query. Lombok generates accessors, a builder and both
 * constructors, so the public and private fields are set the same way.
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

/**
 * The class Ou dto param.
 *
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
@ApiModel(value = "公司DTO查询参数")
public class OrgOuRpcDtoParam implements Serializable {
    @ApiModelProperty("公司ID列表")
    public List<Long> ouIds;

    @ApiModelProperty("公司编号列表")
    public List<String> ouCodes;

    @ApiModelProperty("公司名称列表")
    public List<String> ouNames;

    @ApiModelProperty("公司名称或编码 模糊查询")
    private String ouNameCode;

    @ApiModelProperty("公司状态")
    public String ouStatus;

    @ApiModelProperty("核算编码")
    private String externalCode;

    /**
     * Per its description, 0 or unset returns all rows except drafts and logically deleted ones, 1
     * returns only normal rows and 2 returns only disabled rows.
     */
    @ApiModelProperty("是否需要全部数据,0/默认：全部数据（除草稿和已逻辑删除的数据）；1：正常状态数据；2：已停用状态数据")
    private Integer allDataFlag;
}
