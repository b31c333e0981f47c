package com.dradanex.cloudt.authorization.api.provider.service.impl;

import cn.hutool.core.text.CharSequenceUtil;
import cn.hutool.core.util.IdUtil;

import com.dradanex.cloudt.authorization.api.provider.model.entity.OAuth2AuthorizationConsentDO;
import com.dradanex.cloudt.authorization.api.provider.service.repository.OAuth2AuthorizationConsentRepo;
import com.dradanex.cloudt.authorization.api.provider.service.repository.OAuth2AuthorizationConsentRepoProc;
import com.dradanex.cloudt.core.annotation.TenantTransaction;
import com.dradanex.cloudt.core.annotation.common.TenantIsolateType;
import com.fasterxml.jackson.core.type.TypeReference;

import java.util.Set;
import java.util.stream.Collectors;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.security.core.GrantedAuthority;
import org.springframework.security.core.authority.SimpleGrantedAuthority;
import org.springframework.security.oauth2.server.authorization.OAuth2AuthorizationConsent;
import org.springframework.security.oauth2.server.authorization.OAuth2AuthorizationConsentService;
import org.springframework.security.oauth2.server.authorization.client.RegisteredClient;
import org.springframework.security.oauth2.server.authorization.client.RegisteredClientRepository;
import org.springframework.util.Assert;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

@TenantTransaction(isolateType = TenantIsolateType.DEFAULT)
public class JpaOAuth2AuthorizationConsentService extends BaseCustomAuthorizationService implements OAuth2AuthorizationConsentService {

    private final static Logger log = LogManager.getLogger(JpaOAuth2AuthorizationConsentService.class);

    private final RegisteredClientRepository registeredClientRepository;

    private final OAuth2AuthorizationConsentRepo oAuth2AuthorizationConsentRepo;
    private final OAuth2AuthorizationConsentRepoProc oAuth2AuthorizationConsentRepoProc;

    public JpaOAuth2AuthorizationConsentService(RegisteredClientRepository registeredClientRepository,
                                                OAuth2AuthorizationConsentRepo oAuth2AuthorizationConsentRepo,
                                                OAuth2AuthorizationConsentRepoProc oAuth2AuthorizationConsentRepoProc) {
        this.registeredClientRepository = registeredClientRepository;
        this.oAuth2AuthorizationConsentRepo = oAuth2AuthorizationConsentRepo;
        this.oAuth2AuthorizationConsentRepoProc = oAuth2AuthorizationConsentRepoProc;
    }

    /**
     * A null consent is logged and ignored. A blank principal or client id makes Assert.hasText
     * throw IllegalArgumentException before anything is written.
     */
    @Override
    public void save(OAuth2AuthorizationConsent authorizationConsent) {
        if (authorizationConsent == null) {
            log.error("保存内容为空");
            return;
        }
        Assert.hasText(authorizationConsent.getPrincipalName(), "principal为空");
        Assert.hasText(authorizationConsent.getRegisteredClientId(), "clientId为空");

        OAuth2AuthorizationConsentDO consentDO = toDo(authorizationConsent);
        oAuth2AuthorizationConsentRepo.save(consentDO);
    }

    @Override
    public void remove(OAuth2AuthorizationConsent authorizationConsent) {
        // Unlike save, there is no null check here, so a null consent fails with
        // NullPointerException on the first getter.
        Assert.hasText(authorizationConsent.getPrincipalName(), "principal为空");
        Assert.hasText(authorizationConsent.getRegisteredClientId(), "clientId为空");
        oAuth2AuthorizationConsentRepoProc.delete(authorizationConsent.getRegisteredClientId(), authorizationConsent.getPrincipalName());
    }

    @Override
    public OAuth2AuthorizationConsent findById(String registeredClientId, String principalName) {
        Assert.hasText(principalName, "principal为空");
        Assert.hasText(registeredClientId, "clientId为空");

        OAuth2AuthorizationConsentDO consentDO = oAuth2AuthorizationConsentRepoProc.get(registeredClientId, principalName);
        // toBo turns a missing row into null, which is what callers get when no consent exists for
        // the pair.
        return toBo(consentDO);
    }

    private OAuth2AuthorizationConsentDO toDo(OAuth2AuthorizationConsent authorizationConsent) {
        OAuth2AuthorizationConsentDO consentDO = new OAuth2AuthorizationConsentDO();
        // Looks up any stored row for the client and principal. blankToDefault keeps that id, or
        // falls back to a new hyphen-free UUID when the lookup gives null or blank.
        String id = oAuth2AuthorizationConsentRepoProc.getId(authorizationConsent.getRegisteredClientId(), authorizationConsent.getPrincipalName());
        consentDO.setId(CharSequenceUtil.blankToDefault(id, IdUtil.fastSimpleUUID()));
        consentDO.setRegisteredClientId(authorizationConsent.getRegisteredClientId());
        consentDO.setPrincipalName(authorizationConsent.getPrincipalName());

        // An empty or null authority set leaves the authorities column unset. Otherwise the
        // authority strings are collected into a set, so duplicates collapse and order is not
        // kept, and the set is stored as JSON.
        if (!CollectionUtils.isEmpty(authorizationConsent.getAuthorities())) {
            Set<String> authorities = authorizationConsent.getAuthorities().stream().map(GrantedAuthority::getAuthority).collect(Collectors.toSet());
            consentDO.setAuthorities(this.toJsonString(authorities));
        }
        return consentDO;
    }

    private OAuth2AuthorizationConsent toBo(OAuth2AuthorizationConsentDO authorizationConsentDo) {
        if (authorizationConsentDo == null) {
            return null;
        }
        Assert.hasText(authorizationConsentDo.getRegisteredClientId(), "clientId为空");

        // A consent whose client has been removed from the client repository fails here with
        // IllegalArgumentException, so findById throws instead of returning the orphaned consent.
        RegisteredClient client = this.registeredClientRepository.findById(authorizationConsentDo.getRegisteredClientId());
        Assert.notNull(client, "client不存在");

        OAuth2AuthorizationConsent.Builder builder = OAuth2AuthorizationConsent
                .withId(authorizationConsentDo.getRegisteredClientId(), authorizationConsentDo.getPrincipalName());

        // A blank column yields a consent with no authorities added. For example, a stored set
        // holding SCOPE_read and SCOPE_write becomes two SimpleGrantedAuthority objects carrying
        // those strings.
        if (StringUtils.hasText(authorizationConsentDo.getAuthorities())) {
            Set<String> authorities = this.toJsonObj(authorizationConsentDo.getAuthorities(), new TypeReference<Set<String>>() {
            });
            for (String authority : authorities) {
                builder.authority(new SimpleGrantedAuthority(authority));
            }
        }

        return builder.build();
    }
}
