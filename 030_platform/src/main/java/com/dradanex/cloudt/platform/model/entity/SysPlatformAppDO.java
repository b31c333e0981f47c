/*
 * Maps a platform application keyed by a unique appCode, with its name, type, description, enabled
 * state and sort order. Entity queries skip rows with a nonzero delete_flag, and SQL includes only
 * non-null columns on insert and changed columns on update.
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
import javax.persistence.UniqueConstraint;

import lombok.Data;
import lombok.ToString;
import lombok.experimental.Accessors;

import org.hibernate.Hibernate;
import org.hibernate.annotations.DynamicInsert;
import org.hibernate.annotations.DynamicUpdate;
import org.hibernate.annotations.Table;
import org.hibernate.annotations.Where;

@Entity
@Table(appliesTo = "sys_platform_app", comment = "平台应用管理")
@DynamicInsert
@DynamicUpdate
@Where(clause = "delete_flag = 0 or delete_flag is null")
@ApiModel(value = "sys_platform_app", description = "平台应用管理")
@javax.persistence.Table(name = "sys_platform_app", uniqueConstraints = {
        @UniqueConstraint(columnNames = {"appCode"})
})
@Data
@Accessors(chain = true)
@ToString(callSuper = false)
public class SysPlatformAppDO extends BaseModel implements Serializable {

    // Unique across the table, soft-deleted rows included, so a deleted app's code cannot be
    // reused.
    @ApiModelProperty(value = "应用编码")
    @Comment(value = "应用编码")
    @Column
    String appCode;

    @ApiModelProperty(value = "应用名称")
    @Comment(value = "应用名称")
    @Column
    String appName;

    @ApiModelProperty(value = "应用类型")
    @Comment(value = "应用类型")
    @Column
    String appType;

    @ApiModelProperty(value = "描述")
    @Comment(value = "描述")
    @Column
    String appDescribe;

    // Boxed, so it can be null as well as true or false; dynamic insert leaves a null column out
    // of the INSERT.
    @ApiModelProperty(value = "状态")
    @Comment(value = "状态")
    @Column
    Boolean appState;

    // Boxed as well; a null order is omitted from the INSERT rather than written.
    @ApiModelProperty(value = "排序")
    @Comment(value = "排序", defaultValue = "1")
    @Column
    Integer appOrder;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || Hibernate.getClass(this) != Hibernate.getClass(o)) return false;
        SysPlatformAppDO that = (SysPlatformAppDO) o;
        // Equal only when both ids are set and match, after any proxy is unwrapped.
        return getId() != null && Objects.equals(getId(), that.getId());
    }

    @Override
    public int hashCode() {
        // The class-based hash survives id assignment on save.
        return getClass().hashCode();
    }
}
