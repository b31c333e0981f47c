/*
 * Carries one watermark configuration record as a serializable object: its display settings plus
 * tenant, audit and security ownership fields. Lombok generates the accessors, equals, hashCode
 * and toString, and the Swagger annotations document each field for the API.
 */
package com.dradanex.cloudt.system.service.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * 系统水印配置_VO
 */
@ApiModel(value = "SysWatermarkConfigVO", description = "系统水印配置")
@Data
public class SysWatermarkConfigVO implements Serializable {

    /**
     * Fixed so serialized instances stay compatible across compatible class changes.
     */
    private static final long serialVersionUID = 861276656579116128L;

    @ApiModelProperty("记录唯一ID")
    private Long id;

    /**
     * The front end supplies these values and sets the rule for splitting them, such as on a
     * vertical bar.
     */
    @ApiModelProperty("动态文字：前端将数据进行传递，并负责制定规则，比如通过|进行数据分割")
    private List<String> dynamicField;

    @ApiModelProperty("自定义文字")
    private String customField;

    @ApiModelProperty("文字大小")
    private Integer fontSize;

    @ApiModelProperty("颜色深浅")
    private String fontColor;

    @ApiModelProperty("旋转角度")
    private Integer rotate;

    @ApiModelProperty("层叠深度")
    private Integer stackingDeep;

    @ApiModelProperty("租户ID")
    private Long tenantId;

    @ApiModelProperty("备注")
    private String remark;

    @ApiModelProperty("记录创建者ID")
    private Long createUserId;

    @ApiModelProperty("记录创建者")
    private String creator;

    /**
     * Times are held as strings, so their format comes from whatever fills them.
     */
    @ApiModelProperty("记录创建时间")
    private String createTime;

    @ApiModelProperty("记录最后更新者ID")
    private Long modifyUserId;

    @ApiModelProperty("记录最后更新者")
    private String updater;

    @ApiModelProperty("记录最后更新时间")
    private String modifyTime;

    /**
     * Only 0 (not deleted) and 1 (deleted) are defined.
     */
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
