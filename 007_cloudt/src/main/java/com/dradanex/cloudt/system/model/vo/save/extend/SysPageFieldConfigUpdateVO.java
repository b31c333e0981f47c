/*
 * Carries the input for updating a page field configuration. It matches SysPageFieldConfigSaveVO
 * except that it has no configCode field and its entries are SysPageFieldConfigDtlUpdateVO.
 * Getters read the fields, and setters return this so calls can be chained. The @NotBlank rules
 * apply only when a validator runs.
 */
package com.dradanex.cloudt.system.model.vo.save.extend;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

import javax.validation.constraints.NotBlank;

@ApiModel(value = "页面字段配置",description = "")
public class SysPageFieldConfigUpdateVO implements Serializable, Cloneable {

    @ApiModelProperty(name = "所属应用",notes = "")
    @NotBlank(message = "不能为空")
    private String appCode;

    @ApiModelProperty(name = "所属应用名称",notes = "")
    @NotBlank(message = "不能为空")
    private String appName;

    @ApiModelProperty(name = "配置名称",notes = "")
    @NotBlank(message = "不能为空")
    private String configName;

    /**
     * Remark and enabled carry no constraint, so either may be null.
     */
    @ApiModelProperty(name = "备注",notes = "")
    private String remark;

    @ApiModelProperty(name = "是否可用",notes = "")
    private Boolean enabled;

    private  List<SysPageFieldConfigDtlUpdateVO> dtlVO;

    public String getAppCode() {
        return appCode;
    }

    public String getAppName() {
        return appName;
    }

    public String getConfigName() {
        return configName;
    }

    public String getRemark() {
        return remark;
    }

    public Boolean getEnabled() {
        return enabled;
    }

    public List<SysPageFieldConfigDtlUpdateVO> getDtlVO() {
        return dtlVO;
    }

    /**
     * Setters return this for chaining, e.g. vo.setAppCode(a).setEnabled(true).
     */
    public SysPageFieldConfigUpdateVO setAppCode(final String appCode) {
        this.appCode = appCode;
        return this;
    }

    public SysPageFieldConfigUpdateVO setAppName(final String appName) {
        this.appName = appName;
        return this;
    }

    public SysPageFieldConfigUpdateVO setConfigName(final String configName) {
        this.configName = configName;
        return this;
    }

    public SysPageFieldConfigUpdateVO setRemark(final String remark) {
        this.remark = remark;
        return this;
    }

    public SysPageFieldConfigUpdateVO setEnabled(final Boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    public SysPageFieldConfigUpdateVO setDtlVO(final List<SysPageFieldConfigDtlUpdateVO> dtlVO) {
        this.dtlVO = dtlVO;
        return this;
    }
}
