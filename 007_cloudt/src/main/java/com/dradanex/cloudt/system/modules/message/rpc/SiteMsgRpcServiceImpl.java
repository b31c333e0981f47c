/*
 * Exposes site-message operations as a JSON REST controller under /rpc/cloudt/system/siteMsg,
 * implementing the SiteMsgRpcService contract. Each method passes its argument unchanged to one of
 * two injected services: send and delete go to the management service, and the viewed-status
 * lookup goes to the query service. The service's ApiResult is returned as is, so validation and
 * error handling come from those services.
 */
package com.dradanex.cloudt.system.modules.message.rpc;

import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.system.dto.req.SysSiteMsgSaveDTO;
import com.dradanex.cloudt.system.dto.resp.msg.SysSiteMsgViewedDTO;
import com.dradanex.cloudt.system.modules.message.service.SiteMsgMngService;
import com.dradanex.cloudt.system.modules.message.service.SiteMsgQueryService;
import com.dradanex.cloudt.system.provider.msg.SiteMsgRpcService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.MediaType;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 系统站内信RPC服务
 *
 */
@RestController
@RequestMapping(value = "/rpc/cloudt/system/siteMsg",
        produces = MediaType.APPLICATION_JSON_VALUE)
public class SiteMsgRpcServiceImpl implements SiteMsgRpcService {

    @Autowired
    private SiteMsgMngService mngService;
    @Autowired
    private SiteMsgQueryService queryService;

    @Override
    public ApiResult<String> send(SysSiteMsgSaveDTO saveDTO) {
        // Per the interface Javadoc, the returned result carries the batch id of the sent message.
        return mngService.send(saveDTO);
    }

    @Override
    public ApiResult<String> delete(String batchId) {
        return mngService.delete(batchId);
    }

    @Override
    public ApiResult<List<SysSiteMsgViewedDTO>> queryViewedResult(String batchId) {
        // The query service rejects a blank batch id by throwing, rather than by returning an
        // error result.
        return queryService.queryViewedResult(batchId);
    }
}
