/*
 * Records one report of an application's build and runtime versions in sys_project_version, with
 * separate indexes on project and on application code so lookups by either are indexed. All fields
 * are plain values set through void setters, and the build time is held both as the reported
 * string and as a LocalDateTime. Unlike the platform entities, it extends BaseModel, uses only
 * @DynamicInsert, has no soft-delete @Where filter, and defines no equals or hashCode of its own.
 */
package com.dradanex.cloudt.system.service.model.entity;

import com.dradanex.boot.model.entity.BaseModel;
import com.dradanex.cloudt.common.annotation.Comment;

import java.time.LocalDateTime;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Index;
import javax.persistence.Table;

import org.hibernate.annotations.DynamicInsert;

@Entity
@Table(name = "sys_project_version", indexes = {
        @Index(name = "idx_projectversion_proj", columnList = "project"),
        @Index(name = "idx_projectversion_app", columnList = "applicationCode")
})
@Comment("项目版本信息")
@DynamicInsert
public class SysProjectVersionDO extends BaseModel {

	private static final long serialVersionUID = -8461806780904676381L;

	@Column
	@Comment("项目编码")
	private String project;

	@Column
	@Comment("项目名称")
	private String projectName;

	@Column
	@Comment("环境编码")
	private String env;

	@Column
	@Comment("项目名称")
	private String envName;

	@Column
	@Comment("应用编码")
	private String applicationCode;

	@Column
	@Comment("应用名称")
	private String applicationName;

	@Column
	@Comment("jdk版本")
	private String javaVersion;

	@Column
	@Comment("Spring版本")
	private String springVersion;

	@Column
	@Comment("SpringBoot版本")
	private String springBootVersion;

	@Column
	@Comment("云梯架构版本")
	private String cloudtBootVersion;

	@Column
	@Comment("项目版本号")
	private String projectVersion;

	@Column
	@Comment("操作系统")
	private String osName;

	// The raw build-time string is stored next to buildDateTime; the two are set separately, and
	// nothing in this class keeps them consistent.
	@Column
	@Comment("构建时间")
	private String buildTime;

	@Column
	@Comment("构建时间")
	private LocalDateTime buildDateTime;

	@Column
	@Comment("上报者IP")
	private String reporterIp;

	// LocalDateTime carries no zone or offset, so the stored report time is only meaningful in
	// whatever zone the writer used.
	@Column
	@Comment("上报时间")
	private LocalDateTime reportTime;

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

	public String getApplicationCode() {
		return applicationCode;
	}

	public String getApplicationName() {
		return applicationName;
	}

	public String getJavaVersion() {
		return javaVersion;
	}

	public String getSpringVersion() {
		return springVersion;
	}

	public String getSpringBootVersion() {
		return springBootVersion;
	}

	public String getCloudtBootVersion() {
		return cloudtBootVersion;
	}

	public String getProjectVersion() {
		return projectVersion;
	}

	public String getOsName() {
		return osName;
	}

	public String getBuildTime() {
		return buildTime;
	}

	public LocalDateTime getBuildDateTime() {
		return buildDateTime;
	}

	public String getReporterIp() {
		return reporterIp;
	}

	public LocalDateTime getReportTime() {
		return reportTime;
	}

	// These setters return void, so unlike the platform entities they cannot be chained.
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

	public void setApplicationCode(final String applicationCode) {
		this.applicationCode = applicationCode;
	}

	public void setApplicationName(final String applicationName) {
		this.applicationName = applicationName;
	}

	public void setJavaVersion(final String javaVersion) {
		this.javaVersion = javaVersion;
	}

	public void setSpringVersion(final String springVersion) {
		this.springVersion = springVersion;
	}

	public void setSpringBootVersion(final String springBootVersion) {
		this.springBootVersion = springBootVersion;
	}

	public void setCloudtBootVersion(final String cloudtBootVersion) {
		this.cloudtBootVersion = cloudtBootVersion;
	}

	public void setProjectVersion(final String projectVersion) {
		this.projectVersion = projectVersion;
	}

	public void setOsName(final String osName) {
		this.osName = osName;
	}

	public void setBuildTime(final String buildTime) {
		this.buildTime = buildTime;
	}

	public void setBuildDateTime(final LocalDateTime buildDateTime) {
		this.buildDateTime = buildDateTime;
	}

	public void setReporterIp(final String reporterIp) {
		this.reporterIp = reporterIp;
	}

	public void setReportTime(final LocalDateTime reportTime) {
		this.reportTime = reportTime;
	}
}
