/*
 * Carries the optional filters for the area tree lookup in AreaRepoProc.queryList: parent id,
 * parent code, area type and a name matched with like. When pid, pcode and areaType are all blank,
 * that query keeps only rows whose pId is -1.
 */
package com.dradanex.cloudt.system.model.vo.query.common;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

@Data
@ApiModel(description = "行政区域查询参数")
public class CommonAreaQueryVO implements Serializable {
    private static final long serialVersionUID = -2235395335949750066L;

    @ApiModelProperty(value = "上级ID", position = 1)
    private Long pid;

    @ApiModelProperty(value = "上级编码", position = 2)
    private String pcode;

    @ApiModelProperty(value = "类型，[UDC]cloudt-system:areaType", position = 3)
    private String areaType;

    @ApiModelProperty(value = "名称", position = 11)
    private String name;
}
