/*
 * Declares maintenance of UDCs and their values: add, update, two delete families (deleteFlag and
 * delete) for each kind, toggling whether a value may be enabled, single and paged reads, and a
 * code-name list keyed by app code and UDC number.
 */
package com.dradanex.cloudt.platform.service;

import com.dradanex.cloudt.common.base.param.CodeNameParam;
import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.common.base.PagingVO;
import com.dradanex.cloudt.platform.model.params.udc.AddUdcParam;
import com.dradanex.cloudt.platform.model.params.udc.AddUdcValueParam;
import com.dradanex.cloudt.platform.model.params.udc.QueryUdcParam;
import com.dradanex.cloudt.platform.model.params.udc.UdcValueSaveVO;
import com.dradanex.cloudt.platform.model.params.udc.UpdateUdcParam;
import com.dradanex.cloudt.platform.model.vo.SysPlatformUdcVO;

import java.util.List;

import javax.validation.constraints.NotBlank;

public interface SysPlatformUdcService {

    ApiResult<Long> addUdc(AddUdcParam addUdcParam);

    ApiResult<Long> addUdcValue(AddUdcValueParam addUdcValueParam);

    /**
     * Unlike updateUdc, this takes a save object with no separate id and returns a Long instead of
     * a Boolean.
     */
    ApiResult<Long> updateUdcValue(UdcValueSaveVO udcValueSaveVO);

    /**
     * The deleteFlag methods and the plain delete methods are separate operations on the same id,
     * for UDCs and for their values alike.
     */
    ApiResult<Boolean> deleteFlagUdc(Long id);

    ApiResult<Boolean> deleteFlagUdcValue(Long id);

    ApiResult<Boolean> deleteUdc(Long id);

    ApiResult<Boolean> deleteUdcValue(Long id);

    ApiResult<Boolean> updateUdc(Long id, UpdateUdcParam updateUdcParam);

    ApiResult<Boolean> updateUdcValueAllowStart(Long id, Boolean allowStart);

    ApiResult<SysPlatformUdcVO> getUdc(Long id);

    ApiResult<PagingVO<SysPlatformUdcVO>> queryUdc(QueryUdcParam queryUdcParam);

    /**
     * When Bean Validation is active on the implementation, a blank app code or UDC number is
     * rejected before the lookup runs.
     */
    ApiResult<List<CodeNameParam>> getValueList(@NotBlank String appCode, @NotBlank String udcNo);
}
