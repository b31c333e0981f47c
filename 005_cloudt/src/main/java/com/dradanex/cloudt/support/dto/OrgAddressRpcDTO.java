/*
 * Holds one address record for transfer between services. Lombok's @Data generates the accessors,
 * equals, hashCode and toString from all eight fields.
 */
package com.dradanex.cloudt.support.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * 地址信息
 */
@Data
@ApiModel(description = "地址信息")
public class OrgAddressRpcDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    @ApiModelProperty("地址ID")
    private Long id;

    @ApiModelProperty("地址号")
    private Long addrNo;

    @ApiModelProperty("地址类型")
    private String addressType;

    /**
     * This flag is a boxed Boolean, so it can be null as well as true or false, and callers must
     * handle null before unboxing.
     */
    @ApiModelProperty("是否默认")
    private Boolean defaultFlag;

    @ApiModelProperty("联系人")
    private String contPerson;

    @ApiModelProperty("手机号")
    private String mobile;

    @ApiModelProperty("电话")
    private String tel;

    @ApiModelProperty("详细地址")
    private String detailAddr;
}
