/*
 * Declares the role voter and the access decision manager used for URL authorisation. The voter is
 * a CloudtRoleVoter. The manager is AffirmativeBased over the AccessDecisionVoter beans Spring
 * injects, so a single granting vote lets a request through.
 */
package com.dradanex.cloudt.security.config;

import com.dradanex.cloudt.security.config.support.metadata.CloudtRoleVoter;

import java.util.List;

import org.springframework.context.annotation.Bean;
import org.springframework.security.access.AccessDecisionManager;
import org.springframework.security.access.AccessDecisionVoter;
import org.springframework.security.access.vote.AffirmativeBased;
import org.springframework.security.access.vote.RoleVoter;

/**
 * <p>权限控制相关组件
 *
 * @see CustomSecurityProperties
 */
public class FilterInvocationSecurityConfig {

    /**
     * ROLE验证vote
     *
     * @param properties {@link CustomSecurityProperties}
     * @return {@link RoleVoter}
     */
    @Bean
    public RoleVoter roleVoter(CustomSecurityProperties properties) {
        return new CloudtRoleVoter(properties);
    }

    /**
     * 访问决策管理器
     *
     * @param voters 检测器列表
     * @return {@link AccessDecisionManager}
     * @see AffirmativeBased
     */
    @Bean
    public AccessDecisionManager accessDecisionManager(List<AccessDecisionVoter<?>> voters) {
        // Spring's AffirmativeBased denies when no voter grants and any voter denies, and by
        // default also denies when all voters abstain.
        return new AffirmativeBased(voters);
    }
}
