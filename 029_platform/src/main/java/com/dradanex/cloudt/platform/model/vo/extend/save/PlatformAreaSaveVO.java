/*
 * Receives an area to create or update, documented field by field for Swagger; name and code must
 * be non-blank when validated, and every other field is an optional wrapper that can arrive null,
 * including enabled and sortNo, whose documented defaults are not applied in this class.
 */
package com.dradanex.cloudt.platform.model.vo.extend.save;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;

/**
 * <p>
 * 区域新增或修改信息
 * </p>

 */
@Data
@ApiModel(description = "新增区域保存信息")
public class PlatformAreaSaveVO implements Serializable {

    private static final long serialVersionUID = 7841890170404022062L;

    @ApiModelProperty(value = "ID，修改时不可为空", position = 1)
    private Long id;

    @ApiModelProperty(value = "地区名称", position = 2, required = true)
    @NotBlank(message = "地区名称不能为空")
    private String areaName;

    @ApiModelProperty(value = "地区编码", position = 3, required = true)
    @NotBlank(message = "地区编码不能为空")
    private String areaCode;

    @ApiModelProperty(value = "简称", position = 4)
    private String shortName;

    /**
     * Refers to the parent area by its code rather than by id, so this value is matched against
     * other areas' areaCode.
     */
    @ApiModelProperty(value = "上级编码", position = 5)
    private String parentAreaCode;

    /**
     * The allowed values are documented as coming from the named UDC entry; nothing in this class
     * checks the string against that list.
     */
    @ApiModelProperty(value = "类型，UDC[cloudt-system:areaType]", position = 6)
    private String areaType;

    @ApiModelProperty(value = "邮编", position = 7)
    private String zipCode;

    @ApiModelProperty(value = "是否启用，默认是", position = 8)
    private Boolean enabled;

    @ApiModelProperty(value = "顺序号，默认0", position = 9)
    private Integer sortNo;

    @ApiModelProperty(value = "备注", position = 10)
    private String remark;
}
