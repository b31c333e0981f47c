/*
 * Carries the fields of a tax rate save request together with its tenant, audit and version data.
 * Lombok generates accessors for every field, including the package-private ones, along with
 * equals, hashCode and toString. Jackson writes each Long identifier as a JSON string, and the
 * Swagger annotations describe the fields for API documentation.
 */
package com.dradanex.cloudt.revision.vo.save;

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

/**
 * <p>说明： 税率保存视图对象</p>
 */
@Getter
@Setter
@ToString
@EqualsAndHashCode
@ApiModel(value = "税率", description = "税率")
public class ComTaxRateSaveVO implements Serializable {

    /**
     * Pins the Java serialization identity, so changing it makes previously serialized instances
     * fail to deserialize.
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
     * ToStringSerializer writes 1234567890123456789 as "1234567890123456789", so JavaScript
     * clients, whose numbers are exact only up to 2^53, keep every digit.
     */
    @JsonSerialize(using= ToStringSerializer.class)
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
     * Serialized as a string for the same precision reason as id.
     */
    @JsonSerialize(using = ToStringSerializer.class)
    private Long createUserId;

    private LocalDateTime createTime;

    @JsonSerialize(using = ToStringSerializer.class)
    private Long modifyUserId;

    private LocalDateTime modifyTime;

    /**
     * Because this is a boxed Integer, it stays null when a request omits it.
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
