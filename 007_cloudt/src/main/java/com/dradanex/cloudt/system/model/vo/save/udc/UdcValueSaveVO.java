/*
 * Carries one UDC value to be saved. Lombok generates accessors, toString, and equals/hashCode
 * over all fields, and Swagger annotations document each field for the API.
 */
package com.dradanex.cloudt.system.model.vo.save.udc;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;

@Setter
@Getter
@ToString
@EqualsAndHashCode
@ApiModel(description = "UDC值")
public class UdcValueSaveVO implements Serializable {

    private static final long serialVersionUID = 8264632358015083825L;

    @ApiModelProperty(value = "值ID", position = 1)
    private Long id;

    @ApiModelProperty(value = "值编码", position = 2, required = true)
    @NotBlank(message = "值编码为空")
    private String udcValueCode;

    @ApiModelProperty(value = "显示名称", position = 3, required = true)
    @NotBlank(message = "显示名称为空")
    private String udcValueName;

    @ApiModelProperty(value = "别名", position = 4)
    private String valueAliasName;

    @ApiModelProperty(value = "顺序", position = 5)
    private Integer udcOrder;

    @ApiModelProperty(value = "是否启用", position = 6)
    private Boolean allowStart;

    /**
     * The parent is referenced by its value code, not by an id.
     */
    @ApiModelProperty(value = "上级UDC值", position = 7)
    private String parentUdcValueCode;

    @ApiModelProperty(value = "备注", position = 8)
    private String remark;
}
