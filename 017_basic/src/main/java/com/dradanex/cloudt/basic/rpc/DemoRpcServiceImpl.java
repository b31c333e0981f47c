/*
 * Exposes DemoRpcService as a REST controller under /rpc/cloudt/basic/demo with JSON responses.
 * Writes go to the management service and reads to the query service, both injected through
 * setters. Each method passes the call straight through and returns the service's ApiResult
 * unchanged.
 */
package com.dradanex.cloudt.basic.rpc;

import com.dradanex.cloudt.basic.rpc.param.YstDemoDTO;
import com.dradanex.cloudt.basic.rpc.param.query.YstDemoQueryDTO;
import com.dradanex.cloudt.basic.rpc.param.save.YstDemoInsertDTO;
import com.dradanex.cloudt.basic.service.DemoMngService;
import com.dradanex.cloudt.basic.service.DemoQueryService;
import com.dradanex.cloudt.common.base.ApiResult;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * description demo rpc服务
 */
@RestController
@RequestMapping(value = "/rpc/cloudt/basic/demo", produces = "application/json")
public class DemoRpcServiceImpl implements DemoRpcService {

    private DemoMngService mngService;
    private DemoQueryService queryService;

    @Override
    public ApiResult<Boolean> isReady() {
        // Always answers true without touching either service, so it reports only that this
        // controller is reachable.
        return ApiResult.ok(true);
    }

    @Override
    public ApiResult<Long> add(YstDemoInsertDTO insertDTO) {
        return mngService.add(insertDTO);
    }

    @Override
    public ApiResult<YstDemoDTO> getByCode(String code) {
        return queryService.getByCode(code);
    }

    @Override
    public ApiResult<List<YstDemoDTO>> query(YstDemoQueryDTO queryDTO) {
        return queryService.query(queryDTO);
    }

    @Autowired
    public void setMngService(DemoMngService mngService) {
        this.mngService = mngService;
    }

    @Autowired
    public void setQueryService(DemoQueryService queryService) {
        this.queryService = queryService;
    }

}
