/*
 * Turns log business objects into entities and hands them to storage hooks that subclasses
 * implement. storage picks a branch from the runtime type of the data, maps it with LogConvert and
 * then runs fillCommonFields, which adds an id, the cost, token claims, the browser name, JSON
 * request and response text, server context, a success flag and a trimmed stack trace. Only then
 * is the entity passed to saveAccessLog or saveLoginLog. clearExpired picks its hook from the
 * exact class it is given. The ObjectMapper is built once in the constructor and shared by every
 * conversion.
 */
package com.dradanex.cloudt.core.config.log.provider.storage;

import cn.hutool.core.exceptions.ExceptionUtil;
import cn.hutool.http.useragent.UserAgent;
import cn.hutool.http.useragent.UserAgentUtil;

import com.dradanex.cloudt.authorization.api.client.util.JwtUtil;
import com.dradanex.cloudt.common.common.CloudtContextHolder;
import com.dradanex.cloudt.core.config.log.config.LogProperties;
import com.dradanex.cloudt.core.config.log.convert.LogConvert;
import com.dradanex.cloudt.core.config.log.model.bo.AccessLogBO;
import com.dradanex.cloudt.core.config.log.model.bo.BaseRequestLogBO;
import com.dradanex.cloudt.core.config.log.model.bo.LoginLogBO;
import com.dradanex.cloudt.core.config.log.model.entity.AccessLogEntity;
import com.dradanex.cloudt.core.config.log.model.entity.BaseRequestLogEntity;
import com.dradanex.cloudt.core.config.log.model.entity.LoginLogEntity;
import com.dradanex.cloudt.core.config.log.provider.LogStorable;
import com.dradanex.cloudt.core.provider.IdGenerator;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.datatype.jsr310.ser.LocalDateSerializer;
import com.fasterxml.jackson.datatype.jsr310.ser.LocalDateTimeSerializer;

import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.http.converter.json.Jackson2ObjectMapperBuilder;
import org.springframework.util.Assert;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

/**
 * 抽象的日志存储
 */
public abstract class AbstractLogStorage implements LogStorable {

    private static final Logger logger = LogManager.getLogger(AbstractLogStorage.class);

    protected final ObjectMapper objectMapper;

    protected final LogConvert convert = LogConvert.INSTANCE;

    protected final LogProperties logProperties;

    protected AbstractLogStorage(LogProperties logProperties) {
        this.logProperties = logProperties;

        objectMapper = this.createObjectMapper();
    }

    /**
     * Subclass hooks; the entities they receive already carry every field set by fillCommonFields.
     */
    public abstract void saveAccessLog(AccessLogEntity log);

    public abstract void saveLoginLog(LoginLogEntity log);

    public abstract void removeExpiredAccessLog(LocalDateTime expiredTime);

    public abstract void removeExpiredLoginLog(LocalDateTime expiredTime);

    /**
     * Null data and any type other than the two log BOs are ignored without error; instanceof also
     * accepts subclasses of either BO.
     */
    @Override
    public void storage(Object data) {
        if (data == null) {
            return;
        }

        if (data instanceof AccessLogBO) {
            saveAccessLog(toAccessLogEntity((AccessLogBO) data));
        } else if (data instanceof LoginLogBO) {
            saveLoginLog(toLoginLogEntity((LoginLogBO) data));
        }
    }

    /**
     * The class is compared with ==, so a subclass of AccessLogBO or LoginLogBO matches neither
     * branch and nothing is removed; a null expiredTime throws IllegalArgumentException.
     */
    @Override
    public void clearExpired(Class<?> typeClass, LocalDateTime expiredTime) {
        Assert.notNull(expiredTime, "过期时间为空");

        if (typeClass == AccessLogBO.class) {
            removeExpiredAccessLog(expiredTime);
        } else if (typeClass == LoginLogBO.class) {
            removeExpiredLoginLog(expiredTime);
        }
    }

    protected Long generateId() {
        return IdGenerator.generateLong();
    }

    /**
     * Returns null for null input and also when Jackson fails, after logging the error, so callers
     * store a null column instead of failing the whole log.
     */
    protected String obj2Json(Object obj) {
        if (obj == null) {
            return null;
        }

        if (obj.getClass().isPrimitive()) {
            return obj.toString();
        }

        try {
            return objectMapper.writeValueAsString(obj);
        } catch (JsonProcessingException e) {
            logger.error("转换JSON字符串异常：", e);
        }
        return null;
    }

    private AccessLogEntity toAccessLogEntity(AccessLogBO bo) {
        AccessLogEntity logEntity = convert.toEntity(bo);
        fillCommonFields(logEntity, bo);

        // The controller result is stored as JSON text; a null result leaves the column null.
        logEntity.setResponseBodyTxt(obj2Json(bo.getResult()));
        return logEntity;
    }

    private LoginLogEntity toLoginLogEntity(LoginLogBO bo) {
        LoginLogEntity logEntity = convert.toEntity(bo);
        fillCommonFields(logEntity, bo);

        logEntity.setUserDetail(obj2Json(bo.getUserDetailObj()));
        return logEntity;
    }

    /**
     * Cost is the gap in milliseconds between response and request time: a request at 10:00:00.000
     * answered at 10:00:01.250 gives 1250. Duration.between throws NullPointerException if either
     * time is missing.
     */
    private <T extends BaseRequestLogEntity, S extends BaseRequestLogBO> void fillCommonFields(T entity, S bo) {
        entity.setId(generateId());
        entity.setCost(Duration.between(entity.getRequestTime(), entity.getResponseTime()).toMillis());

        // An empty map means a blank or undecodable token, and then every user claim is left
        // unset.
        Map<String, Object> tokenInfo = this.decodeToken(bo.getToken());
        if (!tokenInfo.isEmpty()) {
            entity.setPlatformCode((String) tokenInfo.get("yst_ptc"));
            entity.setClientId((String)tokenInfo.get("yst_cli"));
            if (tokenInfo.containsKey("yst_ui")) {
                // Using toString accepts the claim whether it arrives as a number or a string; a
                // non-numeric value throws NumberFormatException.
                entity.setUserId(Long.parseLong(tokenInfo.get("yst_ui").toString()));
            }
            entity.setUsername((String) tokenInfo.get("yst_un"));
        }

        UserAgent ua = UserAgentUtil.parse(entity.getUserAgent());
        if (ua != null) {
            entity.setBrowser(ua.getBrowser().getName());
        }

        // Json格式化请求参数
        List<Object> requestBody = bo.getRequestBody();
        if (!CollectionUtils.isEmpty(requestBody)) {
            // A single argument is serialized on its own, so a body [{"a":1}] is stored as
            // {"a":1}; two or more arguments are stored as a JSON array.
            entity.setRequestBodyTxt(requestBody.size() == 1 ? obj2Json(requestBody.get(0)) : obj2Json(requestBody));
        }

        entity.setServerInstance(CloudtContextHolder.getServerInstance());
        entity.setServerInstanceIp(CloudtContextHolder.getServerIp());
        entity.setAppCode(CloudtContextHolder.getAppCode());

        Integer code = entity.getResultCode();
        // Only codes 200 to 299 count as success; 304, 500 or a null code give false.
        entity.setSuccess(code != null && code >= 200 && code < 300);

        if (bo.getThrowable() != null) {
            // The stack trace is cut to the configured length by hutool's stacktraceToString.
            Integer exceptionStackLength = logProperties.getRepository().getExceptionStacktraceLength();
            entity.setException(ExceptionUtil.stacktraceToString(bo.getThrowable(), exceptionStackLength));
        }
    }

    /**
     * Any decoding exception is caught and logged as a warning, so a bad token never stops the log
     * from being stored.
     */
    private Map<String, Object> decodeToken(String token) {
        if (!StringUtils.hasText(token)) {
            return Collections.emptyMap();
        }

        try {
            return JwtUtil.decode(token);
        } catch (Exception e) {
            logger.warn("解密token失败：", e);
        }
        return Collections.emptyMap();
    }

    /**
     * Date and LocalDateTime values are written with millisecond precision, and LocalDate as
     * year-month-day only.
     */
    private ObjectMapper createObjectMapper() {
        return new Jackson2ObjectMapperBuilder().simpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS")
                .serializerByType(LocalDateTime.class, new LocalDateTimeSerializer(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss.SSS")))
                .serializerByType(LocalDate.class, new LocalDateSerializer(DateTimeFormatter.ofPattern("yyyy-MM-dd")))
                .build();
    }
}
