/*
 * Exposes site-message operations as JSON endpoints under /openapi/siteMsg. Each endpoint
 * delegates straight to one of two injected services and returns that service's ApiResult
 * unchanged. The batch ID returned by send is the key that the delete and viewed-result endpoints
 * take.
 */
package com.dradanex.cloudt.system.controller.openapi;

import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.system.dto.req.SysSiteMsgSaveDTO;
import com.dradanex.cloudt.system.dto.resp.msg.SysSiteMsgViewedDTO;
import com.dradanex.cloudt.system.modules.message.service.SiteMsgMngService;
import com.dradanex.cloudt.system.modules.message.service.SiteMsgQueryService;

import io.swagger.annotations.Api;

import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.NotBlank;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.MediaType;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * 系统消息开放API
 *
 */
@Api(tags = "站内信")
@RestController
@RequestMapping(value = "/openapi/siteMsg", produces = MediaType.APPLICATION_JSON_VALUE)
@Validated
public class SysSiteMsgApiController {

    /**
     * Serves the send and delete endpoints.
     */
    @Autowired
    private SiteMsgMngService mngService;
    /**
     * Used only by the viewed-result endpoint.
     */
    @Autowired
    private SiteMsgQueryService queryService;

    /**
     * 发送消息
     *
     * @param saveDTO 发送消息内容
     * @return 批次ID
     */
    @PostMapping("/send")
    public ApiResult<String> send(@RequestBody @Valid SysSiteMsgSaveDTO saveDTO) {
        // @Valid runs the DTO's constraints before this call, so an invalid body never reaches the
        // service.
        return mngService.send(saveDTO);
    }

    /**
     * 删除消息
     *
     * @param batchId 批次ID
     * @return 删除结果
     */
    @DeleteMapping("/delete")
    public ApiResult<String> delete(@RequestParam(name = "batchId")
                                    @NotBlank(message = "消息批次ID为空") String batchId) {
        // The class-level @Validated makes @NotBlank take effect, so an empty or whitespace-only
        // batchId is rejected here. A missing parameter already fails as a required request
        // parameter.
        return mngService.delete(batchId);
    }

    /**
     * 查询阅读结果
     *
     * @param batchId 批次ID
     * @return 阅读结果
     */
    @GetMapping("/viewed")
    public ApiResult<List<SysSiteMsgViewedDTO>> queryViewedResult(
            @RequestParam(name = "batchId") @NotBlank(message = "消息批次ID为空") String batchId) {
        // Takes the same batch ID that send returned and gets the same blank check as delete.
        return queryService.queryViewedResult(batchId);
    }

}
