/*
 * RPC query criteria for demo records: a single id, a list of ids or a code. All three are
 * optional fields, and nothing here defines how they combine.
 */
package com.dradanex.cloudt.basic.rpc.param.query;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * 示例数据查询条件
 */
@Data
@ApiModel(description = "示例数据查询条件")
public class YstDemoQueryDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "ID")
    private Long id;

    @ApiModelProperty(value = "ID列表")
    private List<Long> ids;

    @ApiModelProperty(value = "编码")
    private String code;
}
