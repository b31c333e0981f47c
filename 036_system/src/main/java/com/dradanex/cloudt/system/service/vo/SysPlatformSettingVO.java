/*
 * Carries one platform setting record, with its tenant and audit fields, as a serializable bean
 * whose getters, setters, equals, hashCode and toString come from Lombok, and whose setters return
 * the object so calls can be chained. Bean validation requires a non-blank name and a non-blank
 * number of at least three characters when a validator checks the object. Jackson writes every
 * Long ID as a JSON string, which keeps 64-bit values exact for JavaScript clients. The creator
 * and modifier IDs start at 0, the delete flag at 0, and both timestamps at the moment the object
 * is constructed, not when it is stored.
 */
package com.dradanex.cloudt.system.service.vo;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;
import lombok.experimental.Accessors;

import java.io.Serializable;
import java.time.LocalDateTime;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.Size;

/** 系统配置表
 *
 */
@Data
@ApiModel(value = "系统配置表", description = "系统配置表")
@Accessors(chain = true)
public class SysPlatformSettingVO implements Serializable {
    /**
     * Fixed so Java serialization stays compatible when the class is rebuilt; changing it makes
     * earlier serialized instances fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = -7840804475330315230L;

    /**
     * 记录ID
     */
    @JsonSerialize(using = ToStringSerializer.class)
    @ApiModelProperty(value = "记录ID")
    private Long id;

    /*
     * 配置编号，不能为空，长度不小于3位
     */
    @NotBlank(message = "编号不能为空")
    @ApiModelProperty(value = "设置的编号", required = true)
    @Size(min = 3, message = "编号长度不能小于3位")
    private String settingNo;

    /**
     * 设置名称
     */
    @NotBlank(message = "名称不能为空")
    @ApiModelProperty(value = "设置名称")
    private String settingName;

    /*
     * 设置类型
     */
    @ApiModelProperty(value = "设置类型")
    private String settingType;

    /**
     * 设置类型2
     */
    @ApiModelProperty(value = "设置类型2")
    private String settingType2;

    /**
     * 设置类型3
     */
    @ApiModelProperty(value = "设置类型3")
    private String email;

    /**
     * 设置状态
     */
    @ApiModelProperty(value = "设置状态")
    private String settingStatus;

    /*
     * 设置描述，即设置的意义
     */
    @ApiModelProperty(value = "设置描述")
    private String settingDesc;

    /**
     * 设置值
     */
    @ApiModelProperty(value = "设置值")
    private String settingVal;

    /**
     * 默认值
     */
    @ApiModelProperty(value = "默认值")
    private String defaultValue;

    /*
     * 显示时的排序号
     */
    @ApiModelProperty(value = "排序号")
    private Integer sortNo;

    // 租户ID
    @JsonSerialize(using = ToStringSerializer.class)
    @ApiModelProperty(value = "租户ID")
    Long tenantId;

    /**
     * 备注
     */
    @ApiModelProperty(value = "备注")
    private String remark;

    // 记录创建者ID
    @JsonSerialize(using = ToStringSerializer.class)
    @ApiModelProperty(value = "记录创建者ID")
    private Long createUserId = 0L;

    // 记录创建者
    @ApiModelProperty(value = "记录创建者")
    private String creator;

    // 记录创建时间
    @ApiModelProperty(value = "记录创建时间")
    private LocalDateTime createTime = LocalDateTime.now();

    // 记录最后更新者ID
    @JsonSerialize(using = ToStringSerializer.class)
    @ApiModelProperty(value = "记录最后更新者ID")
    private Long modifyUserId = 0L;

    // 记录最后更新者
    @ApiModelProperty(value = "记录最后更新者")
    String updater;

    // 记录最后更新时间
    @ApiModelProperty(value = "记录最后更新时间")
    private LocalDateTime modifyTime = LocalDateTime.now();

    // 逻辑删除,0：未删除,1：已删除
    @ApiModelProperty(value = "逻辑删除，0：未删除，1：已删除")
    private Integer deleteFlag = 0;

    /**
     * Unlike the audit fields above, this version has no initializer, so it starts null, and it
     * has no string serializer, so JSON writes it as a plain number.
     */
    @ApiModelProperty(value = "锁版本")
    private Integer auditDataVersion;

}
