/*
 * Declares read-only UDC management lookups: a paged UDC query, a value list filtered by a map,
 * and a paged value query. Unlike the sibling services, these return their results bare instead of
 * in ApiResult.
 */
package com.dradanex.cloudt.platform.service;

import com.dradanex.cloudt.common.base.PagingVO;
import com.dradanex.cloudt.platform.model.params.udc.QueryUdcParam;
import com.dradanex.cloudt.platform.model.params.udc.QueryUdcValueParam;
import com.dradanex.cloudt.platform.model.vo.SysPlatformUdcVO;
import com.dradanex.cloudt.platform.model.vo.SysPlatformUdcValueMngVO;

import java.util.HashMap;
import java.util.List;

import org.springframework.web.bind.annotation.RequestBody;

public interface SysPlatformUdcMngService {

    PagingVO<SysPlatformUdcVO>  queryUdc(QueryUdcParam queryUdcParam);

    /**
     * The filter keys in the map are not fixed by this signature.
     */
    List<SysPlatformUdcValueMngVO> queryUdcValue(@RequestBody HashMap<String,Object> map);

    PagingVO<SysPlatformUdcValueMngVO> getUdcValuePage(QueryUdcValueParam param);
}
