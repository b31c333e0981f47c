/*
 * Declares API-record management: create, update and delete by id, a paged query, and two lookups
 * of UDC value lists, one for request types and one for field types. Every result comes wrapped in
 * ApiResult.
 */
package com.dradanex.cloudt.platform.service;

import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.common.base.PagingVO;
import com.dradanex.cloudt.platform.model.params.api.AddApiParam;
import com.dradanex.cloudt.platform.model.vo.sbean.SysApiManageQueryBean;
import com.dradanex.cloudt.system.vo.SysUdcVO;

import java.util.List;
import java.util.Map;

public interface SysPlatformApiManageService {

    ApiResult<Long> addApi(AddApiParam apiParam);

    ApiResult<Boolean> updateApi(Long id, AddApiParam apiParam);

    ApiResult<Boolean> deleteApi(Long id);

    /**
     * Takes a free-form filter map and returns pages of the joined API-and-app search bean rows.
     */
    ApiResult<PagingVO<SysApiManageQueryBean>> query(Map<String, Object> filter);

    ApiResult<List<SysUdcVO>> getApiRequestTypeEnum();


    ApiResult<List<SysUdcVO>> getApiFieldTypeEnum();
}
