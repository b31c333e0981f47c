/*
 * Maps one row of sys_page_field_config: an application code and name, a configuration name and
 * code, a remark and an enabled flag. None of these fields carries @Column, so JPA maps each as an
 * ordinary column by its default rules. Setters return the entity for chaining. The remark
 * accessors override those of BaseModel, so code that holds the object as a BaseModel still reads
 * and writes the remark field declared here. Hibernate builds inserts from non-null fields only
 * and updates from changed fields only.
 */
package com.dradanex.cloudt.system.model.entity;

import com.dradanex.boot.model.entity.BaseModel;
import com.dradanex.cloudt.common.annotation.Comment;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.Table;

import org.hibernate.annotations.DynamicInsert;
import org.hibernate.annotations.DynamicUpdate;

/**
 * 页面字段配置主表
 *
 */
@ApiModel(value = "页面字段配置", description = "")
@Comment("页面字段配置")
@DynamicUpdate
@DynamicInsert
@Table(name = "sys_page_field_config")
@Entity
public class SysPageFieldConfigDO extends BaseModel implements Serializable, Cloneable{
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

    /**
     * Because this overrides the BaseModel getter, the value always comes from this class's own
     * remark field, whichever type the caller holds.
     */
    @Override
    public String getRemark() {
        return remark;
    }

    /**
     * A Boolean wrapper, so null is possible and is distinct from false.
     */
    public Boolean getEnabled() {
        return enabled;
    }

    public SysPageFieldConfigDO setAppCode(String appCode) {
        this.appCode = appCode;
        return this;
    }

    public SysPageFieldConfigDO setAppName(String appName) {
        this.appName = appName;
        return this;
    }

    public SysPageFieldConfigDO setConfigName(String configName) {
        this.configName = configName;
        return this;
    }

    public SysPageFieldConfigDO setConfigCode(String configCode) {
        this.configCode = configCode;
        return this;
    }

    /**
     * The covariant return type keeps a chain typed as this entity, so further setters of this
     * class can follow without a cast.
     */
    @Override
    public SysPageFieldConfigDO setRemark(String remark) {
        this.remark = remark;
        return this;
    }

    public SysPageFieldConfigDO setEnabled(Boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    /**
     * 所属应用
     */
    @ApiModelProperty(name = "所属应用", notes = "")
    private String appCode;

    /**
     * 所属应用名称
     */
    @ApiModelProperty(name = "所属应用名称", notes = "")
    private String appName;

    /**
     * 配置名称
     */
    @ApiModelProperty(name = "配置名称", notes = "")
    private String configName;

    /**
     * 配置编码
     */
    @ApiModelProperty(name = "配置编码", notes = "")
    private String configCode;

    /**
     * 备注
     */
    @ApiModelProperty(name = "备注", notes = "")
    private String remark;

    /**
     * 是否可用
     */
    @ApiModelProperty(name = "是否可用", notes = "")
    private Boolean enabled;

}
