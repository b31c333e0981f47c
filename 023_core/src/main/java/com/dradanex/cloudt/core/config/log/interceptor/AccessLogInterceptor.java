/*
 * Collects one access-log record per Spring MVC request and publishes it to a Disruptor ring
 * buffer. preHandle starts a record in a per-thread holder unless the handler serves static
 * resources or an excluded pattern matches. The body advice hooks then append each converted
 * request body and capture the response body into that record. afterCompletion clears the holder,
 * fills request and response details on the request thread, and hands the finished record to an
 * executor that publishes it. The ThreadLocal is the only state these callbacks share, so they
 * must run on one thread in that order.
 */
package com.dradanex.cloudt.core.config.log.interceptor;

import cn.hutool.core.text.CharSequenceUtil;
import cn.hutool.core.util.ObjectUtil;
import cn.hutool.extra.servlet.ServletUtil;

import com.dradanex.cloudt.authorization.core.SecurityContextUtil;
import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.common.common.CloudtRequestWrapper;
import com.dradanex.boot.exception.BusinessException;
import com.dradanex.cloudt.context.threadpool.ThreadPoolHolder;
import com.dradanex.cloudt.core.common.CloudtInterceptor;
import com.dradanex.cloudt.core.config.log.config.LogProperties;
import com.dradanex.cloudt.core.config.log.model.bo.AccessLogBO;
import com.dradanex.cloudt.core.config.log.provider.RequestBodyDesensitize;
import com.dradanex.cloudt.core.config.log.provider.ResponseBodyDesensitize;
import com.dradanex.cloudt.core.config.log.queue.LogEvent;
import com.lmax.disruptor.RingBuffer;

import io.swagger.annotations.ApiOperation;

import java.io.IOException;
import java.io.Serializable;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;
import java.util.stream.Collectors;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.slf4j.MDC;
import org.springframework.beans.factory.ObjectProvider;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.boot.web.servlet.error.ErrorAttributes;
import org.springframework.core.MethodParameter;
import org.springframework.http.HttpInputMessage;
import org.springframework.http.HttpStatus;
import org.springframework.http.MediaType;
import org.springframework.http.converter.HttpMessageConverter;
import org.springframework.http.server.ServerHttpRequest;
import org.springframework.http.server.ServerHttpResponse;
import org.springframework.lang.NonNull;
import org.springframework.security.web.util.matcher.AntPathRequestMatcher;
import org.springframework.security.web.util.matcher.RequestMatcher;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.ControllerAdvice;
import org.springframework.web.context.request.ServletWebRequest;
import org.springframework.web.method.HandlerMethod;
import org.springframework.web.servlet.DispatcherServlet;
import org.springframework.web.servlet.mvc.method.annotation.RequestBodyAdvice;
import org.springframework.web.servlet.mvc.method.annotation.ResponseBodyAdvice;
import org.springframework.web.servlet.resource.ResourceHttpRequestHandler;

/**
 * 接口访问日志收集器
 * <p>
 * Registered by AccessLogConfig, or by component scanning in services that scan this package; the
 * condition keeps both ways off unless access logging is enabled.
 */
@ControllerAdvice
@ConditionalOnProperty(prefix = "dortera.log.access-log", name = "enabled", havingValue = "true")
public class AccessLogInterceptor<T extends Serializable> implements CloudtInterceptor, RequestBodyAdvice, ResponseBodyAdvice<T> {

    private static final Logger logger = LogManager.getLogger(AccessLogInterceptor.class);

    private final LogProperties logProperties;
    private final RingBuffer<LogEvent> ringBuffer;
    private final List<RequestMatcher> excludedRequestMatchers;
    private final List<RequestMatcher> recordRequestBodyMatchers;
    private final List<RequestMatcher> recordResponseBodyMatchers;
    private final Executor executor;
    /**
     * Carries the record from preHandle through the body advice hooks to afterCompletion; it must
     * be removed on completion, or a pooled thread would carry a stale record into its next
     * request.
     */
    private final ThreadLocal<AccessLogBO> accessLogHolder = new ThreadLocal<>();

    /**
     * Stays null when no ErrorAttributes bean exists, and getResolvedException then relies only on
     * the DispatcherServlet request attribute.
     */
    private ErrorAttributes errorAttributes;
    /**
     * Filled by setter injection with every matching bean; an empty list means captured bodies are
     * logged as they are.
     */
    private List<RequestBodyDesensitize> requestBodyDesensitizers;
    private List<ResponseBodyDesensitize> responseBodyDesensitizers;

    /**
     * Matchers are compiled once from the properties, and each instance creates its own executor
     * for publishing.
     */
    public AccessLogInterceptor(LogProperties logProperties, RingBuffer<LogEvent> ringBuffer) {
        this.logProperties = logProperties;
        this.ringBuffer = ringBuffer;
        this.excludedRequestMatchers = buildExcludedMatchers(logProperties.getAccessLog().getExcludedRequest());
        this.recordRequestBodyMatchers = toRequestMatchers(logProperties.getAccessLog().getRecordRequestBody());
        this.recordResponseBodyMatchers = toRequestMatchers(logProperties.getAccessLog().getRecordResponseBody());
        this.executor = createExecutor();
    }

    @Override
    public int order() {
        return Integer.MAX_VALUE;
    }

    @Override
    public boolean preHandle(@NonNull HttpServletRequest request,
                             @NonNull HttpServletResponse response,
                             @NonNull Object handler) throws Exception {
        // 静态资源等请求不记录
        if (!(handler instanceof ResourceHttpRequestHandler)
                && !matchesAnyRequest(request, excludedRequestMatchers)) {

            // The request time is taken here, and the response time in buildAccessLogAsync, so
            // together they span the whole handling.
            final AccessLogBO log = new AccessLogBO();
            log.setRequestTime(LocalDateTime.now());
            this.accessLogHolder.set(log);
        }
        // Always true, so logging never stops a request from reaching its handler.
        return true;
    }

    @Override
    public void afterCompletion(@NonNull HttpServletRequest request,
                                @NonNull HttpServletResponse response,
                                @NonNull Object handler,
                                Exception ex) throws Exception {
        // The value is read before the holder is cleared, so the ThreadLocal is emptied even when
        // the record is then skipped.
        AccessLogBO log = accessLogHolder.get();
        // 清空ThreadLocal
        accessLogHolder.remove();
        // Null when preHandle skipped this request as excluded or as a static resource.
        if (log == null) {
            return;
        }

        if (ex == null) {
            // When an exception resolver has already handled the handler's exception, ex arrives
            // as null, so it is recovered from the request.
            ex = (Exception) getResolvedException(request);
        }

        // 填充日志，并异步发布消息
        buildAccessLogAsync(log, request, handler, ex)
                .thenAccept(this::publishLog)
                .whenComplete((v, throwable) -> {
                    // Only failures after the hand-off, in publishLog on the executor, reach this
                    // callback; exceptions while filling the record on the request thread
                    // propagate out of afterCompletion instead.
                    if (throwable != null) {
                        logger.error("组装接口日志参数异常：", throwable);
                    }
                });
    }

    @Override
    public boolean supports(@NonNull MethodParameter methodParameter,
                            @NonNull Type targetType,
                            @NonNull Class<? extends HttpMessageConverter<?>> converterType) {
        // Returning true applies this advice to every converted request body.
        return true;
    }

    @NonNull
    @Override
    public HttpInputMessage beforeBodyRead(@NonNull HttpInputMessage inputMessage,
                                           @NonNull MethodParameter parameter,
                                           @NonNull Type targetType,
                                           @NonNull Class<? extends HttpMessageConverter<?>> converterType) throws IOException {
        // The input stream is passed on unchanged; capture happens after conversion, in
        // afterBodyRead.
        return inputMessage;
    }

    @NonNull
    @Override
    public Object afterBodyRead(@NonNull Object body,
                                @NonNull HttpInputMessage inputMessage,
                                @NonNull MethodParameter parameter,
                                @NonNull Type targetType,
                                @NonNull Class<? extends HttpMessageConverter<?>> converterType) {
        AccessLogBO log = accessLogHolder.get();
        if (log == null) {
            return body;
        }

        // The list is created only when a body is actually read, so getRequestBody stays null for
        // body-less requests, which fillRequestInfo treats as nothing to record.
        final List<Object> requestBody = ObjectUtil.defaultIfNull(log.getRequestBody(), new ArrayList<>(4));
        requestBody.add(body);
        log.setRequestBody(requestBody);

        return body;
    }

    @Override
    public Object handleEmptyBody(Object body,
                                  @NonNull HttpInputMessage inputMessage,
                                  @NonNull MethodParameter parameter,
                                  @NonNull Type targetType,
                                  @NonNull Class<? extends HttpMessageConverter<?>> converterType) {
        // Empty bodies are not appended, so a request with an empty body leaves requestBody null.
        return body;
    }

    @Override
    public boolean supports(@NonNull MethodParameter methodParameter,
                            @NonNull Class converterType) {
        // Checks the handler's declared return type: a method returning String is captured, while
        // one declared as List is not, because List does not extend Serializable.
        final Class<?> parameterType = methodParameter.getParameterType();
        return Serializable.class.isAssignableFrom(parameterType);
    }

    @Override
    public T beforeBodyWrite(T body,
                             @NonNull MethodParameter parameter,
                             @NonNull MediaType selectedContentType,
                             @NonNull Class<? extends HttpMessageConverter<?>> selectedConverterType,
                             @NonNull ServerHttpRequest request,
                             @NonNull ServerHttpResponse response) {
        AccessLogBO log = accessLogHolder.get();
        if (log == null) {
            return body;
        }

        // The raw body is stored and desensitized later in fillResponseInfo; the body returned to
        // the client is not changed.
        log.setResult(body);
        return body;
    }

    @Autowired(required = false)
    public void setErrorAttributes(ErrorAttributes errorAttributes) {
        this.errorAttributes = errorAttributes;
    }

    @Autowired
    public void setRequestBodyDesensitizeProvider(ObjectProvider<RequestBodyDesensitize> desensitizeProvider) {
        // The provider is drained once at injection, so beans registered later are not used.
        this.requestBodyDesensitizers = desensitizeProvider.stream()
                .collect(Collectors.toList());
    }

    @Autowired
    public void setResponseBodyDesensitizeProvider(ObjectProvider<ResponseBodyDesensitize> desensitizeProvider) {
        this.responseBodyDesensitizers = desensitizeProvider.stream()
                .collect(Collectors.toList());
    }

    /**
     * 判断请求是否与任意匹配器相匹配
     *
     * @param request  {@link HttpServletRequest}
     * @param matchers 请求匹配器
     * @return true：如果请求与匹配器中任意匹配器相匹配；否则：false
     */
    private boolean matchesAnyRequest(final HttpServletRequest request, final List<RequestMatcher> matchers) {
        // Short-circuits the common case of no configured matchers; the loop would also return
        // false.
        if (matchers.isEmpty()) {
            return false;
        }

        for (RequestMatcher matcher : matchers) {
            if (matcher.matches(request)) {
                return true;
            }
        }

        return false;
    }

    private void publishLog(AccessLogBO log) {
        // 添加到队列
        long next = ringBuffer.next();
        // The claimed sequence is published in finally even if filling the event fails, because
        // Disruptor consumers wait on every claimed slot in order and an unpublished one would
        // stall them.
        try {
            LogEvent event = ringBuffer.get(next);
            event.setLog(log);
        } catch (Exception e) {
            logger.error("添加接口访问日志到队列时异常：", e);
        } finally {
            ringBuffer.publish(next);
        }
    }

    /**
     * All log data is read here on the request thread, before handing off: the container recycles
     * the request once it completes, and the thread name, MDC value and current user are bound to
     * the request thread. Only publishing runs in the executor.
     */
    private CompletableFuture<AccessLogBO> buildAccessLogAsync(final AccessLogBO log,
                                                               final HttpServletRequest request,
                                                               final Object handler,
                                                               final Exception ex) {
        // 响应时间
        log.setResponseTime(LocalDateTime.now());
        // Stores the thread's name, not its numeric id.
        log.setThreadId(Thread.currentThread().getName());
        // The trace id is read from the MDC of the request thread under the key cloudt_traceId.
        log.setTraceId(MDC.get("cloudt_traceId"));

        Method method = null;
        // Any other handler type leaves method null, so the operation name is null and
        // desensitizers receive a null method.
        if (handler instanceof HandlerMethod) {
            // 获取方法
            method = ((HandlerMethod) handler).getMethod();
        } else {
            logger.warn("未能识别的方法类型：{}", handler.getClass());
        }

        // 填充日志信息
        fillRequestInfo(log, request, method);
        // Must run on the request thread, since it reads the request and the resolved exception
        // before the container recycles them.
        fillResponseInfo(log, request, method, ex);
        // 异步发布
        return CompletableFuture.supplyAsync(() -> log, executor);
    }

    private void fillRequestInfo(final AccessLogBO log,
                                 final HttpServletRequest request,
                                 final Method method) {
        // 设置token
        log.setToken(SecurityContextUtil.currentToken());
        // UA
        log.setUserAgent(request.getHeader("User-Agent"));
        // 方法，GET, POST...
        log.setMethod(request.getMethod());
        // 请求内容类型
        log.setReqContentType(request.getContentType());
        // uri
        log.setUri(request.getRequestURI());
        // 操作说明
        log.setOperation(getOperationName(method));
        // 客户端ip地址
        log.setReqIp(ServletUtil.getClientIP(request));
        // 内网ip（可能是nginx等ip，也可能是客户端ip）
        log.setReqOuterIp(request.getRemoteAddr());
        // 查询参数
        log.setQueryParams(request.getQueryString());

        // 请求内容
        if (log.getRequestBody() != null
                && matchesAnyRequest(request, recordRequestBodyMatchers)) {

            // 使用第一个支持的脱敏器处理请求内容
            if (!requestBodyDesensitizers.isEmpty()) {
                // 查找支持脱敏操作的
                for (RequestBodyDesensitize desensitize : requestBodyDesensitizers) {
                    // Only the first desensitizer that supports this method and request is used,
                    // and the rest are skipped by the break.
                    if (desensitize.support(method, request)) {
                        final List<Object> desensitizedBody = new ArrayList<>(4);
                        Object desensitized;
                        for (Object body : log.getRequestBody()) {
                            desensitized = desensitize.desensitize(body);
                            // Null outputs are dropped, so a desensitizer can remove a body:
                            // bodies [a, b] with desensitize(b) returning null leave only [a'].
                            if (desensitized != null) {
                                desensitizedBody.add(desensitized);
                            }
                        }
                        // 设置脱敏后的内容
                        log.setRequestBody(desensitizedBody);
                        break;
                    }
                }
            }
        } else {
            // Covers both a request without a body and a URI not configured for body recording;
            // the body is then left out of the log.
            log.setRequestBody(null);
        }
    }

    private void fillResponseInfo(final AccessLogBO log,
                                  final HttpServletRequest request,
                                  final Method method,
                                  final Throwable ex) {
        // The raw result is kept in a local, so the result-code logic below still sees it even
        // when logging the body is turned off.
        final Object result = log.getResult();
        // 是否需要记录
        if (result == null || !matchesAnyRequest(request, recordResponseBodyMatchers)) {
            log.setResult(null);
        } else {
            if (!recordResponseBodyMatchers.isEmpty()) {
                // If no desensitizer supports the request, the raw result stored by
                // beforeBodyWrite stays in the log.
                for (ResponseBodyDesensitize desensitize : responseBodyDesensitizers) {
                    if (desensitize.support(method, request)) {
                        log.setResult(desensitize.desensitize(result));
                        break;
                    }
                }
            }
        }

        // 根据结果设置response message和result code
        if (result instanceof ApiResult) {
            // 正常业务逻辑返回
            ApiResult<?> r = (ApiResult<?>) result;
            // An ApiResult's own code and message take precedence over any exception.
            log.setResultCode(r.getCode());
            log.setMsg(r.getMsg());
        } else {
            // Otherwise the code comes from the exception: none gives 200; a BusinessException
            // gives its code, or 500 if that is null, and its message, or 操作失败 if blank; anything
            // else gives 500.
            if (ex == null) {
                // 正常返回
                log.setResultCode(HttpStatus.OK.value());
                log.setMsg("操作成功");
            } else if (ex instanceof BusinessException) {
                // 业务异常
                BusinessException be = (BusinessException) ex;
                // code
                log.setResultCode(ObjectUtil.defaultIfNull(be.getCode(), HttpStatus.INTERNAL_SERVER_ERROR.value()));
                // message
                log.setMsg(CharSequenceUtil.blankToDefault(be.getMessage(), "操作失败"));
            } else {
                // 兜底设置
                log.setResultCode(HttpStatus.INTERNAL_SERVER_ERROR.value());
                // message
                log.setMsg("操作失败");
            }
        }
        // throwable
        log.setThrowable(ex);
    }

    private String getOperationName(final Method method) {
        if (method == null) {
            return null;
        }

        // Takes the operation description from the Swagger ApiOperation annotation; unannotated
        // methods give null.
        ApiOperation op = method.getAnnotation(ApiOperation.class);
        if (op != null) {
            return op.value();
        }

        return null;
    }

    private String getRequestBodyString(final HttpServletRequest request) {
        if (request instanceof CloudtRequestWrapper) {
            return (((CloudtRequestWrapper) request).getBodyString());
        }

        return null;
    }

    private Throwable getResolvedException(HttpServletRequest request) {
        // DispatcherServlet stores here an exception that a resolver handled; ErrorAttributes
        // covers exceptions forwarded to the error page.
        Throwable ex = (Throwable) request.getAttribute(DispatcherServlet.EXCEPTION_ATTRIBUTE);
        if (ex == null && this.errorAttributes != null) {
            ServletWebRequest webRequest = new ServletWebRequest(request);
            ex = this.errorAttributes.getError(webRequest);
        }
        return ex;
    }

    /**
     * 构建接口访问的排除请求列表，这些请求不进行日志记录
     * 默认排除静态资源以及excluded.request配置的匹配器
     *
     * @param additionMatchers 附加匹配器
     * @return 排除的请求匹配器
     */
    private List<RequestMatcher> buildExcludedMatchers(final List<LogProperties.Matcher> additionMatchers) {
        // Static resource patterns come first, and the patterns from excluded.request are appended
        // after them.
        final List<RequestMatcher> matchers = CloudtInterceptor.convert2RequestMatcher(CloudtInterceptor.staticResourcePatter());
        matchers.addAll(toRequestMatchers(additionMatchers));
        return matchers;
    }

    private List<RequestMatcher> toRequestMatchers(final List<LogProperties.Matcher> matchers) {
        if (CollectionUtils.isEmpty(matchers)) {
            // The shared empty list is only read by matchesAnyRequest, so its immutability does
            // not matter.
            return Collections.emptyList();
        }

        final List<RequestMatcher> requestMatchers = new ArrayList<>(matchers.size());
        for (LogProperties.Matcher matcher : matchers) {
            if (matcher.getMethod() == null) {
                requestMatchers.add(new AntPathRequestMatcher(matcher.getUri()));
            } else {
                requestMatchers.add(new AntPathRequestMatcher(matcher.getUri(), matcher.getMethod().name()));
            }
        }

        return requestMatchers;
    }

    private Executor createExecutor() {
        final LogProperties.ThreadPool threadPool = this.logProperties.getThreadPool();
        // Thread name prefix, core size and maximum size all come from the threadPool section of
        // the log properties.
        return ThreadPoolHolder.createThreadPool(threadPool.getThreadNamePrefix(), threadPool.getCoreSize(), threadPool.getMaxSize());
    }
}
