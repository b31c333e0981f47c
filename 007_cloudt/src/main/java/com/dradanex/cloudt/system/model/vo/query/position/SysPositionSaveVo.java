/*
 * Input shape for saving a position: three descriptive fields plus lists of organisation and role
 * codes.
 */
package com.dradanex.cloudt.system.model.vo.query.position;

import io.swagger.annotations.ApiModelProperty;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.util.List;

/**
 * 岗位保存VO
 */
@Getter
@Setter
@ToString
@EqualsAndHashCode
public class SysPositionSaveVo {
    @ApiModelProperty(value = "岗位编码", position = 1)
    private String positionCode;
    @ApiModelProperty(value = "岗位名称", position = 2)
    private String positionName;
    @ApiModelProperty(value = "岗位描述", position = 3)
    private String positionDescription;
    /**
     * Neither this list nor roleCodes is copied to SysPositionDO by SysPositionConvertImpl.
     */
    private List<String> orgCodes;
    private List<String> roleCodes;
}
