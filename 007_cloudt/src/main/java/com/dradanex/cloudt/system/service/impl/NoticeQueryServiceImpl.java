/*
 * Serves published notices to readers as paged lists and as single-notice views. Lists come from
 * the current tenant or, through the annotated Sys variant, from the default tenant. A single view
 * tries the current tenant first and then the default tenant via tenantDataIsolateProvider. Each
 * successful view increases the read count asynchronously on the inherited taskExecutor, and list
 * and detail filling come from BaseNoticeService.
 */
package com.dradanex.cloudt.system.service.impl;

import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.common.base.PagingVO;
import com.dradanex.cloudt.core.annotation.TenantTransaction;
import com.dradanex.cloudt.core.annotation.common.TenantIsolateType;
import com.dradanex.cloudt.system.convert.NoticeConvert;
import com.dradanex.cloudt.system.model.vo.query.common.CommonPublishedNoticePageQueryVO;
import com.dradanex.cloudt.system.model.vo.resp.common.CommonPublishedNoticePageRespVO;
import com.dradanex.cloudt.system.model.vo.resp.common.CommonPublishedNoticeRespVO;
import com.dradanex.cloudt.system.service.NoticeQueryService;
import com.dradanex.cloudt.system.service.model.entity.SysNoticeDO;

import java.time.LocalDateTime;
import java.util.concurrent.CompletableFuture;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * 公告查询服务实现
 */
@Service
public class NoticeQueryServiceImpl extends BaseNoticeService implements NoticeQueryService {

    private static final Logger log = LoggerFactory.getLogger(NoticeQueryServiceImpl.class);

    @Override
    public ApiResult<PagingVO<CommonPublishedNoticePageRespVO>> pageQueryPublished(final CommonPublishedNoticePageQueryVO queryVO) {
        PagingVO<CommonPublishedNoticePageRespVO> pageData = pageQuery(queryVO);
        return ApiResult.ok(pageData);
    }

    @TenantTransaction(isolateType = TenantIsolateType.DEFAULT) //系统初始服务
    @Override
    public ApiResult<PagingVO<CommonPublishedNoticePageRespVO>> pageQueryPublishedSys(final CommonPublishedNoticePageQueryVO queryVO) {
        // This runs the same query as pageQueryPublished; only the DEFAULT isolate annotation
        // differs.
        PagingVO<CommonPublishedNoticePageRespVO> pageData = pageQuery(queryVO);
        return ApiResult.ok(pageData);
    }

    @Override
    public ApiResult<CommonPublishedNoticeRespVO> viewPublishedNotice(Long id) {
        if (id == null) {
            return ApiResult.fail("公告ID为空");
        }

        // view returns null both for a missing notice and for one not yet visible, so an
        // unpublished tenant notice also triggers the default-tenant lookup. If both lookups
        // return null, the result is ok with null data.
        CommonPublishedNoticeRespVO noticeVO = view(id);
        if (noticeVO == null) {
            // 尝试查询系统公告
            noticeVO = tenantDataIsolateProvider.byDefaultDirectly(() -> view(id));
        }
        return ApiResult.ok(noticeVO);
    }

    private PagingVO<CommonPublishedNoticePageRespVO> pageQuery(CommonPublishedNoticePageQueryVO queryVO) {
        // Unlike the management page, no published flag is computed here; filtering is left to
        // repoProc.pagePublished.
        PagingVO<CommonPublishedNoticePageRespVO> pageData = repoProc.pagePublished(queryVO)
                .map(NoticeConvert.INSTANCE::convert2PublishedPageVO);
        // An empty page is returned without calling fillListInfo.
        if (pageData.isEmpty()) {
            return pageData;
        }
        super.fillListInfo(pageData.getRecords());
        return pageData;
    }

    /**
     * Returns null unless the notice exists, its published flag is not false, and its publish time
     * is set and not in the future.
     */
    private CommonPublishedNoticeRespVO view(final long id) {
        SysNoticeDO noticeDO = repoProc.get(id);
        if (noticeDO == null || Boolean.FALSE.equals(noticeDO.getPublished())
                || noticeDO.getPublishTime() == null
                || noticeDO.getPublishTime().isAfter(LocalDateTime.now())) {
            return null;
        }
        CommonPublishedNoticeRespVO noticeVO = NoticeConvert.INSTANCE.convert2PublishedVO(noticeDO);
        super.fillDetailInfo(noticeDO, noticeVO);
        // The read count is increased off the calling thread, so the view returns without waiting.
        // A failed update is only logged and never reported to the caller.
        CompletableFuture.runAsync(() -> repoProc.increaseNum(id), taskExecutor)
                .whenComplete((v, e) -> {
                    if (e != null) {
                        log.error("更新阅读量异常：{}", id, e);
                    }
                });
        return noticeVO;
    }
}
