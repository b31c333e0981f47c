/*
 * Carries tax-rate data for a save request, pairing the rate's own fields with the same ID, tenant
 * and audit fields as the currency save bean. Lombok supplies accessors and equals, hashCode and
 * toString over every instance field, so two beans with the same rate but a different modifyTime
 * are unequal. Jackson writes the annotated Long IDs as JSON strings. Nothing here checks that
 * validFrom precedes validTo or bounds taxRateValue.
 */
package com.dradanex.cloudt.comm.vo.save;

import com.dradanex.cloudt.common.annotation.SysCode;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;
import java.time.LocalDateTime;

@Getter
@Setter
@EqualsAndHashCode
@ToString
@ApiModel(value = "税率", description = "税率")
public class ComTaxRateSaveVO implements Serializable {

    /**
     * Pinned serialization version: keep it when changing fields compatibly, since a different
     * value makes older serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = -7197577625040996865L;

    /**
     * 公司ID
     */
    @ApiModelProperty(value = "公司ID")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long ouId;

    /**
     * 税率编号
     */
    @ApiModelProperty(value = "税率编号")
    private String taxRateNo;

    /**
     * 税率说明
     */
    @ApiModelProperty(value = "税率说明")
    private String taxRateDesc;

    /**
     * 生效日期
     */
    @ApiModelProperty(value = "生效日期")
    private LocalDateTime validFrom;

    /**
     * 失效日期
     */
    @ApiModelProperty(value = "失效日期")
    private LocalDateTime validTo;

    /**
     * 税率值
     */
    @ApiModelProperty(value = "税率值")
    private Double taxRateValue;

    /**
     * 税率索引
     */
    @ApiModelProperty(value = "税率索引")
    @SysCode(sys = "COM", mod = "TAX_RATE_INDEX")
    private String taxRateIndex;

    /**
     * 税率索引 名称
     */
    @ApiModelProperty(value = "税率索引 名称")
    String taxRateIndexName;

    /**
     * 账号唯一ID
     */
    @JsonSerialize(using = ToStringSerializer.class)
    @ApiModelProperty(value = "账号唯一ID")
    private Long id;

    /**
     * 租户ID
     */
    @ApiModelProperty(value = "租户ID")
    @JsonSerialize(using = ToStringSerializer.class)
    Long tenantId;

    /**
     * 备注
     */
    @ApiModelProperty(value = "备注")
    private String remark;

    /**
     * 创建账号ID
     */
    @JsonSerialize(using = ToStringSerializer.class)
    private Long createUserId;

    /**
     * 创建时间
     */
    private LocalDateTime createTime;

    /**
     * 修改账号ID
     */
    @JsonSerialize(using = ToStringSerializer.class)
    private Long modifyUserId;

    /**
     * 修改时间
     */
    private LocalDateTime modifyTime;

    /**
     * 逻辑删除，0：未删除，1：已删除
     */
    @ApiModelProperty(value = "逻辑删除，0：未删除，1：已删除")
    private Integer deleteFlag;

    /**
     * 版本
     */
    @ApiModelProperty(value = "版本")
    private Integer auditDataVersion;

    /**
     * 操作人姓名
     */
    @ApiModelProperty(value = "操作人姓名")
    private String operUserName;
}
