package com.dradanex.cloudt.tenant.service;

import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.common.base.PagingVO;
import com.dradanex.cloudt.common.constant.TenantIsolateStrategy;
import com.dradanex.cloudt.system.service.model.vo.SysUserTenantVO;
import com.dradanex.cloudt.tenant.model.vo.SysTenantVO;
import com.dradanex.cloudt.tenant.model.vo.params.SysTenantCreateParam;
import com.dradanex.cloudt.tenant.model.vo.params.SysTenantQueryParam;
import com.dradanex.cloudt.tenant.model.vo.params.SysTenantUpdateParam;

import java.util.List;
import java.util.Set;

/**
 * Tenant management operations. Every method wraps its result in ApiResult, and the write
 * operations report a Long.
 */
public interface SysTenantMngService {

    /**
     * Returns the isolation strategy that tenants run under.
     */
    ApiResult<TenantIsolateStrategy> getTenantIsolateStrategy();

    /**
     * Creates a tenant from the given create parameters.
     */
    ApiResult<Long> add(SysTenantCreateParam saveType);

    /**
     * Updates a tenant from the given update parameters.
     */
    ApiResult<Long> update(SysTenantUpdateParam saveType);

    /**
     * 启用/停用指定租户
     *
     * @param id 指定租户ID
     * @param enabled true | false
     * @return true表示更新成功，否则失败
     */
    ApiResult<Long> updateEnabled(Long id, Boolean enabled);

    /**
     * Deletes the tenant with the given ID.
     */
    ApiResult<Long> deleteById(Long id);

    /**
     * Binds the tenant to a database source.
     */
    ApiResult<Long> bindDatasource(Long id, Long datasourceId);

    /**
     * Updates the delete flag of the tenant with the given ID. It takes the same argument as
     * deleteById.
     */
    ApiResult<Long> updateDeleteFlag(Long id);

    /**
     * 用户绑定租户
     *
     * @param sysUserId 人员ID
     * @param sysTenantId 租户ID
     * @return 返回绑定结果
     */
    ApiResult<Long> updateUserBindTenant(Long sysUserId, Long sysTenantId);

    /**
     * 用户解绑租户
     *
     * @param sysUserId 人员ID
     * @param sysTenantId 租户ID
     * @return
     */
    ApiResult<Long> updateUserUnbindTenant(Long sysUserId, Long sysTenantId);


    /**
     * 保存租户应用
     *
     * @param sysTenantId 租户
     * @param selectApps 设置的应用列表，传递null或者empty则表示全部删除
     * @return 操作结果
     */
    ApiResult<Long> saveApps(Long sysTenantId, Set<String> selectApps);

    /**
     * 查询当前租户的具体信息
     *
     * @param id
     * @return
     */
    ApiResult<SysTenantVO> getDetail(Long id);

    /**
     * 查询租户是否存在
     *
     * @param id 租户ID
     * @return true表示租户存在，否则不存在
     */
    ApiResult<Boolean> exists(Long id);

    /**
     * 搜索租户
     *
     * @param param 查询条件
     * @return 租户列表
     */
    ApiResult<PagingVO<SysTenantVO>> search(SysTenantQueryParam param);

    /**
     * 根据人员查询租户列表
     *
     * @param id 人员ID
     * @return 用户租户关系列表
     */
    ApiResult<List<SysUserTenantVO>> queryTenantOfUser(Long id);

}
