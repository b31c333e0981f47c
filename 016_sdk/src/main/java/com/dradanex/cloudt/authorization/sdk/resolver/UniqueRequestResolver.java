package com.dradanex.cloudt.authorization.sdk.resolver;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 *
 * 唯一请求标记生成和校验
 *
 */
public interface UniqueRequestResolver {

    /**
     * 生成请求唯一标识
     *
     * @param response 响应
     * @return 唯一标识
     */
    String signRequest(HttpServletResponse response);

    /**
     * 解析请求唯一标识
     *
     * @param request 请求
     * @return 请求唯一标识
     */
    String analyze(HttpServletRequest request);

    /**
     * 清除请求唯一标识
     */
    void clear(HttpServletResponse response, String uniqueId);

}
