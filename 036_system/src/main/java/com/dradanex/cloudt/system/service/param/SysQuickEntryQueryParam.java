/*
 * Holds filter values for searching quick-entry configuration records, with the same fifteen
 * fields as the create parameter, and extends AbstractOrderQueryParam. Lombok's @Data generates
 * the accessors, and @EqualsAndHashCode(callSuper = true) makes equals and hashCode also compare
 * the inherited fields, so two queries with the same filters but different inherited values are
 * not equal.
 */
package com.dradanex.cloudt.system.service.param;

import com.dradanex.boot.common.param.AbstractOrderQueryParam;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * <p>
 * 系统快捷入口配置表 查询参数表
 * </p>
 *
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value="SysQuickEntryQueryParam", description="系统快捷入口配置")
public class SysQuickEntryQueryParam extends AbstractOrderQueryParam {


    private static final long serialVersionUID = -35784666425365587L;
    @ApiModelProperty(value="记录唯一ID")
    private Long id;

    @ApiModelProperty(value="快捷入口数据：前端传递，后端直接返回")
    private String quickData;

    @ApiModelProperty(value="租户ID")
    private Long tenantId;

    @ApiModelProperty(value="备注")
    private String remark;

    @ApiModelProperty(value="记录创建者ID")
    private Long createUserId;

    @ApiModelProperty(value="记录创建者")
    private String creator;

    @ApiModelProperty(value="记录创建时间")
    private String createTime;

    @ApiModelProperty(value="记录最后更新者ID")
    private Long modifyUserId;

    @ApiModelProperty(value="记录最后更新者")
    private String updater;

    @ApiModelProperty(value="记录最后更新时间")
    private String modifyTime;

    /**
     * Because the flag is an Integer, null is a separate state from 0 (not deleted) and 1
     * (deleted).
     */
    @ApiModelProperty(value="逻辑删除，0：未删除，1：已删除")
    private Integer deleteFlag;

    @ApiModelProperty(value="锁版本")
    private Integer auditDataVersion;

    @ApiModelProperty(value="sec_bu_id")
    private Long secBuId;

    @ApiModelProperty(value="sec_user_id")
    private Long secUserId;

    @ApiModelProperty(value="sec_ou_id")
    private Long secOuId;

}
