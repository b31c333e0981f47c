/*
 * Carries the query parameters for fetching the employees of an organization tree node: the tree
 * ID, plus an optional organization ID and organization code.
 */
package com.dradanex.cloudt.system.modules.orgtree.model.param;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

/**
 * <p>
 *  获取组织树节点员工的查询参数
 * </p >
 */
public class BuTreeNodeQueryEmployee implements Serializable {

    private static final long serialVersionUID = -2814185198844318619L;

    @ApiModelProperty(value = "组织树ID")
    @NotNull(message = "组织树ID为空")
    private Long buTreeId;

    @ApiModelProperty(value = "组织ID")
    private Long buId;

    @ApiModelProperty(value = "组织编号")
    private String buCode;

    public Long getBuTreeId() {
        return buTreeId;
    }

    public Long getBuId() {
        return buId;
    }

    public String getBuCode() {
        return buCode;
    }

    public void setBuTreeId(Long buTreeId) {
        this.buTreeId = buTreeId;
    }

    public void setBuId(Long buId) {
        this.buId = buId;
    }

    public void setBuCode(String buCode) {
        this.buCode = buCode;
    }
}
