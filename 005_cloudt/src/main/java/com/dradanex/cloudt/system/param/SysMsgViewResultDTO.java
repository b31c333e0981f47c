/*
 * Per-recipient view status of an in-site message: who the recipient is, whether they have viewed
 * it and when.
 */
package com.dradanex.cloudt.system.param;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.time.LocalDateTime;

/**
 * 站内信查看结果
 */
@Data
@ApiModel(description = "站内信查看结果")
public class SysMsgViewResultDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    @ApiModelProperty("接收人用户ID")
    private Long userId;

    @ApiModelProperty("接收人账号")
    private String account;

    @ApiModelProperty("接收人名称")
    private String showName;

    @ApiModelProperty("是否已查看")
    private Boolean viewed;

    /**
     * LocalDateTime carries no zone, so the value is read in whatever zone its producer used.
     */
    @ApiModelProperty("查看时间")
    private LocalDateTime viewTime;
}
