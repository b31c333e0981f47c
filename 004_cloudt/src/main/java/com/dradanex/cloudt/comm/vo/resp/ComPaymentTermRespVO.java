/*
 * Carries one payment term definition with its validity window, tenant, and audit fields back to
 * API callers. Lombok's @Data generates the accessors, equals and hashCode that Jackson and
 * Swagger rely on.
 */
package com.dradanex.cloudt.comm.vo.resp;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.time.LocalDateTime;

/**
 * <p>
 * 付款条件定义表 响应对象
 * </p>
 *
 */
@Data
public class ComPaymentTermRespVO implements Serializable {


	/**
	 * A fixed serialVersionUID keeps Java-serialized copies readable after recompiling, as long as
	 * field changes stay compatible.
	 */
	private static final long serialVersionUID = 5671989233522408473L;

    @ApiModelProperty(value = "代码")
    private String ptCode;

    @ApiModelProperty(value = "名称")
    private String ptName;

    @ApiModelProperty(value = "天数")
    private Integer days;

    @ApiModelProperty(value = "基于日期类型")
    private String baseDayType;

    @ApiModelProperty(value = "日期计算方式 是否含工作日")
    private String dayCalcMethod;

    @ApiModelProperty(value = "生效日期")
    private LocalDateTime validFrom;

    @ApiModelProperty(value = "失效日期")
    private LocalDateTime validTo;

    @ApiModelProperty(value = "是否有效")
    private Integer enableFlag;

    @ApiModelProperty(value = "对账报账编码")
    private String accountCode;

    /**
     * ToStringSerializer writes this Long as a JSON string, so JavaScript clients, whose numbers
     * lose precision above 2^53, still receive the exact ID.
     */
    @ApiModelProperty(value = "账号唯一ID")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long id;

    @ApiModelProperty(value = "租户ID")
    @JsonSerialize(using = ToStringSerializer.class)
    Long tenantId;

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

    @ApiModelProperty(value = "逻辑删除，0：未删除，1：已删除")
    private Integer deleteFlag;

    @ApiModelProperty(value = "版本")
    private Integer auditDataVersion;

    @ApiModelProperty(value = "操作人姓名")
    private String operUserName;
}
