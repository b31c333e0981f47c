/*
 * Lists one UDC in a paged result with its ID, code, name, parent code, and create and modify
 * times. Lombok @Data adds accessors, equals, hashCode and toString.
 */
package com.dradanex.cloudt.system.model.vo.resp.udc;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.time.LocalDateTime;

@Data
@ApiModel(description = "UDC分页信息")
public class UdcPageRespVO implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "UDC的ID", position = 1)
    private Long id;

    @ApiModelProperty(value = "UDC的编码", position = 2)
    private String udcCode;

    @ApiModelProperty(value = "UDC的名称", position = 3)
    private String udcName;

    /**
     * Refers to the parent by its code, matching the udcCode of the parent row, not by its ID.
     */
    @ApiModelProperty(value = "上级UDC的编码", position = 4)
    private String parentUdcCode;

    @ApiModelProperty(value = "创建时间", position = 5)
    private LocalDateTime createTime;

    @ApiModelProperty(value = "修改时间", position = 6)
    private LocalDateTime modifyTime;
}
