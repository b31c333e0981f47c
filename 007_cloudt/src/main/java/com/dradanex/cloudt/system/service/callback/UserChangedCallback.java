package com.dradanex.cloudt.system.service.callback;

import com.dradanex.cloudt.system.service.model.bo.SysUserSaveBO;
import com.dradanex.cloudt.system.service.model.entity.SysUserDO;

/**
 * 用户变更回调，实现为 Spring Bean 即可收到通知
 */
public interface UserChangedCallback {

    /**
     * 用户保存后
     *
     * @param add    是否新增
     * @param saveBO 保存的信息
     * @param userDO 保存后的用户
     */
    default void onUpsert(boolean add, SysUserSaveBO saveBO, SysUserDO userDO) {
    }

    default void onEnabled(Long userId, boolean enabled) {
    }

    default void onUpdatePassword(Long userId, String password, String originalPassword) {
    }

    default void onUpdateMobile(Long userId, String mobile) {
    }

    default void onUpdateEmail(Long userId, String email) {
    }

    /**
     * 用户删除后
     *
     * @param userId    用户ID
     * @param casUserId 统一身份认证中的用户ID
     */
    default void onDelete(Long userId, Long casUserId) {
    }
}
