/*
 * Carries one UDC value entry back to callers. Lombok generates getters, chainable setters that
 * return this, and equals and hashCode that include the BaseViewModel fields, so two entries
 * differing only in inherited fields are unequal.
 */
package com.dradanex.cloudt.system.vo;

import com.dradanex.boot.common.param.BaseViewModel;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.Size;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;
import lombok.experimental.Accessors;

/**
 * UDC码返回实体
 *
 */
@Data
@Accessors(chain = true)
@ToString
@EqualsAndHashCode(callSuper = true)
public class DprUdcVO extends BaseViewModel implements Serializable {
    /**
     * A fixed serial version keeps already-serialized instances readable after the class is
     * recompiled.
     */
    private static final long serialVersionUID = -6618541083363538072L;

    @ApiModelProperty("领域码")
    @Size(min = 1, max = 20, message = "领域码长度必须在1~20之间")
    private String domainCode;
    @ApiModelProperty("UDC码")
    @Size(min = 1, max = 32, message = "UDC码长度必须在1~32之间")
    private String udcCode;
    @ApiModelProperty("UDC码名称")
    @Size(min = 1, max = 64, message = "UDC名称长度必须在1~64之间")
    private String udcName;
    @ApiModelProperty("UDC值")
    @Size(min = 1, max = 32, message = "UDC名称长度必须在1~32之间")
    private String udcVal;
    /**
     * valDesc is the only field that also rejects null and whitespace-only text.
     */
    @ApiModelProperty("值描述")
    @NotBlank(message = "值描述不能为空")
    @Size(min = 1, max = 64, message = "值描述长度必须在1~64之间")
    private String valDesc;
    @ApiModelProperty("排序号")
    private Integer valSortNo;
    @ApiModelProperty("硬编码")
    private Boolean hdFlag;

    @ApiModelProperty("是否开启数据权限")
    private Boolean dpFlag;

    @ApiModelProperty("扩展字段1-特殊处理")
    private String es1;

    @ApiModelProperty("扩展字段2")
    private String es2;

    @ApiModelProperty("扩展字段3")
    private String es3;

    @ApiModelProperty("扩展字段4")
    private String es4;

    @ApiModelProperty("扩展字段5")
    private String es5;
}
