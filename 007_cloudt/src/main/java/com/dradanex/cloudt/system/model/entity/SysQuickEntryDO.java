/*
 * Maps the sys_quick_entry table, adding one quickData string to the BaseModel columns.
 * SysQuickEntryConvertImpl fills quickData from create and update parameters and copies it back
 * into the VO unchanged. @DynamicUpdate limits Hibernate's UPDATE to the changed columns.
 */
package com.dradanex.cloudt.system.model.entity;

import com.dradanex.cloudt.common.annotation.Comment;
import com.dradanex.boot.model.entity.BaseModel;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

import org.hibernate.annotations.DynamicUpdate;

/**
 * <p>
 * 系统快捷入口配置信息
 * </p>
 */
@Entity
@Table(name = "sys_quick_entry")
@org.hibernate.annotations.Table(appliesTo = "sys_quick_entry", comment = "系统快捷入口配置")
@ApiModel(value = "系统快捷入口配置", description = "系统快捷入口配置")
@DynamicUpdate
public class SysQuickEntryDO extends BaseModel implements Serializable {

    /**
     * 快捷入口数据：前端传递，后端直接返回
     */
    @ApiModelProperty(value = "快捷入口数据：前端传递，后端直接返回")
    @Comment(value = "快捷入口数据：前端传递，后端直接返回")
    @Column(length = 1024)
    private String quickData;

    public String getQuickData() {
        return quickData;
    }

    /**
     * Returns this for chaining. The length of 1024 on the column is the size used when the schema
     * is generated.
     */
    public SysQuickEntryDO setQuickData(String quickData) {
        this.quickData = quickData;
        return this;
    }

    /**
     * Equality requires BaseModel.equals to agree and quickData to be equal, with two nulls
     * counting as equal.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof SysQuickEntryDO)) return false;
        final SysQuickEntryDO other = (SysQuickEntryDO) o;
        if (!other.canEqual(this)) return false;
        if (!super.equals(o)) return false;
        final Object this$quickData = this.getQuickData();
        final Object other$quickData = other.getQuickData();
        if (this$quickData == null ? other$quickData != null : !this$quickData.equals(other$quickData)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof SysQuickEntryDO;
    }

    @Override
    public int hashCode() {
        // With a base hash of 7 and quickData null, the result is 7*59+43 = 456.
        final int PRIME = 59;
        int result = super.hashCode();
        final Object $quickData = this.getQuickData();
        result = result * PRIME + ($quickData == null ? 43 : $quickData.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Prints only quickData, leaving out id and the other base fields.
        return "SysQuickEntryDO(quickData=" + this.getQuickData() + ")";
    }
}
