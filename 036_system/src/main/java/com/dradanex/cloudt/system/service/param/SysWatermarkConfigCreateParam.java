/*
 * Gathers the settings for creating a watermark configuration: dynamic and custom text, font size
 * and color, rotation and stacking depth. It also carries tenant, audit, soft-delete, lock-version
 * and sec_* fields. Lombok @Data generates getters, setters, equals, hashCode and toString over
 * all fields. Only dynamicField is constrained: @NotEmpty fails on a null or empty list, but it
 * still accepts a list whose elements are blank. Every other field may be null, and the create and
 * modify times are kept as plain strings that are not parsed here.
 */
package com.dradanex.cloudt.system.service.param;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

import javax.validation.constraints.NotEmpty;

/**
 * <p>
 * 接口说明: watermark 创建接口参数
 * </p>
 *
 */
@Data
@ApiModel(value = "sys_watermark_config", description = "系统水印配置")
public class SysWatermarkConfigCreateParam implements Serializable {
    /**
     * An explicit serialVersionUID keeps serialized instances readable after compatible changes,
     * such as added fields, as long as this value is left unchanged.
     */
    private static final long serialVersionUID = 494981179852891350L;

    /**
     * 主键
     */
    @ApiModelProperty("记录唯一ID")
    private Long id;

    /**
     * 动态文字
     */
    @ApiModelProperty("动态文字：前端将数据进行传递，并负责制定规则，比如通过|进行数据分割")
    @NotEmpty(message = "动态文字不能为空")
    private List<String> dynamicField;

    /**
     * 自定义文字
     */
    @ApiModelProperty("自定义文字")
    private String customField;

    /**
     * 文字大小
     */
    @ApiModelProperty("文字大小")
    private Integer fontSize;

    /**
     * 颜色深浅
     */
    @ApiModelProperty("颜色深浅")
    private String fontColor;

    /**
     * 旋转角度
     */
    @ApiModelProperty("旋转角度")
    private Integer rotate;

    /**
     * 层叠深度
     */
    @ApiModelProperty("层叠深度")
    private Integer stackingDeep;

    /**
     * 所属租户ID
     */
    @ApiModelProperty("租户ID")
    private Long tenantId;

    /**
     * 备注
     */
    @ApiModelProperty("备注")
    private String remark;

    /**
     * 业务创建者ID
     */
    @ApiModelProperty("记录创建者ID")
    private Long createUserId;

    /**
     * 业务创建者名称
     */
    @ApiModelProperty("记录创建者")
    private String creator;

    /**
     * 业务创建时间
     */
    @ApiModelProperty("记录创建时间")
    private String createTime;

    /**
     * 业务更新者ID
     */
    @ApiModelProperty("记录最后更新者ID")
    private Long modifyUserId;

    /**
     * 业务更新者名称
     */
    @ApiModelProperty("记录最后更新者")
    private String updater;

    /**
     * 业务更新时间
     */
    @ApiModelProperty("记录最后更新时间")
    private String modifyTime;

    /**
     * 逻辑删除
     */
    @ApiModelProperty("逻辑删除，0：未删除，1：已删除")
    private Integer deleteFlag;

    /**
     * 锁版本
     */
    @ApiModelProperty("锁版本")
    private Integer auditDataVersion;

    /**
     * sec_bu_id
     */
    @ApiModelProperty("sec_bu_id")
    private Long secBuId;

    /**
     * sec_user_id
     */
    @ApiModelProperty("sec_user_id")
    private Long secUserId;

    /**
     * sec_ou_id
     */
    @ApiModelProperty("sec_ou_id")
    private Long secOuId;
}
