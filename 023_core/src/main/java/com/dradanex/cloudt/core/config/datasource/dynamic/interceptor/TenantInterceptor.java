/*
 * Spring MVC interceptor that lets every request through. After the handler runs, and again when
 * the request completes, it clears the data source selected for the thread, so a choice made
 * during one request is not left behind for the next request on the same pooled thread.
 */
package com.dradanex.cloudt.core.config.datasource.dynamic.interceptor;

import com.dradanex.cloudt.authorization.core.SecurityContextUtil;
import com.dradanex.cloudt.core.config.datasource.dynamic.datasource.DynamicDataSource;
import com.dradanex.cloudt.security.entity.GeneralUserDetails;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.servlet.HandlerInterceptor;
import org.springframework.web.servlet.ModelAndView;

public class TenantInterceptor implements HandlerInterceptor {

    private static final Logger logger = LoggerFactory.getLogger(TenantInterceptor.class);

    // 在拦截前进行操作
    @Override
    public boolean preHandle(HttpServletRequest request, HttpServletResponse response, Object object) throws Exception {
        GeneralUserDetails generalUserDetails = SecurityContextUtil.currentUser();
        if (generalUserDetails instanceof GeneralUserDetails) {
            generalUserDetails.getUser();
        }
        // Returning true lets the handler chain go on; false would end the request here.
        return true;
    }

    // 请求处理后调用
    @Override
    public void postHandle(HttpServletRequest httpServletRequest, HttpServletResponse httpServletResponse, Object o, ModelAndView modelAndView) throws Exception {
        DynamicDataSource.clear();
    }

    // 请求完成时调用
    @Override
    public void afterCompletion(HttpServletRequest httpServletRequest, HttpServletResponse httpServletResponse, Object o, Exception e) throws Exception {
        // afterCompletion also runs when the handler threw, and postHandle is skipped in that
        // case, so this clear covers failed requests too.
        DynamicDataSource.clear();
    }
}
