/*
 * Describes one OpenAPI document row for a paged list: the project, environment and application it
 * belongs to, and how and when it was built. It also carries its state with a fail reason, the
 * business object state, and counts of operations, internal interfaces and business objects.
 * Lombok @Data supplies accessors, equals, hashCode and toString over all fields.
 */
package com.dradanex.cloudt.system.model.vo.resp.sys;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.time.LocalDateTime;

@Data
@ApiModel(description = "OpenApi信息")
public class OpenApiPageRespVO implements Serializable {
    private static final long serialVersionUID = 6150468170315467203L;

    @ApiModelProperty(value = "ID")
    private Long id;

    @ApiModelProperty(value = "OpenApi编码")
    private String openApiCode;

    @ApiModelProperty(value = "项目")
    private String project;

    @ApiModelProperty(value = "项目名称")
    private String projectName;

    /**
     * Coded fields such as env, state and businessObjectState each travel with a matching name
     * field holding display text. The two are set separately, and nothing in this class keeps them
     * in step.
     */
    @ApiModelProperty(value = "环境")
    private String env;

    @ApiModelProperty(value = "环境名称")
    private String envName;

    @ApiModelProperty(value = "应用编码")
    private String appCode;

    @ApiModelProperty(value = "应用名称")
    private String appName;

    @ApiModelProperty(value = "标题")
    private String title;

    @ApiModelProperty(value = "描述")
    private String description;

    @ApiModelProperty(value = "构建时间")
    private LocalDateTime buildTime;

    @ApiModelProperty(value = "项目版本")
    private String projectVersion;

    @ApiModelProperty(value = "框架版本")
    private String cloudtBootVersion;

    @ApiModelProperty(value = "状态")
    private String state;

    @ApiModelProperty(value = "状态名称")
    private String stateName;

    @ApiModelProperty(value = "失败原因")
    private String failReason;

    @ApiModelProperty(value = "业务对象的状态")
    private String businessObjectState;

    @ApiModelProperty(value = "业务对象的状态名称")
    private String businessObjectStateName;

    @ApiModelProperty(value = "业务对象的更新结束时间")
    private LocalDateTime businessObjectEndUpdateTime;

    /**
     * The counts are Long, so a missing count stays null instead of reading as zero.
     */
    @ApiModelProperty(value = "操作数量")
    private Long operationNum;

    @ApiModelProperty(value = "内部接口数量")
    private Long feignOperationNum;

    @ApiModelProperty(value = "业务对象数量")
    private Long businessObjectNum;

    @ApiModelProperty(value = "创建时间")
    private LocalDateTime createTime;

    @ApiModelProperty(value = "修改时间")
    private LocalDateTime modifyTime;
}
