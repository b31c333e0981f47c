package com.dradanex.cloudt.authorization.api.client.client;

import com.dradanex.cloudt.common.constant.Terminal;

import java.util.Map;

/**
 * 客户端用户服务：本地校验令牌请求，并指定为哪个用户颁发client_user身份的token
 */
public interface OAuthUserProvider {

    /**
     * 校验令牌请求
     *
     * @param param 请求参数
     * @return true：认证通过，false：不通过
     * @throws com.dradanex.boot.exception.BusinessException 认证不通过，返回其编码和提示信息
     */
    boolean authenticate(Map<String, String> param);

    /**
     * 获取颁发token的用户名
     *
     * @return 用户名，为null时使用配置的指定用户
     */
    String obtainUser();

    /**
     * 颁发token的终端
     *
     * @return 终端
     */
    default Terminal terminal() {
        return Terminal.BACKEND;
    }
}
