/*
 * Lombok data holder for one REST call: a business key plus header, query, path, body and
 * form-data values; the array-valued maps let one name carry several values.
 */
package com.dradanex.cloudt.system.infinity.api.vo;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.Map;

/**
 * restful 调用需要的数据
 *
 */
@Data
public class InvokeParam {
    @ApiModelProperty("业务主键")
    private String bizKey;

    @ApiModelProperty("header参数")
    private Map<String, String[]> headerParam;

    @ApiModelProperty("查询参数")
    private Map<String, String[]> queryParam;

    @ApiModelProperty("路径参数")
    private Map<String, String> pathParam;

    @ApiModelProperty("body参数")
    private Object bodyParam;

    @ApiModelProperty("formdata参数")
    private Map<String, Object[]> formParam;
}
