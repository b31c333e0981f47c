/*
 * Declares listing the API permissions of an app, adding one, which returns a Long, and deleting
 * one by id.
 */
package com.dradanex.cloudt.platform.service;

import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.platform.model.params.api.AddApiPermissionParam;
import com.dradanex.cloudt.platform.model.vo.SysPlatformApiPermissionVO;

import java.util.List;

public interface SysPlatformApiPermissionService {

    /**
     * Looks up by the string app code, not by an app's numeric id.
     */
    ApiResult<List<SysPlatformApiPermissionVO>> getApiPermission(String appCode);

    ApiResult<Boolean> deleteApiPermission(Long id);

    ApiResult<Long> addApiPermission(AddApiPermissionParam addApiPermissionParam);
}
