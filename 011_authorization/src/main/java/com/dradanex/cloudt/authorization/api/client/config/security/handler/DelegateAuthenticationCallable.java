/*
 * Fans out login, login-failure and logout events to every AuthenticationCallable bean in the
 * Spring context. It is a process-wide singleton created through getInstance. The bean list is
 * resolved on the first event and reused afterwards. Callables run in the order the object
 * provider streams them. An exception from one stops the rest from being called.
 */
package com.dradanex.cloudt.authorization.api.client.config.security.handler;

import com.dradanex.cloudt.authorization.api.client.config.support.AuthenticationCallable;
import com.dradanex.cloudt.context.SpringContextHolder;

import java.io.IOException;
import java.util.List;
import java.util.stream.Collectors;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

import org.springframework.security.core.Authentication;
import org.springframework.security.core.AuthenticationException;
import org.springframework.util.CollectionUtils;

public class DelegateAuthenticationCallable implements AuthenticationCallable {

    /**
     * Volatile so the double-checked locking in getInstance publishes a fully built instance to
     * other threads.
     */
    private static volatile DelegateAuthenticationCallable instance;
    private volatile List<AuthenticationCallable> callables;

    private DelegateAuthenticationCallable() {
    }

    public static DelegateAuthenticationCallable getInstance() {
        // Fast path without locking once the instance exists; the re-check inside the lock stops
        // two threads from both creating one.
        if (instance != null) return instance;

        synchronized (DelegateAuthenticationCallable.class) {
            if (instance == null) {
                instance = new DelegateAuthenticationCallable();
            }
            return instance;
        }
    }

    @Override
    public void onLogin(HttpServletRequest request, HttpServletResponse response, @NotBlank String username, @NotNull Authentication authentication) throws IOException, ServletException {
        // Returns early when no callables are registered.
        if (CollectionUtils.isEmpty(this.getCallables())) return;
        for (AuthenticationCallable ac : this.getCallables()) {
            ac.onLogin(request, response, username, authentication);
        }
    }

    @Override
    public void onLoginFailure(HttpServletRequest request, HttpServletResponse response, @NotNull Authentication authentication, @NotNull AuthenticationException exception) {
        if (CollectionUtils.isEmpty(this.getCallables())) return;
        for (AuthenticationCallable ac : this.getCallables()) {
            ac.onLoginFailure(request, response, authentication, exception);
        }
    }

    @Override
    public void onLogout(HttpServletRequest request, HttpServletResponse response, String accessToken, Object sourceLogoutResult) {
        if (CollectionUtils.isEmpty(this.getCallables())) return;
        for (AuthenticationCallable ac : this.getCallables()) {
            ac.onLogout(request, response, accessToken, sourceLogoutResult);
        }
    }

    private List<AuthenticationCallable> getCallables() {
        if (callables == null) {
            // Not locked, so concurrent first calls may each resolve the list; volatile ensures
            // readers see a complete one. An empty result is cached too, so beans added later are
            // not picked up.
            callables = SpringContextHolder.getObjectProvider(AuthenticationCallable.class).stream().collect(Collectors.toList());
        }
        return callables;
    }
}
