/*
 * Builds the shared Spring Security servlet setup that subclasses turn into a filter chain, driven
 * almost entirely by AuthorizationProperties. defaultSecurityConfig applies, to one HttpSecurity,
 * the CSRF and CORS switches, the URL authorization rules, the default authorization and SSO
 * configurers, exception handling, session policy and frame headers, but leaves building the chain
 * to the caller. Every dependency arrives through setter injection, so defaultSecurityConfig only
 * works after the container has called all five setters. Protected hooks (customizers, URI sets,
 * two boolean flags) let a subclass swap one piece without rewriting the chain, and a nested
 * request cache keeps saved requests in both the session and a cookie.
 */
package com.dradanex.cloudt.authorization.api.client.config.security;

import cn.hutool.core.util.BooleanUtil;

import com.dradanex.cloudt.authorization.api.client.common.InterceptUri;
import com.dradanex.cloudt.authorization.api.client.config.AuthorizationProperties;
import com.dradanex.cloudt.authorization.api.client.config.security.configurer.AuthorizationConfigurerCustomizer;
import com.dradanex.cloudt.authorization.api.client.config.security.configurer.DefaultAuthorizationConfigurer;
import com.dradanex.cloudt.authorization.api.client.config.security.handler.DefaultAccessDeniedHandler;
import com.dradanex.cloudt.authorization.api.client.config.security.handler.DefaultAuthenticationEntryPointHandler;
import com.dradanex.cloudt.authorization.api.client.config.support.AuthenticationCache;
import com.dradanex.cloudt.authorization.sdk.config.AuthorizationSdkProperties;
import com.dradanex.cloudt.authorization.sdk.sso.SsoProvider;
import com.dradanex.cloudt.authorization.sdk.sso.configurer.SsoFilterConfigurer;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.beans.factory.ObjectProvider;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.security.config.Customizer;
import org.springframework.security.config.annotation.web.builders.HttpSecurity;
import org.springframework.security.config.annotation.web.configurers.CorsConfigurer;
import org.springframework.security.config.annotation.web.configurers.ExceptionHandlingConfigurer;
import org.springframework.security.config.annotation.web.configurers.ExpressionUrlAuthorizationConfigurer;
import org.springframework.security.config.annotation.web.configurers.HeadersConfigurer;
import org.springframework.security.config.annotation.web.configurers.SessionManagementConfigurer;
import org.springframework.security.config.annotation.web.configurers.oauth2.server.resource.OAuth2ResourceServerConfigurer;
import org.springframework.security.config.http.SessionCreationPolicy;
import org.springframework.security.web.savedrequest.CookieRequestCache;
import org.springframework.security.web.savedrequest.HttpSessionRequestCache;
import org.springframework.security.web.savedrequest.RequestCache;
import org.springframework.security.web.savedrequest.SavedRequest;
import org.springframework.util.StringUtils;
import org.springframework.web.cors.CorsConfiguration;
import org.springframework.web.cors.UrlBasedCorsConfigurationSource;

/**
 * WEB SECURITY公共配置
 */
public abstract class AbstractServletSecurityConfig {

    private static final Logger logger = LogManager.getLogger(AbstractServletSecurityConfig.class);

    /**
     * Bean name that each subclass gives its default chain and also checks with
     * ConditionalOnMissingBean, so an application bean registered under this name replaces the one
     * built here.
     */
    public static final String SECURITY_CHAIN_DEFAULT = "defaultSecurityFilterChain";

    public static final String SECURITY_CHAIN_AUTH2_SERVER = "authorizationServerSecurityFilterChain";

    protected AuthorizationProperties authorizationProperties;

    /**
     * Only read when the SSO filter configurer is created.
     */
    private AuthorizationSdkProperties sdkProperties;

    /**
     * Resolved lazily with getIfAvailable, so when no AuthenticationCache bean exists the default
     * configurer receives null instead of startup failing.
     */
    protected ObjectProvider<AuthenticationCache> cacheObjectProvider;

    protected ObjectProvider<SsoProvider> ssoProviderObjectProvider;

    /**
     * Handed over unresolved, leaving it to the configurer to decide when and whether customizers
     * are looked up.
     */
    protected ObjectProvider<AuthorizationConfigurerCustomizer> authorizationConfigurerCustomizerObjectProvider;

    /**
     * Fields stay null after construction until the container runs the setters below.
     */
    protected AbstractServletSecurityConfig() {
    }

    /**
     * Returns the same HttpSecurity it was given, still unbuilt, so a subclass can add more (such
     * as a resource server) before calling build. CSRF is disabled only when csrfEnabled is
     * explicitly false; null keeps the Spring default of enabled.
     */
    protected HttpSecurity defaultSecurityConfig(HttpSecurity security) throws Exception {
        if (Boolean.FALSE.equals(authorizationProperties.getCsrfEnabled())) {
            security.csrf().disable();
        }
        corsConfiguration(security);

        // Each apply returns its configurer for its own settings, and and() goes back to
        // HttpSecurity; the two flags come from the overridable hooks below, so a subclass changes
        // them without touching this chain.
        security
                .authorizeRequests(authorizeRequest())
                .apply(new DefaultAuthorizationConfigurer<>(authorizationProperties,
                        cacheObjectProvider.getIfAvailable(),
                        authorizationConfigurerCustomizerObjectProvider
                ))
                .needBearerTokenAuthenticationFilter(needCloudtBearerTokenAuthenticationFilter())
                .autoRenewalToken(autoRenewalToken())
                .and()
                .apply(new SsoFilterConfigurer(sdkProperties))
                .setSsoProvider(ssoProviderObjectProvider.getIfAvailable())
                .and()
                .exceptionHandling(exceptionHandlingCustomizer())
                .sessionManagement(sessionManagementCustomizer())
                .headers(headersCustomizer());
        return security;
    }

    /**
     * Pages of this application may frame each other, while framing by other origins is refused.
     */
    protected Customizer<HeadersConfigurer<HttpSecurity>> headersCustomizer() {
        return headersConfigurer -> headersConfigurer
                .frameOptions()
                .sameOrigin();
    }

    /**
     * Only an explicit false gives STATELESS, so no HTTP session is created; true or null gives
     * IF_REQUIRED.
     */
    protected Customizer<SessionManagementConfigurer<HttpSecurity>> sessionManagementCustomizer() {
        if (Boolean.FALSE.equals(authorizationProperties.getSessionEnabled())) {
            return smc -> smc.sessionCreationPolicy(SessionCreationPolicy.STATELESS);
        }
        return smc -> smc.sessionCreationPolicy(SessionCreationPolicy.IF_REQUIRED);
    }

    /**
     * An explicit false turns CORS off and skips building a source. Otherwise each configured
     * entry becomes one CorsConfiguration registered under its own path pattern; an empty list
     * registers no pattern, so no request receives a CORS configuration from this source.
     */
    protected void corsConfiguration(HttpSecurity security) throws Exception {
        if (Boolean.FALSE.equals(authorizationProperties.getCorsEnabled())) {
            security.cors().disable();
            return;
        }
        UrlBasedCorsConfigurationSource corsConfigurationSource = new UrlBasedCorsConfigurationSource();
        List<AuthorizationProperties.CorsConfig> corsConfigList = authorizationProperties.getCors();
        for (AuthorizationProperties.CorsConfig config : corsConfigList) {
            final CorsConfiguration corsConfiguration = new CorsConfiguration();
            config.getAllowedOriginPatterns().forEach(corsConfiguration::addAllowedOriginPattern);
            config.getAllowedOrigins().forEach(corsConfiguration::addAllowedOrigin);
            config.getAllowedHeaders().forEach(corsConfiguration::addAllowedHeader);
            config.getExposeHeaders().forEach(corsConfiguration::addExposedHeader);
            config.getAllowedMethods().forEach(corsConfiguration::addAllowedMethod);
            corsConfiguration.setAllowCredentials(config.isAllowCredentials());
            // Registrations are keyed by pattern, so a later entry with the same pathMatcher
            // replaces the earlier one rather than merging with it.
            corsConfigurationSource.registerCorsConfiguration(config.getPathMatcher(), corsConfiguration);
        }
        security.cors(cors -> cors.configurationSource(corsConfigurationSource));
    }

    /**
     * Unauthenticated requests go to the entry point, which is given the configured login page,
     * while authenticated requests lacking permission go to the access denied handler.
     */
    protected Customizer<ExceptionHandlingConfigurer<HttpSecurity>> exceptionHandlingCustomizer() {
        return exceptionHandlingConfigurer -> {
            exceptionHandlingConfigurer.authenticationEntryPoint(
                    new DefaultAuthenticationEntryPointHandler(authorizationProperties.getLoginPage()));
            exceptionHandlingConfigurer.accessDeniedHandler(new DefaultAccessDeniedHandler());
        };
    }

    protected Customizer<ExpressionUrlAuthorizationConfigurer<HttpSecurity>.ExpressionInterceptUrlRegistry>
    authorizeRequest() {
        return requestMatcherRegistry -> {
            if (BooleanUtil.isTrue(authorizationProperties.getAnonymousEnabled())) {
                Set<String> rejectUri = getRejectUris();
                if (!rejectUri.isEmpty()) {
                    Set<String> mvcRouteRejectUris = rejectUri.stream().filter(this::adapterMvcRequestMatch).collect(Collectors.toSet());
                    if (!mvcRouteRejectUris.isEmpty()) {
                        requestMatcherRegistry
                                .mvcMatchers(mvcRouteRejectUris.toArray(new String[0]))
                                .authenticated();
                    }
                    // Everything not routed to MVC matching, minus nulls, falls back to ant
                    // matching; nulls never reach the MVC set either, because the check returns
                    // false for them.
                    Set<String> antRouteRejectUris = rejectUri.stream()
                            .filter(v -> v != null && !mvcRouteRejectUris.contains(v))
                            .collect(Collectors.toSet());
                    if (!antRouteRejectUris.isEmpty()) {
                        requestMatcherRegistry
                                .antMatchers(antRouteRejectUris.toArray(new String[0]))
                                .authenticated();
                    }
                }
                // Reached even when the reject set is empty, in which case every request is
                // permitted.
                requestMatcherRegistry.anyRequest().permitAll();
                return;
            }
            Set<String> allowUris = getAllowUris();
            if (!allowUris.isEmpty()) {
                Set<String> mvcRouteAllowUris = allowUris.stream().filter(this::adapterMvcRequestMatch).collect(Collectors.toSet());
                if (!mvcRouteAllowUris.isEmpty()) {
                    requestMatcherRegistry
                            .mvcMatchers(mvcRouteAllowUris.toArray(new String[0]))
                            .permitAll();
                }
                Set<String> antRouteAllowUris = allowUris.stream()
                        .filter(v -> v != null && !mvcRouteAllowUris.contains(v))
                        .collect(Collectors.toSet());
                if (!antRouteAllowUris.isEmpty()) {
                    requestMatcherRegistry
                            .antMatchers(antRouteAllowUris.toArray(new String[0]))
                            .permitAll();
                }
            }
            // With an empty allow set, every request, the login page included, requires
            // authentication.
            requestMatcherRegistry.anyRequest().authenticated();
        };
    }

    protected boolean adapterMvcRequestMatch(String route) {
        if (route == null) {
            return false;
        }
        // 以 `**` 结尾的 ANT 格式路由可以适配到 MVC 格式
        return route.indexOf("**") == route.length() - 2;
    }

    /**
     * Configures the resource server to validate JWT bearer tokens; defaultSecurityConfig does not
     * apply it, so only subclasses that call it get a resource server.
     */
    protected Customizer<OAuth2ResourceServerConfigurer<HttpSecurity>> oauth2ResourceServer() {
        return OAuth2ResourceServerConfigurer::jwt;
    }

    /**
     * A new set per call, merging the fixed InterceptUri rejects with the configured reject list;
     * the HashSet drops duplicates between the two.
     */
    protected Set<String> getRejectUris() {
        Set<String> rejectUris = new HashSet<>();
        rejectUris.addAll(InterceptUri.getRejectUri());
        rejectUris.addAll(authorizationProperties.getRejectList());
        return rejectUris;
    }

    /**
     * Adds the login page, when it has text, so that it stays reachable without authentication
     * when anonymous mode is off.
     */
    protected Set<String> getAllowUris() {
        Set<String> allowUris = new HashSet<>();
        allowUris.addAll(InterceptUri.getAllowUri());
        allowUris.addAll(authorizationProperties.getAllowList());
        if (StringUtils.hasText(authorizationProperties.getLoginPage())) {
            allowUris.add(authorizationProperties.getLoginPage());
        }
        return allowUris;
    }

    /**
     * Overridable flag that is passed into the default authorization configurer; the base class
     * always asks for the filter.
     */
    protected boolean needCloudtBearerTokenAuthenticationFilter() {
        return true;
    }

    /**
     * Overridable flag passed to the default authorization configurer; true here.
     */
    protected boolean autoRenewalToken() {
        return true;
    }

    /**
     * Builds a new cache on every call, so callers share no state through it.
     */
    public static RequestCache getRequestCache() {
        return new CompositeRequestCache();
    }

    //--------------------------------------Getter/Setter Method---------------------------------------//

    @Autowired
    public void setAuthorizationProperties(AuthorizationProperties authorizationProperties) {
        this.authorizationProperties = authorizationProperties;
    }

    @Autowired
    public void setAuthorizationSdkProperties(AuthorizationSdkProperties authorizationSdkProperties) {
        this.sdkProperties = authorizationSdkProperties;
    }

    @Autowired
    public void setCacheObjectProvider(ObjectProvider<AuthenticationCache> cacheObjectProvider) {
        this.cacheObjectProvider = cacheObjectProvider;
    }

    @Autowired
    public void setSsoProviderObjectProvider(ObjectProvider<SsoProvider> ssoProviderObjectProvider) {
        this.ssoProviderObjectProvider = ssoProviderObjectProvider;
    }

    @Autowired
    public void setAuthorizationConfigurerCustomizerObjectProvider(
            ObjectProvider<AuthorizationConfigurerCustomizer> authorizationConfigurerCustomizerObjectProvider) {
        this.authorizationConfigurerCustomizerObjectProvider = authorizationConfigurerCustomizerObjectProvider;
    }


    /**
     * Delegates to a session cache first and a cookie cache second, in that fixed order.
     */
    static class CompositeRequestCache implements RequestCache {
        private final List<RequestCache> caches = new ArrayList<>();

        public CompositeRequestCache() {
            caches.add(new HttpSessionRequestCache());
            caches.add(new CookieRequestCache());
        }

        @Override
        public void saveRequest(HttpServletRequest request, HttpServletResponse response) {
            // Writes to both stores, so a request saved here can later be found in either of them.
            for (RequestCache cache : caches) {
                cache.saveRequest(request, response);
            }
        }

        @Override
        public SavedRequest getRequest(HttpServletRequest request, HttpServletResponse response) {
            SavedRequest savedRequest;
            for (RequestCache cache : caches) {
                // The first non-null result wins, so a session copy takes precedence over a cookie
                // copy.
                if ((savedRequest = cache.getRequest(request, response)) != null) {
                    return savedRequest;
                }
            }
            return null;
        }

        @Override
        public HttpServletRequest getMatchingRequest(HttpServletRequest request, HttpServletResponse response) {
            HttpServletRequest matchingRequest;
            for (RequestCache cache : caches) {
                if ((matchingRequest = cache.getMatchingRequest(request, response)) != null) {
                    return matchingRequest;
                }
            }
            return null;
        }

        @Override
        public void removeRequest(HttpServletRequest request, HttpServletResponse response) {
            // Clears both stores; clearing only one would let getRequest still return the copy
            // left in the other.
            for (RequestCache cache : caches) {
                cache.removeRequest(request, response);
            }
        }
    }

}
