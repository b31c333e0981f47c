/*
 * One code set with its app code, code, name and value list. Each nested UdcValue carries a code,
 * a name and a parent code, which lets values form a tree.
 */
package com.dradanex.cloudt.system.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * UDC及其值
 */
@Data
@ApiModel(description = "UDC及其值")
public class SysUdcDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    @ApiModelProperty("应用编码")
    private String appCode;

    @ApiModelProperty("UDC编码")
    private String udcCode;

    @ApiModelProperty("UDC名称")
    private String udcName;

    /**
     * Lombok sets no default here, so a freshly built DTO holds null rather than an empty list
     * until a list is assigned.
     */
    @ApiModelProperty("UDC值")
    private List<UdcValue> valueList;

    /**
     * UDC值
     */
    @Data
    @ApiModel(description = "UDC值")
    public static class UdcValue implements Serializable {
        private static final long serialVersionUID = 1L;

        @ApiModelProperty("值编码")
        private String udcValueCode;

        @ApiModelProperty("值名称")
        private String udcValueName;

        @ApiModelProperty("上级值编码")
        private String parentUdcValueCode;
    }
}
