/*
 * Carries one quick-entry configuration record as a serializable request object; Lombok's @Data
 * generates its accessors, equals, hashCode and toString, and the Swagger annotations describe
 * each field for the API documentation.
 */
package com.dradanex.cloudt.system.service.param;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * 系统快捷入口配置更新参数
 */
@ApiModel(value = "SysQuickEntryUpdateParam", description = "系统快捷入口配置")
@Data
public class SysQuickEntryUpdateParam implements Serializable {

    /**
     * Fixed so that serialized instances stay compatible as long as the field layout does not
     * change.
     */
    private static final long serialVersionUID = -44872363690740696L;

    @ApiModelProperty("记录唯一ID")
    private Long id;

    @ApiModelProperty("快捷入口数据：前端传递，后端直接返回")
    private String quickData;

    @ApiModelProperty("租户ID")
    private Long tenantId;

    @ApiModelProperty("备注")
    private String remark;

    @ApiModelProperty("记录创建者ID")
    private Long createUserId;

    @ApiModelProperty("记录创建者")
    private String creator;

    /**
     * Both timestamps are plain strings here, so this class does not check any date format.
     */
    @ApiModelProperty("记录创建时间")
    private String createTime;

    @ApiModelProperty("记录最后更新者ID")
    private Long modifyUserId;

    @ApiModelProperty("记录最后更新者")
    private String updater;

    @ApiModelProperty("记录最后更新时间")
    private String modifyTime;

    @ApiModelProperty("逻辑删除，0：未删除，1：已删除")
    private Integer deleteFlag;

    @ApiModelProperty("锁版本")
    private Integer auditDataVersion;

    @ApiModelProperty("sec_bu_id")
    private Long secBuId;

    @ApiModelProperty("sec_user_id")
    private Long secUserId;

    @ApiModelProperty("sec_ou_id")
    private Long secOuId;
}
