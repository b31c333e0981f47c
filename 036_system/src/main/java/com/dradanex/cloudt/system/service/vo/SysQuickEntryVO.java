/*
 * View of a quick-entry setting with its quickData text, tenant and remark, plus the audit and
 * ownership columns. Create and modify times are strings rather than date types, so their format
 * is whatever the code that fills this object writes. deleteFlag and auditDataVersion pass through
 * as plain integers.
 */
package com.dradanex.cloudt.system.service.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * 系统快捷入口配置
 */
@Data
@ApiModel(value = "SysQuickEntryVO", description = "系统快捷入口配置")
public class SysQuickEntryVO implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty("记录唯一ID")
    private Long id;

    @ApiModelProperty("快捷入口数据")
    private String quickData;

    @ApiModelProperty("租户ID")
    private Long tenantId;

    @ApiModelProperty("备注")
    private String remark;

    @ApiModelProperty("创建人ID")
    private Long createUserId;

    @ApiModelProperty("创建人")
    private String creator;

    @ApiModelProperty("创建时间")
    private String createTime;

    @ApiModelProperty("修改人ID")
    private Long modifyUserId;

    @ApiModelProperty("修改人")
    private String updater;

    @ApiModelProperty("修改时间")
    private String modifyTime;

    @ApiModelProperty("删除标记")
    private Integer deleteFlag;

    @ApiModelProperty("数据版本")
    private Integer auditDataVersion;

    @ApiModelProperty("所属业务单元ID")
    private Long secBuId;

    @ApiModelProperty("所属用户ID")
    private Long secUserId;

    @ApiModelProperty("所属公司ID")
    private Long secOuId;
}
