/*
 * Position RPC endpoint over REST with a single call. It looks up positions by a set of codes and
 * returns each one's id, code and name, delegating unchanged to the position query service. That
 * service is wired through the @Autowired setter, so the field stays null until Spring calls it.
 */
package com.dradanex.cloudt.system.rpc.org;

import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.common.base.param.IdCodeNameParam;
import com.dradanex.cloudt.system.provider.org.PositionRpcService;
import com.dradanex.cloudt.system.service.SysPositionQueryService;

import java.util.List;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

import static org.springframework.http.MediaType.APPLICATION_JSON_VALUE;

/**
 * @className:PositionRpcServiceImpl
 * @description: 岗位rpc接口实现
 **/
@RestController
@RequestMapping(value = PositionRpcService.URI, produces = APPLICATION_JSON_VALUE)
public class PositionRpcServiceImpl implements PositionRpcService {

    private SysPositionQueryService queryService;

    @Override
    public ApiResult<List<IdCodeNameParam>> queryIdCodeNamesByCodes(Set<String> codes) {
        return queryService.queryIdCodeNamesByCodes(codes);
    }

    @Autowired
    public void setQueryService(SysPositionQueryService queryService) {
        this.queryService = queryService;
    }
}
