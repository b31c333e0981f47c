/*
 * Holds the filter criteria for querying integrated platforms: one text value labelled as either
 * platform code or name, plus a server URL prefix; Lombok supplies the accessors.
 */
package com.dradanex.cloudt.system.model.vo.resp.extend;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

/**
 * 接口平台(对接系统)VO
 */
@Getter
@Setter
@EqualsAndHashCode
@ToString
@ApiModel("接口平台(对接系统)")
public class ThirdApiQueryParamVO implements Serializable {

    @ApiModelProperty(value = "平台编码/平台名称")
    private String platformCodeName;

    @ApiModelProperty(value = "服务url前缀")
    private String serverUrl;
}
