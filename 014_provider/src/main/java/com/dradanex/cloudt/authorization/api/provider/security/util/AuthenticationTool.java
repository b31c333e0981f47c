/*
 * Builds a Jackson ObjectMapper for security and OAuth2 authorization objects by layering Spring
 * Security's modules, the authorization-server module and two project modules onto one mapper that
 * ignores unknown JSON fields.
 */
package com.dradanex.cloudt.authorization.api.provider.security.util;

import com.dradanex.cloudt.authorization.api.provider.security.jackson.mixin.grant.CustomAuthenticationTokenJacksonModule;
import com.dradanex.cloudt.authorization.api.provider.security.jackson.mixin.userdetails.OAuth2AuthorizationJacksonModule;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

import org.springframework.security.jackson2.SecurityJackson2Modules;
import org.springframework.security.oauth2.server.authorization.JdbcOAuth2AuthorizationService;
import org.springframework.security.oauth2.server.authorization.jackson2.OAuth2AuthorizationServerJackson2Module;

/**
 * 认证工具类
 */
public class AuthenticationTool {

    /**
     * Private so the class cannot be instantiated; callers use the static method only.
     */
    private AuthenticationTool() {

    }

    /**
     * 获取ObjectMapper
     *
     * @return ObjectMapper信息
     */
    public static ObjectMapper buildObjectMapperForSecurity() {
        // Each call returns a new mapper, so configuration changes made by one caller do not
        // affect another.
        ObjectMapper objectMapper = new ObjectMapper();
        // Unknown properties in incoming JSON are skipped instead of causing an exception.
        objectMapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
        objectMapper.registerModules(
                SecurityJackson2Modules.getModules(JdbcOAuth2AuthorizationService.class.getClassLoader())
        );
        objectMapper.registerModule(new OAuth2AuthorizationServerJackson2Module());
        objectMapper.registerModule(new OAuth2AuthorizationJacksonModule());
        objectMapper.registerModule(new CustomAuthenticationTokenJacksonModule());
        objectMapper.addMixIn(Long.class, Object.class);
        return objectMapper;
    }
}
