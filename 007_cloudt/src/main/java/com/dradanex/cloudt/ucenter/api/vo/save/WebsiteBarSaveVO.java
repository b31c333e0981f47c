/*
 * Holds the data submitted to save one website bar entry, with Swagger metadata for API docs and
 * Lombok-generated getters, setters, equals/hashCode and toString. The Bean Validation constraints
 * here only take effect when a validator checks the object, for example through a validated
 * request parameter.
 */
package com.dradanex.cloudt.ucenter.api.vo.save;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

/**
 * 保存网站栏位配置VO
 */
@Getter
@Setter
@EqualsAndHashCode
@ToString
@ApiModel(description = "网站栏位配置")
public class WebsiteBarSaveVO implements Serializable {

    /**
     * A fixed version ID keeps serialized instances compatible as long as the field layout stays
     * compatible.
     */
    private static final long serialVersionUID = 451763302546470747L;

    @ApiModelProperty(value = "网站栏目id")
    private Long id;

    @ApiModelProperty(value = "栏目名称", required = true)
    @NotBlank(message = "栏目名称不能为空")
    private String barName;

    /**
     * required = true only marks the field in the API docs; with no constraint annotation, a null
     * bar type passes validation.
     */
    @ApiModelProperty(value = "栏位类型", required = true)
    private String barType;

    @ApiModelProperty(value = "栏位编码", required = true)
    private String barCode;

    @ApiModelProperty(value = "打开方式", required = true)
    private String windowOpenMode;

    @ApiModelProperty(value = "排序", required = true)
    private Integer sortNo;


    @ApiModelProperty(value = "适用商城", required = true)
    @NotBlank(message = "适用商城不能为空")
    private String mallMode;

    @ApiModelProperty(value = "是否为首页", required = true)
    private Boolean homePageFlag;

    @ApiModelProperty(value = "链接类型", required = true)
    @NotBlank(message = "链接类型不能为空")
    private String linkType;

    @ApiModelProperty(value = "是否显示", required = true)
    @NotNull(message = "是否显示不能为空")
    private Boolean showFlag;

    /**
     * The parent id and its display name are separate fields, and neither is validated against the
     * other.
     */
    @ApiModelProperty(value = "上级栏位", required = true)
    private Long pid;

    @ApiModelProperty(value = "上级栏位名称", required = true)
    private String pName;

    @ApiModelProperty(value = "目标类型", required = true)
    private String targetType;

    /**
     * Must be non-blank, unlike linkAddressId below, which has no constraint.
     */
    @ApiModelProperty(value = "链接地址", required = true)
    @NotBlank(message = "链接地址不能为空")
    private String linkAddress;

    /**联动地址id**/
    @ApiModelProperty(value = "链接地址id", required = true)
    private Long linkAddressId;

}
