/*
 * Exposes third-party API call logs over REST. Saving goes through the retry support service
 * rather than the log service, so a saved failed call can enter automatic retry. Paged queries go
 * to the log service. Both results are returned unchanged.
 */
package com.dradanex.cloudt.system.rpc;

import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.common.base.PagingVO;
import com.dradanex.cloudt.system.dto.ThirdApiLogDTO;
import com.dradanex.cloudt.system.dto.req.ThirdApiLogQueryDTO;
import com.dradanex.cloudt.system.provider.SysThirdApiLogRpcService;
import com.dradanex.cloudt.system.service.ThirdApiLogService;
import com.dradanex.cloudt.system.service.ThirdApiRetrySupportService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.MediaType;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 三方接口调用日志远程服务：保存日志（失败且需重试的调用进入自动重试）并可分页查询
 */
@RestController
@RequestMapping(value = SysThirdApiLogRpcService.URI, produces = MediaType.APPLICATION_JSON_VALUE)
public class SysThirdApiLogRpcServiceImpl implements SysThirdApiLogRpcService {

    /**
     * Writes go through this service, while logService answers reads.
     */
    @Autowired
    private ThirdApiRetrySupportService retrySupportService;

    @Autowired
    private ThirdApiLogService logService;

    @Override
    public ApiResult<Long> saveLog(ThirdApiLogDTO log) {
        return retrySupportService.saveLog(log);
    }

    @Override
    public ApiResult<PagingVO<ThirdApiLogDTO>> queryByPage(ThirdApiLogQueryDTO query) {
        return logService.queryByPage(query);
    }
}
