/*
 * Maps one functional module row in dynamic_configurator. The row holds the module's code, name,
 * layout template, approval-flow settings, publish and deploy flags, and several free-form JSON
 * documents kept as maps. Each map field is written through JsonStringMapConverter into a @Lob
 * column. @DynamicInsert leaves null columns out of the INSERT, and @DynamicUpdate limits the
 * UPDATE to changed columns. Setters return this for chaining, e.g. new
 * DynamicConfiguratorDO().setDynamicConfiguratorCode(c).setEnabled(true).
 */
package com.dradanex.cloudt.lowcode.dynamic.model.entity;

import com.dradanex.boot.core.support.customfield.common.JsonStringMapConverter;
import com.dradanex.boot.model.entity.BaseModel;
import com.dradanex.cloudt.common.annotation.Comment;

import java.util.Map;

import javax.persistence.Column;
import javax.persistence.Convert;
import javax.persistence.Entity;
import javax.persistence.Index;
import javax.persistence.Lob;
import javax.persistence.Table;

import org.hibernate.annotations.DynamicInsert;
import org.hibernate.annotations.DynamicUpdate;

/**
 * 功能模块
 *
 */
@Entity
@Table(name = "dynamic_configurator",
        indexes = {@Index(name = "idx_dynamicf_code",
                          columnList = "dynamicConfiguratorCode"),
                @Index(name = "idx_dynamicf_approvalkey",
                        columnList = "approvalKey")})
@Comment("功能模块")
@DynamicInsert
@DynamicUpdate
public class DynamicConfiguratorDO extends BaseModel {
    // Fixed so that serialized instances stay readable after the class changes; change it only
    // when old serialized forms must be rejected.
    private static final long serialVersionUID = 7191578411951802750L;

    // The only field here marked non-null; idx_dynamicf_code indexes it but is not unique, so this
    // mapping alone does not reject a second row with the same code.
    @Comment("功能模块编码，唯一标识")
    @Column(nullable = false)
    private String dynamicConfiguratorCode;

    @Comment("功能模块名称")
    @Column
    private String dynamicConfiguratorName;

    // Held as free text; nothing in this class limits it to the two table layouts that the column
    // comment names.
    @Comment("功能模块表类型（单表/主表明细表）")
    @Column
    private String dynamicConfiguratorType;

    @Comment("前端展示布局模板编码")
    @Column
    private String layoutTemplateCode;

    @Comment("前端展示布局模板名称")
    @Column
    private String layoutTemplateName;

    @Comment("状态")
    @Column
    private String dynamicConfiguratorStatus;

    @Comment("描述")
    @Column
    private String dynamicConfiguratorDescription;

    // Converted by JsonStringMapConverter into a @Lob column; under @DynamicInsert a null map is
    // left out of the INSERT.
    @Comment("功能模块操作JSON")
    @Column
    @Lob
    @Convert(converter = JsonStringMapConverter.class)
    private Map<String, Object> operateJson;

    // Boxed Boolean, so it can be null; then @DynamicInsert omits the column and the table's own
    // column default, if one exists, decides what is stored.
    @Comment(value = "是否启用", defaultValue = "1")
    @Column
    private Boolean enabled;

    @Comment("表单展示JSON")
    @Column
    @Lob
    @Convert(converter = JsonStringMapConverter.class)
    private Map<String, Object> formJson;

    @Comment("列表展示JSON")
    @Column
    @Lob
    @Convert(converter = JsonStringMapConverter.class)
    private Map<String, Object> listPageJson;

    @Comment("前端扩展字段json")
    @Column
    @Lob
    @Convert(converter = JsonStringMapConverter.class)
    private Map<String, Object> frontendExtensionJson;

    // createdApproval and deployedApproval are separate columns; the class does not require
    // deployment to imply creation, so callers keep the two consistent.
    @Comment(value = "是否已创建审批流程", defaultValue = "0")
    @Column
    private Boolean createdApproval;

    @Comment(value = "是否已部署审批流程", defaultValue = "0")
    @Column
    private Boolean deployedApproval;

    @Comment("流程审批类型")
    @Column
    private String approvalType;

    @Comment("工作流引擎")
    @Column
    private String approvalEngine;

    // Indexed by idx_dynamicf_approvalkey, so rows can be looked up by process definition key; the
    // key is nullable and not unique.
    @Comment("流程定义Key")
    @Column
    private String approvalKey;

    @Comment("流程JSON")
    @Column
    @Lob
    @Convert(converter = JsonStringMapConverter.class)
    private Map<String, Object> approvalJson;

    // published, appCode and menuCode are independent columns; setting published does not fill the
    // app or menu code, which callers set themselves.
    @Comment(value = "是否已发布", defaultValue = "0")
    @Column
    private Boolean published;

    @Comment("发布应用编码")
    @Column
    private String appCode;

    @Comment("发布后菜单编码")
    @Column
    private String menuCode;

    // A separate column from deployedApproval; each flag is read and set on its own.
    @Comment(value = "是否已部署", defaultValue = "0")
    @Column
    private Boolean deployed;

    public String getDynamicConfiguratorCode() {
        return dynamicConfiguratorCode;
    }

    public String getDynamicConfiguratorName() {
        return dynamicConfiguratorName;
    }

    public String getDynamicConfiguratorType() {
        return dynamicConfiguratorType;
    }

    public String getLayoutTemplateCode() {
        return layoutTemplateCode;
    }

    public String getLayoutTemplateName() {
        return layoutTemplateName;
    }

    public String getDynamicConfiguratorStatus() {
        return dynamicConfiguratorStatus;
    }

    public String getDynamicConfiguratorDescription() {
        return dynamicConfiguratorDescription;
    }

    // Returns the stored map itself, not a copy, so a caller that changes it changes this entity's
    // field.
    public Map<String, Object> getOperateJson() {
        return operateJson;
    }

    public Boolean getEnabled() {
        return enabled;
    }

    public Map<String, Object> getFormJson() {
        return formJson;
    }

    public Map<String, Object> getListPageJson() {
        return listPageJson;
    }

    public Map<String, Object> getFrontendExtensionJson() {
        return frontendExtensionJson;
    }

    public Boolean getCreatedApproval() {
        return createdApproval;
    }

    public Boolean getDeployedApproval() {
        return deployedApproval;
    }

    public String getApprovalType() {
        return approvalType;
    }

    public String getApprovalEngine() {
        return approvalEngine;
    }

    public String getApprovalKey() {
        return approvalKey;
    }

    public Map<String, Object> getApprovalJson() {
        return approvalJson;
    }

    public Boolean getPublished() {
        return published;
    }

    public String getAppCode() {
        return appCode;
    }

    public String getMenuCode() {
        return menuCode;
    }

    public Boolean getDeployed() {
        return deployed;
    }

    // Each setter assigns its field and returns this; none of them validates or copies its
    // argument.
    public DynamicConfiguratorDO setDynamicConfiguratorCode(final String dynamicConfiguratorCode) {
        this.dynamicConfiguratorCode = dynamicConfiguratorCode;
        return this;
    }

    public DynamicConfiguratorDO setDynamicConfiguratorName(final String dynamicConfiguratorName) {
        this.dynamicConfiguratorName = dynamicConfiguratorName;
        return this;
    }

    public DynamicConfiguratorDO setDynamicConfiguratorType(final String dynamicConfiguratorType) {
        this.dynamicConfiguratorType = dynamicConfiguratorType;
        return this;
    }

    public DynamicConfiguratorDO setLayoutTemplateCode(final String layoutTemplateCode) {
        this.layoutTemplateCode = layoutTemplateCode;
        return this;
    }

    public DynamicConfiguratorDO setLayoutTemplateName(final String layoutTemplateName) {
        this.layoutTemplateName = layoutTemplateName;
        return this;
    }

    public DynamicConfiguratorDO setDynamicConfiguratorStatus(final String dynamicConfiguratorStatus) {
        this.dynamicConfiguratorStatus = dynamicConfiguratorStatus;
        return this;
    }

    public DynamicConfiguratorDO setDynamicConfiguratorDescription(final String dynamicConfiguratorDescription) {
        this.dynamicConfiguratorDescription = dynamicConfiguratorDescription;
        return this;
    }

    // Keeps the reference it is given, so later changes the caller makes to that map show up in
    // this entity.
    public DynamicConfiguratorDO setOperateJson(final Map<String, Object> operateJson) {
        this.operateJson = operateJson;
        return this;
    }

    public DynamicConfiguratorDO setEnabled(final Boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    public DynamicConfiguratorDO setFormJson(final Map<String, Object> formJson) {
        this.formJson = formJson;
        return this;
    }

    public DynamicConfiguratorDO setListPageJson(final Map<String, Object> listPageJson) {
        this.listPageJson = listPageJson;
        return this;
    }

    public DynamicConfiguratorDO setFrontendExtensionJson(final Map<String, Object> frontendExtensionJson) {
        this.frontendExtensionJson = frontendExtensionJson;
        return this;
    }

    public DynamicConfiguratorDO setCreatedApproval(final Boolean createdApproval) {
        this.createdApproval = createdApproval;
        return this;
    }

    public DynamicConfiguratorDO setDeployedApproval(final Boolean deployedApproval) {
        this.deployedApproval = deployedApproval;
        return this;
    }

    public DynamicConfiguratorDO setApprovalType(final String approvalType) {
        this.approvalType = approvalType;
        return this;
    }

    public DynamicConfiguratorDO setApprovalEngine(final String approvalEngine) {
        this.approvalEngine = approvalEngine;
        return this;
    }

    public DynamicConfiguratorDO setApprovalKey(final String approvalKey) {
        this.approvalKey = approvalKey;
        return this;
    }

    public DynamicConfiguratorDO setApprovalJson(final Map<String, Object> approvalJson) {
        this.approvalJson = approvalJson;
        return this;
    }

    public DynamicConfiguratorDO setPublished(final Boolean published) {
        this.published = published;
        return this;
    }

    public DynamicConfiguratorDO setAppCode(final String appCode) {
        this.appCode = appCode;
        return this;
    }

    public DynamicConfiguratorDO setMenuCode(final String menuCode) {
        this.menuCode = menuCode;
        return this;
    }

    public DynamicConfiguratorDO setDeployed(final Boolean deployed) {
        this.deployed = deployed;
        return this;
    }
}
