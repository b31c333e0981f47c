/*
 * Returns one released system version with its number, description, release time, change log,
 * whether it is in effect, and its create time. The class has no ApiModel annotation, only
 * per-field ApiModelProperty annotations.
 */
package com.dradanex.cloudt.system.model.vo.resp.version;

import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

import java.io.Serializable;
import java.time.LocalDateTime;

/**
 * 系统版本发布信息
 */
@Getter
@Setter
public class SysVersionRespVO implements Serializable {
    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "id")
    private Long id;

    @ApiModelProperty(value = "版本号")
    private String versionNo;

    @ApiModelProperty(value = "版本描述")
    private String describeMsg;

    @ApiModelProperty(value = "发布时间")
    private LocalDateTime releaseTime;

    @ApiModelProperty(value = "变更日志")
    private String changeContent;

    @ApiModelProperty(value = "生效状态")
    private Boolean status;

    @ApiModelProperty(value = "创建时间")
    private LocalDateTime createTime;
}
