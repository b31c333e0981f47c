/*
 * Carries one organization-tree detail row to API clients: the node's identifiers, the
 * business-unit organization's code, names, type and status with display-name companions, and its
 * parent, level and sort position. Lombok @Data generates the accessors, equals, hashCode and
 * toString. Each Long id is written to JSON as a string through ToStringSerializer.
 */
package com.dradanex.cloudt.system.modules.orgtree.model.vo;

import com.dradanex.cloudt.common.annotation.SysCode;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * OrgBuTreedAllVo Vo
 */
@ApiModel(description = "组织树组织明细")
@Data
public class OrgBuTreedAllVO implements Serializable {

    /**
     * Fixed serialization id; changing it makes previously serialized instances fail to
     * deserialize.
     */
    private static final long serialVersionUID = 5011508119035375452L;

    /**
     * 组织树明细id
     */
    @JsonSerialize(using = ToStringSerializer.class)
    @ApiModelProperty(value = "组织树明细id")
    private Long id;

    @ApiModelProperty("组织编号")
    private String buCode;
    /**
     * 组织id
     */
    @JsonSerialize(using = ToStringSerializer.class)
    @ApiModelProperty(value = "BU组织id")
    private Long buId;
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
     * 组织类型，[UDC]ORG:BU_TYPE
     */
    @ApiModelProperty(value = "组织类型 [UDC]ORG:BU_TYPE")
    private String buType;
    /**
     * Display name for buType; nothing in this class sets it, so it stays null unless the code
     * building this object fills it.
     */
    private String buTypeName;
    /**
     * 组织状态，[UDC]ORG:BU_STATUS
     */
    @SysCode(sys = "yst-supp", mod = "BU_STATUS")
    @ApiModelProperty(value = "组织状态 [UDC]ORG:BU_STATUS")
    private String buStatus;
    /**
     * Display name for buStatus, also left unset here.
     */
    private String buStatusName;
    /**
     * 上级ID
     */
    @JsonSerialize(using = ToStringSerializer.class)
    @ApiModelProperty(value = "上级ID")
    private Long pid;
    /**
     * 级别
     */
    @ApiModelProperty(value = "级别")
    private Integer level;
    /**
     * 排序序号
     */
    @ApiModelProperty(value = "排序序号")
    private Integer sortNo;
}
