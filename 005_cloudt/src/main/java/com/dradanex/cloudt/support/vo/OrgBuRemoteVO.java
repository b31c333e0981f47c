/*
 * Serializable value object describing one business unit: its id, code, full and short names,
 * owning company, and type and status codes, with Lombok @Data generating the accessors; the id is
 * written to JSON as a string by ToStringSerializer rather than as a number.
 */
package com.dradanex.cloudt.support.vo;

import com.dradanex.cloudt.common.annotation.SysCode;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * BU组织返回参数
 **/
@Data
@ApiModel("BU组织返回参数")
public class OrgBuRemoteVO implements Serializable {
    /**
     * Fixed stream version; keep it unchanged across compatible field edits so that previously
     * serialized instances still deserialize.
     */
    private static final long serialVersionUID = -8967033247866327692L;
    /**
     * Id
     */
    @JsonSerialize(using = ToStringSerializer.class)
    @ApiModelProperty(value = "Id")
    private Long id;

    /**
     * 组织编号
     */
    @ApiModelProperty(value = "组织编号")
    private String buCode;

    /**
     * 组织名称
     */
    @ApiModelProperty(value = "组织名称")
    private String buName;

    /**
     * 组织简称
     */
    @ApiModelProperty(value = "组织简称")
    private String buAbbr;

    /**
     * 所属公司id
     */
    @ApiModelProperty(value = "所属公司id")
    private Long ouId;

    /**
     * 所属公司名称
     */
    @ApiModelProperty(value = "所属公司名称")
    private String ouName;

    /**
     * 组织类型
     */
    @SysCode(sys = "ORG", mod = "BU_TYPE")
    @ApiModelProperty(value = "组织类型 [UDC]ORG:BU_TYPE")
    private String buType;
    /**
     * Companion to buType with no annotation of its own; nothing here sets it, so it stays null
     * unless a caller fills it.
     */
    private String buTypeName;

    /**
     * 组织状态
     */
    @SysCode(sys = "ORG", mod = "BU_STATUS")
    @ApiModelProperty(value = "组织状态 [UDC]ORG:BU_STATUS")
    private String buStatus;
    /**
     * Same pattern as buTypeName, paired with the buStatus code.
     */
    private String buStatusName;
}
