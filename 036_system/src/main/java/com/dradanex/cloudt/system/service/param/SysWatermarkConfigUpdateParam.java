/*
 * Carries the fields of a watermark configuration update as a plain serializable request object
 * with no logic of its own. It holds the watermark text, given as a list of dynamic entries plus
 * one custom string, and the font size, colour, rotation and stacking depth. It also carries the
 * tenant, audit, logical-delete, lock-version and sec_* ownership columns. Swagger annotations
 * describe each field in the generated API docs.
 */
package com.dradanex.cloudt.system.service.param;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * Lombok generates getters, setters, toString, and equals and hashCode over every field, including
 * the dynamicField list. Two params with equal values therefore compare equal.
 */
@Data
@ApiModel(description = "系统水印配置")
public class SysWatermarkConfigUpdateParam implements Serializable {

    /**
     * A fixed serialVersionUID keeps Java serialization compatible across recompiles. Changing it
     * makes earlier serialized instances fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = -36895894797704826L;

    /**
     * 主键Id
     */
    @ApiModelProperty("记录唯一ID")
    private Long id;

    /**
     * 动态文字
     */
    @ApiModelProperty("动态文字：前端将数据进行传递，并负责制定规则，比如通过|进行数据分割")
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
     * 租户ID
     */
    @ApiModelProperty("租户ID")
    private Long tenantId;

    /**
     * 备注
     */
    @ApiModelProperty("备注")
    private String remark;

    /**
     * 记录创建者ID
     */
    @ApiModelProperty("记录创建者ID")
    private Long createUserId;

    /**
     * 记录创建者
     */
    @ApiModelProperty("记录创建者")
    private String creator;

    /**
     * 记录创建时间
     */
    @ApiModelProperty("记录创建时间")
    private String createTime;

    /**
     * 记录最后修改者ID
     */
    @ApiModelProperty("记录最后更新者ID")
    private Long modifyUserId;

    /**
     * 记录最后修改者
     */
    @ApiModelProperty("记录最后更新者")
    private String updater;

    /**
     * 记录最后修改时间
     */
    @ApiModelProperty("记录最后更新时间")
    private String modifyTime;

    /**
     * 逻辑删除，0：未删除，1：已删除
     */
    @ApiModelProperty("逻辑删除，0：未删除，1：已删除")
    private Integer deleteFlag;

    /**
     * auditDataVersion
     */
    @ApiModelProperty("锁版本")
    private Integer auditDataVersion;

    /**
     * secBuId
     */
    @ApiModelProperty("sec_bu_id")
    private Long secBuId;

    /**
     * secUserId
     */
    @ApiModelProperty("sec_user_id")
    private Long secUserId;

    /**
     * secOuId
     */
    @ApiModelProperty("sec_ou_id")
    private Long secOuId;
}
