/*
 * Carries one row of a paged query over function modules back to the API caller. The row holds
 * identity and description, enable, approval, publish and deploy state, where the module was
 * published to, and audit stamps. Each private field is read and written only through a plain
 * getter and setter pair, with no checks or defaults. Every field therefore starts as null, and
 * callers must handle null for the Boolean flags rather than assume false. Codes and their display
 * names (approval type, app, menu) are separate fields, and nothing here keeps a code and its name
 * in step.
 */
package com.dradanex.cloudt.lowcode.dynamic.model.vo.resp;

import com.dradanex.cloudt.common.base.param.IdCodeNameParam;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.time.LocalDateTime;
import java.util.List;

/**
 * 动态功能模块VO
 */
@ApiModel(description = "功能模块分页查询结果")
public class DynamicConfiguratorPageRespVO implements Serializable {

    /**
     * Fixed serialization version. Changing it makes instances serialized under the old value fail
     * to deserialize, so keep it while the field layout stays compatible.
     */
    private static final long serialVersionUID = 5526618539339501235L;

    @ApiModelProperty("ID")
    private Long id;

    @ApiModelProperty("功能模块编码")
    private String dynamicConfiguratorCode;

    @ApiModelProperty("功能模块名称")
    private String dynamicConfiguratorName;

    @ApiModelProperty("描述")
    private String dynamicConfiguratorDescription;

    /**
     * Boxed Boolean, so null is a third state distinct from false; a test such as if
     * (getEnabled()) throws a NullPointerException when the flag was never set.
     */
    @ApiModelProperty("是否启用")
    private Boolean enabled;

    @ApiModelProperty("流程审批类型")
    private String approvalType;

    private String approvalTypeName;

    @ApiModelProperty("是否已发布")
    private Boolean published;

    @ApiModelProperty("发布应用编码")
    private String appCode;

    /**
     * Name paired with appCode, likewise undocumented in the API model.
     */
    private String appName;

    @ApiModelProperty("发布后菜单编码")
    private String menuCode;

    /**
     * Name paired with menuCode, likewise undocumented in the API model.
     */
    private String menuName;

    /**
     * Id/code/name entries held beside the single menuCode and menuName; these are independent
     * fields and none is derived from the others here.
     */
    @ApiModelProperty("发布后的菜单")
    private List<IdCodeNameParam> menus;

    @ApiModelProperty("是否已部署")
    private Boolean deployed;

    /**
     * LocalDateTime has no zone or offset, so the value is read in whatever zone the producer
     * used.
     */
    @ApiModelProperty("创建时间")
    private LocalDateTime createTime;

    @ApiModelProperty("创建人")
    private String creator;

    @ApiModelProperty("修改时间")
    private LocalDateTime modifyTime;

    @ApiModelProperty("修改人")
    private String updater;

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

    public Boolean getEnabled() {
        return enabled;
    }

    public String getApprovalType() {
        return approvalType;
    }

    public String getApprovalTypeName() {
        return approvalTypeName;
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

    public String getMenuCode() {
        return menuCode;
    }

    public String getMenuName() {
        return menuName;
    }

    /**
     * Returns the stored list reference itself, so a caller that adds or removes entries changes
     * this object's menus too; null when never set.
     */
    public List<IdCodeNameParam> getMenus() {
        return menus;
    }

    public Boolean getDeployed() {
        return deployed;
    }

    public LocalDateTime getCreateTime() {
        return createTime;
    }

    public String getCreator() {
        return creator;
    }

    public LocalDateTime getModifyTime() {
        return modifyTime;
    }

    public String getUpdater() {
        return updater;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setDynamicConfiguratorCode(String dynamicConfiguratorCode) {
        this.dynamicConfiguratorCode = dynamicConfiguratorCode;
    }

    public void setDynamicConfiguratorName(String dynamicConfiguratorName) {
        this.dynamicConfiguratorName = dynamicConfiguratorName;
    }

    public void setDynamicConfiguratorDescription(String dynamicConfiguratorDescription) {
        this.dynamicConfiguratorDescription = dynamicConfiguratorDescription;
    }

    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }

    public void setApprovalType(String approvalType) {
        this.approvalType = approvalType;
    }

    public void setApprovalTypeName(String approvalTypeName) {
        this.approvalTypeName = approvalTypeName;
    }

    public void setPublished(Boolean published) {
        this.published = published;
    }

    public void setAppCode(String appCode) {
        this.appCode = appCode;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setMenuCode(String menuCode) {
        this.menuCode = menuCode;
    }

    public void setMenuName(String menuName) {
        this.menuName = menuName;
    }

    /**
     * Stores the given list without copying, so later changes to the caller's list show through
     * getMenus.
     */
    public void setMenus(List<IdCodeNameParam> menus) {
        this.menus = menus;
    }

    public void setDeployed(Boolean deployed) {
        this.deployed = deployed;
    }

    public void setCreateTime(LocalDateTime createTime) {
        this.createTime = createTime;
    }

    public void setCreator(String creator) {
        this.creator = creator;
    }

    public void setModifyTime(LocalDateTime modifyTime) {
        this.modifyTime = modifyTime;
    }

    public void setUpdater(String updater) {
        this.updater = updater;
    }
}
