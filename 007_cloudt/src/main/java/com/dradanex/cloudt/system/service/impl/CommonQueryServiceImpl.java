/*
 * Exposes published notices through the common query service by handing each call straight to
 * NoticeQueryService, which builds the ApiResult itself. This class holds no state beyond that
 * injected dependency and adds no checks of its own.
 */
package com.dradanex.cloudt.system.service.impl;

import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.common.base.PagingVO;
import com.dradanex.cloudt.system.model.vo.query.common.CommonPublishedNoticePageQueryVO;
import com.dradanex.cloudt.system.model.vo.resp.common.CommonPublishedNoticePageRespVO;
import com.dradanex.cloudt.system.model.vo.resp.common.CommonPublishedNoticeRespVO;
import com.dradanex.cloudt.system.service.CommonQueryService;
import com.dradanex.cloudt.system.service.NoticeQueryService;
import lombok.RequiredArgsConstructor;
import org.springframework.stereotype.Service;

/**
 * 公共服务查询：已发布公告的查询交给公告查询服务。
 */
@Service
@RequiredArgsConstructor
public class CommonQueryServiceImpl implements CommonQueryService {

    private final NoticeQueryService noticeQueryService;

    @Override
    public ApiResult<PagingVO<CommonPublishedNoticePageRespVO>> pageQueryPublishedNotice(CommonPublishedNoticePageQueryVO queryVO) {
        // The query object is passed on unchanged, so paging and filtering are whatever
        // NoticeQueryService applies.
        return noticeQueryService.pageQueryPublished(queryVO);
    }

    @Override
    public ApiResult<CommonPublishedNoticeRespVO> viewPublishedNotice(Long id) {
        return noticeQueryService.viewPublishedNotice(id);
    }
}
