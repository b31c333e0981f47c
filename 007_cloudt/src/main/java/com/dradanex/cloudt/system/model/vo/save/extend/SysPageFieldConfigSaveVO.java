/*
 * Carries the input for saving a page field configuration: four required text fields, an optional
 * remark and enabled flag, and a list of SysPageFieldConfigDtlSaveVO entries. Fields are read
 * through plain getters and written through setters that return the same instance, so calls can be
 * chained. The @NotBlank rules take effect only when a Bean Validation validator is run on the
 * object.
 */
package com.dradanex.cloudt.system.model.vo.save.extend;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

import javax.validation.constraints.NotBlank;

@ApiModel(value = "页面字段配置",description = "")
public class SysPageFieldConfigSaveVO implements Serializable, Cloneable {

    @ApiModelProperty(name = "所属应用",notes = "")
    @NotBlank(message = "不能为空")
    private String appCode;

    @ApiModelProperty(name = "所属应用名称",notes = "")
    @NotBlank(message = "不能为空")
    private String appName;

    @ApiModelProperty(name = "配置名称",notes = "")
    @NotBlank(message = "不能为空")
    private String configName;

    @ApiModelProperty(name = "配置编码",notes = "")
    @NotBlank(message = "不能为空")
    private String configCode;

    /**
     * Remark has no constraint, so null is accepted.
     */
    @ApiModelProperty(name = "备注",notes = "")
    private String remark;

    /**
     * A Boolean wrapper rather than a primitive, so null is possible and means the caller sent no
     * value.
     */
    @ApiModelProperty(name = "是否可用",notes = "")
    private Boolean enabled;

    private  List<SysPageFieldConfigDtlSaveVO> dtlVO;

    public String getAppCode() {
        return appCode;
    }

    public String getAppName() {
        return appName;
    }

    public String getConfigName() {
        return configName;
    }

    public String getConfigCode() {
        return configCode;
    }

    public String getRemark() {
        return remark;
    }

    public Boolean getEnabled() {
        return enabled;
    }

    public List<SysPageFieldConfigDtlSaveVO> getDtlVO() {
        return dtlVO;
    }

    /**
     * Each setter returns this, so new SysPageFieldConfigSaveVO().setAppCode(a).setAppName(b)
     * builds the object in one expression.
     */
    public SysPageFieldConfigSaveVO setAppCode(final String appCode) {
        this.appCode = appCode;
        return this;
    }

    public SysPageFieldConfigSaveVO setAppName(final String appName) {
        this.appName = appName;
        return this;
    }

    public SysPageFieldConfigSaveVO setConfigName(final String configName) {
        this.configName = configName;
        return this;
    }

    public SysPageFieldConfigSaveVO setConfigCode(final String configCode) {
        this.configCode = configCode;
        return this;
    }

    public SysPageFieldConfigSaveVO setRemark(final String remark) {
        this.remark = remark;
        return this;
    }

    public SysPageFieldConfigSaveVO setEnabled(final Boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    public SysPageFieldConfigSaveVO setDtlVO(final List<SysPageFieldConfigDtlSaveVO> dtlVO) {
        this.dtlVO = dtlVO;
        return this;
    }
}
