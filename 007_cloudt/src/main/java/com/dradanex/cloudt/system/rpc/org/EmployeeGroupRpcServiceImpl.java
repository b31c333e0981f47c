/*
 * Exposes employee-group reads over REST by delegating each call to EmpGroupQueryService and
 * returning its ApiResult directly. Lookups cover one group by code or id, all groups, and user
 * ids for one group code or for a set of codes. The service is wired by the @Autowired setter.
 */
package com.dradanex.cloudt.system.rpc.org;

import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.system.provider.dto.SysEmpGroupDTO;
import com.dradanex.cloudt.system.provider.org.EmployeeGroupRpcService;
import com.dradanex.cloudt.system.service.EmpGroupQueryService;

import java.util.List;
import java.util.Map;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

import static org.springframework.http.MediaType.APPLICATION_JSON_VALUE;

/**
 * @className:EmployeeGroupRpcServiceImpl
 * @description: 自定义组rpc接口实现
 **/
@RestController
@RequestMapping(value = "/rpc/cloudt/system/emp_group", produces = APPLICATION_JSON_VALUE)
public class EmployeeGroupRpcServiceImpl implements EmployeeGroupRpcService {

    private EmpGroupQueryService queryService;

    @Override
    public ApiResult<SysEmpGroupDTO> getByCode(String groupCode) {
        return queryService.getByCode(groupCode);
    }

    /**
     * getById maps onto the service's get method; only the name differs.
     */
    @Override
    public ApiResult<SysEmpGroupDTO> getById(Long groupId) {
        return queryService.get(groupId);
    }

    @Override
    public ApiResult<List<SysEmpGroupDTO>> listAll() {
        return queryService.listAll();
    }

    @Override
    public ApiResult<List<Long>> getUserIdsByGroupCode(String groupCode) {
        return queryService.getUserIdsByGroupCode(groupCode);
    }

    /**
     * The batch form returns a map from String to user-id lists in one call instead of one
     * getUserIdsByGroupCode call per code.
     */
    @Override
    public ApiResult<Map<String, List<Long>>> queryUserIdsByGroupCodes(Set<String> groupCodes) {
        return queryService.queryUserIdsByGroupCodes(groupCodes);
    }

    @Autowired
    public void setQueryService(EmpGroupQueryService queryService) {
        this.queryService = queryService;
    }
}
