/*
 * Registers the OAuth2 login support controller as a bean and, when enabled, a Swagger 2
 * documentation group for it. The controller bean is created even when no OAuth2ClientProvider
 * bean exists, because the provider is injected as optional and may be null; the controller then
 * answers with a failure result. The nested SwaggerConfig applies only when knife4j.enable is
 * "true" and a provider bean is present. It builds one Docket for handlers in the oauth2 package
 * and its subpackages, with its ApiInfo filled from swagger.* properties.
 */
package com.dradanex.cloudt.authorization.api.client.oauth2;

import cn.hutool.core.text.CharSequenceUtil;

import com.dradanex.cloudt.authorization.api.client.oauth2.support.OAuth2LoginSupportController;
import com.dradanex.cloudt.authorization.sdk.cas.provider.OAuth2ClientProvider;
import com.github.xiaoymin.knife4j.spring.extension.OpenApiExtensionResolver;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.autoconfigure.condition.ConditionalOnBean;
import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

import springfox.documentation.builders.ApiInfoBuilder;
import springfox.documentation.builders.PathSelectors;
import springfox.documentation.builders.RequestHandlerSelectors;
import springfox.documentation.service.ApiInfo;
import springfox.documentation.service.Contact;
import springfox.documentation.spi.DocumentationType;
import springfox.documentation.spring.web.plugins.Docket;

/**
 * 自动装配 OAuth2 登录支持的控制类接口
 *
 */
public class OAuth2LoginConfig {

    /**
     * With required set to false, a missing provider bean is passed in as null instead of failing
     * context startup, so the controller must handle a null provider itself.
     */
    @Bean
    public OAuth2LoginSupportController oAuth2LoginSupportController(@Autowired(required = false) OAuth2ClientProvider oAuth2ClientProvider) {
        return new OAuth2LoginSupportController(oAuth2ClientProvider);
    }

    /**
     * Both conditions must hold: the property must equal "true" exactly, and an
     * OAuth2ClientProvider bean must already be registered.
     */
    @Configuration
    @ConditionalOnProperty(prefix = "knife4j", name = "enable", havingValue = "true")
    @ConditionalOnBean(OAuth2ClientProvider.class)
    static class SwaggerConfig {
        private final OpenApiExtensionResolver extensionResolver;

        /**
         * The #{''} default turns a missing property into an empty string rather than a startup
         * error; the same applies to each swagger property below.
         */
        @Value("${swagger.title:#{''}}")
        protected String title;
        @Value("${swagger.description:#{''}}")
        protected String description;
        @Value("${swagger.url:#{''}}")
        protected String url;
        @Value("${swagger.contact.name:#{''}}")
        protected String contactName;
        @Value("${swagger.contact.url:#{''}}")
        protected String contactUrl;
        @Value("${swagger.contact.email:#{''}}")
        protected String contactEmail;
        @Value("${swagger.version:#{''}}")
        protected String version;

        public SwaggerConfig(OpenApiExtensionResolver extensionResolver) {
            this.extensionResolver = extensionResolver;
        }

        @Bean
        public Docket createRestApi() {
            // This group name is used three times: as the Docket group, as the suffix of the
            // description, and as the key for the knife4j extensions, and it matches the
            // controller's @Api tag.
            String group = "OAuth2认证";
            return new Docket(DocumentationType.SWAGGER_2)
                    .groupName(group)
                    .apiInfo(this.buildApiInfo(group))
                    .select()
                    .apis(RequestHandlerSelectors.basePackage("com.dradanex.cloudt.authorization.api.client.oauth2"))
                    .paths(PathSelectors.any())
                    .build()
                    .extensions(extensionResolver.buildExtensions(group));
        }

        private ApiInfo buildApiInfo(String name) {
            return new ApiInfoBuilder()
                    .title(title)
                    .description(description + "【" + name + "】")
                    .termsOfServiceUrl(CharSequenceUtil.blankToDefault(url, ""))
                    .contact(new Contact(contactName, contactUrl, contactEmail))
                    .version(version)
                    .build();
        }
    }
}
