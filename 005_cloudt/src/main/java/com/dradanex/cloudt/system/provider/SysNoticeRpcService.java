/*
 * Feign client for cloudt-system that publishes and revokes notices, either one at a time or in
 * batches. Publishing POSTs SysNoticeSaveDTO bodies and returns the new ids. A single revoke is a
 * GET with the id as a query parameter, and a batch revoke POSTs a set of ids; both return the
 * revoked ids. Two overloads share the name publish, and the argument type chooses between them: a
 * single DTO or a list.
 */
package com.dradanex.cloudt.system.provider;

import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.system.provider.dto.save.SysNoticeSaveDTO;

import java.util.List;
import java.util.Set;

import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 公告服务
 */
@FeignClient(name = "cloudt-system", path = SysNoticeRpcService.URI)
@Validated
public interface SysNoticeRpcService {

    /**
     * Base path prefixed to all four endpoint paths.
     */
    String URI = "/rpc/cloudt/system/notice";

    /**
     * 消息发布
     *
     * @param noticeSaveDTO 系统消息DTO
     * @return 消息ID
     */
    @PostMapping("/publish")
    ApiResult<Long> publish(@RequestBody SysNoticeSaveDTO noticeSaveDTO);

    /**
     * 消息批量发布
     *
     * @param noticeSaveDTOs 系统消息DTO s
     * @return 消息IDs
     */
    @PostMapping("/publishBatch")
    ApiResult<List<Long>> publish(@RequestBody List<SysNoticeSaveDTO> noticeSaveDTOs);

    /**
     * 消息撤回
     *
     * @param id 消息ID
     * @return 消息ID
     */
    @GetMapping("/revoke")
    ApiResult<Long> revoke(@NotNull(message = "公告ID为空") @RequestParam(name = "id") Long id);

    /**
     * 消息批量撤回
     *
     * @param ids 消息IDs
     * @return 消息IDs
     */
    @PostMapping("/revokeBatch")
    ApiResult<Set<Long>> revokeBatch(@NotEmpty(message = "公告ID为空") @RequestBody Set<Long> ids);

}
