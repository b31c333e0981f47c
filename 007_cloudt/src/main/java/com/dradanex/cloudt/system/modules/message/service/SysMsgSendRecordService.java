package com.dradanex.cloudt.system.modules.message.service;

import cn.zhxu.bs.SearchResult;

import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.system.modules.message.sbean.SysMsgSendRecordDtlQueryBean;
import com.dradanex.cloudt.system.modules.message.sbean.SysMsgSendRecordQueryBean;
import com.dradanex.cloudt.system.modules.message.vo.request.SysMsgSendRecordDeleteVO;
import com.dradanex.cloudt.system.modules.message.vo.request.SysMsgSendRecordDtlInteriorQueryVO;
import com.dradanex.cloudt.system.modules.message.vo.request.SysMsgSendRecordQueryVO;
import com.dradanex.cloudt.system.param.SysMsgSentResultDTO;
import com.dradanex.cloudt.system.param.SysMsgViewResultDTO;

import java.util.List;
import java.util.Set;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotEmpty;

/**
 * <p>
 * 消息发送主表 服务类
 * </p>
 *
 */
public interface SysMsgSendRecordService {

    /**
     * 修改保存已读
     *
     * @param dtlId
     * @param is
     * @return
     */
    ApiResult<Boolean> interiorReadUpdate(Long dtlId, Boolean is);

    /**
     * 修改保存已查看
     *
     * @param dtlIds
     * @param is
     * @return
     */
    ApiResult<Boolean> updateViewed(@NotEmpty Set<Long> dtlIds, Boolean is);

    /**
     * 发送记录(内部消息)查询
     *
     * @param vo
     * @return
     */
    ApiResult<SearchResult<SysMsgSendRecordDtlQueryBean>> sysMsgSendRecordDtlInteriorQuery(SysMsgSendRecordDtlInteriorQueryVO vo);

    /**
     * 根据账密发送消息明细id查找消息
     *
     * @param accountSafeCode
     * @param detailId
     * @return
     */
    ApiResult<SysMsgSendRecordDtlQueryBean> sysMsgSendRecordDtlInteriorByDtlIdQuery(Long accountSafeCode, Long detailId);

    /**
     * 查找看未查看的消息数
     *
     * @return
     */
    ApiResult<Long> countToView();

    /**
     * 根据uuid查找消息详情（修改为已查看）
     */
    ApiResult<SysMsgSendRecordDtlQueryBean> getRecordDetail(@NotBlank String uuid);

    /**
     * 内部消息记录明细查阅
     *
     * @param msgRecordId
     * @return
     */
    ApiResult<List<SysMsgSendRecordDtlQueryBean>> sysMsgSendRecordDtlByRecordId(Long msgRecordId);

    /**
     * 发送记录查询
     *
     * @param vo
     * @return
     */
    ApiResult<SearchResult<SysMsgSendRecordQueryBean>> sysMsgSendRecordQuery(SysMsgSendRecordQueryVO vo);

    /**
     * 物理删除消息发送记录
     *
     * @param deleteVO
     * @return
     */
    ApiResult<Boolean> sysMsgSendRecordDelete(SysMsgSendRecordDeleteVO deleteVO);

    /**
     * 查询消息发送状态
     *
     * @param requestIds
     * @return
     */
    ApiResult<List<SysMsgSentResultDTO>> querySentResult(Set<String> requestIds);

    /**
     * 查询msg是否阅读
     *
     * @param requestId
     * @return
     */
    ApiResult<List<SysMsgViewResultDTO>> getViewedResult(@NotBlank String requestId);

    /**
     * 查询消息发送状态
     *
     * @param uuids
     * @return
     */
    ApiResult<com.dradanex.cloudt.system.dto.resp.SysMsgSentResultDTO> querySentResult(@NotBlank String uuids);

    /**
     * 查询消息发送状态
     *
     * @param uuid
     * @return
     */
    ApiResult<List<com.dradanex.cloudt.system.dto.resp.SysMsgSentResultDTO>> querySentResults(@NotEmpty Set<String> uuid);

    /**
     * 重发消息
     *
     * @param recordUuid
     * @return
     */
    ApiResult<String> retrySend(@NotBlank String recordUuid);
}
