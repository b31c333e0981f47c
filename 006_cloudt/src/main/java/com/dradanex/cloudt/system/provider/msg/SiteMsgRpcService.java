/*
 * Feign client for in-site messages in cloudt-system. send posts a message and returns a batch ID.
 * delete and queryViewedResult take that batch ID as a query parameter, to remove the batch or to
 * fetch its read statistics, so callers must keep the ID that send returns.
 */
package com.dradanex.cloudt.system.provider.msg;

import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.system.dto.req.SysSiteMsgSaveDTO;
import com.dradanex.cloudt.system.dto.resp.msg.SysSiteMsgViewedDTO;

import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.NotBlank;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

@FeignClient(name = "cloudt-system", path = SiteMsgRpcService.URI)
@Validated
public interface SiteMsgRpcService {

    /**
     * Base path joined with each mapping; for example, delete issues an HTTP DELETE to
     * "/rpc/cloudt/system/siteMsg/delete?batchId=...".
     */
    String URI = "/rpc/cloudt/system/siteMsg";

    /**
     * 发送站内信消息
     *
     * @param saveDTO 站内信消息
     * @return ApiResult<String> 消息批次id
     */
    @PostMapping("/send")
    ApiResult<String> send(@RequestBody @Valid SysSiteMsgSaveDTO saveDTO);

    /**
     * 删除站内信消息
     *
     * @param batchId 消息批次id
     * @return ApiResult<String> 消息批次id
     */
    @DeleteMapping("/delete")
    ApiResult<String> delete(@RequestParam(name = "batchId")
                             @NotBlank(message = "消息批次ID为空") String batchId);

    /**
     * 站内信阅读结果统计
     *
     * @param batchId 消息批次ID
     * @return 阅读结果统计数据
     */
    @GetMapping(value = "/viewed")
    ApiResult<List<SysSiteMsgViewedDTO>> queryViewedResult(@RequestParam(name = "batchId")
                                                           @NotBlank(message = "消息批次ID为空") String batchId);
}
