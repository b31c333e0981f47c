/*
 * Builds the JwtDecoder that checks JWTs from an RSAKey bean, and supplies that key from a
 * keystore described by encrypt.key-store settings. JwtConfig pulls in two key sources that
 * exclude each other by classpath. KeyPropertiesConfig uses Spring Cloud's KeyProperties when that
 * class is present, and EncryptKeyStoreConfig binds its own CustomKeyProperties when it is absent
 * and a keystore location is set. Both key beans and the decoder back off if the application
 * defines its own bean of the same type.
 */
package com.dradanex.cloudt.authorization.api.client.config.support.springcloud;

import com.dradanex.cloudt.authorization.api.client.config.AuthorizationProperties;
import com.dradanex.cloudt.authorization.api.client.util.JwtUtil;
import com.nimbusds.jose.jwk.RSAKey;

import java.util.Collections;

import org.springframework.boot.autoconfigure.condition.ConditionalOnClass;
import org.springframework.boot.autoconfigure.condition.ConditionalOnMissingBean;
import org.springframework.boot.autoconfigure.condition.ConditionalOnMissingClass;
import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.boot.context.properties.EnableConfigurationProperties;
import org.springframework.cloud.bootstrap.encrypt.KeyProperties;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Import;
import org.springframework.core.io.Resource;
import org.springframework.security.oauth2.core.DelegatingOAuth2TokenValidator;
import org.springframework.security.oauth2.jwt.JwtDecoder;
import org.springframework.security.oauth2.jwt.NimbusJwtDecoder;

@Import({SecuritySpringCloudConfig.JwtConfig.class})
public class SecuritySpringCloudConfig {


    @Import({JwtConfig.EncryptKeyStoreConfig.class, JwtConfig.KeyPropertiesConfig.class})
    static class JwtConfig {

        private final AuthorizationProperties authorizationProperties;

        public JwtConfig(AuthorizationProperties authorizationProperties) {
            this.authorizationProperties = authorizationProperties;
        }

        // Take a NimbusJwtDecoder with a tokenRenewal above zero, for example 30 minutes, which
        // gives 1800 seconds. Its validator is replaced by a DelegatingOAuth2TokenValidator over
        // an empty list, which reports success for every token, so the validation step no longer
        // rejects a token on its claims, such as an expiry time. With a null or zero renewal, or
        // any other decoder type, the decoder is returned as built.
        @Bean
        @ConditionalOnMissingBean
        public JwtDecoder jwtDecoder(RSAKey key) {
            JwtDecoder decoder = JwtUtil.buildJwtDecoder(key);
            if (decoder instanceof NimbusJwtDecoder) {
                NimbusJwtDecoder nimbusJwtDecoder = (NimbusJwtDecoder) decoder;
                if (authorizationProperties.getTokenRenewal() != null &&
                        authorizationProperties.getTokenRenewal().toSeconds() > 0) {
                    nimbusJwtDecoder.setJwtValidator(new DelegatingOAuth2TokenValidator<>(Collections.emptyList()));
                }
            }
            return decoder;
        }

        @ConditionalOnClass(KeyProperties.class)
        static class KeyPropertiesConfig {
            @Bean
            @ConditionalOnMissingBean
            public RSAKey rsaKeySource(KeyProperties properties) {
                KeyProperties.KeyStore keyStore = properties.getKeyStore();
                // The same alias and secret are passed both to open the keystore and to read the
                // RSA key from it.
                return JwtUtil.loadRSAKey(JwtUtil.loadKeystore(keyStore.getLocation(), keyStore.getType(),
                        keyStore.getPassword(), keyStore.getAlias(), keyStore.getSecret()), keyStore.getAlias(),
                        keyStore.getSecret());
            }
        }

        // Takes effect only when Spring Cloud's KeyProperties is not on the classpath and
        // encrypt.key-store.location is set. Otherwise no RSAKey comes from this class, and
        // jwtDecoder needs one from elsewhere.
        @ConditionalOnMissingClass("org.springframework.cloud.bootstrap.encrypt.KeyProperties")
        @ConditionalOnProperty(prefix = "encrypt.key-store", name = "location")
        @EnableConfigurationProperties(CustomKeyProperties.class)
        static class EncryptKeyStoreConfig {
            @Bean
            @ConditionalOnMissingBean
            public RSAKey rsaKeySource(CustomKeyProperties properties) {
                CustomKeyProperties.KeyStore keyStore = properties.getKeyStore();
                return JwtUtil.loadRSAKey(JwtUtil.loadKeystore(keyStore.getLocation(), keyStore.getType(),
                        keyStore.getPassword(), keyStore.getAlias(), keyStore.getSecret()), keyStore.getAlias(),
                        keyStore.getSecret());
            }
        }

        // Binds the encrypt prefix, so that, for example, encrypt.key-store.location and
        // encrypt.key-store.alias fill KeyStore through relaxed binding of keyStore to key-store.
        @ConfigurationProperties("encrypt")
        static class CustomKeyProperties {
            private static final String PREFIX = "encrypt";

            private String key;

            private String salt = "deadbeef";

            private boolean failOnError = true;

            /**
             * Initialised so getKeyStore does not return null when no key-store properties are
             * given, unless setKeyStore is later called with null.
             */
            private KeyStore keyStore = new KeyStore();

            public boolean isFailOnError() {
                return this.failOnError;
            }

            public void setFailOnError(boolean failOnError) {
                this.failOnError = failOnError;
            }

            public String getKey() {
                return this.key;
            }

            public void setKey(String key) {
                this.key = key;
            }

            public String getSalt() {
                return this.salt;
            }

            public void setSalt(String salt) {
                this.salt = salt;
            }

            public KeyStore getKeyStore() {
                return this.keyStore;
            }

            public void setKeyStore(KeyStore keyStore) {
                this.keyStore = keyStore;
            }

            public static class KeyStore {

                /**
                 * As a Resource, the location can be given as a Spring resource string such as a
                 * classpath: or file: path.
                 */
                private Resource location;

                private String password;

                private String alias;

                private String secret;

                /**
                 * The keystore type defaults to jks when not configured.
                 */
                private String type = "jks";

                public String getAlias() {
                    return this.alias;
                }

                public void setAlias(String alias) {
                    this.alias = alias;
                }

                public Resource getLocation() {
                    return this.location;
                }

                public void setLocation(Resource location) {
                    this.location = location;
                }

                public String getPassword() {
                    return this.password;
                }

                public String getType() {
                    return this.type;
                }

                public void setPassword(String password) {
                    this.password = password;
                }

                public String getSecret() {
                    // Falls back to the store password: with password "p" and no secret set, the
                    // key is opened with "p".
                    return this.secret == null ? this.password : this.secret;
                }

                public void setSecret(String secret) {
                    this.secret = secret;
                }

                public void setType(String type) {
                    this.type = type;
                }

            }
        }
    }
}
