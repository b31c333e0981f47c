/*
 * Maps one numbering-rule row of table sys_platform_number_rule as a JPA entity on BaseStdModel. A
 * rule is described by appCode and ruleCode, a sample code and two flags. Unlike the other
 * entities, its equals also defers to the superclass check, and its hashCode changes with the id.
 */
package com.dradanex.cloudt.system.service.model.entity;

import com.dradanex.cloudt.common.annotation.Comment;
import com.dradanex.cloudt.system.service.model.BaseStdModel;

import io.swagger.annotations.ApiModel;

import java.util.Objects;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * @Description: 发号器规则
 */
@Entity
@Table(name = "sys_platform_number_rule")
@org.hibernate.annotations.Table(appliesTo = "sys_platform_number_rule", comment = "发号器规则")
@ApiModel(value = "发号器规则", description = "发号器规则")
public class SysPlatformNumberRuleDO extends BaseStdModel {

    private static final long serialVersionUID = -2550818946023069619L;

    /**
     * appCode and ruleCode are NOT NULL columns. No index or uniqueness is declared for the pair.
     */
    @Comment("应用编号")
    @Column(nullable = false)
    private String appCode;

    @Comment("规则编号")
    @Column(nullable = false)
    private String ruleCode;

    @Comment("规则名称")
    @Column
    private String ruleName;

    @Comment("取号示例")
    @Column
    private String sampleCode;

    @Comment(value = "是否启用", defaultValue = "1")
    @Column
    private Boolean enabled;

    @Comment(value = "是否开启租户自定义", defaultValue = "0")
    @Column
    private Boolean tenantCustom;

    /**
     * An object passes only if three checks hold: it is a SysPlatformNumberRuleDO or a subclass
     * (Hibernate proxies are subclasses), it satisfies BaseStdModel's equals, and its id equals
     * this object's id.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (!(o instanceof SysPlatformNumberRuleDO))
            return false;
        if (!super.equals(o))
            return false;
        SysPlatformNumberRuleDO entity = (SysPlatformNumberRuleDO) o;
        return getId().equals(entity.getId());
    }

    /**
     * The hash follows the id. Objects.hash over a null id gives 31, and over an id x it gives 31
     * plus x.hashCode(), so the value changes once an id is assigned.
     */
    @Override
    public int hashCode() {
        return Objects.hash(getId());
    }

    public String getAppCode() {
        return appCode;
    }

    public String getRuleCode() {
        return ruleCode;
    }

    public String getRuleName() {
        return ruleName;
    }

    public String getSampleCode() {
        return sampleCode;
    }

    public Boolean getEnabled() {
        return enabled;
    }

    public Boolean getTenantCustom() {
        return tenantCustom;
    }

    public SysPlatformNumberRuleDO setAppCode(String appCode) {
        this.appCode = appCode;
        return this;
    }

    public SysPlatformNumberRuleDO setRuleCode(String ruleCode) {
        this.ruleCode = ruleCode;
        return this;
    }

    public SysPlatformNumberRuleDO setRuleName(String ruleName) {
        this.ruleName = ruleName;
        return this;
    }

    public SysPlatformNumberRuleDO setSampleCode(String sampleCode) {
        this.sampleCode = sampleCode;
        return this;
    }

    public SysPlatformNumberRuleDO setEnabled(Boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    public SysPlatformNumberRuleDO setTenantCustom(Boolean tenantCustom) {
        this.tenantCustom = tenantCustom;
        return this;
    }

    @Override
    public String toString() {
        return "SysPlatformNumberRuleDO(appCode=" + this.getAppCode() + ", ruleCode=" + this.getRuleCode() + ", ruleName=" + this.getRuleName() + ", sampleCode=" + this.getSampleCode() + ", enabled=" + this.getEnabled() + ", tenantCustom=" + this.getTenantCustom() + ")";
    }
}
