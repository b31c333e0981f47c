/*
 * Replays a logged third-party HTTP call, either when the base retry scheduler hands over a task
 * or when a user triggers it through executeByManual. executeTask parses the task ID as a log ID,
 * loads that log row and passes it to tryExecuteHttp. tryExecuteHttp builds a RetryConfig from the
 * row's retry-parameter JSON or from its raw request columns, validates it, and resends the
 * request with RestTemplate. The send step first checks whether the business already succeeded,
 * and each path through it ends in ThirdApiRetrySupportService.updateRetryRespResult. When the log
 * has both a business type and key, the send runs through LockUtil with a key built from them.
 */
package com.dradanex.cloudt.system.service.impl;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.map.MapUtil;
import cn.hutool.core.text.CharSequenceUtil;
import cn.hutool.core.util.ArrayUtil;
import cn.hutool.core.util.ObjectUtil;

import com.dradanex.cloudt.context.CloudtContextProperties;
import com.dradanex.cloudt.authorization.core.SecurityContextUtil;
import com.dradanex.cloudt.core.tenant.support.TenantDataIsolateProvider;
import com.dradanex.boot.task.retry.AbstractRetryService;
import com.dradanex.boot.task.retry.RetryTask;
import com.dradanex.boot.util.JSONUtil;
import com.dradanex.boot.util.LockUtil;
import com.dradanex.boot.util.RestTemplateFactory;
import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.system.config.SystemProperties;
import com.dradanex.cloudt.system.dto.ThirdApiRetryParamDTO;
import com.dradanex.cloudt.system.model.entity.SysThirdApiLogDO;
import com.dradanex.cloudt.system.service.ThirdApiRetrySupportService;
import com.dradanex.cloudt.system.service.repo.ThirdApiBusinessRepoProc;
import com.dradanex.cloudt.system.service.repo.ThirdApiLogRepoProc;
import com.fasterxml.jackson.core.type.TypeReference;

import java.time.Duration;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Supplier;
import java.util.stream.Collectors;

import javax.validation.constraints.NotBlank;

import lombok.Data;
import org.redisson.api.RedissonClient;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.autoconfigure.condition.ConditionalOnClass;
import org.springframework.context.annotation.Lazy;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Component;
import org.springframework.util.Assert;
import org.springframework.util.LinkedMultiValueMap;
import org.springframework.util.MultiValueMap;
import org.springframework.util.StringUtils;
import org.springframework.web.client.RestClientException;
import org.springframework.web.client.RestTemplate;

@Component
@ConditionalOnClass(AbstractRetryService.class)
class ThirdApiRetry extends AbstractRetryService<ThirdApiRetry.RetryParam> {

    private static final Logger log = LoggerFactory.getLogger(ThirdApiRetry.class);

    /**
     * 配置
     */
    private final SystemProperties.ThirdApiLog properties;
    /**
     * 分布式锁
     */
    private final RedissonClient redissonClient;
    /**
     * 模板
     */
    private final RestTemplate restTemplate = RestTemplateFactory.instance();

    @Autowired
    private ThirdApiLogRepoProc repoProc;
    @Autowired
    private ThirdApiBusinessRepoProc businessRepoProc;
    @Autowired
    @Lazy
    private ThirdApiRetrySupportService service;
    @Autowired
    private CloudtContextProperties cloudtContextProperties;

    /**
     * Hands the task provider and tenant isolation to the base class and keeps only the
     * third-party API log section of the system properties.
     */
    public ThirdApiRetry(
            ThirdApiRetryTaskProvider retryTaskProvider,
            SystemProperties systemProperties,
            RedissonClient redissonClient,
            TenantDataIsolateProvider tenantDataIsolateProvider) {
        super(retryTaskProvider, tenantDataIsolateProvider);
        this.properties = systemProperties.getThirdApiLog();
        this.redissonClient = redissonClient;
    }

    @Override
    protected boolean supportRetry() {
        // A null enabledRetry setting counts as disabled.
        return Boolean.TRUE.equals(properties.getEnabledRetry());
    }

    @Override
    protected int retryTimes() {
        // A null retry count becomes 0.
        return ObjectUtil.defaultIfNull(properties.getRetryTimes(), 0);
    }

    @Override
    protected List<Duration> retryIntervals() {
        return properties.getRetryIntervals();
    }

    @Override
    protected void executeTask(RetryParam retryParam) {
        log.info("开始重试请求：{}", retryParam.getTaskId());
        // The task ID is a log ID produced by ThirdApiRetryTaskProvider.queryTask; a blank ID
        // becomes null and fails the assert, and a non-numeric one throws NumberFormatException.
        Long logId = StringUtils.hasText(retryParam.getTaskId()) ? Long.parseLong(retryParam.getTaskId()) : null;
        Assert.notNull(logId, "记录ID为空");
        SysThirdApiLogDO logDO = repoProc.get(logId);
        execute(logDO, false);
    }

    /**
     * 人工触发重发
     *
     * @param logDO 日志
     */
    public void executeByManual(SysThirdApiLogDO logDO) {
        // The manual flag is passed through to updateRetryRespResult so manual and scheduled
        // resends are recorded as such.
        execute(logDO, true);
    }

    @Override
    protected Duration scheduleDelay() {
        // Fixed 30-minute delay returned to the base scheduler, unlike retry times and intervals,
        // which come from configuration.
        return Duration.ofMinutes(30L);
    }

    private void execute(SysThirdApiLogDO logDO, boolean manual) {
        Assert.notNull(logDO, "日志记录已不存在");
        tryExecuteHttp(logDO, manual);
    }

    /**
     * 尝试执行Http
     *
     * @param logDO 日志
     */
    private void tryExecuteHttp(SysThirdApiLogDO logDO, boolean manual) {
        // 如果不是Restful请求，就忽略
        if (Boolean.FALSE.equals(logDO.getRestful())) {
            // Only an explicit FALSE reaches here; a null flag proceeds to resend, and nothing is
            // recorded for skipped logs.
            log.info("不需要重试：{}，{}", logDO.getId(), logDO.getRestful());
            return;
        }

        // Config is built and validated before the lock and the send step, so a log with no server
        // address, URI or method fails with IllegalArgumentException without any HTTP call.
        RetryConfig config = buildRetryConfig(logDO);
        normalizeRetryConfig(config);
        // Wraps the check-and-send so it can run either directly or under the lock; the Void
        // result is always null.
        Supplier<Void> supplier = () -> {
            // -- 校验是否已成功
            if (isSuccessOfBusiness(logDO)) {
                // The business already succeeded, so no request is sent and this attempt is
                // recorded as not successful with the reason that another request succeeded.
                service.updateRetryRespResult(logDO.getId(), manual, false, "其它请求已成功", null);
                return null;
            }

            // -- 重发请求
            String url = buildUrl(config);

            log.info("重试请求：{} {}", config.getReqMethod(), url);

            // 构建头信息
            HttpHeaders headers = obtainHeaders(config, logDO);
            log.info("请求头：{}", headers);

            ResponseEntity<String> resp = null;
            try {
                // The parsed body object and the built headers go into one HttpEntity; the
                // response body is read as a raw string.
                resp = restTemplate.exchange(url, config.getReqMethod(), new HttpEntity<>(config.getReqBody(), headers),
                        String.class);
            } catch (RestClientException e) {
                log.error("重试请求异常：", e);
                String reason = e.getMessage();
                // A client exception without a message is recorded with the generic reason "请求失败".
                service.updateRetryRespResult(logDO.getId(), manual, false, ObjectUtil.defaultIfNull(reason, "请求失败"), null);
                return null;
            }

            // -- 3xx/4xx/5xx 重试失败
            if (resp.getStatusCode().is2xxSuccessful()) {
                ApiResult<String> apiResult = attemptAnalyzeForResult(resp.getBody());
                // When the body yields no ApiResult, or one with no time or with code 0, the 2xx
                // status alone counts as success and the raw body is stored.
                if (apiResult == null || apiResult.getTime() == null || apiResult.getCode() == 0) {
                    service.updateRetryRespResult(logDO.getId(), manual, true, null, resp.getBody());
                    return null;
                }

                // Otherwise ApiResult.isSuccess decides, and the reason is msg, or errorMsg when
                // msg is blank.
                service.updateRetryRespResult(logDO.getId(), manual, apiResult.isSuccess(),
                        CharSequenceUtil.blankToDefault(apiResult.getMsg(), apiResult.getErrorMsg()),
                        resp.getBody());
            } else {
                // A non-2xx response that came back without an exception is recorded as a failure
                // with the status text as the reason.
                service.updateRetryRespResult(logDO.getId(), manual, false, resp.getStatusCode().toString(), resp.getBody());
            }
            return null;
        };

        // -- 获取分布式锁处理
        if (CharSequenceUtil.hasBlank(logDO.getBusinessType(), logDO.getBusinessKey())) {
            // Without both business type and key there is no lock key, so the send runs directly;
            // isSuccessOfBusiness also returns false here, so no prior-success check applies.
            supplier.get();
            return;
        }
        // One key per business type and key pair, e.g. type "order" and key "42" give
        // "cloudt-thirdApi-retry-order-42", so resends for the same business share one lock.
        String lockKey = "cloudt-thirdApi-retry-"
                + logDO.getBusinessType() + "-"
                + logDO.getBusinessKey();
        LockUtil.executeByLock(lockKey, supplier, Duration.ofMinutes(2L));
    }


    /**
     * 尝试解析返回结果
     *
     * @param respBody 返回body体
     */
    private ApiResult<String> attemptAnalyzeForResult(String respBody) {
        // Bodies that are not in ApiResult shape are expected here; the caller treats a null
        // result as plain success.
        return JSONUtil.json2Obj(respBody,
                new TypeReference<ApiResult<String>>() {
                },
                false,
                () -> "尝试使用ApiResult解析返回结果失败");
    }

    /**
     * 校验重试配置
     *
     * @param config 配置
     */
    private void normalizeRetryConfig(RetryConfig config) {
        // Each failed assert throws IllegalArgumentException with the given message.
        Assert.hasText(config.getServerAddr(), "服务端地址为空");
        Assert.hasText(config.getUri(), "请求接口为空");
        Assert.notNull(config.getReqMethod(), "请求方式为空");
        if (!config.getUri().startsWith("/")) {
            config.setUri("/" + config.getUri());
        }
    }

    /**
     * 构建客户端重试配置
     *
     * @param logDO 日志
     * @return 实体配置
     */
    private RetryConfig buildRetryConfig(SysThirdApiLogDO logDO) {
        // 获取当前操作人的Token值
        String token = obtainToken(logDO);

        // Token and tenant are set the same way for both sources below.
        RetryConfig retryConfig = new RetryConfig();
        retryConfig.setToken(token);
        retryConfig.setTenantId(logDO.getSysTenantId());

        // With no retry-parameter JSON, the log's own request columns are used; in both branches a
        // blank server address falls back to the context's configured server address.
        if (CharSequenceUtil.isBlank(logDO.getRetryParamJson())) {
            retryConfig.setServerAddr(CharSequenceUtil.blankToDefault(logDO.getServerAddr(),cloudtContextProperties.getServerAddr()));
            retryConfig.setUri(logDO.getUri());
            retryConfig.setReqMethod(logDO.getReqMethod());
            retryConfig.setReqQueryParams(convertMultiValueMap(logDO.getReqQueryParamsJson()));
            retryConfig.setReqBody(convertReqBody(logDO.getReqBody()));
            retryConfig.setReqHeaders(convertMultiValueMap(logDO.getReqHeadersJson()));
            return retryConfig;
        }

        // The retry-parameter DTO, when present, takes precedence over the log's request columns;
        // its query params and headers go through the array-map overload of convertMultiValueMap.
        ThirdApiRetryParamDTO retryParams = JSONUtil.json2Obj(logDO.getRetryParamJson(), ThirdApiRetryParamDTO.class,
                true,
                () -> "转换重试参数异常");
        retryConfig.setServerAddr(CharSequenceUtil.blankToDefault(retryParams.getServerAddr(),cloudtContextProperties.getServerAddr()));
        retryConfig.setUri(retryParams.getUri());
        retryConfig.setReqMethod(retryParams.getReqMethod());
        retryConfig.setReqQueryParams(convertMultiValueMap(retryParams.getReqQueryParams()));
        retryConfig.setReqBody(convertReqBody(retryParams.getReqBody()));
        retryConfig.setReqHeaders(convertMultiValueMap(retryParams.getReqHeaders()));
        return retryConfig;
    }

    /**
     * 获取token
     *
     * @param logDO 日志
     * @return token
     */
    private String obtainToken(SysThirdApiLogDO logDO) {
        // The token is taken from the current thread's security context at retry time, not from
        // the log, and only when the log's detectedOperatorAuth flag is TRUE.
        if (!Boolean.TRUE.equals(logDO.getDetectedOperatorAuth())) {
            return null;
        }

        String token = SecurityContextUtil.currentToken();
        if (CharSequenceUtil.isBlank(token)) {
            // With no token, the request is sent without an Authorization header rather than
            // failing.
            log.info("未获取到当前操作人token：{}", logDO.getId());
            return null;
        }

        return token;
    }

    /**
     * 判断业务是否已经成功
     *
     * @param logDO 日志
     * @return 是否成功
     */
    private boolean isSuccessOfBusiness(SysThirdApiLogDO logDO) {
        // Either field being blank means no business to look up, so it counts as not yet
        // successful.
        if (CharSequenceUtil.hasBlank(logDO.getBusinessType(), logDO.getBusinessKey())) {
            return false;
        }

        // A null flag from the repository counts as not successful.
        Boolean success = businessRepoProc.getSuccess(logDO.getBusinessType(), logDO.getBusinessKey());
        return Boolean.TRUE.equals(success);
    }


    /**
     * 构建请求头
     *
     * @param config 配置
     * @param logDO  日志
     * @return 请求头
     */
    private HttpHeaders obtainHeaders(RetryConfig config, SysThirdApiLogDO logDO) {
        // Starts from the stored headers; setBearerAuth then sets Authorization, while the tenant
        // and retry headers are appended with add.
        HttpHeaders httpHeaders = new HttpHeaders(config.getReqHeaders());
        if (CharSequenceUtil.isNotBlank(config.getToken())) {
            httpHeaders.setBearerAuth(config.getToken());
        }

        // 租户id/重试id
        if (config.getTenantId() != null) {
            httpHeaders.add("X-Tenant-Id", config.getTenantId().toString());
        }
        // The retry header carries the log ID, so the log row must have an ID.
        httpHeaders.add("X-System-Retry", logDO.getId().toString());
        return httpHeaders;
    }

    /**
     * 构建地址
     *
     * @param config 配置
     * @return 地址字符
     */
    private String buildUrl(RetryConfig config) {
        String uri = config.getServerAddr() + config.getUri();

        // 如果已包含参数就不再追加
        if (config.getReqQueryParams().isEmpty() || uri.contains("?")) {
            // A URI that already has a query string keeps it and ignores the stored params, e.g.
            // "/a?x=1" with {y:[2]} stays "/a?x=1".
            return uri;
        }

        // Values are joined as-is without URL encoding, e.g. {a:[1,2], b:[]} gives "a=1&a=2&b=".
        String queryParams = convertReqQueryParams(config.getReqQueryParams());
        if (CharSequenceUtil.isNotBlank(queryParams)) {
            uri += "?" + queryParams;
        }
        return uri;
    }

    /**
     * 转换请求体
     *
     * @param reqBody 参数
     * @return 对象
     */
    private Object convertReqBody(String reqBody) {
        // A blank body gives a null entity body.
        if (CharSequenceUtil.isBlank(reqBody)) {
            return null;
        }
        // Parsed into an object so RestTemplate's converters serialize it again when sending.
        return JSONUtil.json2Obj(reqBody, true, () -> "解析请求头异常");
    }


    /**
     * QueryParams转换字符串
     *
     * @param valueMap 字典
     * @return 字符串
     */
    private String convertReqQueryParams(MultiValueMap<String, String> valueMap) {
        // buildUrl already returns early on an empty map, so this null return is only reached by
        // other callers.
        if (valueMap.isEmpty()) {
            return null;
        }
        return valueMap.entrySet().stream()
                .map(entry -> {
                    if (CollUtil.isEmpty(entry.getValue())) {
                        // A key with a null or empty value list still appears, as "key=".
                        return entry.getKey() + "=";
                    }

                    // Null values are dropped; each remaining value repeats the key.
                    return entry.getValue().stream()
                            .filter(Objects::nonNull)
                            .map(t -> entry.getKey() + "=" + t)
                            .collect(Collectors.joining("&"));
                })
                .collect(Collectors.joining("&"));
    }

    /**
     * 转换为字典
     *
     * @param originalMap 字典
     * @return 字典
     */
    private MultiValueMap<String, String> convertMultiValueMap(Map<String, String[]> originalMap) {
        // Always returns a non-null mutable map; a key whose array is null or empty is omitted
        // entirely rather than kept with no values.
        MultiValueMap<String, String> result = new LinkedMultiValueMap<>();
        if (MapUtil.isEmpty(originalMap)) {
            return result;
        }

        for (Map.Entry<String, String[]> entry : originalMap.entrySet()) {
            if (ArrayUtil.isNotEmpty(entry.getValue())) {
                for (String v : entry.getValue()) {
                    result.add(entry.getKey(), v);
                }
            }

        }
        return result;
    }

    /**
     * 转换为字典
     *
     * @param json JSON
     * @return 字典
     */
    private MultiValueMap<String, String> convertMultiValueMap(String json) {
        // Blank JSON gives an empty map; otherwise the JSON must map each key to an array of
        // strings, e.g. {"a":["1","2"]}.
        if (CharSequenceUtil.isBlank(json)) {
            return new LinkedMultiValueMap<>(0);
        }
        return JSONUtil.json2Obj(json, new TypeReference<LinkedMultiValueMap<String, String>>() {
        }, true, () -> "参数转换失败");

    }


    /**
     * 重试参数
     */
    public static class RetryParam extends RetryTask {

        private static final long serialVersionUID = 3323072273214519095L;

    }

    @Data
    static class RetryConfig {
        private String token;
        private Long tenantId;
        private String serverAddr;
        @NotBlank(message = "请求的接口为空")
        private String uri;
        private HttpMethod reqMethod;
        private MultiValueMap<String, String> reqQueryParams;
        private Object reqBody;
        private MultiValueMap<String, String> reqHeaders;
    }

}
