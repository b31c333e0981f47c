/*
 * Boots the service on a random port with CurrentUserController added through @Import, so the
 * protected path exists only in this test. Three tests send real HTTP requests through the
 * TestRestTemplate. The fourth calls the RoleVoter bean directly with a hand-built authentication
 * and makes no request.
 */
package com.dradanex.cloudt.authorization;

import com.dradanex.cloudt.TestTokens;
import static org.assertj.core.api.Assertions.assertThat;

import com.dradanex.cloudt.authorization.api.client.config.support.AuthenticationCache;
import com.dradanex.cloudt.authorization.core.SecurityContextUtil;
import com.dradanex.cloudt.common.base.ApiCode;
import com.dradanex.cloudt.security.entity.GeneralUserDetails;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.nimbusds.jose.jwk.RSAKey;


import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.context.annotation.Import;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.security.access.AccessDecisionVoter;
import org.springframework.security.access.SecurityConfig;
import org.springframework.security.access.vote.RoleVoter;
import org.springframework.security.authentication.TestingAuthenticationToken;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * The security chain of the system service: a protected URL needs a token, an allow-listed URL
 * does not, and a JWT signed with the configured key whose user is cached in Redis reaches the
 * handler as the current user.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
@Import(AuthorizationChainTest.CurrentUserController.class)
class AuthorizationChainTest {

    /**
     * Not on any allow list, so the chain guards it; the same constant maps the test controller.
     */
    private static final String PROTECTED_URL = "/test/authorization/current-user";

    @Autowired
    private TestRestTemplate rest;
    @Autowired
    private RSAKey rsaKey;
    @Autowired
    private AuthenticationCache authenticationCache;
    @Autowired
    private ObjectMapper objectMapper;
    @Autowired
    private RoleVoter roleVoter;

    @Test
    void protectedUrlWithoutTokenAnswers401() throws Exception {
        ResponseEntity<String> response = rest.getForEntity(PROTECTED_URL, String.class);

        // The refusal is a JSON body, not an empty 401: success is false and the code is that of
        // ApiCode.UNAUTHORIZED.
        assertThat(response.getStatusCode()).isEqualTo(HttpStatus.UNAUTHORIZED);
        JsonNode body = objectMapper.readTree(response.getBody());
        assertThat(body.get("success").asBoolean()).isFalse();
        assertThat(body.get("code").asInt()).isEqualTo(ApiCode.UNAUTHORIZED.getCode());
    }

    @Test
    void allowListedUrlPassesWithoutToken() {
        // Sent without a token. The reply is a 200 saying unified identity login is not enabled,
        // which shows the handler ran rather than the chain refusing.
        ResponseEntity<String> response = rest.getForEntity(
                "/oauth2/login/authorizeUrl?redirectUrl=http://localhost/", String.class);

        assertThat(response.getStatusCode()).isEqualTo(HttpStatus.OK);
        assertThat(response.getBody()).contains("未启用统一身份认证");
    }

    @Test
    void acceptedTokenReachesHandlerWithCurrentUser() {
        // Signs a JWT with the service's own key and caches user 20001 under that token, which is
        // where the chain looks for it.
        String token = TestTokens.signIn(rsaKey, authenticationCache, 20001L, "auth-chain-user");
        try {
            HttpHeaders headers = new HttpHeaders();
            headers.setBearerAuth(token);
            ResponseEntity<String> response = rest.exchange(PROTECTED_URL, HttpMethod.GET,
                    new HttpEntity<>(headers), String.class);

            assertThat(response.getStatusCode()).isEqualTo(HttpStatus.OK);
            // The handler echoes the username it reads from the security context, so a match
            // proves the cached user was bound to the request.
            assertThat(response.getBody()).isEqualTo("auth-chain-user");
        } finally {
            // Runs even when an assertion fails, so the cached user does not outlive the test.
            authenticationCache.removeUserDetail(token);
        }
    }

    @Test
    void deniedMarkerRefusesEvenAfterAMatchingRole() {
        // Holds the single authority ROLE_R1, which the attribute list below also names.
        TestingAuthenticationToken user = new TestingAuthenticationToken("u", null, "ROLE_R1");

        // The voter bean must answer ACCESS_DENIED when the attributes include ROLE_DENIED, even
        // though the user holds ROLE_R1, which the list also names.
        assertThat(roleVoter.vote(user, null, SecurityConfig.createList("ROLE_R1", "ROLE_DENIED")))
                .isEqualTo(AccessDecisionVoter.ACCESS_DENIED);
    }

    @RestController
    static class CurrentUserController {

        @GetMapping(PROTECTED_URL)
        public String currentUser() {
            // Returns an empty string rather than failing when no user is bound.
            GeneralUserDetails user = SecurityContextUtil.currentUser();
            return user == null ? "" : user.getUsername();
        }
    }
}
