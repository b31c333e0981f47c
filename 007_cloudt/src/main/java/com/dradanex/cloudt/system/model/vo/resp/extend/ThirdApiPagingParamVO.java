/*
 * Paging query parameters for listing third-party API platforms. It adds a combined platform
 * code-or-name filter and a server URL prefix filter to the inherited paging fields; equals and
 * hashCode also include the superclass state.
 */
package com.dradanex.cloudt.system.model.vo.resp.extend;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@EqualsAndHashCode(callSuper = true)
@ToString
@ApiModel(value = "接口平台(对接系统)")
public class ThirdApiPagingParamVO extends PageQueryParam {

    /**
     * 平台编码/平台名称
     */
    @Getter
    @Setter
    @ApiModelProperty(value = "平台编码/平台名称")
    private String platformCodeName;

    /**
     * 服务url前缀
     */
    @Getter
    @Setter
    @ApiModelProperty(value = "服务url前缀")
    private String serverUrl;
}
