/*
 * Votes on access by role and also lets through callers who hold a whitelisted role. The
 * constructor collects the enabled RoleWhiteListEnum constants and the non-blank configured ignore
 * roles. It prefixes each with the voter's role prefix so they compare directly with
 * granted-authority strings. vote follows RoleVoter's handling of role attributes, but grants as
 * soon as any held authority is in that set.
 */
package com.dradanex.cloudt.security.config.support.metadata;

import com.dradanex.cloudt.security.common.RoleWhiteListEnum;
import com.dradanex.cloudt.security.config.CustomSecurityProperties;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;
import java.util.stream.Collectors;

import org.springframework.security.access.ConfigAttribute;
import org.springframework.security.access.vote.RoleVoter;
import org.springframework.security.core.Authentication;
import org.springframework.security.core.GrantedAuthority;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

/**
 * 对白名单角色（RoleWhiteListEnum中启用的角色及配置的忽略角色）放行
 */
public class WhiteListRoleVoter extends RoleVoter {
    private final Set<String> whiteRoles;

    public WhiteListRoleVoter(CustomSecurityProperties customSecurityProperties) {
        // The prefix is read once here (RoleVoter defaults it to ROLE_), so a later setRolePrefix
        // call does not change these entries.
        whiteRoles = Arrays.stream(RoleWhiteListEnum.values())
                .filter(RoleWhiteListEnum::isEnable)
                .map(role -> super.getRolePrefix()+role.name())
                .collect(Collectors.toSet());
        if(!CollectionUtils.isEmpty(customSecurityProperties.getIgnoreRoles())){
            // Blank names are dropped; for example, a configured role AUDIT becomes ROLE_AUDIT
            // under the default prefix.
            Set<String> roles = customSecurityProperties.getIgnoreRoles().stream().filter(StringUtils::hasText).map(role->super.getRolePrefix()+role).collect(Collectors.toSet());
            whiteRoles.addAll(roles);
        }
    }

    @Override
    public int vote(Authentication authentication, Object object, Collection<ConfigAttribute> attributes) {
        if (authentication == null) {
            return ACCESS_DENIED;
        } else {
            int result = ACCESS_ABSTAIN;
            Collection<? extends GrantedAuthority> authorities = this.extractAuthorities(authentication);
            Iterator<ConfigAttribute> attributeIterator = attributes.iterator();

            while (attributeIterator.hasNext()) {
                ConfigAttribute attribute = attributeIterator.next();
                // Only attributes that supports accepts count, meaning those starting with the
                // role prefix; with none, or an empty collection, the result stays ABSTAIN.
                if (this.supports(attribute)) {
                    result = ACCESS_DENIED;
                    Iterator<? extends GrantedAuthority> authorityIterator = authorities.iterator();

                    while (authorityIterator.hasNext()) {
                        GrantedAuthority authority = authorityIterator.next();
                        // The whitelist check runs only once a role attribute exists. For example,
                        // with ROLE_X whitelisted, a caller holding ROLE_X is granted against
                        // attribute ROLE_USER, but gets ABSTAIN when no role attribute is present.
                        if (whiteRoles.contains(authority.getAuthority()) || attribute.getAttribute().equals(authority.getAuthority())) {
                            return ACCESS_GRANTED;
                        }
                    }
                }
            }

            return result;
        }
    }

    /**
     * This package-private hook returns the authorities unchanged; vote calls it once before
     * looping.
     */
    Collection<? extends GrantedAuthority> extractAuthorities(Authentication authentication) {
        return authentication.getAuthorities();
    }

}
