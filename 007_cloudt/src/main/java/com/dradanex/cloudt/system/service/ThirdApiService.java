/*
 * Declares management of interface-platform records: paged and parameter-based queries, lookup by
 * id, a save that returns the id, and a batch delete over a list of ids.
 */
package com.dradanex.cloudt.system.service;

import com.dradanex.cloudt.common.base.PagingVO;
import com.dradanex.cloudt.system.model.vo.resp.extend.ThirdApiPagingParamVO;
import com.dradanex.cloudt.system.model.vo.resp.extend.ThirdApiPagingVO;
import com.dradanex.cloudt.system.model.vo.resp.extend.ThirdApiQueryParamVO;
import com.dradanex.cloudt.system.model.vo.resp.extend.ThirdApiRespVO;
import com.dradanex.cloudt.system.model.vo.resp.extend.ThirdApiSaveParamVO;
import java.util.List;

/**
 * 接口平台(对接系统)管理
 */
public interface ThirdApiService {

    PagingVO<ThirdApiPagingVO> ThirdApiPageBy(ThirdApiPagingParamVO query);

    List<ThirdApiRespVO> ThirdApiByParam(ThirdApiQueryParamVO query);

    ThirdApiRespVO ThirdApiById(Long id);

    Long save(ThirdApiSaveParamVO saveParam);

    /**
     * Returns a long, unlike save, which returns the id as a Long.
     */
    long delete(List<Long> ids);
}
