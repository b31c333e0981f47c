/*
 * Builds the WebClient bean used for outside calls from InfinityWebProperties. It creates a
 * Reactor Netty HttpClient with connection, response, read and write timeouts, optionally gives it
 * a custom SSL context, and wraps it in a connector. The codecs then receive a buffer limit
 * converted from megabytes.
 */
package com.dradanex.cloudt.system.config;

import com.dradanex.cloudt.system.common.InfinityWebProperties;
import io.netty.channel.ChannelOption;
import io.netty.handler.ssl.SslContextBuilder;
import io.netty.handler.ssl.util.InsecureTrustManagerFactory;
import io.netty.handler.timeout.ReadTimeoutHandler;
import io.netty.handler.timeout.WriteTimeoutHandler;
import java.time.Duration;
import java.util.concurrent.TimeUnit;
import org.springframework.boot.context.properties.EnableConfigurationProperties;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.http.client.reactive.ReactorClientHttpConnector;
import org.springframework.web.reactive.function.client.WebClient;
import reactor.netty.http.client.HttpClient;

/**
 * The WebClient with which the integration platform calls outside APIs, set by
 * {@code cbpl.infinity.web.*}.
 */
@Configuration
@EnableConfigurationProperties(InfinityWebProperties.class)
public class InfinityWebClientConfig {

    /**
     * The buffer limit is computed as megabytes × 1024 × 1024. For example, a setting of 10 gives
     * 10485760 bytes, and a larger response body makes decoding fail.
     */
    @Bean
    public WebClient infinityWebClient(InfinityWebProperties properties) {
        // All four timeouts are in milliseconds. The connect timeout caps TCP setup, and
        // responseTimeout caps the wait for a response after the request is sent. The read and
        // write handlers fire when the channel sees no read or write within their period.
        HttpClient httpClient = HttpClient.create()
                .option(ChannelOption.CONNECT_TIMEOUT_MILLIS, properties.getConnectTimeout())
                .responseTimeout(Duration.ofMillis(properties.getResponseTimeout()))
                .doOnConnected(conn -> conn
                        .addHandlerLast(new ReadTimeoutHandler(properties.getReadTimeout(), TimeUnit.MILLISECONDS))
                        .addHandlerLast(new WriteTimeoutHandler(properties.getWriteTimeout(), TimeUnit.MILLISECONDS)));
        if (properties.isIgnoreSslSecure()) {
            httpClient = httpClient.secure(spec -> spec.sslContext(
                    SslContextBuilder.forClient().trustManager(InsecureTrustManagerFactory.INSTANCE)));
        }
        // maxInMemorySize is in megabytes.
        return WebClient.builder()
                .clientConnector(new ReactorClientHttpConnector(httpClient))
                .codecs(configurer -> configurer.defaultCodecs().maxInMemorySize(properties.getMaxInMemorySize() * 1024 * 1024))
                .build();
    }
}
