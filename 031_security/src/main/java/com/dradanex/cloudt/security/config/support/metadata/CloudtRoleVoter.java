/*
 * Votes on the attribute list produced by CloudtFilterInvocationSecurityMetadataSource. The
 * constructor builds a whitelist from the enabled RoleWhiteListEnum names and the configured
 * ignore roles, each given this voter's role prefix (ROLE_ unless changed on the RoleVoter). vote
 * denies when authentication is missing or any DENIED marker is present. It grants when a prefixed
 * attribute exists and the user holds a whitelisted authority or that attribute; otherwise it
 * denies, or abstains when no attribute carries the prefix.
 */
package com.dradanex.cloudt.security.config.support.metadata;

import com.dradanex.cloudt.security.common.RoleWhiteListEnum;
import com.dradanex.cloudt.security.config.CustomSecurityProperties;

import java.util.Arrays;
import java.util.Collection;
import java.util.Set;
import java.util.stream.Collectors;

import org.springframework.security.access.ConfigAttribute;
import org.springframework.security.access.vote.RoleVoter;
import org.springframework.security.core.Authentication;
import org.springframework.security.core.GrantedAuthority;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

/**
 * <p>扩展{@link RoleVoter}：白名单角色直接允许访问，指定拒绝角色时直接拒绝访问
 *
 * @see RoleVoter
 */
public class CloudtRoleVoter extends RoleVoter {

    /**
     * 白名单角色
     */
    private final Set<String> whiteListRoles;

    /**
     * Uses RoleVoter's prefix, not CustomSecurityProperties.rolePrefix, so role attributes and the
     * DENIED marker line up only while both prefixes are equal.
     */
    public CloudtRoleVoter(CustomSecurityProperties properties) {

        // 将启用的白名单角色放入名单
        this.whiteListRoles = Arrays.stream(RoleWhiteListEnum.values())
                .filter(RoleWhiteListEnum::isEnable)
                // 与Authentication中权限一致
                .map(e -> super.getRolePrefix() + e.name())
                .collect(Collectors.toSet());

        // 忽略角色放入名单
        if (!CollectionUtils.isEmpty(properties.getIgnoreRoles())) {
            // Blank entries are dropped; for example, ignore role AUDITOR becomes ROLE_AUDITOR.
            final Set<String> ignoreRoles = properties.getIgnoreRoles()
                    .stream()
                    .filter(StringUtils::hasText)
                    // 需要新增角色前缀
                    .map(ir -> super.getRolePrefix() + ir)
                    .collect(Collectors.toSet());
            // 添加已生成名单
            this.whiteListRoles.addAll(ignoreRoles);
        }

    }

    /**
     * <p>判定标准：
     * <ol>
     *     <li>如果有拒绝角色，拒绝访问</li>
     *     <li>用户权限在白名单内或与所需角色匹配，同意访问</li>
     * </ol>
     * </p>
     *
     * @param authentication 认证信息
     * @param object       当前请求
     * @param attributes     访问当前所需要的角色列表
     * @return 1 同意访问 -1 拒绝访问 0 跳过
     */
    @Override
    public int vote(Authentication authentication, Object object, Collection<ConfigAttribute> attributes) {

        // 如果用户登陆信息为null，则直接拒绝访问
        if (authentication == null) {
            return ACCESS_DENIED;
        }
        // Stays ABSTAIN when no attribute carries the role prefix, as with an empty list.
        int result = ACCESS_ABSTAIN;
        final Collection<? extends GrantedAuthority> authorities = extractAuthorities(authentication);

        // A DENIED marker anywhere in the attributes denies, whatever the other attributes grant.
        for (ConfigAttribute attr : attributes) {
            if (deniedRole().equals(attr.getAttribute())) {
                return ACCESS_DENIED;
            }
        }
        for (ConfigAttribute attr : attributes) {

            // 首先判断，如果拒绝角色
            if (attr.getAttribute().equals(deniedRole())) {
                return ACCESS_DENIED;
            }

            if (this.supports(attr)) {

                // Once any prefixed attribute is seen, the outcome defaults to DENIED unless some
                // authority matches.
                result = ACCESS_DENIED;

                // A whitelisted authority grants whatever attribute is being checked. Example:
                // with attributes [ROLE_A, ROLE_B] and authorities [ROLE_B], ROLE_A leaves a
                // tentative deny and ROLE_B then grants.
                for (GrantedAuthority authority : authorities) {
                    // 如果权限在免鉴权列表或者用户权限与指定权限匹配，同意访问
                    if (whiteListRoles.contains(authority.getAuthority())
                            || attr.getAttribute().equals(authority.getAuthority())) {

                        return ACCESS_GRANTED;
                    }
                }
            }
        }
        return result;
    }

    /**
     * 获取当前用户角色
     *
     * @param authentication 当前用户上下文关联信息
     * @return 角色权限列表
     */
    Collection<? extends GrantedAuthority> extractAuthorities(
            Authentication authentication) {
        // Package-private hook that returns the authorities exactly as the authentication holds
        // them, with no role hierarchy expansion.
        return authentication.getAuthorities();
    }

    /**
     * 拒绝角色
     *
     * @return 拒绝角色
     */
    private String deniedRole() {
        // With the default prefix this is ROLE_DENIED.
        return super.getRolePrefix() + CloudtFilterInvocationSecurityMetadataSource.DENIED;
    }
}
