/*
 * Stores user consent for OAuth2 clients through JPA, keyed by registered client id and principal
 * name, for use by the Spring Authorization Server. save turns a consent into an entity, reusing
 * the id of any existing row for that pair or generating a new one, and stores authority names as
 * a JSON set. findById reverses this and checks that the client is still registered. Calls run
 * under the tenant transaction annotation with the default isolation type.
 */
package com.dradanex.cloudt.authorization.api.provider.oauth2.service.impl;

import cn.hutool.core.text.CharSequenceUtil;

import com.dradanex.cloudt.authorization.api.provider.oauth2.model.entity.OAuth2AuthorizationConsentDO;
import com.dradanex.cloudt.authorization.api.provider.oauth2.service.repository.OAuth2AuthorizationConsentRepo;
import com.dradanex.cloudt.authorization.api.provider.oauth2.service.repository.OAuth2AuthorizationConsentRepoProc;
import com.dradanex.cloudt.core.annotation.TenantTransaction;
import com.dradanex.cloudt.core.annotation.common.TenantIsolateType;
import com.dradanex.cloudt.core.provider.IdGenerator;
import com.fasterxml.jackson.core.type.TypeReference;

import java.util.Set;
import java.util.stream.Collectors;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.lang.Nullable;
import org.springframework.security.core.GrantedAuthority;
import org.springframework.security.core.authority.SimpleGrantedAuthority;
import org.springframework.security.oauth2.server.authorization.OAuth2AuthorizationConsent;
import org.springframework.security.oauth2.server.authorization.OAuth2AuthorizationConsentService;
import org.springframework.security.oauth2.server.authorization.client.RegisteredClientRepository;
import org.springframework.util.Assert;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

/**
 * JPA OAuth2授权用户确认服务
 */
@TenantTransaction(isolateType = TenantIsolateType.DEFAULT)
public class JpaOAuth2AuthorizationConsentService extends BaseCustomAuthorizationService implements OAuth2AuthorizationConsentService {

    private static final Logger logger = LogManager.getLogger(JpaOAuth2AuthorizationConsentService.class);

    private final OAuth2AuthorizationConsentRepo consentRepo;

    private final OAuth2AuthorizationConsentRepoProc consentRepoProc;

    /**
     * Used only in toConsent, to check that the client behind a stored consent still exists.
     */
    private final RegisteredClientRepository clientRepository;

    public JpaOAuth2AuthorizationConsentService(RegisteredClientRepository clientRepository, OAuth2AuthorizationConsentRepo consentRepo, OAuth2AuthorizationConsentRepoProc consentRepoProc) {
        this.clientRepository = clientRepository;
        this.consentRepo = consentRepo;
        this.consentRepoProc = consentRepoProc;
    }

    @Override
    public void save(OAuth2AuthorizationConsent consent) {
        // A null consent is logged and ignored rather than thrown.
        if (consent == null) {
            logger.error("保存内容为空");
            return;
        }
        // Both keys must have text; Assert.hasText throws IllegalArgumentException otherwise.
        Assert.hasText(consent.getPrincipalName(), "principal为空");
        Assert.hasText(consent.getRegisteredClientId(), "clientId为空");

        OAuth2AuthorizationConsentDO consentDO = toEntity(consent);
        // toEntity hands over the existing id when a row for this client and principal exists, so
        // the save targets that row.
        consentRepo.save(consentDO);
    }

    @Override
    public void remove(OAuth2AuthorizationConsent consent) {
        Assert.hasText(consent.getPrincipalName(), "principal为空");
        Assert.hasText(consent.getRegisteredClientId(), "clientId为空");

        // Deletes by the client id and principal pair, not by entity id.
        consentRepoProc.delete(consent.getRegisteredClientId(), consent.getPrincipalName());
    }

    @Nullable
    @Override
    public OAuth2AuthorizationConsent findById(String registeredClientId, String principalName) {
        Assert.hasText(principalName, "principal为空");
        Assert.hasText(registeredClientId, "clientId为空");
        // A missing row gives null, because toConsent maps a null entity to null.
        return toConsent(consentRepoProc.get(registeredClientId, principalName));
    }

    /**
     * 转实体
     *
     * @param consent oauth authorization consent
     * @return oauth authorization consent DO
     */
    private OAuth2AuthorizationConsentDO toEntity(OAuth2AuthorizationConsent consent) {
        OAuth2AuthorizationConsentDO consentDO = new OAuth2AuthorizationConsentDO();
        // blankToDefault keeps the existing row's id and falls back to a fresh IdGenerator id only
        // when that lookup is null or blank; the fallback id is generated on every call either
        // way.
        consentDO.setId(CharSequenceUtil.blankToDefault(consentRepoProc.getId(consent.getRegisteredClientId(), consent.getPrincipalName()),
                IdGenerator.generateLong().toString()));
        consentDO.setRegisteredClientId(consent.getRegisteredClientId());
        consentDO.setPrincipalName(consent.getPrincipalName());
        // Authority names are collected into a Set and written as JSON, e.g. SCOPE_read and
        // SCOPE_write become ["SCOPE_read","SCOPE_write"] in some order; with no authorities the
        // field is left unset.
        if (!CollectionUtils.isEmpty(consent.getAuthorities())) {
            consentDO.setAuthorities(this.toJsonString(consent.getAuthorities().stream().map(GrantedAuthority::getAuthority).collect(Collectors.toSet())));
        }
        return consentDO;
    }

    @Nullable
    private OAuth2AuthorizationConsent toConsent(OAuth2AuthorizationConsentDO consentDO) {
        if (consentDO == null) return null;
        Assert.hasText(consentDO.getRegisteredClientId(), "clientId为空");
        // A consent whose client is no longer registered fails with IllegalArgumentException
        // instead of being returned.
        Assert.notNull(clientRepository.findById(consentDO.getRegisteredClientId()), "client不存在");
        OAuth2AuthorizationConsent.Builder builder = OAuth2AuthorizationConsent.withId(consentDO.getRegisteredClientId(), consentDO.getPrincipalName());
        if (StringUtils.hasText(consentDO.getAuthorities())) {
            // Each stored name is turned back into a SimpleGrantedAuthority on the builder.
            Set<String> s = toJsonObj(consentDO.getAuthorities(), new TypeReference<Set<String>>() {
            });
            for (String authority : s) {
                builder.authority(new SimpleGrantedAuthority(authority));
            }
        }
        return builder.build();
    }
}
