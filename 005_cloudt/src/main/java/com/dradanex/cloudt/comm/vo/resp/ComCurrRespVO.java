/*
 * Response object for a currency: its code, name, display precision and enable flag, plus tenant,
 * audit, version and logical-delete columns. Jackson's ToStringSerializer writes id, tenantId,
 * createUserId and modifyUserId as JSON strings, so JavaScript clients, whose numbers are exact
 * only up to 2^53, still get every digit.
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
 * 描述： 币种返回实体
 *
 * </p>
 **/
@Data
public class ComCurrRespVO implements Serializable  {

    /**
     * A fixed serialVersionUID lets serialized instances stay readable after compatible changes
     * such as adding a field.
     */
    private static final long serialVersionUID = 4790723537028459046L;

    private String currCode;

    private String currName;

    private Integer dispDecimal;

    /**
     * Being an Integer, the flag can be null when unset, so unboxing it without a check throws a
     * NullPointerException.
     */
    private Integer enableFlag;

    /**
     * 账号唯一ID
     */
    @JsonSerialize(using = ToStringSerializer.class)
    @ApiModelProperty("账号唯一ID")
    private Long id;

    /**
     * 租户ID
     */
    @ApiModelProperty("租户ID")
    @JsonSerialize(using = ToStringSerializer.class)
    Long tenantId;

    /**
     * 备注
     */
    @ApiModelProperty("备注")
    private String remark;

    /**
     * 创建人
     */
    @JsonSerialize(using = ToStringSerializer.class)
    private Long createUserId;

    /**
     * 创建时间
     */
    private LocalDateTime createTime;

    /**
     * 修改人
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
    @ApiModelProperty("逻辑删除，0：未删除，1：已删除")
    private Integer deleteFlag;

    /**
     * 版本
     */
    @ApiModelProperty("版本")
    private Integer auditDataVersion;

    /**
     * 操作人姓名
     */
    @ApiModelProperty("操作人姓名")
    private String operUserName;
}
