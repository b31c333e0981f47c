/*
 * Asks the configured authentication centre to resolve a login ticket into a user email. authEmail
 * sends a GET with the ticket as a URI variable and parses a successful body into TwAuthRespDTO to
 * return its email. It returns null on other statuses or an empty body, and wraps failures in a
 * BusinessException.
 */
package com.dradanex.cloudt.authorization.provider;

import com.dradanex.boot.exception.BusinessException;
import com.dradanex.boot.util.RestTemplateFactory;
import com.dradanex.cloudt.authorization.TeleworkProperties;
import com.dradanex.cloudt.authorization.model.TwAuthRespDTO;
import com.fasterxml.jackson.databind.ObjectMapper;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.http.HttpMethod;
import org.springframework.http.ResponseEntity;
import org.springframework.util.StringUtils;
import org.springframework.web.client.RestTemplate;

public class TwAuthProvider {

    private static final Logger log = LogManager.getLogger(TwAuthProvider.class);

    public final TeleworkProperties teleworkProperties;
    private final RestTemplate restTemplate;
    private final ObjectMapper objectMapper;

    public TwAuthProvider(TeleworkProperties teleworkProperties, ObjectMapper objectMapper) {
        this.teleworkProperties = teleworkProperties;
        this.objectMapper = objectMapper;
        this.restTemplate = RestTemplateFactory.instance();
    }

    /**
     * 请求认证中心认证
     *
     * @param ticket 票据
     * @return String 邮箱
     */
    public String authEmail(String ticket) {
        String url = teleworkProperties.getAuthEndpoint();
        // Fails fast when the endpoint is empty or blank, before any request is made.
        if (!StringUtils.hasText(url)) {
            throw new BusinessException("authEndpoint未配置");
        }
        try {
            log.info("tw进行认证：{}", url);
            // The ticket fills the first URI template variable in the endpoint, such as {ticket};
            // an endpoint without a placeholder sends no ticket.
            ResponseEntity<String> resp = restTemplate.exchange(url, HttpMethod.GET, null, String.class, ticket);
            if (resp.getStatusCode().is2xxSuccessful() && resp.getBody() != null) {
                log.info("tw认证返回结果：{}", resp.getBody());
                TwAuthRespDTO respDTO = objectMapper.readValue(resp.getBody(), TwAuthRespDTO.class);
                return respDTO.getAppLoginEmail();
            } else {
                log.error("tw认证中心返回结果：{}", resp.getStatusCode());
                // Null goes back to the caller, which reports it as no email found.
                return null;
            }
        } catch (Exception e) {
            // Transport errors and JSON parse failures all end here, with the cause kept.
            throw new BusinessException("tw认证授权异常", e);
        }
    }

}
