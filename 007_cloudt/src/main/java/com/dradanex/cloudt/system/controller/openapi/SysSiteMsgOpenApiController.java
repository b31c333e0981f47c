/*
 * Exposes site-message operations over HTTP under /openapi/siteMsg: sending a message, deleting a
 * message batch, and listing who has viewed a batch. Each endpoint validates its input and hands
 * it straight to one of two services, returning that service's ApiResult unchanged. Sending and
 * deleting go to the management service, and the viewed-result lookup goes to the query service.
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

@Api(tags = "站内信")
@RestController
@RequestMapping(value = "/openapi/siteMsg", produces = MediaType.APPLICATION_JSON_VALUE)
@Validated
public class SysSiteMsgOpenApiController {

    @Autowired
    private SiteMsgMngService mngService;

    @Autowired
    private SiteMsgQueryService queryService;

    /**
     * 发送站内信
     *
     * @param saveDTO 站内信消息参数
     */
    @PostMapping("/send")
    public ApiResult<String> send(@RequestBody @Valid SysSiteMsgSaveDTO saveDTO) {
        // By the time this runs, @Valid has already checked the body against its bean-validation
        // constraints; the service alone decides the returned string.
        return mngService.send(saveDTO);
    }

    /**
     * 删除站内信
     *
     * @param batchId 消息批次ID
     */
    @DeleteMapping("/delete")
    public ApiResult<String> delete(@RequestParam(name = "batchId") @NotBlank(message = "消息批次ID为空") String batchId) {
        // The same batch ID that the viewed endpoint reads is removed here, so a deleted batch's
        // viewed result depends on what the service keeps.
        return mngService.delete(batchId);
    }

    /**
     * 查询站内信已查看结果数据
     *
     * @param batchId 消息批次ID
     * @return 已查看结果数据
     */
    @GetMapping("/viewed")
    public ApiResult<List<SysSiteMsgViewedDTO>> queryViewedResult(@RequestParam(name = "batchId") @NotBlank(message = "消息批次ID为空") String batchId) {
        return queryService.queryViewedResult(batchId);
    }

}
