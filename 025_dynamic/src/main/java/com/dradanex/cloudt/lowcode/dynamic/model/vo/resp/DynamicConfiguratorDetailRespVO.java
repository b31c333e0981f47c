/*
 * Response shape for the full detail of a function module. It carries the module's identity and
 * description, and four free-form configuration maps for form, list page, frontend extension and
 * operations. It also holds an enabled flag, approval workflow settings, the publish target app
 * and menus, and a deployed flag. It holds no logic: the setters store what the caller gives, the
 * getters return it, and each getter name becomes a property name when serialized. Several codes
 * have a readable name beside them (approval type, approval engine, app, menu), and nothing here
 * keeps a code and its name in step.
 */
package com.dradanex.cloudt.lowcode.dynamic.model.vo.resp;

import com.dradanex.cloudt.common.base.param.IdCodeNameParam;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * 描述：功能模块详细信息
 */
@ApiModel(description = "功能模块详细信息")
public class DynamicConfiguratorDetailRespVO implements Serializable {
    /**
     * Fixed serialization id. Java serialization rejects data written under another value with
     * InvalidClassException, so change it only when old serialized instances should no longer
     * load.
     */
    private static final long serialVersionUID = 5526618539339501235L;

    /**
     * ID
     */
    @ApiModelProperty("ID")
    private Long id;

    /**
     * 功能模块编码
     */
    @ApiModelProperty("功能模块编码")
    private String dynamicConfiguratorCode;

    /**
     * 功能模块名称
     */
    @ApiModelProperty("功能模块名称")
    private String dynamicConfiguratorName;

    /**
     * 描述
     */
    @ApiModelProperty("描述")
    private String dynamicConfiguratorDescription;

    /**
     * 表单配置
     */
    @ApiModelProperty("表单配置")
    private Map<String, Object> formJson;

    /**
     * 列表展示配置
     */
    @ApiModelProperty("列表展示配置")
    private Map<String, Object> listPageJson;

    /**
     * 前端扩展字段
     */
    @ApiModelProperty("前端扩展字段")
    private Map<String, Object> frontendExtensionJson;

    /**
     * 功能模块操作配置
     */
    @ApiModelProperty("功能模块操作配置")
    private Map<String, Object> operateJson;

    /**
     * 是否启用
     */
    @ApiModelProperty("是否启用")
    private Boolean enabled;

    /**
     * 是否创建审批流程
     */
    @ApiModelProperty("是否已创建审批流程")
    private Boolean createdApproval;

    /**
     * 流程审批类型
     */
    @ApiModelProperty("流程审批类型")
    private String approvalType;

    /**
     * 流程审批类型名称
     */
    private String approvalTypeName;

    /**
     * 工作流引擎
     */
    @ApiModelProperty("工作流引擎")
    private String approvalEngine;

    /**
     * 工作流引擎名称
     */
    @ApiModelProperty("工作流引擎名称")
    private String approvalEngineName;

    /**
     * 流程定义Key
     */
    @ApiModelProperty("流程定义Key")
    private String approvalKey;

    /**
     * 审批扩展信息
     */
    @ApiModelProperty("审批扩展信息")
    private Map<String, Object> approvalJson;

    /**
     * 是否已发布
     */
    @ApiModelProperty("是否已发布")
    private Boolean published;

    /**
     * 发布应用编码
     */
    @ApiModelProperty("发布应用编码")
    private String appCode;

    /**
     * 发布应用名称
     */
    private String appName;

    /**
     * 发布后菜单编码
     */
    @ApiModelProperty("发布后菜单编码")
    private String menuCode;

    /**
     * 发布后菜单名称
     */
    private String menuName;

    /**
     * 发布后的菜单
     */
    @ApiModelProperty("发布后的菜单")
    private List<IdCodeNameParam> menus;

    /**
     * 是否已部署
     */
    @ApiModelProperty("是否已部署")
    private Boolean deployed;

    public Long getId() {
        return id;
    }

    public String getDynamicConfiguratorCode() {
        return dynamicConfiguratorCode;
    }

    public String getDynamicConfiguratorName() {
        return dynamicConfiguratorName;
    }

    public String getDynamicConfiguratorDescription() {
        return dynamicConfiguratorDescription;
    }

    /**
     * Returns the stored map itself, not a copy, so a caller that changes it changes this object's
     * configuration. The four configuration maps and approvalJson take String keys with values of
     * any type, and this class checks none of their content.
     */
    public Map<String, Object> getFormJson() {
        return formJson;
    }

    public Map<String, Object> getListPageJson() {
        return listPageJson;
    }

    public Map<String, Object> getFrontendExtensionJson() {
        return frontendExtensionJson;
    }

    public Map<String, Object> getOperateJson() {
        return operateJson;
    }

    /**
     * Four Boolean flags track state separately: enabled, createdApproval, published and deployed.
     * Each can be true, false or null, and this class makes none depend on another.
     */
    public Boolean getEnabled() {
        return enabled;
    }

    public Boolean getCreatedApproval() {
        return createdApproval;
    }

    public String getApprovalType() {
        return approvalType;
    }

    /**
     * approvalTypeName has no ApiModelProperty, unlike approvalEngineName, so it gets no
     * description in the generated docs. The same holds for appName and menuName.
     */
    public String getApprovalTypeName() {
        return approvalTypeName;
    }

    public String getApprovalEngine() {
        return approvalEngine;
    }

    public String getApprovalEngineName() {
        return approvalEngineName;
    }

    /**
     * Holds the process definition key for the engine named by approvalEngine. This class stores
     * it as plain text and does no lookup.
     */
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

    public String getAppName() {
        return appName;
    }

    /**
     * menuCode holds a single menu code, while menus holds a list of id, code and name entries.
     * The two are set independently, so neither is derived from the other here.
     */
    public String getMenuCode() {
        return menuCode;
    }

    public String getMenuName() {
        return menuName;
    }

    /**
     * Returns the stored list reference, so changes to it show through. Null means no menus were
     * set, which differs from an empty list.
     */
    public List<IdCodeNameParam> getMenus() {
        return menus;
    }

    public Boolean getDeployed() {
        return deployed;
    }

    public void setId(final Long id) {
        this.id = id;
    }

    public void setDynamicConfiguratorCode(final String dynamicConfiguratorCode) {
        this.dynamicConfiguratorCode = dynamicConfiguratorCode;
    }

    public void setDynamicConfiguratorName(final String dynamicConfiguratorName) {
        this.dynamicConfiguratorName = dynamicConfiguratorName;
    }

    public void setDynamicConfiguratorDescription(final String dynamicConfiguratorDescription) {
        this.dynamicConfiguratorDescription = dynamicConfiguratorDescription;
    }

    public void setFormJson(final Map<String, Object> formJson) {
        this.formJson = formJson;
    }

    public void setListPageJson(final Map<String, Object> listPageJson) {
        this.listPageJson = listPageJson;
    }

    public void setFrontendExtensionJson(final Map<String, Object> frontendExtensionJson) {
        this.frontendExtensionJson = frontendExtensionJson;
    }

    public void setOperateJson(final Map<String, Object> operateJson) {
        this.operateJson = operateJson;
    }

    public void setEnabled(final Boolean enabled) {
        this.enabled = enabled;
    }

    public void setCreatedApproval(final Boolean createdApproval) {
        this.createdApproval = createdApproval;
    }

    public void setApprovalType(final String approvalType) {
        this.approvalType = approvalType;
    }

    public void setApprovalTypeName(final String approvalTypeName) {
        this.approvalTypeName = approvalTypeName;
    }

    public void setApprovalEngine(final String approvalEngine) {
        this.approvalEngine = approvalEngine;
    }

    public void setApprovalEngineName(final String approvalEngineName) {
        this.approvalEngineName = approvalEngineName;
    }

    public void setApprovalKey(final String approvalKey) {
        this.approvalKey = approvalKey;
    }

    public void setApprovalJson(final Map<String, Object> approvalJson) {
        this.approvalJson = approvalJson;
    }

    public void setPublished(final Boolean published) {
        this.published = published;
    }

    public void setAppCode(final String appCode) {
        this.appCode = appCode;
    }

    public void setAppName(final String appName) {
        this.appName = appName;
    }

    public void setMenuCode(final String menuCode) {
        this.menuCode = menuCode;
    }

    public void setMenuName(final String menuName) {
        this.menuName = menuName;
    }

    /**
     * Keeps the caller's list as it is, with no copy, so the caller and this object share it
     * afterwards.
     */
    public void setMenus(final List<IdCodeNameParam> menus) {
        this.menus = menus;
    }

    public void setDeployed(final Boolean deployed) {
        this.deployed = deployed;
    }
}
