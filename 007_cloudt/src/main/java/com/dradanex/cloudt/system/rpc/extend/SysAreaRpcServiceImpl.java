/*
 * Exposes area lookups as a REST controller by forwarding every call to an injected
 * AreaQueryService and returning its ApiResult unchanged. The one method with logic of its own,
 * getByAreaCode, builds on the set-based listByAreaCodes query instead of a separate single-code
 * query. The service arrives through the @Autowired setter, so it is null only until Spring
 * finishes wiring the bean.
 */
package com.dradanex.cloudt.system.rpc.extend;

import cn.hutool.core.collection.CollUtil;

import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.system.dto.req.SysAreaNamesQueryDTO;
import com.dradanex.cloudt.system.dto.req.SysAreaQueryDTO;
import com.dradanex.cloudt.system.dto.resp.SysAreaNamesRespDTO;
import com.dradanex.cloudt.system.dto.resp.SysAreaRespDTO;
import com.dradanex.cloudt.system.provider.extend.SysAreaRpcService;
import com.dradanex.cloudt.system.service.AreaQueryService;

import java.util.List;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

import static org.springframework.http.MediaType.APPLICATION_JSON_VALUE;

/**
 * @className:SysAreaRpcServiceImpl
 * @description: 系统地区Rpc服务接口实现
 **/
@RestController
@RequestMapping(value = "/rpc/cloudt/system/area", produces = APPLICATION_JSON_VALUE)
public class SysAreaRpcServiceImpl implements SysAreaRpcService {

    private AreaQueryService queryService;

    @Override
    public ApiResult<SysAreaRespDTO> getByAreaCode(String areaCode) {
        // Wraps the single code in a one-element set; Set.of rejects null elements, so a null
        // areaCode throws NullPointerException here, before the service is reached.
        ApiResult<List<SysAreaRespDTO>> result = queryService.listByAreaCodes(Set.of(areaCode));
        // A failed lookup is rebuilt as a new failure that carries only the message, because the
        // list-typed result cannot be returned where a single item is expected.
        if(result.isFailed()) {
            return ApiResult.fail(result.getMsg());
        }
        // No match yields a successful result with null data; if the query returns several rows,
        // for example two for code X, only the first one is kept.
        return ApiResult.ok(CollUtil.isEmpty(result.getData()) ? null : result.getData().get(0));
    }

    @Override
    public ApiResult<List<SysAreaRespDTO>> listByAreaCodes(Set<String> areaCodes) {
        return queryService.listByAreaCodes(areaCodes);
    }

    @Override
    public ApiResult<List<SysAreaRespDTO>> listByParentAreaCode(String areaCode) {
        return queryService.listByParentAreaCode(areaCode);
    }

    @Override
    public ApiResult<List<SysAreaRespDTO>> queryList(SysAreaQueryDTO queryDTO) {
        return queryService.queryList(queryDTO);
    }

    @Override
    public ApiResult<List<SysAreaNamesRespDTO>> queryListByNames(SysAreaNamesQueryDTO queryDTO) {
        return queryService.queryListByNames(queryDTO);
    }

    @Override
    public ApiResult<List<SysAreaRespDTO>> queryAll(Boolean tree) {
        return queryService.queryAll(tree);
    }

    @Autowired
    public void setQueryService(AreaQueryService queryService) {
        this.queryService = queryService;
    }
}
