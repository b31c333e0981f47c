/*
 * Declares management operations for UDC definitions and their values, with every result wrapped
 * in ApiResult. A value is created under a UDC id, while later value changes and removal address
 * the value by its own id.
 */
package com.dradanex.cloudt.system.service;

import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.common.base.PagingVO;
import com.dradanex.cloudt.system.model.vo.query.udc.UdcPageQueryVO;
import com.dradanex.cloudt.system.model.vo.resp.udc.UdcDetailRespVO;
import com.dradanex.cloudt.system.model.vo.resp.udc.UdcPageRespVO;
import com.dradanex.cloudt.system.model.vo.save.udc.UdcSaveVO;
import com.dradanex.cloudt.system.model.vo.save.udc.UdcValueSaveVO;

public interface UdcMngService {
    ApiResult<Long> save(UdcSaveVO saveVO);

    ApiResult<Long> saveValue(Long udcId, UdcValueSaveVO valueSaveVO);

    ApiResult<Long> updateValueEnabled(Long valueId);

    ApiResult<Long> deleteValue(Long valueId);

    ApiResult<PagingVO<UdcPageRespVO>> page(UdcPageQueryVO queryVO);

    ApiResult<UdcDetailRespVO> detail(Long udcId);
}
