/*
 * Turns on the authorization SDK's CAS client with short intervals (a 2 s sync and a 10 s client
 * token) and checks that user changes reach the identity centre at the auth server named in the
 * SDK properties. Before each test, user 1 is signed in as admin, a UserTransferHelper is built
 * for that server, and the test waits until ClientTokenHolder holds a client token. Two tests
 * change users through the /mng endpoints and read the centre's copy back with the helper. The
 * third writes a user row straight through the repository and waits for the scheduled sync to fill
 * in its centre id.
 */
package com.dradanex.cloudt.system;

import static org.assertj.core.api.Assertions.assertThat;

import com.dradanex.cloudt.TestTokens;
import com.dradanex.cloudt.authorization.api.client.config.support.AuthenticationCache;
import com.dradanex.cloudt.authorization.sdk.cas.model.AuthUserDTO;
import com.dradanex.cloudt.authorization.sdk.cas.provider.UserTransferHelper;
import com.dradanex.cloudt.authorization.sdk.cas.task.ClientTokenHolder;
import com.dradanex.cloudt.authorization.sdk.config.AuthorizationSdkProperties;
import com.dradanex.cloudt.authorization.sdk.model.Result;
import com.dradanex.cloudt.system.service.model.entity.SysUserDO;
import com.dradanex.cloudt.system.service.repo.UserRepoProc;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.nimbusds.jose.jwk.RSAKey;

import java.util.Map;
import java.util.UUID;
import java.util.function.Supplier;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;

/**
 * The system service as a CAS client, against the stand-in of the unified identity centre
 * (stubs/cas, port 9090): a user saved, disabled or given a new password through /mng/user is
 * pushed to the centre at once, and a user still marked unsynced is pushed by the scheduled sync;
 * either way the centre's id comes back to the user.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT, properties = {
        "dortera.authorization.sdk.cas-client.enabled=true",
        "dortera.authorization.sdk.cas-client.sync-interval=2s",
        "dortera.authorization.sdk.cas-client.client-token-interval=10s"})
class CasUserSyncTest {

    @Autowired
    private TestRestTemplate rest;
    @Autowired
    private RSAKey rsaKey;
    @Autowired
    private AuthenticationCache authenticationCache;
    @Autowired
    private ObjectMapper objectMapper;
    @Autowired
    private UserRepoProc userRepoProc;
    @Autowired
    private AuthorizationSdkProperties sdkProperties;

    // Built afresh in each signIn from the configured auth server; the tests use it to read back
    // what the centre stored.
    private UserTransferHelper userTransferHelper;

    private String admin;

    @BeforeEach
    void signIn() throws InterruptedException {
        // Signs in user id 1 as admin; the call helper without a token uses this one.
        admin = TestTokens.signIn(rsaKey, authenticationCache, 1L, "admin");
        userTransferHelper = UserTransferHelper.getInstance(sdkProperties.getAuthServer());
        // Waits up to about 30 seconds for the client token, so that the pushes and reads below do
        // not start before the client has signed in to the centre.
        await(() -> ClientTokenHolder.getToken() != null);
    }

    @Test
    void userSavedDisabledAndResetThroughMngUserReachesTheCentre() throws Exception {
        // The centre's token answer gives the scopes as one space-delimited string.
        assertThat(ClientTokenHolder.getToken().getScope()).containsExactly("openid", "profile");
        // Ten hex characters from a random UUID keep the username unique between runs.
        String username = "cas" + UUID.randomUUID().toString().replace("-", "").substring(0, 10);
        // Math.random() * 99999999 truncates to a value from 0 to 99,999,998, so the result is an
        // 11-digit number starting 139; for example, 0.5 gives 13949999999. mobile2 starts with
        // 138, so it always differs from mobile.
        String mobile = String.valueOf(13900000000L + (long) (Math.random() * 99999999));
        String mobile2 = String.valueOf(13800000000L + (long) (Math.random() * 99999999));
        JsonNode saved = call(HttpMethod.PUT, "/mng/user/upsert",
                Map.of("username", username, "fullName", "Cas " + username, "password", "Secret-123", "mobile", mobile));
        assertThat(saved.get("success").asBoolean()).as(saved.toString()).isTrue();
        long userId = saved.get("data").asLong();

        // The upsert pushes to the centre before it returns, so the centre's user id is already
        // stored on the local user.
        Long casUserId = userRepoProc.getCasUserId(userId);
        assertThat(casUserId).isNotNull();
        AuthUserDTO casUser = userTransferHelper.getUser(casUserId).getData();
        assertThat(casUser.getUsername()).isEqualTo(username);
        assertThat(casUser.getMobile()).isEqualTo(mobile);
        // The centre records this user with userType "sys".
        assertThat(casUser.getUserType()).isEqualTo("sys");
        assertThat(userTransferHelper.validatePwd(casUserId, "Secret-123", null).getSuccess()).isTrue();

        // A user that has just been saved is enabled, so a single toggle disables it, both here
        // and in the centre.
        JsonNode switched = call(HttpMethod.PATCH, "/mng/user/switch/enabled/" + userId, null);
        assertThat(switched.get("success").asBoolean()).as(switched.toString()).isTrue();
        assertThat(userTransferHelper.getUser(casUserId).getData().getEnabled()).isFalse();

        // After the reset the centre no longer accepts the old password, so the new one was pushed
        // too.
        JsonNode reset = call(HttpMethod.PATCH, "/mng/user/reset/" + userId + "/password", null);
        assertThat(reset.get("success").asBoolean()).as(reset.toString()).isTrue();
        Result<Boolean> oldPassword = userTransferHelper.validatePwd(casUserId, "Secret-123", null);
        assertThat(oldPassword.getSuccess()).as(oldPassword.getMsg()).isFalse();

        // saved again, the user keeps its account in the centre
        JsonNode again = call(HttpMethod.PUT, "/mng/user/upsert",
                Map.of("id", userId, "username", username, "fullName", "Cas again", "mobile", mobile2));
        // This upsert carries the existing id and no password, which makes it an update.
        assertThat(again.get("success").asBoolean()).as(again.toString()).isTrue();
        // The centre id is unchanged, so the update changed the existing account instead of
        // creating a second one.
        assertThat(userRepoProc.getCasUserId(userId)).isEqualTo(casUserId);
        assertThat(userTransferHelper.getUser(casUserId).getData().getMobile()).isEqualTo(mobile2);
    }

    @Test
    void passwordChangedByTheUserReachesTheCentre() throws Exception {
        String username = "casp" + UUID.randomUUID().toString().replace("-", "").substring(0, 10);
        String mobile = String.valueOf(13700000000L + (long) (Math.random() * 99999999));
        JsonNode saved = call(HttpMethod.PUT, "/mng/user/upsert",
                Map.of("username", username, "fullName", "Cas " + username, "password", "Secret-123", "mobile", mobile));
        long userId = saved.get("data").asLong();
        // A token for the new user itself, because currentPwd changes the password of the caller.
        String own = TestTokens.signIn(rsaKey, authenticationCache, userId, username);

        // pd must be the current password; pdNew and pdRepeat carry the same new value.
        JsonNode changed = call(own, HttpMethod.POST, "/mng/index/user/update/currentPwd",
                Map.of("pd", "Secret-123", "pdNew", "Secret-456", "pdRepeat", "Secret-456"));
        assertThat(changed.get("success").asBoolean()).as(changed.toString()).isTrue();
        // The centre accepts the new password, so the change was pushed to the user's account
        // there.
        Result<Boolean> newPassword = userTransferHelper.validatePwd(userRepoProc.getCasUserId(userId), "Secret-456", null);
        assertThat(newPassword.getSuccess()).as(newPassword.getMsg()).isTrue();
    }

    @Test
    void userMarkedUnsyncedIsPushedBySchedule() throws Exception {
        // The row is written through the repository, not /mng/user, so no immediate push happens;
        // only the scheduled sync can give it a centre id.
        SysUserDO user = new SysUserDO();
        user.setUsername("cass" + UUID.randomUUID().toString().replace("-", "").substring(0, 10));
        user.setPassword("unused");
        user.setLastName("Scheduled");
        user.setEnabled(true);
        // syncCas is set to true, which is the flag the test relies on for the scheduled sync to
        // pick this user up.
        user.setSyncCas(true);
        long userId = userRepoProc.save(user).getId();

        // With a 2 s sync interval, the wait of up to about 30 seconds covers several sync runs.
        await(() -> userRepoProc.getCasUserId(userId) != null);
        AuthUserDTO casUser = userTransferHelper.getUser(userRepoProc.getCasUserId(userId)).getData();
        assertThat(casUser.getUsername()).isEqualTo(user.getUsername());
        assertThat(casUser.getLastName()).isEqualTo("Scheduled");
    }

    private JsonNode call(HttpMethod method, String url, Object body) throws Exception {
        // Uses the admin token from signIn.
        return call(admin, method, url, body);
    }

    // Takes the token explicitly so a test can act as a user other than admin; the body may be
    // null for PATCH calls.
    private JsonNode call(String token, HttpMethod method, String url, Object body) throws Exception {
        HttpHeaders headers = new HttpHeaders();
        headers.setBearerAuth(token);
        return objectMapper.readTree(rest.exchange(url, method, new HttpEntity<>(body, headers), String.class).getBody());
    }

    // Checks the condition before each sleep and stops as soon as it holds, sleeping at most 60
    // times 500 ms. A final check then asserts it, so a condition that becomes true during the
    // last sleep still passes.
    private static void await(Supplier<Boolean> condition) throws InterruptedException {
        for (int i = 0; i < 60 && !condition.get(); i++) {
            Thread.sleep(500);
        }
        assertThat(condition.get()).isTrue();
    }
}
