/*
 * Serializable data carrier for a currency: id, code and name. Lombok @Data generates the
 * accessors and value methods.
 */
package com.dradanex.cloudt.revision.dto;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

@ApiModel("币种DTO信息")
@Data
public class ComCurrRpcDTO implements Serializable {

    private static final long serialVersionUID = -2643993434727638980L;

    /**
     * Jackson writes the id as a JSON string. For example, 9007199254740993 becomes
     * "9007199254740993", which avoids losing precision in JavaScript clients above 2^53.
     */
    @JsonSerialize(using = ToStringSerializer.class)
    @ApiModelProperty(value = "记录唯一ID")
    private Long id;

    @ApiModelProperty(value = "币种编号")
    private String currCode;

    @ApiModelProperty(value = "币种名称")
    private String currName;
}
