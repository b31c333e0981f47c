/*
 * Response row for a paged query of project versions that applications report. It carries project,
 * environment and application codes with their names, and the JDK, Spring, Spring Boot and
 * framework versions. It also holds the OS, build time and reporter IP, plus first and last report
 * times.
 */
package com.dradanex.cloudt.system.model.vo.resp.devops;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

import java.io.Serializable;
import java.time.LocalDateTime;

@Setter
@Getter
@ApiModel(description = "项目版本分页查询结果信息")
public class ProjectVersionPageRespVO implements Serializable {
    private static final long serialVersionUID = 3501094315865050062L;

    @ApiModelProperty("ID")
    private Long id;

    @ApiModelProperty("项目编码")
    private String project;

    @ApiModelProperty("项目名称")
    private String projectName;

    @ApiModelProperty("环境编码")
    private String env;

    @ApiModelProperty("项目名称")
    private String envName;

    @ApiModelProperty("应用编码")
    private String applicationCode;

    @ApiModelProperty("应用名称")
    private String applicationName;

    @ApiModelProperty("jdk版本")
    private String javaVersion;

    @ApiModelProperty("Spring版本")
    private String springVersion;

    @ApiModelProperty("SpringBoot版本")
    private String springBootVersion;

    @ApiModelProperty("云梯架构版本")
    private String cloudtBootVersion;

    @ApiModelProperty("项目版本号")
    private String projectVersion;

    @ApiModelProperty("操作系统")
    private String osName;

    /**
     * Build time is kept as a String, unlike the LocalDateTime report times, so it is passed
     * through without parsing.
     */
    @ApiModelProperty("构建时间")
    private String buildTime;

    @ApiModelProperty("上报者IP")
    private String reporterIp;

    /**
     * createTime marks the first report and reportTime the latest.
     */
    @ApiModelProperty("首次上报时间")
    private LocalDateTime createTime;

    @ApiModelProperty("最后上报时间")
    private LocalDateTime reportTime;
}
