package com.dradanex.cloudt.system.cas;

import com.dradanex.cloudt.authorization.sdk.cas.provider.UserTransferHelper;
import com.dradanex.cloudt.authorization.sdk.config.AuthorizationSdkProperties;

import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

/**
 * The system service's side of the CAS client, loaded when the client is on: the users handed
 * to the authorization centre's user sync, and the push of user changes to the centre.
 */
@Configuration(proxyBeanMethods = false)
@ConditionalOnProperty(prefix = AuthorizationSdkProperties.CONFIG_PREFIX + ".cas-client", name = "enabled", havingValue = "true")
class SystemCasClientConfig {

    @Bean
    SystemUserSyncProvider systemUserSyncProvider() {
        return new SystemUserSyncProvider();
    }

    @Bean
    UserChangedCallbackCas userChangedCallbackCas(AuthorizationSdkProperties sdkProperties) {
        return new UserChangedCallbackCas(sdkProperties, UserTransferHelper.getInstance(sdkProperties.getAuthServer()));
    }
}
