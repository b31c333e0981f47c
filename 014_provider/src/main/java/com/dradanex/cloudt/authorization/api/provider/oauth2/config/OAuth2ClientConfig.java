/*
 * Wires Spring Authorization Server's client, authorization and consent stores, plus
 * client-management services and a controller, for servlet web applications. The JPA-backed beans
 * sit in the nested ConfigOnJpa class and are only created when Spring Data JPA is on the
 * classpath. Each JPA store is built from a repository and a matching RepoProc bean. The
 * RegisteredClientRepository bean is injected into the authorization service, the consent service
 * and the client management service. The management controller is only registered when an
 * OAuth2ClientMngService bean exists to delegate to.
 */
package com.dradanex.cloudt.authorization.api.provider.oauth2.config;

import com.dradanex.cloudt.authorization.api.client.config.AuthorizationProperties;
import com.dradanex.cloudt.authorization.api.provider.oauth2.controller.mng.OAuth2ClientMngController;
import com.dradanex.cloudt.authorization.api.provider.oauth2.service.OAuth2AuthenticationMngService;
import com.dradanex.cloudt.authorization.api.provider.oauth2.service.OAuth2ClientMngService;
import com.dradanex.cloudt.authorization.api.provider.oauth2.service.impl.JPAOAuth2AuthenticationMngServiceImpl;
import com.dradanex.cloudt.authorization.api.provider.oauth2.service.impl.JpaOAuth2AuthorizationConsentService;
import com.dradanex.cloudt.authorization.api.provider.oauth2.service.impl.JpaOAuth2AuthorizationService;
import com.dradanex.cloudt.authorization.api.provider.oauth2.service.impl.JpaRegisteredClientRepository;
import com.dradanex.cloudt.authorization.api.provider.oauth2.service.impl.OAuth2ClientMngServiceImpl;
import com.dradanex.cloudt.authorization.api.provider.oauth2.service.repository.OAuth2AuthenticationRepo;
import com.dradanex.cloudt.authorization.api.provider.oauth2.service.repository.OAuth2AuthenticationRepoProc;
import com.dradanex.cloudt.authorization.api.provider.oauth2.service.repository.OAuth2AuthorizationConsentRepo;
import com.dradanex.cloudt.authorization.api.provider.oauth2.service.repository.OAuth2AuthorizationConsentRepoProc;
import com.dradanex.cloudt.authorization.api.provider.oauth2.service.repository.OAuth2RegisteredClientRepo;
import com.dradanex.cloudt.authorization.api.provider.oauth2.service.repository.OAuth2RegisteredClientRepoProc;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.boot.autoconfigure.condition.ConditionalOnBean;
import org.springframework.boot.autoconfigure.condition.ConditionalOnClass;
import org.springframework.boot.autoconfigure.condition.ConditionalOnMissingBean;
import org.springframework.boot.autoconfigure.condition.ConditionalOnWebApplication;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.security.oauth2.server.authorization.OAuth2AuthorizationConsentService;
import org.springframework.security.oauth2.server.authorization.OAuth2AuthorizationService;
import org.springframework.security.oauth2.server.authorization.client.RegisteredClientRepository;

/**
 * OAuth2客户端配置
 *
 */
@ConditionalOnWebApplication(type = ConditionalOnWebApplication.Type.SERVLET)
class OAuth2ClientConfig {

    private static final Logger log = LogManager.getLogger(OAuth2ClientConfig.class);

    private final AuthorizationProperties authorizationProperties;

    /**
     * As the only constructor, Spring uses it to inject the AuthorizationProperties bean when this
     * class is instantiated.
     */
    public OAuth2ClientConfig(AuthorizationProperties authorizationProperties) {
        this.authorizationProperties = authorizationProperties;
    }

    /**
     * If no OAuth2ClientMngService bean is defined, this controller is not registered. That
     * happens, for example, when JpaRepository is absent and nothing else provides the service.
     */
    @ConditionalOnBean(OAuth2ClientMngService.class)
    @Bean
    public OAuth2ClientMngController oAuth2ClientController(OAuth2ClientMngService oAuth2ClientService) {
        return new OAuth2ClientMngController(oAuth2ClientService);
    }

    /**
     * Every bean below depends on Spring Data JPA. Without JpaRepository on the classpath, none of
     * them exist, and other configuration must supply the authorization server stores.
     */
    @Configuration
    @ConditionalOnClass(JpaRepository.class)
    static class ConfigOnJpa {

        @Bean
        @ConditionalOnMissingBean
        public RegisteredClientRepository registeredClientRepository(
                final OAuth2RegisteredClientRepo registeredClientRepo,
                final OAuth2RegisteredClientRepoProc registeredClientRepoProc) {
            return new JpaRegisteredClientRepository(registeredClientRepo, registeredClientRepoProc);
        }

        /**
         * This service takes the active RegisteredClientRepository bean alongside its own repo and
         * RepoProc, so replacing the client repository also changes what this service is
         * constructed with.
         */
        @Bean
        @ConditionalOnMissingBean
        public OAuth2AuthorizationService authorizationService(final RegisteredClientRepository registeredClientRepository,
                                                               final OAuth2AuthenticationRepo authenticationRepo,
                                                               final OAuth2AuthenticationRepoProc authenticationRepoProc) {
            return new JpaOAuth2AuthorizationService(registeredClientRepository,
                    authenticationRepo, authenticationRepoProc);
        }

        /**
         * Built the same way as the authorization service: the shared client repository plus a
         * consent-specific repo and RepoProc. It can likewise be replaced by defining another
         * OAuth2AuthorizationConsentService.
         */
        @Bean
        @ConditionalOnMissingBean
        public OAuth2AuthorizationConsentService authorizationConsentService(
                final RegisteredClientRepository registeredClientRepository,
                final OAuth2AuthorizationConsentRepo authorizationConsentRepo,
                final OAuth2AuthorizationConsentRepoProc authorizationConsentRepoProc) {
            return new JpaOAuth2AuthorizationConsentService(registeredClientRepository,
                    authorizationConsentRepo, authorizationConsentRepoProc);
        }

        /**
         * Only the RepoProc is passed here. This reuses the same OAuth2AuthenticationRepoProc bean
         * that the authorization service receives.
         */
        @Bean
        @ConditionalOnMissingBean
        public OAuth2AuthenticationMngService oAuth2AuthenticationService(
                final OAuth2AuthenticationRepoProc authenticationRepoProc) {
            return new JPAOAuth2AuthenticationMngServiceImpl(authenticationRepoProc);
        }

        @Bean
        public OAuth2ClientMngService oAuth2ClientService(
                final OAuth2RegisteredClientRepoProc registeredClientRepoProc,
                final RegisteredClientRepository registeredClientRepository) {
            return new OAuth2ClientMngServiceImpl(registeredClientRepoProc, registeredClientRepository);
        }
    }
}
