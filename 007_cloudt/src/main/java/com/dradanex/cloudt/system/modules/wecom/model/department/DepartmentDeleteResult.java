/*
 * Result of deleting a department; it carries only the inherited error code and message, which are
 * read through isSuccess.
 */
package com.dradanex.cloudt.system.modules.wecom.model.department;

import com.dradanex.cloudt.system.modules.wecom.model.BaseResult;

/**
 * 删除部门返回结果
 *
 */
public class DepartmentDeleteResult extends BaseResult {
    private static final long serialVersionUID = 6443783012298713991L;
}
