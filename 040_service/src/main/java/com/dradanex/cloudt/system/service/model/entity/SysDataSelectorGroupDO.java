/*
 * Maps a selector group to sys_data_selector_group with a required code and name, an enabled flag,
 * a sort number and a description. The index list is empty, so the group code is neither indexed
 * nor unique in this mapping.
 */
package com.dradanex.cloudt.system.service.model.entity;

import com.dradanex.boot.model.entity.BaseModel;
import com.dradanex.cloudt.common.annotation.Comment;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

import org.hibernate.annotations.DynamicInsert;

/**
 * 数据选择器分组
 */
@Entity
@Table(name = "sys_data_selector_group", indexes = {

})
@Comment("数据选择器分组")
@DynamicInsert
public class SysDataSelectorGroupDO extends BaseModel {
    private static final long serialVersionUID = 6726370574025502431L;

    @Column(nullable = false)
    @Comment("分组编码")
    private String groupCode;

    @Column(nullable = false)
    @Comment("分组名称")
    private String groupName;

    // Under DynamicInsert a null value is left out of the INSERT, so the column default applies;
    // the annotation records 1.
    @Column
    @Comment(value = "启用状态", defaultValue = "1")
    private Boolean enabled;

    // Same rule as enabled, with 0 recorded by the annotation. It is an Integer, so callers that
    // sort must handle null.
    @Column
    @Comment(value = "排序", defaultValue = "0")
    private Integer sortNo;

    @Column
    @Comment("描述")
    private String description;

    public String getGroupCode() {
        return groupCode;
    }

    public String getGroupName() {
        return groupName;
    }

    public Boolean getEnabled() {
        return enabled;
    }

    public Integer getSortNo() {
        return sortNo;
    }

    public String getDescription() {
        return description;
    }

    public void setGroupCode(final String groupCode) {
        this.groupCode = groupCode;
    }

    public void setGroupName(final String groupName) {
        this.groupName = groupName;
    }

    public void setEnabled(final Boolean enabled) {
        this.enabled = enabled;
    }

    public void setSortNo(final Integer sortNo) {
        this.sortNo = sortNo;
    }

    public void setDescription(final String description) {
        this.description = description;
    }
}
