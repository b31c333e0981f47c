/*
 * Before each request reaches its handler, fills the current user's extendInfo from an optional
 * CurrentUserExtension bean, and only while that field is still null. The interceptor never
 * rejects a request.
 */
package com.dradanex.cloudt.core.config.interceptor;

import com.dradanex.cloudt.authorization.core.SecurityContextUtil;
import com.dradanex.cloudt.core.common.CloudtInterceptor;
import com.dradanex.cloudt.security.CurrentUserExtension;
import com.dradanex.cloudt.security.entity.GeneralUserDetails;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.beans.factory.ObjectProvider;
import org.springframework.lang.NonNull;

/**
 * 当前用户信息扩展拦截器
 * <p>
 * 存在{@link CurrentUserExtension}时，请求处理前将扩展信息放入当前用户的extendInfo中。
 */
public class CurrentUserExtensionInterceptor implements CloudtInterceptor {

    /**
     * Looked up on each request instead of being injected directly, so the application can start
     * without any extension bean.
     */
    private final ObjectProvider<CurrentUserExtension> extProvider;

    public CurrentUserExtensionInterceptor(ObjectProvider<CurrentUserExtension> extProvider) {
        this.extProvider = extProvider;
    }

    @Override
    public boolean preHandle(@NonNull HttpServletRequest request, @NonNull HttpServletResponse response,
                             @NonNull Object handler) throws Exception {
        CurrentUserExtension<?> extension = extProvider.getIfAvailable();
        if (extension == null) {
            return true;
        }
        GeneralUserDetails currentUser = SecurityContextUtil.currentUser();
        // Anonymous requests are skipped. A user that already has extendInfo keeps it, and if the
        // extension returns null the value is computed again on the next request.
        if (currentUser != null && currentUser.getExtendInfo() == null) {
            currentUser.setExtendInfo(extension.extension(currentUser));
        }
        return true;
    }
}
