/*
 * Gives subclasses JSON conversion through one lazily built ObjectMapper and conversion between
 * Instant and LocalDateTime at the system zone offset from DatetimeUtil. The JSON helpers log
 * Jackson errors and return null, so a null result can mean either absent input or failed
 * conversion.
 */
package com.dradanex.cloudt.authorization.api.provider.oauth2.service.impl;

import com.dradanex.cloudt.authorization.api.provider.security.util.AuthenticationTool;
import com.dradanex.boot.util.DatetimeUtil;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.time.Instant;
import java.time.LocalDateTime;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.lang.Nullable;
import org.springframework.util.StringUtils;

/**
 * 认证服务公用工具类
 */
public abstract class BaseCustomAuthorizationService {

    private static final Logger logger = LogManager.getLogger(BaseCustomAuthorizationService.class);

    /**
     * Left null until getObjectMapper first runs; read it only through that method.
     */
    private ObjectMapper objectMapper;


    @Nullable
    protected String toJsonString(Object obj) {
        if (obj == null) return null;
        try {
            return this.getObjectMapper().writeValueAsString(obj);
        } catch (JsonProcessingException e) {
            logger.error("转json字符串出错：", e);
        }
        return null;
    }

    @Nullable
    protected <T> T toJsonObj(String jsonStr, TypeReference<T> toValueTypeRef) {
        // Null or blank text returns null without reaching the mapper.
        if (!StringUtils.hasText(jsonStr)) return null;
        try {
            return this.getObjectMapper().readValue(jsonStr, toValueTypeRef);
        } catch (JsonProcessingException e) {
            logger.error("json字符串转对象出错：", e);
        }
        return null;
    }

    @Nullable
    protected LocalDateTime toLocalDateTime(Instant instant) {
        // Uses the same fixed offset as toInstant, so converting an Instant here and back yields
        // the original Instant.
        return instant == null ? null : instant.atZone(DatetimeUtil.SYS_ZONE_OFFSET).toLocalDateTime();
    }

    @Nullable
    protected Instant toInstant(LocalDateTime localDateTime) {
        return localDateTime == null ? null : localDateTime.toInstant(DatetimeUtil.SYS_ZONE_OFFSET);
    }

    /**
     * 构建认证服务公用的ObjectMapper，首次调用时创建
     *
     * @return ObjectMapper
     */
    protected ObjectMapper getObjectMapper() {
        // Later calls reuse the cached mapper instead of building a new one.
        if (this.objectMapper != null) return this.objectMapper;
        this.objectMapper = AuthenticationTool.buildObjectMapperForSecurity();
        return this.objectMapper;
    }


}
