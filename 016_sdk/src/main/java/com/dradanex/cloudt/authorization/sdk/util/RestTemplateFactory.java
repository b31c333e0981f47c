/*
 * Builds RestTemplate instances backed by Apache HttpClient with certificate and hostname checks,
 * a 10 second connect timeout and a 60 second read timeout. Each one also gets a Jackson converter
 * using the mapper from ObjectMapperFactory. The no-argument instance passes a null customizer to
 * the other. The other lets the caller change the RestTemplateBuilder after these defaults are
 * applied, so the caller's settings can override them. Each call returns a new RestTemplate.
 */
package com.dradanex.cloudt.authorization.sdk.util;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.time.Duration;
import java.util.function.Function;

import org.apache.http.conn.ssl.SSLConnectionSocketFactory;
import org.apache.http.impl.client.HttpClientBuilder;
import org.apache.http.impl.client.HttpClients;
import org.apache.http.ssl.SSLContextBuilder;
import org.springframework.boot.web.client.RestTemplateBuilder;
import org.springframework.boot.web.client.RestTemplateCustomizer;
import org.springframework.http.client.ClientHttpRequestFactory;
import org.springframework.http.client.HttpComponentsClientHttpRequestFactory;
import org.springframework.http.converter.HttpMessageConverter;
import org.springframework.http.converter.json.MappingJackson2HttpMessageConverter;
import org.springframework.web.client.RestTemplate;

/**
 * @description
 * RestTemplate构建工厂
 *
 */
public class RestTemplateFactory {

    private RestTemplateFactory() {
    }

    /**
     * 创建标准restTemplate
     *
     * @return 标准restTemplate
     */
    public static RestTemplate instance() {
        return instance(null);
    }

    /**
     * 创建标准restTemplate
     *
     * @param customizer 构建设置器修改
     * @return 标准restTemplate
     */
    public static RestTemplate instance(Function<RestTemplateBuilder, RestTemplateBuilder> customizer) {
        // create commonly resttemplate
        RestTemplateBuilder builder = new RestTemplateBuilder()
                .requestFactory(RestTemplateFactory::createRequestFactory)
                .customizers(jacksonCustomizer());

        // Runs after the defaults are set, so the customizer can replace the request factory or
        // add more customizers.
        if (customizer != null) {
            builder = customizer.apply(builder);
        }
        // requestFactory was given as a supplier, so createRequestFactory runs at build time and
        // each template gets its own HttpClient.
        return builder.build();
    }

    /**
     * create httpClient which verifies HTTPs certificates and hostnames
     * create requestFactory, include reading timeout
     *
     * @return requestFactory
     */
    private static ClientHttpRequestFactory createRequestFactory() {
        // create httpClient which verifies HTTPs certificates against default trust store with hostname verification
        SSLConnectionSocketFactory createSSL = null;
        try {
            SSLContextBuilder builder = new SSLContextBuilder();
            // If building the SSL context throws, the stack trace is printed, createSSL stays
            // null, and that null is still passed to the client builder.
            createSSL = new SSLConnectionSocketFactory(builder.build(), SSLConnectionSocketFactory.getDefaultHostnameVerifier());
        } catch (Exception e) {
            e.printStackTrace();
        }
        HttpClientBuilder httpClientBuilder = HttpClients.custom();
        httpClientBuilder.setSSLSocketFactory(createSSL);
        HttpComponentsClientHttpRequestFactory requestFactory = new HttpComponentsClientHttpRequestFactory();
        requestFactory.setHttpClient(httpClientBuilder.build());

        // The timeouts work out to 10000 ms to connect and 60000 ms to wait for data; the int cast
        // cannot overflow at these sizes.
        requestFactory.setConnectTimeout((int) Duration.ofSeconds(10).toMillis());
        requestFactory.setReadTimeout((int) Duration.ofSeconds(60).toMillis());
        return requestFactory;
    }

    private static RestTemplateCustomizer jacksonCustomizer() {
        // One mapper is fetched per call to jacksonCustomizer and shared by the template built
        // with that customizer.
        final ObjectMapper objectMapper = ObjectMapperFactory.instance();
        return restTemplate -> {
            // The first MappingJackson2HttpMessageConverter found gets the mapper and the loop
            // stops, while any later ones keep their own mapper. If there is none, a new converter
            // with the mapper is appended after the existing converters.
            for (HttpMessageConverter converter : restTemplate.getMessageConverters()) {
                if (converter instanceof MappingJackson2HttpMessageConverter) {
                    ((MappingJackson2HttpMessageConverter) converter).setObjectMapper(objectMapper);
                    return;
                }
            }
            restTemplate.getMessageConverters().add(new MappingJackson2HttpMessageConverter(objectMapper));
        };
    }
}
