package com.dradanex.cloudt.system.service.callback;

import com.dradanex.cloudt.system.service.model.bo.SysOrgSaveBO;
import com.dradanex.cloudt.system.service.model.entity.SysOrgDO;

/**
 * 组织变更回调，实现为 Spring Bean 即可收到通知
 */
public interface OrgChangedCallback {

    /**
     * 组织保存后
     *
     * @param isAdd  是否新增
     * @param saveBO 保存的信息
     * @param orgDO  保存后的组织
     */
    default void onUpsert(boolean isAdd, SysOrgSaveBO saveBO, SysOrgDO orgDO) {
    }

    /**
     * 组织启用状态变更后
     *
     * @param orgId   组织ID
     * @param enabled 启用状态
     */
    default void onEnabled(Long orgId, boolean enabled) {
    }

    /**
     * 组织删除后
     *
     * @param orgId 组织ID
     */
    default void onDelete(Long orgId) {
    }
}
