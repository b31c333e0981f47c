/*
 * Answers tenant lookups for a third-party account over REST by passing the account to
 * ThirdPartAccountQueryService.getTenantIdOfAccount and returning its ApiResult<Long> as is.
 */
package com.dradanex.cloudt.system.rpc.extend;

import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.system.provider.extend.SysThirdPartyAccountRpcService;
import com.dradanex.cloudt.system.service.ThirdPartAccountQueryService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

import static org.springframework.http.MediaType.APPLICATION_JSON_VALUE;

/**
 * <p>
 * 第三方平台账号关联记录 服务实现类
 * </p>
 */
@RestController
@RequestMapping(value = "/rpc/cloudt/system/third_party", produces = APPLICATION_JSON_VALUE)
public class SysThirdPartyAccountRpcServiceImpl implements SysThirdPartyAccountRpcService {

    /**
     * Injected straight into the field rather than through a setter, unlike the other RPC
     * implementations in this package.
     */
    @Autowired
    private ThirdPartAccountQueryService queryService;

    public ApiResult<Long> getTenantIdByAccount(String account) {
        return queryService.getTenantIdOfAccount(account);
    }

}
