/*
 * Unified query endpoint over REST. query takes a structured query object and queryBySql takes an
 * SQL-based one; both forward to the same unified query service and return its response unchanged.
 * Any checking of the query or of its SQL therefore happens in that service, since none is done
 * here.
 */
package com.dradanex.cloudt.system.rpc;

import static org.springframework.http.MediaType.APPLICATION_JSON_VALUE;

import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.system.dto.req.UnifyQueryQueryDTO;
import com.dradanex.cloudt.system.dto.req.UnifySqlQueryQueryDTO;
import com.dradanex.cloudt.system.dto.resp.UnifyQueryRespDTO;
import com.dradanex.cloudt.system.provider.SysUnifyQueryRpcService;
import com.dradanex.cloudt.system.service.SysUnifyQueryQueryService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(value = SysUnifyQueryRpcService.URI, produces = APPLICATION_JSON_VALUE)
public class SysUnifyQueryRpcServiceImpl implements SysUnifyQueryRpcService {

    @Autowired
    private SysUnifyQueryQueryService queryService;

    @Override
    public ApiResult<UnifyQueryRespDTO> query(UnifyQueryQueryDTO query) {
        return queryService.query(query);
    }

    @Override
    public ApiResult<UnifyQueryRespDTO> queryBySql(UnifySqlQueryQueryDTO query) {
        return queryService.queryBySql(query);
    }
}
