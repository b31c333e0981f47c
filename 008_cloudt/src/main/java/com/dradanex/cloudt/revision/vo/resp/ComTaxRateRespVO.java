/*
 * Describes a tax rate as it is returned to clients: the owning company, the rate's number,
 * description, validity window and value, its index code and label, and the usual audit columns.
 * Lombok @Data generates the accessors, equals, hashCode and toString, and Jackson serializes the
 * type to JSON.
 */
package com.dradanex.cloudt.revision.vo.resp;

import com.dradanex.cloudt.common.annotation.SysCode;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.time.LocalDateTime;

@ApiModel(value = "税率", description = "税率")
@Data
public class ComTaxRateRespVO implements Serializable {
    private static final long serialVersionUID = -7197577625040996865L;

    /**
     * Jackson's ToStringSerializer writes this Long as a JSON string, so 64-bit ids stay exact for
     * clients that hold numbers as doubles. The same applies to id, tenantId, createUserId and
     * modifyUserId.
     */
    @ApiModelProperty("公司ID")
    @JsonSerialize(using= ToStringSerializer.class)
    private Long ouId;

    @ApiModelProperty("税率编号")
    private String taxRateNo;

    @ApiModelProperty("税率说明")
    private String taxRateDesc;

    /**
     * LocalDateTime has no zone or offset, so validFrom and validTo are sent as wall-clock times.
     */
    @ApiModelProperty("生效日期")
    private LocalDateTime validFrom;

    @ApiModelProperty("失效日期")
    private LocalDateTime validTo;

    @ApiModelProperty("税率值")
    private Double taxRateValue;

    /**
     * Carries the raw index code, and taxRateIndexName carries its label. Both are plain fields,
     * and nothing in this class keeps them in step.
     */
    @ApiModelProperty("税率索引")
    @SysCode(sys="COM", mod="TAX_RATE_INDEX")
    private String taxRateIndex;

    @ApiModelProperty("税率索引 名称")
    private String taxRateIndexName;

    /**
     * 账号唯一ID
     */
    @JsonSerialize(using= ToStringSerializer.class)
    @ApiModelProperty("账号唯一ID")
    private Long id;

    /**
     * 租户ID
     */
    @ApiModelProperty("租户ID")
    @JsonSerialize(using= ToStringSerializer.class)
    private Long tenantId;

    /**
     * 备注
     */
    @ApiModelProperty("备注")
    private String remark;

    /**
     * 创建人
     */
    @JsonSerialize(using= ToStringSerializer.class)
    private Long createUserId;

    /**
     * 创建时间
     */
    private LocalDateTime createTime;

    /**
     * 修改人
     */
    @JsonSerialize(using= ToStringSerializer.class)
    private Long modifyUserId;

    /**
     * 修改时间
     */
    private LocalDateTime modifyTime;

    /**
     * 逻辑删除，0：未删除，1：已删除
     */
    @ApiModelProperty("逻辑删除，0：未删除，1：已删除")
    private Integer deleteFlag;

    /**
     * This is a free-standing name field, not computed from modifyUserId or createUserId here.
     */
    @ApiModelProperty("操作人姓名")
    private String operUserName;

}
