/*
 * Request body for creating or editing a data selector group. Bean Validation checks the group
 * code and name, and the other optional fields pass through plain accessors.
 */
package com.dradanex.cloudt.system.model.vo.save.sys;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;

/**
 * 数据选择器分组保存信息
 */
@ApiModel(description = "数据选择器分组保存信息")
public class DataSelectorGroupSaveVO implements Serializable {

    private static final long serialVersionUID = 555512598320062534L;

    /**
     * The documentation says this may be null only when the group is new. Nothing in this class
     * checks that.
     */
    @ApiModelProperty(value = "ID，编辑时不可为空", position = 1)
    private Long id;

    @NotBlank(message = "分组编码为空")
    @ApiModelProperty(value = "分组编码，不可为空且唯一，设置后不可修改", position = 2, required = true)
    private String groupCode;

    @ApiModelProperty(value = "分组名称", position = 3, required = true)
    @NotBlank(message = "分组名称不能为空")
    private String groupName;

    /**
     * The Boolean wrapper lets a request leave the flag null, which is distinct from false.
     */
    @ApiModelProperty(value = "启用状态", position = 4)
    private Boolean enabled;

    @ApiModelProperty(value = "排序", position = 5)
    private Integer sortNo;

    /**
     * Position 11 only places this field after sortNo in the Swagger listing.
     */
    @ApiModelProperty(value = "描述", position =11)
    private String description;

    public Long getId() {
        return id;
    }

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

    public void setId(Long id) {
        this.id = id;
    }

    public void setGroupCode(String groupCode) {
        this.groupCode = groupCode;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }

    public void setSortNo(Integer sortNo) {
        this.sortNo = sortNo;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
