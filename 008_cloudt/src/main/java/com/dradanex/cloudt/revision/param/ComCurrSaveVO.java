/*
 * Carries one currency record's fields plus audit data (creator, modifier, their times, delete
 * flag, version) between front end and back end; Lombok @Data supplies accessors, equals, hashCode
 * and toString.
 */
package com.dradanex.cloudt.revision.param;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.time.LocalDateTime;

/**
 * <p>
 * comment 公共域-币种 VO实体完成对表字段映射，用于前后端传输
 * </p>
 */
@Data
public class ComCurrSaveVO implements Serializable {
    private static final long serialVersionUID = 4790723537028459046L;

    private String currCode;
    private String currName;
    private Integer dispDecimal;
    private Integer enableFlag;

    /**
     * Jackson writes this Long as a JSON string, so 64-bit IDs beyond JavaScript's 2^53 safe
     * integer range arrive exact; the other ToStringSerializer fields use it for the same reason.
     */
    @ApiModelProperty(value = "账号唯一ID")
    @JsonSerialize(using= ToStringSerializer.class)
    private Long id;

    @ApiModelProperty(value = "租户ID")
    @JsonSerialize(using= ToStringSerializer.class)
    Long tenantId;
    @ApiModelProperty(value = "备注")
    private String remark;

    @JsonSerialize(using= ToStringSerializer.class)
    private Long createUserId;
    private LocalDateTime createTime;

    @JsonSerialize(using= ToStringSerializer.class)
    private Long modifyUserId;
    private LocalDateTime modifyTime;

    @ApiModelProperty(value = "逻辑删除，0：未删除，1：已删除")
    private Integer deleteFlag;

    @ApiModelProperty(value = "版本")
    private Integer auditDataVersion;

    @ApiModelProperty(value = "操作人姓名")
    private String operUserName;
}
