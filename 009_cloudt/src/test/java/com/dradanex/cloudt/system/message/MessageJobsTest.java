package com.dradanex.cloudt.system.message;

import static org.assertj.core.api.Assertions.assertThat;

import com.dradanex.cloudt.authorization.api.client.config.support.AuthenticationCache;
import com.dradanex.cloudt.authorization.api.client.util.JwtUtil;
import com.dradanex.cloudt.security.entity.GeneralUserDetails;
import com.dradanex.cloudt.system.vo.SysUserDTO;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.nimbusds.jose.jwk.RSAKey;

import java.time.Duration;
import java.time.Instant;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.client.HttpComponentsClientHttpRequestFactory;
import org.springframework.security.oauth2.jose.jws.SignatureAlgorithm;
import org.springframework.security.oauth2.jwt.JwsHeader;
import org.springframework.security.oauth2.jwt.JwtClaimsSet;
import org.springframework.security.oauth2.jwt.JwtEncoderParameters;

/**
 * To-dos, notices, warnings and the workflow callback through the running system service. /mng
 * URLs are called with a bearer JWT whose user is cached in Redis; /rpc URLs are on the
 * security chain's allow-list.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class MessageJobsTest {

    @Autowired
    private TestRestTemplate rest;
    @Autowired
    private RSAKey rsaKey;
    @Autowired
    private AuthenticationCache authenticationCache;
    @Autowired
    private ObjectMapper objectMapper;

    private final List<String> tokens = new ArrayList<>();

    @AfterEach
    void signOut() {
        tokens.forEach(authenticationCache::removeUserDetail);
    }

    @Test
    void todoCreatedThroughRpcIsListedAndCompletedByItsHandler() throws Exception {
        long handlerId = 30000L + (System.nanoTime() % 10000);
        String businessKey = "todo-" + UUID.randomUUID();
        JsonNode saved = call(HttpMethod.POST, "/rpc/cloudt/system/todo/save", null, Map.of(
                "taskTitle", "approve order", "taskType", "APPROVE", "businessKey", businessKey,
                "handlerUserIdList", List.of(handlerId)));
        assertThat(saved.get("success").asBoolean()).as(saved.toString()).isTrue();
        String taskCode = saved.get("data").asText();
        assertThat(taskCode).startsWith("APPROVE");

        String token = signIn(handlerId, "todo-handler");
        JsonNode page = call(HttpMethod.POST, "/mng/todo/my/page", token, Map.of("taskCode", taskCode));
        assertThat(page.at("/data/records/0/businessKey").asText()).as(page.toString()).isEqualTo(businessKey);
        assertThat(page.at("/data/records/0/taskStatus").asText()).isEqualTo("wait");

        JsonNode processed = call(HttpMethod.PATCH, "/mng/todo/my/process?taskCode=" + taskCode, token, null);
        assertThat(processed.get("data").asBoolean()).as(processed.toString()).isTrue();
        JsonNode after = call(HttpMethod.POST, "/mng/todo/my/page", token, Map.of("taskCode", taskCode));
        assertThat(after.at("/data/records/0/taskStatus").asText()).isEqualTo("done");
        assertThat(after.at("/data/records/0/completorUserId").asLong()).isEqualTo(handlerId);

        // a task is handled once: a second completion is refused
        JsonNode again = call(HttpMethod.PATCH, "/mng/todo/my/process?taskCode=" + taskCode, token, null);
        assertThat(again.get("success").asBoolean()).isFalse();
    }

    @Test
    void todoIsCompletedOnlyByAUserItWasAssignedTo() throws Exception {
        JsonNode saved = call(HttpMethod.POST, "/rpc/cloudt/system/todo/save", null, Map.of(
                "taskTitle", "check stock", "taskType", "APPROVE", "businessKey", "todo-" + UUID.randomUUID(),
                "handlerUserIdList", List.of(31001L)));
        String taskCode = saved.get("data").asText();

        String stranger = signIn(31002L, "todo-stranger");
        JsonNode processed = call(HttpMethod.PATCH, "/mng/todo/my/process?taskCode=" + taskCode, stranger, null);
        assertThat(processed.get("success").asBoolean()).isFalse();
        JsonNode page = call(HttpMethod.POST, "/mng/todo/my/page", stranger, Map.of("taskCode", taskCode));
        assertThat(page.at("/data/records").size()).isZero();
    }

    private String signIn(long userId, String username) {
        Instant now = Instant.now();
        JwtClaimsSet claims = JwtClaimsSet.builder()
                .subject(username).audience(List.of("test-client")).claim("yst_pt", "us")
                .issuedAt(now).expiresAt(now.plus(Duration.ofMinutes(10))).build();
        String token = JwtUtil.buildJwtEncoder(rsaKey)
                .encode(JwtEncoderParameters.from(JwsHeader.with(SignatureAlgorithm.RS256).build(), claims))
                .getTokenValue();
        SysUserDTO user = new SysUserDTO();
        user.setId(userId);
        user.setUsername(username);
        user.setEnabled(true);
        authenticationCache.setUserDetail(token, new GeneralUserDetails(user), Duration.ofMinutes(10));
        tokens.add(token);
        return token;
    }

    private JsonNode call(HttpMethod method, String url, String token, Object body) throws Exception {
        rest.getRestTemplate().setRequestFactory(new HttpComponentsClientHttpRequestFactory());
        HttpHeaders headers = new HttpHeaders();
        if (token != null) {
            headers.setBearerAuth(token);
        }
        headers.set(HttpHeaders.CONTENT_TYPE, "application/json");
        String response = rest.exchange(url, method, new HttpEntity<>(body, headers), String.class).getBody();
        return objectMapper.readTree(response);
    }
}
