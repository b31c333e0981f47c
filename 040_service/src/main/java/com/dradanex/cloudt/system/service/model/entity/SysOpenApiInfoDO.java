/*
 * Describes one OpenAPI document known to the system: its source project, environment and
 * application (each as a code and a name), its title, version and build time, and the progress of
 * two refresh jobs. Each job has its own state, failure reason, start and end times and resource
 * id, with the business-object job's fields prefixed businessObject, so each job can be written
 * and read without touching the other. Other OpenAPI entities point back here by openApiInfoId.
 * @DynamicInsert leaves null fields out of the insert, but without @DynamicUpdate every column is
 * written on each update.
 */
package com.dradanex.cloudt.system.service.model.entity;

import com.dradanex.boot.model.entity.BaseModel;
import com.dradanex.cloudt.common.annotation.Comment;

import java.time.LocalDateTime;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Index;
import javax.persistence.Lob;
import javax.persistence.Table;

import org.hibernate.annotations.DynamicInsert;

/**
 * OpenAPI信息
 *
 */
@Entity
@Table(name = "sys_openapi_info", indexes = {
        @Index(name = "idx_openapi_info_code", columnList = "openApiCode", unique = true),
        @Index(name = "idx_openapi_info_app", columnList = "appCode")
})
@Comment("OpenAPI信息")
@DynamicInsert
public class SysOpenApiInfoDO extends BaseModel {

    private static final long serialVersionUID = 5239493134767703411L;

    /**
     * OpenApi编码
     */
    @Comment("OpenApi编码")
    @Column
    private String openApiCode;

    /**
     * 项目编码
     */
    @Comment("项目编码")
    @Column
    private String project;

    /**
     * 项目名称
     */
    @Comment("项目名称")
    @Column
    private String projectName;

    /**
     * 环境编码
     */
    @Comment("环境编码")
    @Column
    private String env;

    /**
     * 环境名称
     */
    @Comment("环境名称")
    @Column
    private String envName;

    /**
     * 应用编码
     */
    @Comment("应用编码")
    @Column
    private String appCode;

    /**
     * 应用名称
     */
    @Comment("应用名称")
    @Column
    private String appName;

    /**
     * 标题
     */
    @Comment("标题")
    @Column(nullable = false)
    private String title;

    /**
     * 描述
     */
    @Comment("描述")
    @Column
    private String description;

    /**
     * 版本
     */
    @Comment("版本")
    @Column
    private String version;

    /**
     * OpenAPI构建时间
     */
    @Comment("OpenAPI构建时间")
    @Column
    private LocalDateTime buildTime;

    /**
     * 项目版本
     */
    @Comment("项目版本")
    @Column
    private String projectVersion;

    /**
     * 云梯架构版本
     */
    @Comment("云梯架构版本")
    @Column
    private String cloudtBootVersion;

    /**
     * 原始数据的资源ID
     */
    @Comment("原始数据的资源ID")
    @Column
    private Long resourceId;

    /**
     * 业务对象的资源ID
     */
    @Comment("业务对象的资源ID")
    @Column
    private Long businessResourceId;

    /**
     * 标签列表json
     */
    @Comment("标签列表json")
    @Column
    @Lob
    private String tagsJson;

    /**
     * OpenAPI状态
     */
    @Comment("OpenAPI状态")
    @Column
    private String state;

    /**
     * OpenAPI更新失败原因
     */
    @Comment("OpenAPI更新失败原因")
    @Column
    @Lob
    private String failReason;

    /**
     * 开始更新时间
     */
    @Comment("开始更新时间")
    @Column
    private LocalDateTime startUpdateTime;

    /**
     * 结束更新时间
     */
    @Comment("结束更新时间")
    @Column
    private LocalDateTime endUpdateTime;

    /**
     * 业务对象状态
     */
    @Comment("业务对象状态")
    @Column
    private String businessObjectState;

    /**
     * 业务对象更新失败原因
     */
    @Comment("业务对象更新失败原因")
    @Column
    @Lob
    private String businessObjectFailReason;

    /**
     * 开始更新时间
     */
    @Comment("开始更新时间")
    @Column
    private LocalDateTime businessObjectStartUpdateTime;

    /**
     * 结束更新时间
     */
    @Comment("结束更新时间")
    @Column
    private LocalDateTime businessObjectEndUpdateTime;

    // The unique index makes a second row with the same code fail on insert when the schema comes
    // from these mappings; the column itself accepts null, and many databases allow several nulls
    // in a unique index.
    public String getOpenApiCode() {
        return openApiCode;
    }

    // Code and name are stored side by side for project, environment and application, so a stored
    // name stays as it was until its setter is called again.
    public String getProject() {
        return project;
    }

    public String getProjectName() {
        return projectName;
    }

    public String getEnv() {
        return env;
    }

    public String getEnvName() {
        return envName;
    }

    // Indexed but not unique, so one application can own several OpenAPI rows.
    public String getAppCode() {
        return appCode;
    }

    public String getAppName() {
        return appName;
    }

    // Title is the only column of this entity marked nullable = false.
    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    // Version, projectVersion and cloudtBootVersion are plain strings that are never parsed here,
    // so sorting on them is by text, which puts "1.10" before "1.9".
    public String getVersion() {
        return version;
    }

    // A LocalDateTime carries no zone, so it reads back as the same wall-clock time, and the zone
    // it was taken in is not kept.
    public LocalDateTime getBuildTime() {
        return buildTime;
    }

    public String getProjectVersion() {
        return projectVersion;
    }

    public String getCloudtBootVersion() {
        return cloudtBootVersion;
    }

    public Long getResourceId() {
        return resourceId;
    }

    public Long getBusinessResourceId() {
        return businessResourceId;
    }

    // Stored as a Lob and never parsed here, so the text is kept as given, even if it is not valid
    // JSON.
    public String getTagsJson() {
        return tagsJson;
    }

    // A free string, not an enum, so any value is accepted; the set of allowed states comes only
    // from callers.
    public String getState() {
        return state;
    }

    // Kept as a Lob so long error text fits; nothing here clears it when the state changes.
    public String getFailReason() {
        return failReason;
    }

    // Nothing here links the start and end times, so the end may be null or earlier than the
    // start.
    public LocalDateTime getStartUpdateTime() {
        return startUpdateTime;
    }

    public LocalDateTime getEndUpdateTime() {
        return endUpdateTime;
    }

    // Separate from state, so the OpenAPI data and the business objects can show different
    // outcomes for the same info row.
    public String getBusinessObjectState() {
        return businessObjectState;
    }

    public String getBusinessObjectFailReason() {
        return businessObjectFailReason;
    }

    public LocalDateTime getBusinessObjectStartUpdateTime() {
        return businessObjectStartUpdateTime;
    }

    public LocalDateTime getBusinessObjectEndUpdateTime() {
        return businessObjectEndUpdateTime;
    }

    public void setOpenApiCode(final String openApiCode) {
        this.openApiCode = openApiCode;
    }

    public void setProject(final String project) {
        this.project = project;
    }

    public void setProjectName(final String projectName) {
        this.projectName = projectName;
    }

    public void setEnv(final String env) {
        this.env = env;
    }

    public void setEnvName(final String envName) {
        this.envName = envName;
    }

    public void setAppCode(final String appCode) {
        this.appCode = appCode;
    }

    public void setAppName(final String appName) {
        this.appName = appName;
    }

    public void setTitle(final String title) {
        this.title = title;
    }

    public void setDescription(final String description) {
        this.description = description;
    }

    public void setVersion(final String version) {
        this.version = version;
    }

    public void setBuildTime(final LocalDateTime buildTime) {
        this.buildTime = buildTime;
    }

    public void setProjectVersion(final String projectVersion) {
        this.projectVersion = projectVersion;
    }

    public void setCloudtBootVersion(final String cloudtBootVersion) {
        this.cloudtBootVersion = cloudtBootVersion;
    }

    public void setResourceId(final Long resourceId) {
        this.resourceId = resourceId;
    }

    public void setBusinessResourceId(final Long businessResourceId) {
        this.businessResourceId = businessResourceId;
    }

    public void setTagsJson(final String tagsJson) {
        this.tagsJson = tagsJson;
    }

    // Sets only the state; the failure reason and the update times must be set with their own
    // calls.
    public void setState(final String state) {
        this.state = state;
    }

    public void setFailReason(final String failReason) {
        this.failReason = failReason;
    }

    public void setStartUpdateTime(final LocalDateTime startUpdateTime) {
        this.startUpdateTime = startUpdateTime;
    }

    public void setEndUpdateTime(final LocalDateTime endUpdateTime) {
        this.endUpdateTime = endUpdateTime;
    }

    public void setBusinessObjectState(final String businessObjectState) {
        this.businessObjectState = businessObjectState;
    }

    public void setBusinessObjectFailReason(final String businessObjectFailReason) {
        this.businessObjectFailReason = businessObjectFailReason;
    }

    public void setBusinessObjectStartUpdateTime(final LocalDateTime businessObjectStartUpdateTime) {
        this.businessObjectStartUpdateTime = businessObjectStartUpdateTime;
    }

    // Like the other business-object fields, this never touches the OpenAPI-level start and end
    // times.
    public void setBusinessObjectEndUpdateTime(final LocalDateTime businessObjectEndUpdateTime) {
        this.businessObjectEndUpdateTime = businessObjectEndUpdateTime;
    }
}
