/*
 * Declares the read side of warning records. It offers paged lists of records, paged detail lines
 * for a record, and paged notice read records. Each method takes its own query VO and returns one
 * page wrapped in an ApiResult.
 */
package com.dradanex.cloudt.system.modules.warning.service;

import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.common.base.PagingVO;
import com.dradanex.cloudt.system.modules.warning.web.model.vo.query.SysWarningNoticeReadPageQueryVO;
import com.dradanex.cloudt.system.modules.warning.web.model.vo.query.SysWarningRecordDetailPageQueryVO;
import com.dradanex.cloudt.system.modules.warning.web.model.vo.query.SysWarningRecordPageQueryVO;
import com.dradanex.cloudt.system.modules.warning.web.model.vo.resp.SysWarningNoticeRespVO;
import com.dradanex.cloudt.system.modules.warning.web.model.vo.resp.SysWarningRecordDetailRespVO;
import com.dradanex.cloudt.system.modules.warning.web.model.vo.resp.SysWarningRecordPageRespVO;

/**
 * Every method returns a PagingVO inside an ApiResult, so results from all three queries share the
 * same shape.
 */
public interface SysWarningRecordQueryService {

    /**
     * 查询预警记录
     *
     * @param vo 参数
     * @return 分页
     */
    ApiResult<PagingVO<SysWarningRecordPageRespVO>> pageQuery(SysWarningRecordPageQueryVO vo);

    /**
     * 获取明细列表
     *
     * @param vo 参数
     * @return 明细列表
     */
    ApiResult<PagingVO<SysWarningRecordDetailRespVO>> getDetail(SysWarningRecordDetailPageQueryVO vo);

    /**
     * 分页查询预警通知已读记录
     *
     * @param vo 参数
     * @return 分页
     */
    ApiResult<PagingVO<SysWarningNoticeRespVO>> pageQueryNotice(SysWarningNoticeReadPageQueryVO vo);
}
