/*
 * Response shape for one value of a UDC, holding its code, display and alias names, ordering,
 * flags, parent link and creation time. UdcDetailRespVO embeds a list of these as its valueList.
 */
package com.dradanex.cloudt.system.model.vo.resp.udc;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.time.LocalDateTime;

@Data
@ApiModel(description = "UDC值")
public class UdcValueRespVO implements Serializable {

    private static final long serialVersionUID = 8264632358015083825L;

    @ApiModelProperty(value = "值ID", position = 1)
    private Long id;

    @ApiModelProperty(value = "值编码", position = 2)
    private String udcValueCode;

    @ApiModelProperty(value = "显示名称", position = 3)
    private String udcValueName;

    @ApiModelProperty(value = "别名", position = 4)
    private String valueAliasName;

    /**
     * This is a boxed Integer, so it may be null when no order is set; sort on it with null
     * handling.
     */
    @ApiModelProperty(value = "顺序", position = 5)
    private Integer udcOrder;

    /**
     * The Boolean flags are boxed, so each may be null as well as true or false.
     */
    @ApiModelProperty(value = "是否系统内置", position = 6)
    private Boolean allowDefault;

    @ApiModelProperty(value = "是否启用", position = 7)
    private Boolean allowStart;

    @ApiModelProperty(value = "上级UDC值", position = 8)
    private String parentUdcValueCode;

    /**
     * LocalDateTime carries no time zone, so clients read the value in whatever zone the server
     * stored.
     */
    @ApiModelProperty(value = "创建时间", position = 11)
    private LocalDateTime createTime;

    @ApiModelProperty(value = "备注", position = 12)
    private String remark;
}
