/*
 * Declares lookups of UDC definitions scoped by appCode: a single code, a batch of codes, or a
 * paged query whose rows include their values.
 */
package com.dradanex.cloudt.system.service;

import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.common.base.PagingVO;
import com.dradanex.cloudt.system.dto.SysUdcDTO;
import com.dradanex.cloudt.system.model.vo.query.udc.UdcPageQueryVO;
import com.dradanex.cloudt.system.model.vo.resp.udc.UdcWithValuesPageRespVO;

import java.util.List;
import java.util.Set;

/**
 *
 * 自定义代码查询接口
 *
 */
public interface UdcQueryService {

    ApiResult<SysUdcDTO> get(String appCode, String code);

    /**
     * Passing a Set means duplicate codes collapse before the lookup.
     */
    ApiResult<List<SysUdcDTO>> listByUdcCode(String appCode, Set<String> udcCodes);

    ApiResult<PagingVO<UdcWithValuesPageRespVO>> pageQuery(UdcPageQueryVO queryVO);

}
