/*
 * Read-only business object endpoint over REST. It lists all business objects, returns one
 * object's detail by its code and lists all operations. Each call is forwarded to the business
 * object query service, and its ApiResult is returned as is.
 */
package com.dradanex.cloudt.system.rpc.extend;

import static org.springframework.http.MediaType.APPLICATION_JSON_VALUE;

import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.system.dto.SysBusinessObjectDTO;
import com.dradanex.cloudt.system.dto.SysBusinessOperationDTO;
import com.dradanex.cloudt.system.provider.extend.SysBusinessObjectRpcService;
import com.dradanex.cloudt.system.service.BusinessObjectQueryService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(value = SysBusinessObjectRpcService.URI, produces = APPLICATION_JSON_VALUE)
public class SysBusinessObjectRpcServiceImpl implements SysBusinessObjectRpcService {

    @Autowired
    private BusinessObjectQueryService queryService;

    @Override
    public ApiResult<List<SysBusinessObjectDTO>> allBusinessObject() {
        return queryService.allBusinessObject();
    }

    @Override
    public ApiResult<SysBusinessObjectDTO> getBusinessObjectDetail(String businessObjectCode) {
        return queryService.getBusinessObjectDetail(businessObjectCode);
    }

    @Override
    public ApiResult<List<SysBusinessOperationDTO>> allOperation() {
        // The interface's allOperation is served by the service's allOperationDTO, which already
        // returns DTOs in an ApiResult.
        return queryService.allOperationDTO();
    }
}
