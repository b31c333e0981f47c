package com.dradanex.cloudt.authorization.sdk.sso;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * 处理ticket解析、存储和清除
 * <p>
 * 需要每个系统自行处理ticket放置的位置，需要传递和获取
 *
 */
public interface TicketResolver {

    /**
     * 获取ticket
     *
     * @param request 请求
     * @return ticket
     */
    String obtain(HttpServletRequest request);

    /**
     * 保存ticket
     *
     * @param request  请求
     * @param response 响应
     * @param ticket   ticket
     */
    void save(HttpServletRequest request, HttpServletResponse response, String ticket);

    /**
     * 清除ticket
     *
     * @param request  请求
     * @param response 响应
     */
    void clear(HttpServletRequest request, HttpServletResponse response);

}
