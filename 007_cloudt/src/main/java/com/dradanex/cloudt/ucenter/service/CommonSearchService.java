/*
 * Declares the operations on stored query definitions: save or update, delete by row id, paged
 * listing, clearing a cache entry by query ID, and a test run that returns rows as maps.
 */
package com.dradanex.cloudt.ucenter.service;

import com.dradanex.cloudt.common.base.PagingVO;
import com.dradanex.cloudt.ucenter.api.dto.CommonSearchDTO;
import com.dradanex.cloudt.ucenter.api.vo.param.CommonSearchParam;

import java.util.List;
import java.util.Map;

public interface CommonSearchService {

    void insertOrUpdate(CommonSearchParam param);

    void delete(Long id);

    PagingVO<CommonSearchDTO> page(CommonSearchParam param);

    void clearCache(String commonSearchId);

    List<Map> testInterface(CommonSearchParam param);
}
