/*
 * Exposes notice management under /mng/notice as JSON endpoints and hands each request straight to
 * NoticeMngService, returning its ApiResult unchanged. Save and paged query are the only endpoints
 * that branch. Each reads a sys flag from the request body and calls the system-notice variant of
 * the service when the flag is exactly TRUE, or the ordinary one when it is false or null. The two
 * delete endpoints share one service method and differ only in the boolean they pass. The
 * class-level @Validated makes the @NotEmpty and @NotNull parameter constraints reject an empty id
 * set or a missing id before the service is reached.
 */
package com.dradanex.cloudt.system.controller.mng.extend;

import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.common.base.PagingVO;
import com.dradanex.cloudt.system.model.vo.query.extend.NoticePageMngQueryVO;
import com.dradanex.cloudt.system.model.vo.resp.extend.NoticeEditRespVO;
import com.dradanex.cloudt.system.model.vo.resp.extend.NoticePageRespVO;
import com.dradanex.cloudt.system.model.vo.save.extend.NoticeSaveVO;
import com.dradanex.cloudt.system.service.NoticeMngService;
import com.github.xiaoymin.knife4j.annotations.ApiOperationSupport;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiOperation;

import java.util.Set;

import javax.validation.Valid;
import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

import org.springframework.http.MediaType;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PatchMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>公告管理控制器</p>
 *
 */
@Api(tags = "公告管理")
@RestController
@RequestMapping(value = "/mng/notice", produces = MediaType.APPLICATION_JSON_VALUE)
@Validated
public class NoticeMngController {

    /**
     * Final and constructor-injected, so the controller keeps one service instance for its whole
     * lifetime.
     */
    private final NoticeMngService service;

    public NoticeMngController(NoticeMngService service) {
        this.service = service;
    }

    /**
     * 添加/编辑公告信息
     *
     * @param saveVO 保存信息
     * @return 公告ID
     */
    @ApiOperation("保存公告")
    @ApiOperationSupport(order = 1)
    @PostMapping("/save")
    public ApiResult<Long> save(@RequestBody @Valid NoticeSaveVO saveVO) {
        // Boolean.TRUE.equals treats a null sys flag as false, so a body without the flag goes to
        // the ordinary save instead of failing on unboxing.
        if (Boolean.TRUE.equals(saveVO.getSys())) {
            return service.saveSys(saveVO);
        } else {
            return service.save(saveVO);
        }
    }

    /**
     * 删除公告消息
     *
     * @param ids 公告ID列表
     * @return 公告ID列表
     */
    @ApiOperation("假删除公告")
    @ApiOperationSupport(order = 2)
    @DeleteMapping("/deleteFake")
    public ApiResult<Set<Long>> deleteFake(@RequestBody @NotEmpty(message = "公告ID为空") Set<Long> ids) {
        // Passes false where the /delete endpoint below passes true. The id set is handled the
        // same way in both, and what the flag changes is decided inside the service.
        return service.delete(ids, false);
    }

    /**
     * 删除公告消息
     *
     * @param ids 公告ID列表
     * @return 公告ID列表
     */
    @ApiOperation("删除公告")
    @ApiOperationSupport(order = 2)
    @DeleteMapping("/delete")
    public ApiResult<Set<Long>> delete(@RequestBody @NotEmpty(message = "公告ID为空") Set<Long> ids) {
        return service.delete(ids, true);
    }

    /**
     * 执行发布
     *
     * @param ids 公告ID列表
     * @return 公告ID列表
     */
    @ApiOperation("发布公告")
    @ApiOperationSupport(order = 3)
    @PatchMapping(value = "/publish")
    public ApiResult<Set<Long>> execPublish(@RequestBody @NotEmpty(message = "公告ID为空") Set<Long> ids) {
        // Publish here and revoke below both take a non-empty id set and return the id set that
        // the service reports.
        return service.execPublish(ids);
    }

    /**
     * 执行撤回
     *
     * @param ids 公告ID列表
     * @return 公告ID列表
     */
    @ApiOperation("撤回公告")
    @ApiOperationSupport(order = 4)
    @PatchMapping(value = "/revoke")
    public ApiResult<Set<Long>> execRevoke(@RequestBody @NotEmpty(message = "公告ID为空") Set<Long> ids) {
        return service.execRevoke(ids);
    }

    /**
     * 获取公告编辑信息
     *
     * @param id 公告ID
     * @return 公告编辑信息
     */
    @ApiOperation("获取公告编辑信息")
    @ApiOperationSupport(order = 5)
    @ApiImplicitParam(name = "id", value = "公告ID", dataType = "long", required = true)
    @GetMapping("/edit")
    public ApiResult<NoticeEditRespVO> getEditVO(@RequestParam(name = "id") @NotNull(message = "公告ID为空") Long id) {
        // The id is read from the query string, as in /edit?id=5, not from a body.
        return service.getEditVO(id);
    }

    /**
     * 公告分页查询
     *
     * @param queryVO 查询条件
     * @return 公告分页列表
     */
    @ApiOperation(value = "分页查询")
    @ApiOperationSupport(order = 6)
    @PostMapping("/pageMng")
    public ApiResult<PagingVO<NoticePageRespVO>> pageMng(@RequestBody NoticePageMngQueryVO queryVO) {
        // The body has no @Valid, so no bean constraints are checked here. As in save, a missing
        // or null sys flag routes to pageMng.
        if (Boolean.TRUE.equals(queryVO.getSys())) {
            return service.pageSysMng(queryVO);
        } else {
            return service.pageMng(queryVO);
        }
    }


}
