/*
 * Maps one configuration entry of sys_platform_setting. settingNo is the unique key, settingVal
 * the current value and defaultValue the fallback stored in def_val. Type, group, application code
 * and sort order are used for grouping and listing. @DynamicUpdate makes Hibernate build each
 * UPDATE from only the changed columns, so saving after editing settingVal leaves the other
 * columns out of the statement. Equality uses the database id with Hibernate's proxy-aware class
 * check.
 */
package com.dradanex.cloudt.platform.model.entity;

import com.dradanex.cloudt.common.annotation.Comment;
import com.dradanex.boot.model.entity.BaseModel;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.Accessors;

import org.hibernate.Hibernate;
import org.hibernate.annotations.DynamicUpdate;

@Getter
@Setter
@ToString
@Accessors(chain = true)
@NoArgsConstructor
@Entity
@Table(name = "sys_platform_setting")
@org.hibernate.annotations.Table(appliesTo = "sys_platform_setting", comment = "参数配置表")
@ApiModel(value = "参数配置表", description = "参数配置表")
@DynamicUpdate
public class SysPlatformSettingDO extends BaseModel implements Serializable {

    private static final long serialVersionUID = -7840804475330315230L;

    @ApiModelProperty("设置的编号")
    @Comment("设置的编号")
    @Column(nullable = false, unique = true)
    private String settingNo;

    @ApiModelProperty("设置名称")
    @Comment("设置名称")
    @Column
    private String settingName;

    @ApiModelProperty("设置类型 系统,业务")
    @Comment("设置类型系统,业务")
    @Column
    private String settingType;

    @ApiModelProperty("设置类型2")
    @Comment("设置类型2")
    @Column
    private String settingType2;

    @ApiModelProperty("应用编码")
    @Comment("应用编码")
    @Column
    private String appCode;

    @ApiModelProperty("设置分组")
    @Comment("设置分组")
    @Column
    private String settingGroup;

    @ApiModelProperty("设置描述")
    @Comment("设置描述")
    @Column
    private String settingDesc;

    @ApiModelProperty("设置值")
    @Comment("设置值")
    @Column
    private String settingVal;

    @ApiModelProperty("默认值")
    @Comment("默认值")
    @Column(name = "def_val")
    private String defaultValue;

    @ApiModelProperty("排序号")
    @Comment("排序号")
    @Column
    private Integer sortNo;

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o != null && Hibernate.getClass(this) == Hibernate.getClass(o)) {
            SysPlatformSettingDO that = (SysPlatformSettingDO) o;
            return getId() != null && Objects.equals(getId(), that.getId());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Class-based, so the hash stays fixed when an id is assigned.
        return getClass().hashCode();
    }
}
