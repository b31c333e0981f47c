/*
 * Plain holder for position query fields, with Lombok accessors and field-based equality; unlike
 * EmployeeListQueryVO it does not implement Serializable.
 */
package com.dradanex.cloudt.system.model.vo.query.position;

import io.swagger.annotations.ApiModelProperty;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * 岗位查询VO
 */
@Getter
@Setter
@ToString
@EqualsAndHashCode
public class SysPositionQueryVo {
    /**
     * The only field without an API documentation annotation.
     */
    private Long id;
    @ApiModelProperty(value = "岗位编码", position = 1)
    private String positionCode;
    @ApiModelProperty(value = "岗位名称", position = 2)
    private String positionName;
    @ApiModelProperty(value = "岗位描述", position = 3)
    private String positionDescription;
}
