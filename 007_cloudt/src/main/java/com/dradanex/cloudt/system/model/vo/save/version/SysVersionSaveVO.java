/*
 * Describes one system version release to be saved, with Lombok accessors, toString and
 * equals/hashCode over all fields.
 */
package com.dradanex.cloudt.system.model.vo.save.version;

import io.swagger.annotations.ApiModelProperty;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;
import java.time.LocalDateTime;

/**
 * 系统版本发布信息
 */
@Getter
@Setter
@ToString
@EqualsAndHashCode
public class SysVersionSaveVO implements Serializable {
    private static final long serialVersionUID = 8542656715791643079L;

    @ApiModelProperty(value = "id")
    private Long id;

    @ApiModelProperty(value = "版本号")
    private String versionNo;

    @ApiModelProperty(value = "版本描述")
    private String describeMsg;

    /**
     * A LocalDateTime carries no time zone or offset.
     */
    @ApiModelProperty(value = "发布时间")
    private LocalDateTime releaseTime;

    @ApiModelProperty(value = "变更日志")
    private String changeContent;

    /**
     * The status is a Boolean wrapper, so it may be null as well as true or false. No field in
     * this class declares validation constraints.
     */
    @ApiModelProperty(value = "生效状态")
    private Boolean status;
}
