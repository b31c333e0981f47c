/*
 * Lists applications as code and name pairs over REST. The app repository is read inside the
 * tenant isolation provider's byDefaultDirectly call. Each row is then reduced to its code and
 * name.
 */
package com.dradanex.cloudt.system.rpc;

import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.common.base.param.CodeNameParam;
import com.dradanex.cloudt.core.tenant.support.TenantDataIsolateProvider;
import com.dradanex.cloudt.system.provider.SysAppRpcService;
import com.dradanex.cloudt.system.service.repo.AppRepoProc;

import java.util.List;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.MediaType;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>说明：应用服务 RPC服务实现类，应用来自平台的启用应用
 */
@RestController
@RequestMapping(value = SysAppRpcService.URI, produces = MediaType.APPLICATION_JSON_VALUE)
public class SysAppRpcServiceImpl implements SysAppRpcService {

    @Autowired
    private AppRepoProc appRepoProc;
    @Autowired
    private TenantDataIsolateProvider tenantDataIsolateProvider;

    @Override
    public ApiResult<List<CodeNameParam>> allApp() {
        // Only the repository call runs inside byDefaultDirectly, so the query runs in the
        // default-tenant scope. The mapping to CodeNameParam runs after that call has returned.
        List<CodeNameParam> apps = tenantDataIsolateProvider.byDefaultDirectly(() -> appRepoProc.allParams(true)).stream()
                .map(t -> new CodeNameParam(t.getCode(), t.getName()))
                .collect(Collectors.toList());
        return ApiResult.ok(apps);
    }
}
