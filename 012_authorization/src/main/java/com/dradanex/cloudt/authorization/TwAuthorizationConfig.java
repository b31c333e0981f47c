/*
 * Wires the ticket login into the security setup. It registers the bound TeleworkProperties and
 * exposes a TwAuthProvider built from them and the shared ObjectMapper. It also contributes a
 * LoginFilterCustomizer that appends a Tw4TicketAuthenticationProvider to the default providers.
 */
package com.dradanex.cloudt.authorization;

import com.dradanex.cloudt.authorization.api.provider.security.configurer.support.LoginFilterCustomizer;
import com.dradanex.cloudt.authorization.api.provider.security.grant.AbstractCustomAuthenticationProvider;
import com.dradanex.cloudt.authorization.provider.TwAuthProvider;
import com.dradanex.cloudt.authorization.tw4.Tw4TicketAuthenticationProvider;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.ArrayList;
import java.util.List;

import org.springframework.boot.context.properties.EnableConfigurationProperties;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.security.config.annotation.web.builders.HttpSecurity;

@Configuration(proxyBeanMethods = false)
@EnableConfigurationProperties(TeleworkProperties.class)
public class TwAuthorizationConfig {

    private final TeleworkProperties teleworkProperties;

    public TwAuthorizationConfig(TeleworkProperties teleworkProperties) {
        this.teleworkProperties = teleworkProperties;
    }

    /**
     * 添加自定义认证
     *
     * @return LoginFilterCustomizer
     */
    @Bean
    public LoginFilterCustomizer<HttpSecurity> loginFilterCustomizerTw() {
        return customizer -> {
            // Copies the defaults into a new list, so the ticket provider is added without
            // changing the list the customizer returned.
            List<AbstractCustomAuthenticationProvider<?>> providerList = new ArrayList<>(customizer.defaultAuthenticationProviders());
            // Appended last, after every default provider.
            providerList.add(new Tw4TicketAuthenticationProvider());
            customizer.addCustomAuthenticationProvider(providerList);
        };
    }

    @Bean
    public TwAuthProvider twAuthProvider(ObjectMapper objectMapper) {
        // Shares this configuration's properties instance with the provider, which reads the
        // endpoint again on each call.
        return new TwAuthProvider(teleworkProperties, objectMapper);
    }
}
