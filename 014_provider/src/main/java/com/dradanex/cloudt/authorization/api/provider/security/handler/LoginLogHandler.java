/*
 * Records login attempts asynchronously. loginLog builds a LoginLogBO on the calling thread from
 * the request, the authentication and any error, then hands it to a private thread pool that puts
 * it on the shared Disruptor ring buffer. The start time and ApiResult come from the request
 * attributes cloudtLoginStartTime and cloudtLoginResult, which are set earlier during login.
 * Password and mobile form values are masked before they are stored. Failures while building or
 * publishing are logged and never reach the login request.
 */
package com.dradanex.cloudt.authorization.api.provider.security.handler;

import cn.hutool.core.util.ObjectUtil;
import cn.hutool.extra.servlet.ServletUtil;

import com.dradanex.cloudt.authorization.api.client.token.AbstractCustomAuthenticationToken;
import com.dradanex.cloudt.authorization.api.provider.common.LoginMethodEnum;
import com.dradanex.cloudt.authorization.sdk.model.OAuthToken;
import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.context.threadpool.ThreadPoolHolder;
import com.dradanex.cloudt.context.util.DesensitizeUtil;
import com.dradanex.cloudt.context.util.HttpServletUtil;
import com.dradanex.cloudt.core.config.log.config.LogProperties;
import com.dradanex.cloudt.core.config.log.model.bo.LoginLogBO;
import com.dradanex.cloudt.core.config.log.queue.LogEvent;
import com.dradanex.cloudt.security.entity.GeneralUserDetails;
import com.lmax.disruptor.RingBuffer;

import java.time.LocalDateTime;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;
import java.util.stream.Collectors;

import javax.servlet.http.HttpServletRequest;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.security.core.Authentication;
import org.springframework.util.CollectionUtils;
import org.springframework.util.MultiValueMap;

public class LoginLogHandler {

    private static final Logger logger = LogManager.getLogger(LoginLogHandler.class);

    /**
     * Shared Disruptor buffer; each log claims a slot with next and then has to publish that slot.
     */
    private final RingBuffer<LogEvent> ringBuffer;
    private final LogProperties logProperties;
    private final Executor executor;

    public LoginLogHandler(RingBuffer<LogEvent> ringBuffer, LogProperties logProperties) {
        this.ringBuffer = ringBuffer;
        this.logProperties = logProperties;
        // The pool is built from the LogProperties thread pool settings, so logProperties must be
        // assigned before this call.
        this.executor = createExecutor();
    }

    public void loginLog(HttpServletRequest request,
                         Authentication authentication,
                         Throwable throwable) {
        CompletableFuture<LoginLogBO> logFuture = buildLoginLogAsync(request, authentication, throwable);
        // Publishing runs on the private executor. exceptionally catches a failure from either the
        // build or the publish stage, logs it and returns null, so loginLog itself does not throw.
        logFuture.thenAcceptAsync((l) -> {
            publishLoginLog(l);
        }, executor).exceptionally((ex) -> {
            logger.error("记录登录日志异常：", ex);
            return null;
        });
    }

    private CompletableFuture<LoginLogBO> buildLoginLogAsync(HttpServletRequest request,
                                                             Authentication authentication,
                                                             Throwable throwable) {
        // 提前记录当前时间
        LocalDateTime responseTime = LocalDateTime.now();
        // Runnable::run runs the supplier on the calling thread, so the request is read before it
        // can be recycled. An exception inside the supplier still lands in the future rather than
        // escaping.
        return CompletableFuture.supplyAsync(() -> {
            LoginLogBO log = new LoginLogBO();

            // 会话开始时间以及登录结果，在登录过程中设定到 request 中
            LocalDateTime requestTime = (LocalDateTime) request.getAttribute("cloudtLoginStartTime");
            ApiResult<?> result = (ApiResult<?>) request.getAttribute("cloudtLoginResult");

            // If the start-time attribute is missing, the request time falls back to responseTime,
            // which records a zero-length session.
            log.setRequestTime(ObjectUtil.defaultIfNull(requestTime, responseTime));
            log.setResponseTime(responseTime);

            // 包含返回 token 的登录，将 token 记录到 log token 中
            if (result != null && result.getData() != null) {
                // Non-null result data is treated as an OAuthToken, and its access token is stored
                // as the log token.
                String token = ((OAuthToken) result.getData()).getAccessToken();
                log.setToken(token);
            }

            log.setUserAgent(request.getHeader("User-Agent"));
            log.setMethod(request.getMethod());
            log.setReqContentType(request.getContentType());
            log.setUri(request.getRequestURI());
            log.setOperation("用户登录");

            // reqIp is the client IP as Hutool resolves it, which can come from proxy headers,
            // while reqOuterIp is the raw peer address of the connection.
            log.setReqIp(ServletUtil.getClientIP(request));
            log.setReqOuterIp(request.getRemoteAddr());

            log.setQueryParams(request.getQueryString());
            // Form values are masked in place before flattening, so the stored body never holds
            // raw password or mobile values; login_type and terminal below are read from this same
            // map.
            MultiValueMap<String, String> formData = HttpServletUtil.getFormParameters(request);
            this.maskSensitiveParams(formData);
            log.setRequestBody(List.of(this.toSingleValueMap(formData)));

            if (result != null) {
                log.setResultCode(result.getCode());
                log.setMsg(result.getMsg());
                log.setResult(result);
            }
            log.setThrowable(throwable);
            // 会话认证信息中判断登录方式
            if (authentication != null
                    && authentication instanceof AbstractCustomAuthenticationToken) {
                // Any custom token subclass marks the login method INNER; other authentication
                // types leave it unset.
                log.setLoginMethod(LoginMethodEnum.INNER.name());
            }
            log.setLoginType(formData.getFirst("login_type"));
            log.setTerminal(formData.getFirst("terminal"));

            // 用户信息
            if (logProperties.getLoginLog().getUserDetail()
                    && authentication != null
                    && authentication.getPrincipal() instanceof GeneralUserDetails) {
                // User details are attached only when enabled in the configuration and the
                // principal is already a GeneralUserDetails, meaning a resolved user rather than
                // raw login input.
                log.setUserDetailObj(authentication.getPrincipal());
            }

            return log;
        }, Runnable::run); // 在请求线程上读取 request，请求结束后容器会回收它
    }

    /**
     * 脱敏
     */
    private void maskSensitiveParams(MultiValueMap<String, String> params) {
        // An empty map returns early. Otherwise each value under password and mobile is replaced
        // by its masked form, keeping the list sizes and leaving other keys alone.
        if (params.isEmpty()) {
            return;
        }

        // 脱敏密码
        List<String> passwords = params.get("password");
        if (!CollectionUtils.isEmpty(passwords)) {
            params.put("password", passwords.stream().map(DesensitizeUtil::password).collect(Collectors.toList()));
        }
        // 脱敏手机号
        List<String> mobiles = params.get("mobile");
        if (!CollectionUtils.isEmpty(mobiles)) {
            params.put("mobile", mobiles.stream().map(DesensitizeUtil::mobile).collect(Collectors.toList()));
        }
    }

    /**
     * 将一个 Multi value 的 map 信息，转换成一个普通的 Map 信息。
     */
    private Map<String, Object> toSingleValueMap(MultiValueMap<String, String> multiValueMap) {
        // Flattening rule: an empty or null list becomes null, a single value becomes that string,
        // and several values keep the whole list. For example, {a:[x], b:[y,z]} becomes {a:x,
        // b:[y,z]}.
        Map<String, Object> singleValueMap = new HashMap<>(multiValueMap.size());
        for (Map.Entry<String, List<String>> entry : multiValueMap.entrySet()) {
            if (CollectionUtils.isEmpty(entry.getValue())) {
                singleValueMap.put(entry.getKey(), null);
            } else if (entry.getValue().size() == 1) {
                singleValueMap.put(entry.getKey(), entry.getValue().get(0));
            } else {
                singleValueMap.put(entry.getKey(), entry.getValue());
            }
        }
        return singleValueMap;
    }

    private void publishLoginLog(LoginLogBO loginLog) {
        // next claims a slot and publish sits in finally, so the claimed slot is published even
        // when filling it fails; an unpublished slot would hold up the buffer's sequence.
        long next = ringBuffer.next();
        try {
            LogEvent logEvent = ringBuffer.get(next);
            logEvent.setLog(loginLog);
        } catch (Exception e) {
            logger.error("添加登录日志到队列时异常：", e);
        } finally {
            ringBuffer.publish(next);
        }
    }

    private Executor createExecutor() {
        LogProperties.ThreadPool config = logProperties.getThreadPool();
        // The thread name prefix and the core and max sizes all come from
        // LogProperties.ThreadPool, and the pool is created once for each handler.
        return ThreadPoolHolder.createThreadPool(config.getThreadNamePrefix(), config.getCoreSize(), config.getMaxSize());
    }
}
