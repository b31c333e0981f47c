/*
 * Declares app administration: add, update, enabled-state change, single fetch, two paged queries
 * over the same QueryAppParam, a full code-name listing and the app-type list as SysUdcVO entries.
 * Every result is wrapped in ApiResult.
 */
package com.dradanex.cloudt.platform.service;

import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.common.base.PagingVO;
import com.dradanex.cloudt.common.base.param.CodeNameParam;
import com.dradanex.cloudt.platform.model.params.app.AddAppParam;
import com.dradanex.cloudt.platform.model.params.app.QueryAppParam;
import com.dradanex.cloudt.platform.model.params.app.UpdateAppParam;
import com.dradanex.cloudt.platform.model.vo.SysPlatformAppVO;
import com.dradanex.cloudt.system.vo.SysUdcVO;

import java.util.List;

public interface SysPlatformAppService {

    ApiResult<Long> addApp(AddAppParam addAppParam);

    /**
     * deleteFlagApp and deleteApp share the same signature, so which kind of removal each performs
     * is fixed only by the implementation.
     */
    ApiResult<Boolean> deleteFlagApp(Long id);

    ApiResult<Boolean> deleteApp(Long id);

    ApiResult<Boolean> updateApp(Long id, UpdateAppParam UpdateAppParam);

    ApiResult<Boolean> updateAppState(Long id, Boolean enabled);

    ApiResult<SysPlatformAppVO> getApp(Long id);

    /**
     * pageMng and queryByPage have identical signatures, so any difference between them lies in
     * the implementation.
     */
    ApiResult<PagingVO<SysPlatformAppVO>> pageMng(QueryAppParam queryParam);

    ApiResult<List<SysUdcVO>> getAppType();

    ApiResult<List<CodeNameParam>> all();

    ApiResult<PagingVO<SysPlatformAppVO>> queryByPage(QueryAppParam queryParam);
}
