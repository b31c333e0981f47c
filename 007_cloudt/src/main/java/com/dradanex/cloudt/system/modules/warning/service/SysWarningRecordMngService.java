package com.dradanex.cloudt.system.modules.warning.service;

import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.common.base.PagingVO;
import com.dradanex.cloudt.system.modules.warning.web.model.vo.query.SysWarningRecordDetailPageQueryVO;
import com.dradanex.cloudt.system.modules.warning.web.model.vo.query.SysWarningRecordPageQueryVO;
import com.dradanex.cloudt.system.modules.warning.web.model.vo.resp.SysWarningRecordDetailRespVO;
import com.dradanex.cloudt.system.modules.warning.web.model.vo.resp.SysWarningRecordPageRespVO;

/**
 * <p>
 * 告警记录管理服务
 * <p>
 *
 */
public interface SysWarningRecordMngService {

    /**
     * 分页查询
     *
     * @param pageQueryVO 查询实体对象
     * @return 分页结果
     */
    ApiResult<PagingVO<SysWarningRecordPageRespVO>> pageQuery(SysWarningRecordPageQueryVO pageQueryVO);

    /**
     * 查询详情
     *
     * @param detailPageQueryVO 查询详情实体对象
     * @return 详情分页
     */
    ApiResult<PagingVO<SysWarningRecordDetailRespVO>> getDetail(SysWarningRecordDetailPageQueryVO detailPageQueryVO);

    /**
     * 重新推送
     *
     * @param detailId 告警详情ID
     * @return 推送结果
     */
    ApiResult<Boolean> rePush(Long detailId);

}
