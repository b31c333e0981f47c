/*
 * Serves the data-relation RPC interface over REST under its URI and answers in JSON. Both methods
 * pass the query object unchanged to the data-relation instance query service and return its
 * ApiResult as is. All filtering, and any handling of an empty or invalid query, therefore happens
 * in that service, since none is done here.
 */
package com.dradanex.cloudt.system.rpc;

import static org.springframework.http.MediaType.APPLICATION_JSON_VALUE;

import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.system.dto.req.DataRelationQueryDTO;
import com.dradanex.cloudt.system.dto.resp.DataRelationRespDTO;
import com.dradanex.cloudt.system.provider.DataRelationRpcService;
import com.dradanex.cloudt.system.service.DataRelationInstQueryService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(value = DataRelationRpcService.URI, produces = APPLICATION_JSON_VALUE)
public class DataRelationRpcServiceImpl implements DataRelationRpcService {

    @Autowired
    private DataRelationInstQueryService queryService;

    @Override
    public ApiResult<List<DataRelationRespDTO>> query(DataRelationQueryDTO queryParam) {
        return queryService.query(queryParam);
    }

    @Override
    public ApiResult<List<DataRelationRespDTO>> queryByRefData(DataRelationQueryDTO queryParam) {
        return queryService.queryByRefData(queryParam);
    }
}
