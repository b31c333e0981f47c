/*
 * Carries currency data for a save request as a mutable bean. Lombok generates a getter and setter
 * for every field, plus equals, hashCode and toString over all instance fields. Jackson writes
 * each annotated Long ID as a JSON string, which keeps values above 2^53 exact in JavaScript
 * clients. No field is checked or defaulted here, so any of them may arrive null.
 */
package com.dradanex.cloudt.comm.vo.save;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;

import io.swagger.annotations.ApiModelProperty;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;
import java.time.LocalDateTime;

/**
 * <p>
 * 币种 VO
 * </p>
 */
@Getter
@Setter
@EqualsAndHashCode
@ToString
public class ComCurrSaveVO implements Serializable {

    /**
     * Fixed so Java serialization still accepts stored or transmitted instances after compatible
     * field changes; changing it makes previously serialized forms fail to deserialize.
     */
    private static final long serialVersionUID = 4790723537028459046L;

    /**
     * 币种代码
     */
    private String currCode;

    /**
     * 币种名称
     */
    private String currName;

    /**
     * 界面显示小数位
     */
    private Integer dispDecimal;

    /**
     * 启用标识
     */
    private Integer enableFlag;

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
