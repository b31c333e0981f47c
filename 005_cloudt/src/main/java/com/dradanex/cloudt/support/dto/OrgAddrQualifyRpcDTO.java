/*
 * Carries one address qualification between services as a serializable Lombok bean. Callers fill
 * and read its fields, and it holds no logic of its own.
 */
package com.dradanex.cloudt.support.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.time.LocalDateTime;

/**
 * 地址资质信息
 */
@Data
@ApiModel(description = "地址资质信息")
public class OrgAddrQualifyRpcDTO implements Serializable {
    /**
     * A fixed serialVersionUID stops Java serialization from deriving one from the class shape, so
     * compatible field changes still deserialize.
     */
    private static final long serialVersionUID = 1L;

    @ApiModelProperty("资质ID")
    private Long id;

    @ApiModelProperty("资质编号")
    private String qualifyNo;

    @ApiModelProperty("资质类型")
    private String qualifyType;

    @ApiModelProperty("资质状态")
    private String qualifyStatus;

    /**
     * validFrom and validTo are LocalDateTime values without a zone, so both ends must be read in
     * the same time zone.
     */
    @ApiModelProperty("有效期起")
    private LocalDateTime validFrom;

    @ApiModelProperty("有效期止")
    private LocalDateTime validTo;

    @ApiModelProperty("资质文件编码")
    private String qualifyFileCode;
}
