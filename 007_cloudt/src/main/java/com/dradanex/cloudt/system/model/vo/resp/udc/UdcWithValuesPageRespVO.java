/*
 * Paged listing row that pairs an application's code and name with one UDC and a trimmed list of
 * its values. The nested UdcValue keeps only the code, name and order of each value. The other
 * flags, ids and timestamps of UdcValueRespVO are left out.
 */
package com.dradanex.cloudt.system.model.vo.resp.udc;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

import java.io.Serializable;
import java.util.List;

@Getter
@Setter
@ApiModel(description = "UDC和值的信息")
public class UdcWithValuesPageRespVO implements Serializable {

    private static final long serialVersionUID = 2914854536719086663L;

    @ApiModelProperty(value = "应用编码", position = 1)
    private String appCode;

    /**
     * appName shares position 1 with appCode, and udcName shares position 2 with udcCode, so the
     * Swagger order within each pair is not fixed by position.
     */
    @ApiModelProperty(value = "应用名称", position = 1)
    private String appName;

    @ApiModelProperty(value = "UDC的编码", position = 2)
    private String udcCode;

    @ApiModelProperty(value = "UDC的名称", position = 2)
    private String udcName;

    @ApiModelProperty(value = "备注", position = 3)
    private String udcDescribe;

    @ApiModelProperty(value = "值列表", position = 11)
    private List<UdcValue> valueList;

    /**
     * The explicit model name gives this nested class its own Swagger schema name, so it does not
     * clash with other model classes whose simple name is UdcValue.
     */
    @Getter
    @Setter
    @ApiModel(value = "UdcWithValuesPageRespVO_UdcValue", description = "UDC值")
    public static class UdcValue implements Serializable {

        private static final long serialVersionUID = -7713553718155469622L;

        @ApiModelProperty(value = "值编码", position = 1)
        private String udcValueCode;

        @ApiModelProperty(value = "显示名称", position = 2)
        private String udcValueName;

        /**
         * A boxed Integer that may be null; it mirrors udcOrder in UdcValueRespVO.
         */
        @ApiModelProperty(value = "顺序", position = 3)
        private Integer udcOrder;
    }


}
