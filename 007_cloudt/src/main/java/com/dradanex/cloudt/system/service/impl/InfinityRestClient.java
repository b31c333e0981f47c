/*
 * Each call follows a fixed order: load the saved API by code, seed a builder with its defaults,
 * let the caller's function produce the final HttpParam, capture the request into a log record,
 * then send it through WebClient and block for the answer. The three shorter exchange overloads
 * all route into the four-argument one, defaulting to a String result and an unchanged builder.
 * judge decides success from the status and optional SpEL expressions read against the parsed
 * body, and only a successful answer is converted to the requested type. A BusinessException
 * raised after the log record exists is recorded and rethrown, while any other exception becomes a
 * failed result that is then recorded.
 */
package com.dradanex.cloudt.system.service.impl;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.util.ObjectUtil;
import cn.hutool.core.util.StrUtil;
import cn.hutool.json.JSONUtil;
import com.dradanex.boot.exception.BusinessException;
import com.dradanex.cloudt.system.common.AuthMethod;
import com.dradanex.cloudt.system.common.InfinityWebProperties;
import com.dradanex.cloudt.system.convert.InfinityApiConvert;
import com.dradanex.cloudt.system.model.vo.resp.extend.FormColumnDefinition;
import com.dradanex.cloudt.system.model.vo.resp.extend.HttpParam;
import com.dradanex.cloudt.system.model.vo.resp.extend.InfinityApiDetailVO;
import com.dradanex.cloudt.system.model.vo.resp.extend.InfinityApiMergeVO;
import com.dradanex.cloudt.system.model.vo.resp.extend.InfinityLogVO;
import com.dradanex.cloudt.system.model.vo.resp.extend.InfinityResult;
import com.dradanex.cloudt.system.service.SecurityAuthService;
import com.dradanex.cloudt.system.service.repo.InfinityApiRepoProc;
import com.dradanex.cloudt.system.util.BeanUtils;
import com.dradanex.cloudt.system.util.InfinityLogUtil;
import java.net.URI;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import lombok.extern.slf4j.Slf4j;
import org.springframework.beans.factory.ObjectProvider;
import org.springframework.context.expression.MapAccessor;
import org.springframework.expression.spel.standard.SpelExpressionParser;
import org.springframework.expression.spel.support.StandardEvaluationContext;
import org.springframework.http.HttpMethod;
import org.springframework.stereotype.Service;
import org.springframework.util.LinkedMultiValueMap;
import org.springframework.util.MultiValueMap;
import org.springframework.web.reactive.function.BodyInserters;
import org.springframework.web.reactive.function.client.WebClient;
import org.springframework.web.util.UriComponentsBuilder;

/**
 * 接口调用: calls an outside API saved in the integration platform by its code.
 * <p>
 * The API's settings (server URL, auth method and account inherited from its folder and
 * platform, default header, query, path and body parameters) are read from the database; the
 * caller's builder may replace each part. The auth method's {@link SecurityAuthService} adds the
 * credentials. The call is successful when the answer has a 2xx status and, where the API names a
 * success field, that field holds the success value. Every call is recorded in the interface log.
 */
@Slf4j
@Service
public class InfinityRestClient implements com.dradanex.cloudt.system.service.InfinityRestClient {

    /**
     * One parser shared by all calls; a new evaluation context is still built for every
     * expression.
     */
    private static final SpelExpressionParser PARSER = new SpelExpressionParser();

    private final WebClient webClient;
    private final InfinityApiRepoProc apiRepoProc;
    /**
     * Looked up on use: an auth service may itself call through this client.
     */
    private final ObjectProvider<SecurityAuthService> securityAuthServices;

    public InfinityRestClient(WebClient webClient, InfinityApiRepoProc apiRepoProc,
                              ObjectProvider<SecurityAuthService> securityAuthServices) {
        this.webClient = webClient;
        this.apiRepoProc = apiRepoProc;
        this.securityAuthServices = securityAuthServices;
    }

    @Override
    public InfinityResult<String> exchange(String urlCode) {
        // Building the untouched builder sends the API exactly as saved, with its stored headers,
        // parameters and body.
        return exchange(urlCode, String.class, HttpParam.HttpParamBuilder::build);
    }

    @Override
    public <R> InfinityResult<R> exchange(String urlCode, Class<R> clazz) {
        return exchange(urlCode, clazz, HttpParam.HttpParamBuilder::build);
    }

    @Override
    public InfinityResult<String> exchange(String urlCode, Function<HttpParam.HttpParamBuilder, HttpParam> function) {
        return exchange(urlCode, String.class, function);
    }

    @Override
    public <R> InfinityResult<R> exchange(String urlCode, Class<R> clazz, Function<HttpParam.HttpParamBuilder, HttpParam> function) {
        // An unknown code throws before any log record exists, so such calls leave no interface
        // log entry.
        InfinityApiMergeVO merged = apiRepoProc.findByApiCode(urlCode);
        if (merged == null) {
            throw new BusinessException("[Infinity] 接口未定义: " + urlCode);
        }
        InfinityApiDetailVO api = InfinityApiConvert.INSTANCE.mergeToDetailVO(merged);
        // Whatever HttpParam the function returns is what gets sent; it may keep, replace or drop
        // each default set by defaults.
        HttpParam param = function.apply(defaults(api));

        // The request is captured before sending so that a failure later still logs what was
        // attempted; the logged body is the form parameters for form data, the body parameter
        // otherwise, and null when no body is needed.
        InfinityLogVO logVO = new InfinityLogVO();
        logVO.setBizKey(param.getBizKey());
        logVO.setRequestMethod(String.valueOf(param.getRequestMethod()));
        logVO.setRequestHeader(toJson(param.getHeaderParam()));
        logVO.setRequestParams(toJson(param.getQueryParam()));
        logVO.setRequestBody(toJson(param.needBodyParam() ? (param.formData() ? param.getFormParam() : param.getBodyParam()) : null));

        InfinityResult<R> result = new InfinityResult<>();
        try {
            URI uri = UriComponentsBuilder.fromHttpUrl(param.getUrl())
                    .queryParams(param.getQueryParam())
                    .buildAndExpand(ObjectUtil.defaultIfNull(param.getPathParam(), Map.of()))
                    .encode()
                    .toUri();
            logVO.setRequestUrl(uri.toString());
            WebClient.RequestBodySpec spec = webClient.method(param.getRequestMethod()).uri(uri);
            // Saved and caller headers are added before authenticate, so the auth service works on
            // a spec that already carries them.
            if (param.getHeaderParam() != null) {
                spec.headers(headers -> headers.addAll(param.getHeaderParam()));
            }
            authenticate(spec, param);
            if (param.needBodyParam()) {
                // For url-encoded forms every value is turned into text with String.valueOf, so a
                // null value is sent as the word null; other form media types send the body form
                // data prepared by HttpParam.
                spec.contentType(org.springframework.http.MediaType.parseMediaType(param.getMediaType()));
                if (param.formData()) {
                    if (com.dradanex.cloudt.system.common.MediaType.MIME_FORM_URLENCODED.getCode().equals(param.getMediaType())) {
                        MultiValueMap<String, String> form = new LinkedMultiValueMap<>();
                        param.getFormParam().forEach((k, values) -> values.forEach(v -> form.add(k, String.valueOf(v))));
                        spec.body(BodyInserters.fromFormData(form));
                    } else {
                        spec.body(param.getBodyFormData());
                    }
                } else if (param.objectData()) {
                    // A String body is sent as it is; any other object is serialized to JSON
                    // first. When the body is neither form nor object data, only the content type
                    // is set.
                    spec.bodyValue(param.getBodyParam() instanceof String ? param.getBodyParam() : BeanUtils.toJsonStr(param.getBodyParam()));
                }
            }
            // The body is read inside exchangeToMono and an empty body becomes "", so every answer
            // yields a status and a text. retry resubscribes only on error signals, so a non-2xx
            // status, which arrives here as a normal value, is not retried.
            Map.Entry<Integer, String> answer = spec
                    .exchangeToMono(resp -> resp.bodyToMono(String.class).defaultIfEmpty("")
                            .map(body -> Map.entry(resp.rawStatusCode(), body)))
                    .retry(InfinityWebProperties.RETRY_TIMES)
                    .block();
            result.setStatusCode(answer.getKey());
            result.setResponseBody(answer.getValue());
            // judge sets success and the error message; data is filled only on success, while a
            // failed result still carries the raw status and body.
            judge(api, result);
            if (result.isSuccess()) {
                result.setData(convert(answer.getValue(), clazz));
            }
        } catch (BusinessException e) {
            // BusinessException from authentication or conversion: the result is marked failed
            // first so the log says 失败, then the same exception is rethrown to the caller.
            throw record(logVO, urlCode, failed(result, e.getMessage()), e);
        } catch (Exception e) {
            log.error("[Infinity] call of {} failed", urlCode, e);
            // Network, URI and parsing errors do not propagate; the caller gets a failed result
            // whose status code may be null.
            failed(result, e.getMessage());
        }
        record(logVO, urlCode, result, null);
        return result;
    }

    /**
     * The API's own settings as the builder's starting values.
     */
    private HttpParam.HttpParamBuilder defaults(InfinityApiDetailVO api) {
        // Headers and query keep every value per key; path parameters keep only the first value of
        // each key because toSingleValueMap takes the first.
        HttpParam.HttpParamBuilder builder = HttpParam.builder().apiConfig(api)
                .headerParam(toMultiValue(api.getHeaderParam()))
                .queryParam(toMultiValue(api.getQueryParam()))
                .pathParam(toMultiValue(api.getPathParam()).toSingleValueMap());
        Object body = api.getBodyParam();
        // A list body is read as key/value rows and becomes form parameters. Example:
        // [{key:a,value:1},{key:a,value:2}] gives a=[1,2]. Rows without a key are skipped, and if
        // none remain the form stays null. Any other non-null body becomes the raw body parameter.
        if (body instanceof List) {
            MultiValueMap<String, Object> form = new LinkedMultiValueMap<>();
            for (Object item : (List<?>) body) {
                if (item instanceof Map && ((Map<?, ?>) item).get("key") != null) {
                    form.add(String.valueOf(((Map<?, ?>) item).get("key")), ((Map<?, ?>) item).get("value"));
                }
            }
            builder.formParam(form.isEmpty() ? null : form);
        } else if (body != null) {
            builder.bodyParam(body);
        }
        return builder;
    }

    /**
     * Entries with a blank key or a null value are dropped; repeated keys collect their values in
     * order.
     */
    private MultiValueMap<String, String> toMultiValue(List<FormColumnDefinition> columns) {
        MultiValueMap<String, String> map = new LinkedMultiValueMap<>();
        if (CollUtil.isNotEmpty(columns)) {
            columns.stream().filter(c -> StrUtil.isNotBlank(c.getKey()) && c.getValue() != null)
                    .forEach(c -> map.add(c.getKey(), c.getValue()));
        }
        return map;
    }

    private void authenticate(WebClient.RequestBodySpec spec, HttpParam param) {
        String authMethod = param.getAuthMethod();
        // Blank, none and inherit send the request without credentials.
        if (StrUtil.isBlank(authMethod) || AuthMethod.AUTH_METHOD_NONE.getCode().equals(authMethod)
                || AuthMethod.AUTH_METHOD_INHERIT.getCode().equals(authMethod)) {
            return;
        }
        // Takes the first auth service in bean order whose type matches; no match, or a false
        // answer from authentication, raises a BusinessException that exchange records and
        // rethrows.
        SecurityAuthService authService = securityAuthServices.orderedStream()
                .filter(s -> authMethod.equals(s.getAuthType()))
                .findFirst()
                .orElseThrow(() -> new BusinessException("[Infinity] 不支持的认证方式: " + authMethod));
        if (!authService.authentication(spec, param)) {
            throw new BusinessException("[Infinity] 认证失败: " + authMethod);
        }
    }

    /**
     * A 2xx answer is successful unless the API names a success field whose value differs from
     * the success value; the error message then comes from the API's error field.
     */
    private void judge(InfinityApiDetailVO api, InfinityResult<?> result) {
        int status = result.getStatusCode();
        // Non-2xx fails with the status and at most 500 characters of the body as the message.
        if (status < 200 || status >= 300) {
            failed(result, "HTTP " + status + ": " + StrUtil.maxLength(result.getResponseBody(), 500));
            return;
        }
        // With no success expression, any 2xx answer counts as success.
        if (StrUtil.isBlank(api.getResponseSuccessSpel())) {
            result.setSuccess(true);
            return;
        }
        // A body that is not JSON is replaced by an empty map, so expressions never run against
        // raw text.
        Object body = JSONUtil.isTypeJSON(result.getResponseBody())
                ? BeanUtils.toBean(result.getResponseBody(), Object.class) : new HashMap<>();
        Object value = evaluate(api.getResponseSuccessSpel(), body);
        // Compared as text: expression code on {"code":0} gives 0, and String.valueOf(0) is "0",
        // which matches a success status of "0". A null value becomes "null" and matches only that
        // text.
        if (StrUtil.equals(String.valueOf(value), api.getResponseSuccessStatus())) {
            result.setSuccess(true);
            return;
        }
        // The error expression is optional; without it, or when it gives null, the message names
        // the success expression and the value it produced.
        Object message = StrUtil.isBlank(api.getResponseErrorMessageSpel()) ? null : evaluate(api.getResponseErrorMessageSpel(), body);
        failed(result, message == null ? "[Infinity] 接口返回失败: " + api.getResponseSuccessSpel() + " = " + value : String.valueOf(message));
    }

    private Object evaluate(String expression, Object body) {
        StandardEvaluationContext context = new StandardEvaluationContext(body);
        // MapAccessor lets dotted property syntax read map keys when the parsed body is a map.
        context.addPropertyAccessor(new MapAccessor());
        try {
            return PARSER.parseExpression(expression).getValue(context);
        } catch (Exception e) {
            // An unreadable expression counts as null, so a bad success expression makes the call
            // fail instead of throwing.
            log.warn("[Infinity] expression {} not readable on the answer: {}", expression, e.getMessage());
            return null;
        }
    }

    @SuppressWarnings("unchecked")
    private <R> R convert(String body, Class<R> clazz) {
        // String returns the raw body even when it is blank; other types get null for a blank
        // body.
        if (clazz == String.class) {
            return (R) body;
        }
        if (StrUtil.isBlank(body)) {
            return null;
        }
        // Object with a non-JSON body keeps the raw text instead of trying to parse it.
        if (clazz == Object.class && !JSONUtil.isTypeJSON(body)) {
            return (R) body;
        }
        return BeanUtils.toBean(body, clazz);
    }

    /**
     * Returns the same result so it can be used inside record's argument.
     */
    private <R> InfinityResult<R> failed(InfinityResult<R> result, String message) {
        result.setSuccess(false);
        result.setErrorMessage(message);
        return result;
    }

    private RuntimeException record(InfinityLogVO logVO, String urlCode, InfinityResult<?> result, RuntimeException e) {
        logVO.setResponseData(result.getResponseBody());
        logVO.setErrorMessage(result.getErrorMessage());
        // The status part is left out when no answer arrived, as with network errors.
        logVO.setEventMessage("[INFINITY] " + urlCode + " " + (result.isSuccess() ? "成功" : "失败")
                + (result.getStatusCode() == null ? "" : " HTTP " + result.getStatusCode()));
        // A failure to store the log is only warned about and never changes the outcome of the
        // call.
        try {
            InfinityLogUtil.record(logVO);
        } catch (Exception ex) {
            log.warn("[Infinity] call log of {} not stored: {}", urlCode, ex.getMessage());
        }
        // Returns the given exception so callers can write throw record(...); with null it returns
        // null and is used as a plain statement.
        return e;
    }

    private String toJson(Object value) {
        // null stays null; when JSON serialization gives nothing, the value's String.valueOf form
        // is logged instead.
        return value == null ? null : BeanUtils.toJsonOptional(value).orElse(String.valueOf(value));
    }
}
