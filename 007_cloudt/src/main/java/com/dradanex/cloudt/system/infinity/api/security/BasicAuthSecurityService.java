/*
 * Adds HTTP Basic credentials to an outgoing call. It reads the account string from the API
 * config, parses it into an account, rejects one that is blank or empty, and sets the
 * Authorization header. getAuthType ties this bean to the BASIC_AUTH code.
 */
package com.dradanex.cloudt.system.infinity.api.security;

import cn.hutool.core.util.StrUtil;
import com.dradanex.boot.exception.BusinessException;
import com.dradanex.cloudt.system.common.AuthMethod;
import com.dradanex.cloudt.system.model.vo.resp.extend.BasicAuthAccountVO;
import com.dradanex.cloudt.system.model.vo.resp.extend.HttpParam;
import com.dradanex.cloudt.system.service.SecurityAuthService;
import com.dradanex.cloudt.system.util.BeanUtils;
import org.springframework.stereotype.Service;
import org.springframework.web.reactive.function.client.WebClient;

/**
 * Basic Auth认证: the account's user name and password in the Authorization header.
 */
@Service
public class BasicAuthSecurityService implements SecurityAuthService {

    @Override
    public boolean authentication(WebClient.RequestBodySpec uri, HttpParam param) {
        String authAccount = param.getApiConfig().getAuthAccount();
        // A blank string is not parsed at all and becomes null, so it falls into the exception
        // below.
        BasicAuthAccountVO account = StrUtil.isBlank(authAccount) ? null : BeanUtils.toBean(authAccount, BasicAuthAccountVO.class);
        if (account == null || account.isEmpty()) {
            throw new BusinessException("[Infinity] 未配置认证账号");
        }
        // Spring's setBasicAuth does not accept a null password, so an unset password is sent as
        // an empty string.
        uri.headers(headers -> headers.setBasicAuth(account.getUsername(), StrUtil.nullToEmpty(account.getPassword())));
        return true;
    }

    @Override
    public String getAuthType() {
        // Returns "BASIC_AUTH", the code that selects this service for calls using that auth
        // method.
        return AuthMethod.AUTH_METHOD_BASIC_AUTH.getCode();
    }
}
