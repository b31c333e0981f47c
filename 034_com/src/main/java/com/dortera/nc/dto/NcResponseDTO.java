/*
 * Carries the status, message, billtype and action of an NC call reply. Callers test the outcome
 * with isSuccess and isFailed, which compare status against the S and F constants. A null or any
 * other status makes both false, so it has to be handled as a third, unknown case.
 */
package com.dortera.nc.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * NC接口响应DTO
 * <p>
 * 状态S为成功，F为失败。
 */
@Data
@ApiModel("NC接口响应DTO")
public class NcResponseDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    public static final String STATUS_SUCCESS = "S";
    public static final String STATUS_FAILED = "F";

    @ApiModelProperty(value = "状态：S-成功，F-失败")
    private String status;

    @ApiModelProperty(value = "消息")
    private String message;

    @ApiModelProperty(value = "单据类型")
    private String billtype;

    @ApiModelProperty(value = "动作")
    private String action;

    public boolean isSuccess() {
        return STATUS_SUCCESS.equals(status);
    }

    public boolean isFailed() {
        return STATUS_FAILED.equals(status);
    }

    /**
     * 失败时的错误信息
     *
     * @return 错误信息
     */
    public String getErrorMessage() {
        // Returns message as it is, whatever the status.
        return message;
    }
}
