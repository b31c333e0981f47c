/*
 * Result of creating or updating a WeCom department: id carries the new department id on creation,
 * while status fields come from BaseResult.
 */
package com.dradanex.cloudt.system.modules.wecom.model.department;

import com.dradanex.cloudt.system.modules.wecom.model.BaseResult;

/**
 * 创建、更新部门返回结果
 */
public class DepartmentSaveResult extends BaseResult {

    private static final long serialVersionUID = -6157408829475211309L;

    /**
     * 部门ID（创建时返回）
     */
    private Long id;

    public Long getId() {
        return id;
    }

    public void setId(final Long id) {
        this.id = id;
    }
}
