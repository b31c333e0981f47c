/*
 * Maps one row of sys_role_group: a named group with an optional code, description and enabled
 * flag, plus a type and typeId pair that are indexed for lookup. Only groupName is required.
 */
package com.dradanex.cloudt.system.service.model.entity;

import com.dradanex.boot.model.entity.BaseModel;
import com.dradanex.cloudt.common.annotation.Comment;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Index;
import javax.persistence.Table;

@Entity
@Table(name = "sys_role_group", indexes = {
        @Index(name = "idx_role_group_type", columnList = "type"),
        @Index(name = "idx_role_group_typeid", columnList = "typeId"),
})
@Comment("角色分组")
public class SysRoleGroupDO extends BaseModel {

    private static final long serialVersionUID = 6089790548840359464L;

    @Column
    @Comment("分组编码")
    private String groupCode;
    @Column(nullable = false)
    @Comment("分组名称")
    private String groupName;
    @Column
    @Comment(value = "启用状态", defaultValue = "1")
    private Boolean enabled;
    @Column
    @Comment("描述")
    private String description;
    @Column
    @Comment("角色类型")
    private String type;
    @Column
    @Comment("类型标识")
    private String typeId;


    public String getGroupCode() {
        return this.groupCode;
    }

    public String getGroupName() {
        return this.groupName;
    }

    // Returns null for a group saved without an enabled value, so callers must decide how to treat
    // it.
    public Boolean getEnabled() {
        return this.enabled;
    }

    public String getDescription() {
        return this.description;
    }

    public String getType() {
        return this.type;
    }

    public String getTypeId() {
        return this.typeId;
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

    public void setDescription(final String description) {
        this.description = description;
    }

    public void setType(final String type) {
        this.type = type;
    }

    public void setTypeId(final String typeId) {
        this.typeId = typeId;
    }
}
