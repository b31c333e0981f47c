/*
 * Declares the two read operations for published notices: a paged listing driven by a query VO and
 * a single-notice view by id, both wrapped in ApiResult.
 */
package com.dradanex.cloudt.system.service;

import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.common.base.PagingVO;
import com.dradanex.cloudt.system.model.vo.query.common.CommonPublishedNoticePageQueryVO;
import com.dradanex.cloudt.system.model.vo.resp.common.CommonPublishedNoticePageRespVO;
import com.dradanex.cloudt.system.model.vo.resp.common.CommonPublishedNoticeRespVO;

public interface CommonQueryService {

    ApiResult<PagingVO<CommonPublishedNoticePageRespVO>> pageQueryPublishedNotice(CommonPublishedNoticePageQueryVO queryVO);

    ApiResult<CommonPublishedNoticeRespVO> viewPublishedNotice(Long id);
}
