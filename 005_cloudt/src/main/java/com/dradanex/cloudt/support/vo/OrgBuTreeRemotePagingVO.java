/*
 * Holds one organization-tree row returned by a paged remote query. Lombok @Data builds getters,
 * setters, equals, hashCode and toString from every field, Jackson serializes it and Swagger
 * documents it.
 */
package com.dradanex.cloudt.support.vo;

import com.dradanex.cloudt.common.annotation.SysCode;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.time.LocalDateTime;

/**
 * 组织树反参
 **/
@Data
@ApiModel(description = "组织树分页反参")
public class OrgBuTreeRemotePagingVO implements Serializable {
    /**
     * A fixed version id keeps Java-serialized instances readable across builds while the field
     * set stays compatible.
     */
    private static final long serialVersionUID = -6495692859852324754L;

    /**
     * ToStringSerializer writes the Long as a JSON string, so JavaScript clients do not lose
     * digits beyond 2^53.
     */
    @ApiModelProperty("ID")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long id;

    /**
     * Marked with sys ORG and mod BUTREE_TYPE. buTreeTypeName, right below, is the unannotated
     * field paired with it by name.
     */
    @ApiModelProperty("组织树类型")
    @SysCode(sys = "ORG", mod = "BUTREE_TYPE")
    private String buTreeType;

    private String buTreeTypeName;

    @ApiModelProperty("组织树编号")
    private String buTreeCode;

    @ApiModelProperty("组织树名称")
    private String buTreeName;

    @ApiModelProperty("组织树状态")
    @SysCode(sys = "ORG", mod = "BUTREE_STATUS")
    private String buTreeStatus;

    private String buTreeStatusName;

    @ApiModelProperty("组织树当前版本")
    private String nowVersion;

    @ApiModelProperty("创建时间")
    private LocalDateTime createTime;

    @ApiModelProperty("记录创建者")
    private String creator;

}
