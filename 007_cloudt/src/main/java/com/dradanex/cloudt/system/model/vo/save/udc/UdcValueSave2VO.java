/*
 * Carries the input for changing one UDC value as a serializable bean. The app code, UDC code and
 * value code identify the value. Name, alias, description and parent value code carry the new
 * data. The three identifying fields have Bean Validation @NotBlank checks, which apply only when
 * a caller validates the object. The value name is marked required in the Swagger docs but has no
 * such check, so it may arrive null or empty.
 */
package com.dradanex.cloudt.system.model.vo.save.udc;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;

/**
 * UDC值修改入参
 */
public class UdcValueSave2VO implements Serializable {

    /**
     * Fixed serialization id; changing it stops instances serialized under the old id from being
     * read back into this class.
     */
    private static final long serialVersionUID = -8805004437945447876L;
    /**
     * 应用编码
     */
    @ApiModelProperty(value = "应用编码", required = true)
    @NotBlank(message = "应用编码为空")
    private String appCode;

    /**
     * udc编码
     */
    @ApiModelProperty(value = "udc编码", required = true)
    @NotBlank(message = "UDC编码为空")
    private String udcCode;

    /**
     * 值编码
     */
    @ApiModelProperty(value = "值编码", required = true)
    @NotBlank(message = "值编码为空")
    private String udcValueCode;

    /**
     * 值名称
     */
    @ApiModelProperty(value = "值名称", required = true)
    private String udcValueName;

    /**
     * 值别名
     */
    @ApiModelProperty(value = "值别名")
    private String valueAliasName;

    /**
     * 描述
     */
    @ApiModelProperty(value = "描述")
    private String udcValueDescribe;

    /**
     * 上级值编码
     */
    @ApiModelProperty(value = "上级值编码")
    private String parentUdcValueCode;

    public String getAppCode() {
        return appCode;
    }

    public String getUdcCode() {
        return udcCode;
    }

    public String getUdcValueCode() {
        return udcValueCode;
    }

    public String getUdcValueName() {
        return udcValueName;
    }

    public String getValueAliasName() {
        return valueAliasName;
    }

    public String getUdcValueDescribe() {
        return udcValueDescribe;
    }

    /**
     * Returns null when no parent was sent; nothing in this class checks that the parent code
     * differs from udcValueCode.
     */
    public String getParentUdcValueCode() {
        return parentUdcValueCode;
    }

    public void setAppCode(final String appCode) {
        this.appCode = appCode;
    }

    public void setUdcCode(final String udcCode) {
        this.udcCode = udcCode;
    }

    public void setUdcValueCode(final String udcValueCode) {
        this.udcValueCode = udcValueCode;
    }

    public void setUdcValueName(final String udcValueName) {
        this.udcValueName = udcValueName;
    }

    public void setValueAliasName(final String valueAliasName) {
        this.valueAliasName = valueAliasName;
    }

    public void setUdcValueDescribe(final String udcValueDescribe) {
        this.udcValueDescribe = udcValueDescribe;
    }

    public void setParentUdcValueCode(final String parentUdcValueCode) {
        this.parentUdcValueCode = parentUdcValueCode;
    }
}
