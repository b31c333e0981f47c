/*
 * Exposes API-permission metadata over RPC as lists of SysApiPermissionMetadataDTO wrapped in
 * ApiResult. One lookup goes through the permission query service keyed by application code. The
 * other reads the API repository directly and wraps its list with ApiResult.ok.
 */
package com.dradanex.cloudt.system.rpc;

import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.system.provider.SysApiPermissionRpcService;
import com.dradanex.cloudt.system.provider.dto.SysApiPermissionMetadataDTO;
import com.dradanex.cloudt.system.provider.param.ApiPermissionQueryDTO;
import com.dradanex.cloudt.system.service.PermissionQueryService;
import com.dradanex.cloudt.system.service.repo.ApiRepoProc;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.MediaType;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>说明：RPC服务
 */
@RestController
@RequestMapping(value = "/rpc/cloudt/system/api_permission" ,produces = MediaType.APPLICATION_JSON_VALUE)
public class SysApiPermissionRpcServiceImpl implements SysApiPermissionRpcService {

    @Autowired
    private PermissionQueryService apiPermissionQueryService;
    @Autowired
    private ApiRepoProc apiRepoProc;

    /**
     * 查询系统应用的系统权限信息（包含路由信息）
     *
     * @param appCode    应用标识
     * @param tenantCode 租户标识
     * @return 权限信息
     */
    @Override
    public ApiResult<List<SysApiPermissionMetadataDTO>> queryPermissionMetadata(String appCode, String tenantCode) {
        // The query service builds the whole ApiResult itself, so its success or failure is passed
        // back unchanged.
        return apiPermissionQueryService.queryApiMetadata(appCode);
    }

    /**
     * 查询系统应用的系统权限信息，包含全部应用
     *
     * @param queryDTO 查询参数
     * @return 权限信息
     */
    @Override
    public ApiResult<List<SysApiPermissionMetadataDTO>> queryPermissionMetadata(ApiPermissionQueryDTO queryDTO) {
        // Passing null to the repository query is what makes this cover every application; the
        // list is reported as success.
        return ApiResult.ok(apiRepoProc.queryPermissionMetadata(null));
    }

}
