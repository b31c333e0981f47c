/*
 * Declares maintenance of UDC definitions and their values: adding, updating, two deletion forms
 * for each, setting a value's allowStart flag, single and paged lookups, and fetching a value list
 * as code-name pairs. Definitions and values are addressed by numeric id, while getValueList is
 * addressed by two string codes.
 */
package com.dradanex.cloudt.platform.service;

import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.common.base.PagingVO;
import com.dradanex.cloudt.common.base.param.CodeNameParam;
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

    /**
     * Values are added with AddUdcValueParam but updated through UdcValueSaveVO, with no separate
     * id argument, unlike updateUdc.
     */
    ApiResult<Long> addUdcValue(AddUdcValueParam addUdcValueParam);

    ApiResult<Long> updateUdcValue(UdcValueSaveVO udcValueSaveVO);

    ApiResult<Boolean> deleteFlagUdc(Long id);

    ApiResult<Boolean> deleteFlagUdcValue(Long id);

    ApiResult<Boolean> deleteUdc(Long id);

    ApiResult<Boolean> deleteUdcValue(Long id);

    ApiResult<Boolean> updateUdc(Long id, UpdateUdcParam updateUdcParam);

    ApiResult<Boolean> updateUdcValueAllowStart(Long id, Boolean allowStart);

    ApiResult<SysPlatformUdcVO> getUdc(Long id);

    ApiResult<PagingVO<SysPlatformUdcVO>> queryUdc(QueryUdcParam queryUdcParam);

    ApiResult<List<CodeNameParam>> getValueList(@NotBlank String udcCode, @NotBlank String colCode);

}
