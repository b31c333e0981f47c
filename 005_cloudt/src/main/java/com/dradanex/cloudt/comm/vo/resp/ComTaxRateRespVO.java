/*
 * Carries one tax rate record as a response body, with company, number, description, validity
 * window, rate value, index code and the index's display name, plus tenant, audit and soft-delete
 * fields and the operator's name. Lombok @Data generates the getters, setters, equals, hashCode
 * and toString. Jackson's ToStringSerializer writes each annotated Long identifier as a JSON
 * string, so clients that hold numbers as doubles, such as JavaScript, keep every digit.
 */
package com.dradanex.cloudt.comm.vo.resp;

import com.dradanex.cloudt.common.annotation.SysCode;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.time.LocalDateTime;

/**
 * <p>说明： 税率 </p>
 */
@Data
@ApiModel(value = "税率", description = "税率")
public class ComTaxRateRespVO implements Serializable {

    /**
     * A fixed value keeps Java serialization compatible across recompiles as long as the field
     * layout stays the same.
     */
    private static final long serialVersionUID = -7197577625040996865L;

    /*========== 实体属性 ==========*/
    @ApiModelProperty(value = "公司ID")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long ouId;

    @ApiModelProperty(value = "税率编号")
    private String taxRateNo;

    @ApiModelProperty(value = "税率说明")
    private String taxRateDesc;

    @ApiModelProperty(value = "生效日期")
    private LocalDateTime validFrom;

    @ApiModelProperty(value = "失效日期")
    private LocalDateTime validTo;

    @ApiModelProperty(value = "税率值")
    private Double taxRateValue;

    /**
     * This field holds only the code; the readable text travels separately in taxRateIndexName.
     */
    @ApiModelProperty(value = "税率索引")
    @SysCode(sys = "COM", mod = "TAX_RATE_INDEX")
    private String taxRateIndex;

    @ApiModelProperty(value = "税率索引 名称")
    private String taxRateIndexName;

    /*========== 基类属性 ==========*/

    @JsonSerialize(using = ToStringSerializer.class)
    @ApiModelProperty(value = "账号唯一ID")
    private Long id;

    @ApiModelProperty(value = "租户ID")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long tenantId;

    @ApiModelProperty(value = "备注")
    private String remark;

    @JsonSerialize(using = ToStringSerializer.class)
    private Long createUserId;

    /**
     * The timestamps have no serializer annotation, so Jackson's configured date handling decides
     * how they are written.
     */
    private LocalDateTime createTime;

    @JsonSerialize(using = ToStringSerializer.class)
    private Long modifyUserId;

    private LocalDateTime modifyTime;

    @ApiModelProperty(value = "逻辑删除，0：未删除，1：已删除")
    private Integer deleteFlag;

    /*========== 其他配置额外返回参数 ==========*/
    @ApiModelProperty(value = "操作人姓名")
    private String operUserName;
}
