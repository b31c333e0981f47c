package com.dradanex.cloudt.platform.service;

import com.dradanex.cloudt.common.base.param.CodeNameParam;
import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.common.base.PagingVO;
import com.dradanex.cloudt.platform.model.params.app.AddAppParam;
import com.dradanex.cloudt.platform.model.params.app.QueryAppParam;
import com.dradanex.cloudt.platform.model.params.app.UpdateAppParam;
import com.dradanex.cloudt.platform.model.vo.SysPlatformAppVO;
import com.dradanex.cloudt.system.vo.SysUdcVO;

import java.util.List;

/**
 * 应用模块 service
 */
public interface SysPlatformAppService {
    /**
     * 添加应用
     */
    ApiResult<Long> addApp(AddAppParam addAppParam);

    /**
     * 根据 ID 删除应用逻辑删除
     * @param id 应用 ID
     * @return 结果
     */
    ApiResult<Boolean> deleteFlagApp(Long id);

    /**
     * 根据 ID 删除应用物理删除
     * @param id 应用 ID
     * @return 结果
     */
    ApiResult<Boolean> deleteApp(Long id);

    /**
     * 更新应用
     * @param id 应用 ID
     * @param updateAppParam 更新参数
     */
    ApiResult<Boolean> updateApp(Long id, UpdateAppParam updateAppParam);

    /**
     * 修改应用状态
     * @param id 应用 ID
     * @param status 状态
     */
    ApiResult<Boolean> updateAppState(Long id, Boolean status);

    /**
     * 根据应用 ID 获取应用信息
     * @param id 应用 ID
     * @return 应用信息
     */
    ApiResult<SysPlatformAppVO> getApp(Long id);

    /**
     * This takes the same QueryAppParam and returns the same paged type as queryByPage. Check
     * which one a caller uses before changing either.
     */
    ApiResult<PagingVO<SysPlatformAppVO>> pageMng(QueryAppParam queryAppParam);

    /**
     * 查询应用类别枚举
     */
    ApiResult<List<SysUdcVO>> getAppType();

    /**
     * 提供给下拉使用的所有的应用
     */
    ApiResult<List<CodeNameParam>> all();

    /**
     * This shares its parameter and result types with pageMng, so a field added to QueryAppParam
     * reaches both methods.
     */
    ApiResult<PagingVO<SysPlatformAppVO>> queryByPage(QueryAppParam queryAppParam);

    /**
     * 平台应用列表
     */
    ApiResult<List<SysPlatformAppVO>> listApp(Boolean onlyEnabled, Boolean includeDeleted);
}
