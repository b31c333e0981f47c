/*
 * Request body for saving one data-change log entry, validated with Bean Validation once a caller
 * triggers it, for example through @Valid. masId, masType and modifyContentJson must be non-null,
 * but @NotNull rejects only null, so an empty string still passes. dataCode may be null, because
 * @Size skips null values, and otherwise may hold at most 255 characters. Lombok @Data generates
 * the accessors, equals, hashCode and toString.
 */
package com.dradanex.cloudt.datadiff.log.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.time.LocalDateTime;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

/**
 * <p>
 * 数据变更日志 VO
 * </p>
 *
 */
@Data
@ApiModel
public class SysDataModifyLogSaveVO implements Serializable {
    /**
     * Fixed stream id for Java serialization, so instances written before a recompile can still be
     * read back after fields are added.
     */
    private static final long serialVersionUID = 1L;


    /**
     * 业务数据编码
     */
    @ApiModelProperty(value = "业务数据编码")
    @Size(max = 255, message = "dataCode最大长度不得超过255")
    private String dataCode;
    /**
     * 业务数据ID
     */
    @ApiModelProperty(value = "业务数据ID")
    private Long dataId;

    /**
     * id
     */

    private Long id;
    /**
     * 业务单据ID
     */
    @ApiModelProperty(value = "业务单据ID")
    @NotNull(message = "业务单据ID不能为空")
    private Long masId;
    /**
     * 业务单据类型(供应商变更,商品变更,客户变更)
     */
    @ApiModelProperty(value = "业务单据类型(供应商变更,商品变更,客户变更)")
    @NotNull(message = "业务单据类型不能为空")
    private String masType;
    /**
     * 变更人id
     */
    @ApiModelProperty(value = "变更人id")
    private Long modifyPersonId;
    /**
     * 变更人
     */
    @ApiModelProperty(value = "变更人")
    private String modifyPerson;
    /**
     * 变更时间
     */
    @ApiModelProperty(value = "变更时间")
    private LocalDateTime modifyDate;
    /**
     * 变更内容Json
     */
    @ApiModelProperty(value = "变更内容Json")
    @NotNull(message = "变更内容Json不能为空")
    private String modifyContentJson;
}
