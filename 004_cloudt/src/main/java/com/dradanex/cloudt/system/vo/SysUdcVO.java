/*
 * Carries one classification-code record between layers and to API documentation, adding code,
 * value, description, ordering, two flags and five free-text extension fields to the fields
 * inherited from BaseViewModel; Swagger annotations describe it and Bean Validation constraints
 * limit its strings.
 */
package com.dradanex.cloudt.system.vo;

import com.dradanex.boot.common.param.BaseViewModel;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.Size;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

@ApiModel(value = "记录分类码的系统表", description = "分类码表")
@Data
@EqualsAndHashCode(callSuper = true)
@Accessors(chain = true)
public class SysUdcVO extends BaseViewModel implements Serializable {
    /** 默认 serialVersionUID **/
    private static final long serialVersionUID = -6618541083363538072L;

    /**
    * 领域码
    */
    @ApiModelProperty(value = "领域码")
    @Size(min = 1, max = 20, message = "领域码长度必须在1~20之间")
    private String domainCode;

    /**
    * UDC码
    */
    @ApiModelProperty(value = "UDC码")
    @Size(min = 1, max = 32, message = "UDC码长度必须在1~32之间")
    private String udcCode;

    /**
    * UDC码名称
    */
    @ApiModelProperty(value = "UDC码名称")
    @Size(min = 1, max = 64, message = "UDC名称长度必须在1~64之间")
    private String udcName;

    /**
    * UDC值
    */
    @ApiModelProperty(value = "UDC值")
    @Size(min = 1, max = 32, message = "UDC名称长度必须在1~32之间")
    private String udcVal;

    /**
    * 值描述
    */
    @ApiModelProperty(value = "值描述")
    @NotBlank(message = "值描述不能为空")
    @Size(min = 1, max = 64, message = "值描述长度必须在1~64之间")
    private String valDesc;

    /**
    * 排序号
    */
    @ApiModelProperty(value = "排序号")
    private Integer valSortNo;

    /**
    * 硬编码
    */
    @ApiModelProperty(value = "硬编码")
    private Boolean hdFlag;

    /**
    * 是否开启数据权限
    */
    @ApiModelProperty(value = "是否开启数据权限")
    private Boolean dpFlag;

    /**
    * 扩展字段1-特殊处理
    */
    @ApiModelProperty(value = "扩展字段1-特殊处理")
    private String es1;

    /**
    * 扩展字段2
    */
    @ApiModelProperty(value = "扩展字段2")
    private String es2;

    /**
    * 扩展字段3
    */
    @ApiModelProperty(value = "扩展字段3")
    private String es3;

    /**
     * 扩展字段4
     */
    @ApiModelProperty(value = "扩展字段4")
    private String es4;

    /**
     * 扩展字段5
     */
    @ApiModelProperty(value = "扩展字段5")
    private String es5;


}
