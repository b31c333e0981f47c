/*
 * Response shape for one UDC and its values, returned to API clients and described in the
 * generated Swagger docs. The valueList field nests UdcValueRespVO entries.
 */
package com.dradanex.cloudt.system.model.vo.resp.udc;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
@ApiModel(description = "UDC详细信息")
public class UdcDetailRespVO implements Serializable {

    private static final long serialVersionUID = -4552320202323972129L;

    @ApiModelProperty(value = "UDC的ID", position = 1)
    private Long id;

    @ApiModelProperty(value = "UDC的编码", position = 2)
    private String udcCode;

    @ApiModelProperty(value = "UDC的名称", position = 3)
    private String udcName;

    /**
     * Both udcDescribe and remark carry the same Swagger label, so the docs tell them apart only
     * by positions 4 and 8.
     */
    @ApiModelProperty(value = "备注", position = 4)
    private String udcDescribe;

    @ApiModelProperty(value = "是否允许编辑", position = 5)
    private Boolean allowUpdate;

    @ApiModelProperty(value = "是否允许新增", position = 6)
    private Boolean allowAddValue;

    @ApiModelProperty(value = "上级UDC编码", position = 7)
    private String parentUdcCode;

    /**
     * Position 11 comes after remark's 8, so Swagger lists the value list last even though it is
     * declared before remark.
     */
    @ApiModelProperty(value = "值列表", position = 11)
    private List<UdcValueRespVO> valueList;

    @ApiModelProperty(value = "备注", position = 8)
    private String remark;
}
