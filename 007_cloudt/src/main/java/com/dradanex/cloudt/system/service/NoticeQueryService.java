package com.dradanex.cloudt.system.service;

import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.common.base.PagingVO;
import com.dradanex.cloudt.system.model.vo.query.common.CommonPublishedNoticePageQueryVO;
import com.dradanex.cloudt.system.model.vo.resp.common.CommonPublishedNoticePageRespVO;
import com.dradanex.cloudt.system.model.vo.resp.common.CommonPublishedNoticeRespVO;

/**
 * 通知公告查询
 */
public interface NoticeQueryService {

    /**
     * 通知公告分页查询
     *
     * @param queryVO 通知公告查询条件
     * @return 通知公告分页
     */
    ApiResult<PagingVO<CommonPublishedNoticePageRespVO>> pageQueryPublished(CommonPublishedNoticePageQueryVO queryVO);

    /**
     * 通知公告管理列表查询
     *
     * @param queryVO 通知公告查询条件
     * @return 通知公告分页
     */
    ApiResult<PagingVO<CommonPublishedNoticePageRespVO>> pageQueryPublishedSys(CommonPublishedNoticePageQueryVO queryVO);

    /**
     * 已发布的通知公告（查看）
     *
     * @param id 通知公告ID
     * @return 通知公告信息
     */
    ApiResult<CommonPublishedNoticeRespVO> viewPublishedNotice(Long id);

}
