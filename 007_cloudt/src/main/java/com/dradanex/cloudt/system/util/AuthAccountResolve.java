package com.dradanex.cloudt.system.util;

import cn.hutool.core.util.StrUtil;
import com.dradanex.cloudt.system.common.AuthMethod;
import com.dradanex.cloudt.system.model.vo.resp.extend.BasicAuthAccountVO;
import com.dradanex.cloudt.system.model.vo.resp.extend.OAuth2AccountVO;

/**
 * Reads the stored auth account (JSON) as the account type of its auth method.
 */
public class AuthAccountResolve {

    private AuthAccountResolve() {
    }

    /**
     * The Basic Auth account, or null when the method is another one or no account is stored.
     */
    public static BasicAuthAccountVO getBasicAuthAccount(String authMethod, String authAccount) {
        if (StrUtil.isBlank(authAccount) || !AuthMethod.AUTH_METHOD_BASIC_AUTH.getCode().equals(authMethod)) {
            return null;
        }
        return BeanUtils.toBean(authAccount, BasicAuthAccountVO.class);
    }

    /**
     * The OAuth2.0 account, or null when the method is another one or no account is stored.
     */
    public static OAuth2AccountVO getOauth2Account(String authMethod, String authAccount) {
        if (StrUtil.isBlank(authAccount) || !AuthMethod.AUTH_METHOD_OAUTH_V2.getCode().equals(authMethod)) {
            return null;
        }
        return BeanUtils.toBean(authAccount, OAuth2AccountVO.class);
    }
}
