package com.dradanex.cloudt.system.service.callback;

import com.dradanex.cloudt.system.service.model.bo.SysRoleSaveBO;
import com.dradanex.cloudt.system.service.model.entity.SysRoleDO;

/**
 * 角色变更回调，实现为 Spring Bean 即可收到通知
 *
 */
public interface RoleChangedCallback {

    /**
     * 角色保存后
     *
     * @param isAdd  是否新增
     * @param saveBO 保存的信息
     * @param roleDO 保存后的角色
     */
    default void onUpsert(boolean isAdd, SysRoleSaveBO saveBO, SysRoleDO roleDO) {
    }

    /**
     * 角色启用状态变更后
     *
     * @param roleId  角色ID
     * @param enabled 启用状态
     */
    default void onEnabled(Long roleId, Boolean enabled) {
    }

    /**
     * 角色删除后
     *
     * @param roleDO 删除前的角色
     */
    default void onDelete(SysRoleDO roleDO) {
    }
}
