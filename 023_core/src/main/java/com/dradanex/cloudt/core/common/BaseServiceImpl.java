/*
 * Gives service classes shared helpers for tenant and user context, UDC dictionary lookups,
 * sequence numbers, i18n messages, JSON conversion, stack-trace text, stream buffering and random
 * codes. Each helper delegates to an injected bean or a static utility. The tenant and UDC helpers
 * build on each other: currentTenantId goes through currentTenant, and the single-value udcValue
 * overloads go through udcMap. The fields are filled by Spring field injection, so the helpers
 * only work on container-managed instances.
 */
package com.dradanex.cloudt.core.common;

import cn.hutool.core.exceptions.ExceptionUtil;
import cn.hutool.core.text.CharSequenceUtil;
import cn.hutool.core.util.RandomUtil;

import com.dradanex.cloudt.authorization.core.SecurityContextUtil;
import com.dradanex.boot.common.BaseUdc;
import com.dradanex.cloudt.common.constant.TenantConstant;
import com.dradanex.cloudt.common.util.RedisUtils;
import com.dradanex.boot.util.DatetimeUtil;
import com.dradanex.cloudt.context.util.MessageSourceUtil;
import com.dradanex.cloudt.core.seq.SeqNumProvider;
import com.dradanex.cloudt.core.tenant.support.TenantClientProvider;
import com.dradanex.cloudt.core.tenant.support.TenantDataIsolateProvider;
import com.dradanex.cloudt.core.udc.UdcProvider;
import com.dradanex.cloudt.security.entity.GeneralUserDetails;
import com.dradanex.cloudt.system.dto.SysTenantDTO;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.time.LocalDateTime;
import java.util.Arrays;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.task.TaskExecutor;
import org.springframework.util.StringUtils;
import org.springframework.web.servlet.mvc.method.annotation.StreamingResponseBody;

public abstract class BaseServiceImpl {
    private static final Logger logger = LogManager.getLogger(BaseServiceImpl.class);

    /**
     * All collaborators are optional. A helper whose bean is absent has nothing to delegate to, so
     * subclasses should call only the helpers whose beans exist in the application.
     */
    @Autowired(required = false)
    protected ObjectMapper objectMapper;

    @Autowired(required = false)
    protected TenantClientProvider tenantClientProvider;

    @Autowired(required = false)
    protected TenantDataIsolateProvider tenantDataIsolateProvider;

    @Autowired(required = false)
    protected UdcProvider udcProvider;

    @Autowired(required = false)
    protected SeqNumProvider seqNumProvider;

    @Autowired(required = false)
    protected RedisUtils redisUtils;

    @Autowired(required = false)
    protected TaskExecutor taskExecutor;


    /**
     * 监测是否启用租户
     *
     * @return 是否启用租户
     */
    protected boolean enabledTenant() {
        // Only reports the provider's setting; it does not depend on the current user.
        return tenantClientProvider.enabledTenant();
    }

    /**
     * 当前用户，针对多租户模式，主要用于判断当前用户是租户还是运营租户
     *
     * @return 是否租户用户
     */
    protected boolean isTenantUser() {
        // With tenancy disabled every user counts as non-tenant, and the security context is not
        // read at all.
        if (!enabledTenant()) {
            return false;
        }
        // Requests the throwing variant, so an unauthenticated call fails here instead of reaching
        // isOperation.
        GeneralUserDetails currentUserDetails = currentUser(true);
        // Operation users yield false; every other logged-in user yields true.
        return !currentUserDetails.isOperation();
    }

    /**
     * 当前登录用户信息
     * @param throwsUnauthorized 当前用户未能取到时是否抛异常
     * @return 当前登录用户信息
     */
    protected GeneralUserDetails currentUser(boolean throwsUnauthorized) {
        // true selects the lookup that throws when no user is present; false selects the plain
        // lookup.
        return throwsUnauthorized ? SecurityContextUtil.currentUserIfUnauthorizedThrow() : SecurityContextUtil
                .currentUser();
    }

    /**
     * 当前登录用户所属租户信息
     *
     * @return 租户信息对象
     * @see TenantClientProvider#getCurrentTenant()
     */
    protected SysTenantDTO currentTenant() {
        // Resolving the tenant is left entirely to the tenant client provider; a null result is
        // handled by currentTenantId.
        return tenantClientProvider.getCurrentTenant();
    }

    /**
     * 当前登录用户所属租户ID，无租户时返回默认租户ID
     *
     * @return 租户ID
     * @see #currentTenant()
     */
    protected Long currentTenantId() {
        SysTenantDTO sysTenant = currentTenant();
        // A user without a tenant gets the default tenant ID rather than null.
        return sysTenant != null ? sysTenant.getId() : TenantConstant.DEFAULT_TENANT_ID;
    }

    /**
     * 获取UDC字典值Map<key, information>
     * @param udcCode   UDC编码
     * @return Map<key, information>Map
     */
    protected Map<String, String> udcMap(@NotBlank String udcCode) {
        return this.udcMap(null, udcCode);
    }

    /**
     * 获取UDC字典值Map<key, information>
     * @param appCode   所属应用code
     * @param udcCode   UDC编码
     * @return Map<key, information>Map
     */
    protected Map<String, String> udcMap(String appCode, @NotBlank String udcCode) {
        return udcProvider.getValueMapByUdcCode(appCode, udcCode);
    }

    /**
     * 获取多个UDC的字典值
     * @param udcCodes   UDC编码
     * @return Map<udcCode, Map<key, information>>Map
     */
    protected Map<String, Map<String, String>> udcMap(@NotBlank Set<String> udcCodes) {
        return udcProvider.getValueMapByUdcCode(null, udcCodes);
    }

    /**
     * 获取多个UDC的字典值
     * @param appCode   所属应用code
     * @param udcCodes   UDC编码
     * @return Map<udcCode, Map<key, information>>Map
     */
    protected Map<String, Map<String, String>> udcMap(String appCode, @NotBlank Set<String> udcCodes) {
        return udcProvider.getValueMapByUdcCode(appCode, udcCodes);
    }

    /**
     * 获取UDC字典值Map<key, information>
     * @param udcBase UDC基础对象
     * @return Map<key, information>Map
     */
    protected <T extends BaseUdc<T>> Map<String, String> udcMap(T udcBase) {
        return udcProvider.getValueMapByUdcCode(udcBase.getAppCode(), udcBase.getUdcCode());
    }

    /**
     * 获取UDC的具体值
     * @param udcCode UDC编码
     * @param value 值
     * @return UDC值
     */
    protected String udcValue(@NotBlank String udcCode, @NotBlank String value) {
        return this.udcValue(null, udcCode, value);
    }

    /**
     * 获取UDC字典值value
     * @param appCode    所属应用code
     * @param udcCode    UDC编码
     * @param value      值
     * @return UDC字典值value
     */
    protected String udcValue(String appCode, @NotBlank String udcCode, @NotBlank String value) {
        Map<String, String> valueMap =  udcMap(appCode, udcCode);
        // An empty dictionary short-circuits to null; otherwise an unknown value also yields null
        // through the map lookup.
        if(valueMap.isEmpty()) {
            return null;
        }

        return valueMap.get(value);
    }

    /**
     * 获取UDC字典值value
     * @param udcBase UDC基础对象
     * @return UDC字典值value
     */
    protected <T extends BaseUdc<T>> String udcValue(@NotNull T udcBase) {
        // A blank value returns null without querying the provider at all.
        if (CharSequenceUtil.isBlank(udcBase.getValue())) {
            return null;
        }

        Map<String, String> valueMap =  udcMap(udcBase);
        if(valueMap.isEmpty()) {
            return null;
        }

        return valueMap.get(udcBase.getValue());
    }

    /**
     * 依据序列编码和参数列表生成当前序列编号
     *
     * @param params 参数列表
     * @return 生成编码
     */
    protected String generateSeqNum(@NotBlank String seqCode, String... params) {
        // Passes null in the first position, and the varargs become a list, e.g.
        // generateSeqNum("X", "a", "b") sends ["a", "b"], and no params send an empty list.
        return seqNumProvider.generateCode(null, seqCode, Arrays.asList(params));
    }

    /**
     * 依据ID和参数列表生成当前序列编号
     *
     * @param params 参数列表
     * @return 生成编码
     */
    protected String generateSeqNum(@NotBlank Long appId, String... params) {
        // Unlike the seq-code overload, this calls the two-argument provider method with only the
        // ID and the parameter list.
        return seqNumProvider.generateCode(appId, Arrays.asList(params));
    }

    /**
     * 根据配置文件获取返回结果的国际化
     *
     * @param code 返回结果代码
     * @param args 具体数值
     * @return 国际化文字
     */
    protected String messageI18n(String code, String... args) {
        return MessageSourceUtil.getMessage(code, args);
    }

    /**
     * 对象转json
     *
     * @param object 待转换对象
     * @return json字符串
     */
    protected String obj2Json(Object object) {
        // Null in gives null out, so callers cannot tell a null input from a failed conversion;
        // serialization errors are logged and also return null.
        if (object == null) {
            return null;
        }

        if (object.getClass().isPrimitive()) {
            return object.toString();
        }

        try {
            return objectMapper.writeValueAsString(object);
        } catch (JsonProcessingException e) {
            logger.error("转换JSON字符串异常：", e);
            return null;
        }
    }

    /**
     * json转对象
     *
     * @param json  json字符串
     * @param clazz 对象类型
     * @param <T>   返回参数类型
     * @return 转换后对象
     */
    protected <T> T json2Obj(String json, Class<T> clazz) {
        // Null, empty or whitespace-only text returns null before Jackson is called.
        if (!StringUtils.hasText(json)) {
            return null;
        }
        try {
            return objectMapper.readValue(json, clazz);
        } catch (JsonProcessingException e) {
            // The full JSON text is written to the log on parse failure, then the method falls
            // through to return null.
            logger.error("json字符串【{}】转对象异常:{}", json, e.getMessage());
        }
        return null;
    }

    /**
     * json转对象列表，如json转【List<String></>】则需要传递TypeReference<List<String>>
     *
     * @param json  json字符串
     * @param clazz TypeReference<List<String>>，将class使用TypeReference包装即可
     * @param <T>   返回参数类型
     * @return 转换后对象
     */
    protected <T> T json2Obj(String json, TypeReference<T> clazz) {
        if (!StringUtils.hasText(json)) {
            return null;
        }
        try {
            // The TypeReference keeps generic type information, e.g.
            // TypeReference<List<SysTenantDTO>> yields SysTenantDTO elements, where the Class
            // overload given List.class would yield maps.
            return objectMapper.readValue(json, clazz);
        } catch (JsonProcessingException e) {
            logger.error("json字符串【{}】转对象异常:{}", json, e.getMessage());
        }
        return null;
    }

    /**
     * 将异常信息记录为文字输出，异常信息全量输出，
     * 如业务只关心部分异常信息时，请使用stacktraceToString(e,depth)输出深度
     *
     * @param e 异常对象
     * @return 具体的信息
     */
    protected String stacktraceToString(Throwable e) {
        return stacktraceToString(e, -1);
    }

    /**
     * 将异常信息记录为文字输出
     *
     * @param e     异常对象
     * @param depth 堆栈输出深度
     * @return 具体的信息
     */
    protected String stacktraceToString(Throwable e, int depth) {
        // A null throwable returns null instead of reaching the library call.
        if (e == null) {
            return null;
        }
        return ExceptionUtil.stacktraceToString(e, depth);
    }

    /**
     * 将StreamingResponseBody强制转化为InputStream
     * 避免使用本方法，如需要从StreamingResponseBody获取数据，请使用StreamingResponseBody的写入方法，如writeTo()
     *
     * @param streamingResponseBody 带转换对象
     * @return InputStream 转换结果
     * @throws IOException 异常
     */
    protected InputStream streamingResponseBodyToInputStream(StreamingResponseBody streamingResponseBody) throws IOException {
        // The whole body is written into memory before the input stream is created, so memory use
        // grows with the body size.
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        streamingResponseBody.writeTo(out);
        return new ByteArrayInputStream(out.toByteArray());
    }

    /**
     * <p>说明：生成随机编码，重复生成直到predicate校验通过
     *
     */
    protected String generateRandomCode(@NotNull Predicate<String> predicate) {
        // The timestamp is taken once, so every retry shares the prefix auto_<timestamp>_ and only
        // the six random characters change.
        final String datetimeStr = DatetimeUtil.FORMATTER_DATETIME_LONG.format(LocalDateTime.now());
        String codeFormat = "auto_" + datetimeStr + "_";
        String activityCode;
        // Loops with no retry limit until the predicate accepts a code, so a predicate that never
        // returns true never lets the method return.
        do {
            activityCode = codeFormat + RandomUtil.randomString(6);
        } while (!predicate.test(activityCode));

        return activityCode;
    }
}
