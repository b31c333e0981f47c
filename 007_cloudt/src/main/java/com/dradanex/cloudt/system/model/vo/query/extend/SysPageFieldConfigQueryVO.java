/*
 * Describes one page field configuration header, with its application and configuration codes and
 * names, a remark and an enabled flag, together with the list of detail rows in dtlVO. Getters
 * return stored values, and setters store their argument and return this for chaining. Nothing is
 * initialised, so every field, including the list, is null until set.
 */
package com.dradanex.cloudt.system.model.vo.query.extend;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

/**
 * Swagger labels this model with the value text and an empty description.
 */
@ApiModel(value = "页面字段配置", description = "")
public class SysPageFieldConfigQueryVO implements Serializable, Cloneable{

    /**
     * 主键ID
     */
    private Long id;


    /**
     * 所属应用
     */
    @ApiModelProperty(name = "所属应用",  notes = "")
    private String appCode;

    /**
     * 所属应用名称
     */
    @ApiModelProperty(name = "所属应用名称",  notes = "")
    private String appName;

    /**
     * 配置名称
     */
    @ApiModelProperty(name = "配置名称",  notes = "")
    private String configName;

    /**
     * 配置编码
     */
    @ApiModelProperty(name = "配置编码",  notes = "")
    private String configCode;

    /**
     * 备注
     */
    @ApiModelProperty(name = "备注",  notes = "")
    private String remark;

    /**
     * 是否可用
     */
    @ApiModelProperty(name = "是否可用",  notes = "")
    private Boolean enabled;


    /**
     * Detail rows belonging to this header; the setter keeps the caller's list reference, so later
     * changes to that list are seen through getDtlVO.
     */
    private List<SysPageFieldConfigDtlQueryVO> dtlVO;

    public Long getId() {
        return id;
    }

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

    /**
     * enabled is a Boolean wrapper, so null means not set and is distinct from false.
     */
    public Boolean getEnabled() {
        return enabled;
    }

    public List<SysPageFieldConfigDtlQueryVO> getDtlVO() {
        return dtlVO;
    }

    public SysPageFieldConfigQueryVO setId(final Long id) {
        this.id = id;
        return this;
    }

    public SysPageFieldConfigQueryVO setAppCode(final String appCode) {
        this.appCode = appCode;
        return this;
    }

    public SysPageFieldConfigQueryVO setAppName(final String appName) {
        this.appName = appName;
        return this;
    }

    public SysPageFieldConfigQueryVO setConfigName(final String configName) {
        this.configName = configName;
        return this;
    }

    public SysPageFieldConfigQueryVO setConfigCode(final String configCode) {
        this.configCode = configCode;
        return this;
    }

    public SysPageFieldConfigQueryVO setRemark(final String remark) {
        this.remark = remark;
        return this;
    }

    public SysPageFieldConfigQueryVO setEnabled(final Boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    /**
     * Replaces the whole list in one step; passing null leaves the header with no detail list at
     * all rather than an empty one.
     */
    public SysPageFieldConfigQueryVO setDtlVO(final List<SysPageFieldConfigDtlQueryVO> dtlVO) {
        this.dtlVO = dtlVO;
        return this;
    }
}
