package com.dradanex.cloudt.system.service.callback;

import com.dradanex.cloudt.system.service.model.bo.SysEmployeeSaveBO;
import com.dradanex.cloudt.system.service.model.entity.SysEmployeeDO;

/**
 * 员工变更回调，实现为 Spring Bean 即可收到通知
 */
public interface EmployeeChangedCallback {

    /**
     * 员工保存后
     *
     * @param isAdd      是否新增
     * @param saveBO     保存的信息，用户注册创建员工时为空
     * @param employeeDO 保存后的员工
     */
    default void onUpsert(boolean isAdd, SysEmployeeSaveBO saveBO, SysEmployeeDO employeeDO) {
    }

    /**
     * 员工启用状态变更后
     *
     * @param employeeId 员工ID
     * @param enabled    启用状态
     */
    default void onEnabled(Long employeeId, boolean enabled) {
    }

    /**
     * 员工删除后
     *
     * @param employeeId 员工ID
     */
    default void onDelete(Long employeeId) {
    }
}
