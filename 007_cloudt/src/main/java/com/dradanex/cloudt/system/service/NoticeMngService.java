package com.dradanex.cloudt.system.service;

import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.common.base.PagingVO;
import com.dradanex.cloudt.system.model.vo.query.extend.NoticePageMngQueryVO;
import com.dradanex.cloudt.system.model.vo.resp.extend.NoticeEditRespVO;
import com.dradanex.cloudt.system.model.vo.resp.extend.NoticePageRespVO;
import com.dradanex.cloudt.system.model.vo.save.extend.NoticeSaveVO;
import com.dradanex.cloudt.system.provider.dto.save.SysNoticeSaveDTO;

import java.util.Set;

import org.springframework.web.bind.annotation.RequestBody;

/**
 * 通知管理服务类.
 */
public interface NoticeMngService {

    /**
     * 保存（新增，修改）通知内容，不立即发布.
     *
     * @param saveVO 通知公告保存信息
     * @return 操作结果
     */
    ApiResult<Long> save(NoticeSaveVO saveVO);

    /**
     * 保存（新增，修改）通知内容，不立即发布.
     *
     * @param saveVO 通知公告保存信息.
     * @return ApiResult<Long> 保存的ID
     */
    ApiResult<Long> saveSys(NoticeSaveVO saveVO);

    /**
     * 删除通知公告
     *
     * @param idSet        待删除的ID列表
     * @param real         是否真实删除；为false时仅标记删除
     * @return 实际删除的通知通告ID列表
     */
    ApiResult<Set<Long>> delete(Set<Long> idSet, Boolean real);

    /**
     * 批量发布通知公告
     *
     * @param idSet 待发布的ID列表
     * @return 已发布的通知公告
     */
    ApiResult<Set<Long>> execPublish(Set<Long> idSet);

    /**
     * 批量撤回通知公告
     *
     * @param idSet 待撤回的ID列表
     * @return 已撤回的通知公告
     */
    ApiResult<Set<Long>> execRevoke(Set<Long> idSet);

    /**
     * Notes on save and saveSys say they do not publish right away. This one is named for
     * publishing and takes the provider DTO SysNoticeSaveDTO instead of NoticeSaveVO. It returns
     * one Long ID, whereas execPublish works on a set of existing IDs.
     */
    ApiResult<Long> publish(@RequestBody SysNoticeSaveDTO sysNoticeSaveDTO);

    /**
     * 查询通知公告编辑信息.
     *
     * @param id 通知公告ID
     * @return ApiResult<NoticeEditRespVO>
     */
    ApiResult<NoticeEditRespVO> getEditVO(Long id);

    /**
     * 通知公告管理分页查询.
     *
     * @param queryVO 通知公告管理分页查询参数.
     * @return ApiResult<PagingVO<NoticePageRespVO>> 分页查询结果.
     */
    ApiResult<PagingVO<NoticePageRespVO>> pageMng(NoticePageMngQueryVO queryVO);

    /**
     * 运营通知公告管理分页查询.
     *
     * @param queryVO 通知公告管理分页查询参数.
     * @return ApiResult<PagingVO<NoticePageRespVO>> 分页查询结果.
     */
    ApiResult<PagingVO<NoticePageRespVO>> pageSysMng(NoticePageMngQueryVO queryVO);

}
