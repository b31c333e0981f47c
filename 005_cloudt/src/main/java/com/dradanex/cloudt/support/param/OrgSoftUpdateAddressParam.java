/*
 * Serializable parameter that pairs a mobile number and the es7 value with a list of data sources.
 * Lombok supplies the accessors.
 */
package com.dradanex.cloudt.support.param;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class OrgSoftUpdateAddressParam implements Serializable {

    private static final long serialVersionUID = -1042492733928984546L;
    @ApiModelProperty(value = "手机号码")
    private String mobile;

    @ApiModelProperty(value = "es7")
    private String es7;

    @ApiModelProperty(value = "数据来源")
    private List<String> dataSources;
}
