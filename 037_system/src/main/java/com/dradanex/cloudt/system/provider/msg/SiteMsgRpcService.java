/*
 * Declares a Feign client for site messages on the "cloudt-system" service. It can send a message,
 * delete a message batch, and list the read results for a batch. Delete and the read-result query
 * both identify the batch by a batchId query parameter.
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
    String URI = "/rpc/cloudt/system/siteMsg";

    @PostMapping("/send")
    ApiResult<String> send(@RequestBody @Valid SysSiteMsgSaveDTO dto);

    /**
     * Sent as an HTTP DELETE, and the batch ID must not be blank.
     */
    @DeleteMapping("/delete")
    ApiResult<String> delete(@RequestParam(name = "batchId")
                             @NotBlank(message = "消息批次ID为空")
                                     String batchId);

    /**
     * Returns each receiver's identity, read flag and read time.
     */
    @GetMapping("/viewed")
    ApiResult<List<SysSiteMsgViewedDTO>> queryViewedResult(
            @RequestParam(name = "batchId")
            @NotBlank(message = "消息批次ID为空")
                    String batchId);
}
