/*
 * Runs end-to-end tests of the sign-in, token, client, ticket and sign-out endpoints against the
 * Spring server on its fixed port. The external programs are launched in the @BeforeAll methods
 * only when their port does not answer, and @AfterAll stops only those launched here. Tests talk
 * HTTP through call, which sends JSON with an optional bearer token, and through postForm, which
 * sends a form with optional basic auth; both parse the reply as JSON. Each token a test obtains
 * is recorded, and its cached user is removed after the test.
 */
package com.dradanex.cloudt.authorization;

import static org.assertj.core.api.Assertions.assertThat;

import com.dradanex.cloudt.authorization.api.client.client.config.OAuthClientProperties;
import com.dradanex.cloudt.authorization.api.client.client.service.AuthServerRequestHolder;
import com.dradanex.cloudt.authorization.api.client.config.support.AuthenticationCache;
import com.dradanex.cloudt.authorization.api.provider.security.generator.token.TokenGenerator;
import com.dradanex.cloudt.authorization.api.provider.security.handler.LoginLogHandler;
import com.dradanex.cloudt.authorization.sdk.model.OAuthToken;
import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.common.constant.Terminal;
import com.dradanex.cloudt.common.util.RedisUtils;
import com.dradanex.cloudt.core.config.log.config.LogProperties;
import com.dradanex.cloudt.core.config.log.model.bo.LoginLogBO;
import com.dradanex.cloudt.core.config.log.queue.LogEvent;
import com.dradanex.cloudt.core.config.log.queue.LogEventFactory;
import com.dradanex.cloudt.security.entity.GeneralUserDetails;
import com.dradanex.cloudt.system.vo.SysUserDTO;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.lmax.disruptor.RingBuffer;
import com.nimbusds.jose.JWSObject;

import java.io.File;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import org.apache.http.impl.client.HttpClients;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.http.client.HttpComponentsClientHttpRequestFactory;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.security.authentication.UsernamePasswordAuthenticationToken;
import org.springframework.util.LinkedMultiValueMap;
import org.springframework.util.MultiValueMap;
import org.springframework.web.util.UriComponentsBuilder;

/**
 * The authorization server on its port 9011 beside the system service on 9010: the system service
 * runs from the reactor's jar, the tw4 authentication centre and the WeChat API from their stand-ins
 * (each started here unless it already answers), and both programs share MariaDB and Redis. A token the server hands out is accepted by the system service until sign-out.
 */
@SpringBootTest(classes = CloudtAuthorizationServer.class, webEnvironment = SpringBootTest.WebEnvironment.DEFINED_PORT)
class AuthorizationServerTest {

    /**
     * A success flag from this endpoint shows that a token issued here is accepted by the system
     * service, and code 401 shows that it is not.
     */
    static final String SYSTEM_URL = "http://localhost:9010";
    static final String SYSTEM_PROTECTED = SYSTEM_URL + "/mng/todo/my/page";

    /**
     * Each process stays null when its port already answered, so a program started elsewhere is
     * never stopped by this class.
     */
    private static Process systemService;
    private static Process tw4;
    private static Process wechat;

    static {
        // the WeChat API of the WeChat sign-ins is the stand-in's
        System.setProperty("dortera.wechat.api-url", "http://localhost:9052");
    }

    /**
     * The test client targets the server's own port, so relative URLs go to this server and
     * absolute ones go to the system service.
     */
    @Autowired
    private TestRestTemplate rest;
    @Autowired
    private TokenGenerator tokenGenerator;
    @Autowired
    private AuthenticationCache authenticationCache;
    @Autowired
    private RedisUtils redisUtils;
    @Autowired
    private ObjectMapper objectMapper;

    /**
     * JUnit creates a new test instance per method by default, so this list starts empty for each
     * test and only holds that test's tokens.
     */
    private final List<String> tokens = new ArrayList<>();

    @BeforeAll
    static void startIdentityProviderStandIns() throws Exception {
        // Ports 9051 and 9052 are used; the WeChat port matches the API URL set in the static
        // block before the context starts.
        tw4 = startStandIn("tw4/Tw4Stub.java", 9051, "tw4/tickets.properties");
        wechat = startStandIn("wechat/WechatStub.java", 9052, "wechat/wechat.properties");
    }

    /**
     * Returns null and starts nothing when the port already answers. Otherwise it launches the
     * Java source file with the port and data file, writes output to a temporary log, and polls up
     * to 60 times at 500 ms, about 30 seconds. The process is returned even if the port never
     * answered, so such a failure only shows in the tests that call that port.
     */
    private static Process startStandIn(String source, int port, String data) throws Exception {
        if (answers(port)) {
            return null;
        }
        Process process = new ProcessBuilder("java", "../stubs/" + source, String.valueOf(port), "../stubs/" + data)
                .redirectErrorStream(true).redirectOutput(File.createTempFile("stand-in-", ".log")).start();
        for (int i = 0; i < 60 && !answers(port); i++) {
            Thread.sleep(500);
        }
        return process;
    }

    @BeforeAll
    static void startSystemService() throws Exception {
        if (answers(9010)) {
            return;
        }
        // The jar must already have been built by the system module; otherwise the assertion fails
        // and states that reason.
        File jar = new File("../009_cloudt/target/cloudt-system.jar");
        assertThat(jar).as("the system service jar, built before this module").exists();
        File log = File.createTempFile("cloudt-system-", ".log");
        systemService = new ProcessBuilder("java", "-jar", jar.getAbsolutePath(), "--server.port=9010")
                .redirectErrorStream(true).redirectOutput(log).start();
        // Polls once a second up to 600 times, about ten minutes. It fails at once, quoting the
        // log path, if the process exits during startup.
        for (int i = 0; i < 600 && !answers(9010); i++) {
            assertThat(systemService.isAlive()).as("system service start, log " + log).isTrue();
            Thread.sleep(1000);
        }
        // Catches the case where all 600 polls pass without the port ever answering.
        assertThat(answers(9010)).as("system service answers, log " + log).isTrue();
    }

    @AfterAll
    static void stopStartedPrograms() {
        if (systemService != null) {
            systemService.destroy();
        }
        for (Process standIn : new Process[]{tw4, wechat}) {
            if (standIn != null) {
                standIn.destroy();
            }
        }
    }

    @AfterEach
    void forgetTokens() {
        // Removes the cache entry that authenticationCache holds for each token recorded during
        // this test, including tokens from signIn.
        tokens.forEach(authenticationCache::removeUserDetail);
    }

    @Test
    void userMadeInSystemServiceSignsInAndTheTokenIsAccepted() throws Exception {
        // An eight-character UUID prefix keeps the username unique across runs against the shared
        // database.
        String username = "signin-" + UUID.randomUUID().toString().substring(0, 8);
        createUser(username, "Passw0rd!", null);

        MultiValueMap<String, String> form = passwordForm(username, "Passw0rd!");
        JsonNode signedIn = postForm("/oauth/login", null, null, form);
        String token = signedIn.at("/data/access_token").asText();
        assertThat(token).as(signedIn.toString()).isNotEmpty();
        tokens.add(token);
        // The same token must be accepted by the system service and must name the created user
        // through currentUser on this server.
        assertThat(call(HttpMethod.POST, SYSTEM_PROTECTED, token, Map.of()).get("success").asBoolean()).isTrue();
        assertThat(call(HttpMethod.GET, "/oauth/login/currentUser", token, null).at("/data/user/username").asText())
                .isEqualTo(username);

        // A wrong password gives success false, the exact message below, and no access_token node
        // at all, checked with isMissingNode.
        JsonNode refused = postForm("/oauth/login", null, null, passwordForm(username, "wrong"));
        assertThat(refused.get("success").asBoolean()).isFalse();
        assertThat(refused.get("msg").asText()).as(refused.toString()).isEqualTo("用户名或密码不正确");
        assertThat(refused.at("/data/access_token").isMissingNode()).isTrue();
    }

    @Test
    void loginLogKeepsTheRequestAsItWasWhenTheLoginEnded() throws Exception {
        // Disruptor ring buffers need a power-of-two size; four slots are enough for the single
        // event. The cursor starts at -1 until something is published.
        RingBuffer<LogEvent> logs = RingBuffer.createMultiProducer(new LogEventFactory(), 4);
        MockHttpServletRequest request = new MockHttpServletRequest("POST", "/oauth/login");
        request.addHeader("User-Agent", "UA-1");
        request.addParameter("terminal", "T1");
        new LoginLogHandler(logs, new LogProperties()).loginLog(request, null, null);
        // the response is sent, and the container recycles the request for the next one
        request.removeHeader("User-Agent");
        request.removeParameter("terminal");

        // Waits up to 50 × 100 ms, five seconds, for the first event; a cursor of 0 or more means
        // slot 0 has been published.
        for (int i = 0; i < 50 && logs.getCursor() < 0; i++) {
            Thread.sleep(100);
        }
        // Slot 0 holds the first published event, and its log is cast to LoginLogBO before the
        // captured values are compared.
        LoginLogBO log = (LoginLogBO) logs.get(0).getLog();
        assertThat(log.getUserAgent()).isEqualTo("UA-1");
        assertThat(log.getTerminal()).isEqualTo("T1");
    }

    @Test
    void ssoTicketIsExchangedForItsUser() throws Exception {
        String username = "sso-" + UUID.randomUUID().toString().substring(0, 8);
        createUser(username, "Passw0rd!", null);
        // The caller token belongs to a user that exists only in this server's cache, filled by
        // signIn, and not in the system service.
        String token = signIn(41003L, "sso-caller");

        // The ticket is issued for the username created above and comes back as the text of data.
        JsonNode ticket = call(HttpMethod.GET, "/oauth/sso/ticket?account_type=USER_NAME&account=" + username, token, null);
        assertThat(ticket.get("data").asText()).as(ticket.toString()).isNotEmpty();
        JsonNode user = call(HttpMethod.GET, "/oauth/sso/userInfo?ticket=" + ticket.get("data").asText(), token, null);
        assertThat(user.at("/data/username").asText()).as(user.toString()).isEqualTo(username);

        // A random ticket yields no username, because asText on a missing path gives an empty
        // string.
        JsonNode unknown = call(HttpMethod.GET, "/oauth/sso/userInfo?ticket=" + UUID.randomUUID(), token, null);
        assertThat(unknown.at("/data/username").asText()).isEmpty();
    }

    @Test
    void ssoTicketForAnUnknownAccountIsRefused() throws Exception {
        String token = signIn(41006L, "sso-caller-unknown");
        // The account name is built from a random UUID, so no such user exists and the ticket
        // request must return success false.
        JsonNode ticket = call(HttpMethod.GET, "/oauth/sso/ticket?account_type=USER_NAME&account=nobody-" + UUID.randomUUID(), token, null);
        assertThat(ticket.get("success").asBoolean()).as(ticket.toString()).isFalse();
    }

    @Test
    void tw4TicketUnknownToTheAuthenticationCentreIsRefused() throws Exception {
        MultiValueMap<String, String> form = new LinkedMultiValueMap<>();
        form.add("login_type", "tw4_ticket");
        form.add("ticket", "unknown-" + UUID.randomUUID());
        // The ticket is random, so the authentication centre cannot resolve it and the refusal
        // message is compared exactly.
        JsonNode refused = postForm("/oauth/login", null, null, form);
        assertThat(refused.get("success").asBoolean()).isFalse();
        assertThat(refused.get("msg").asText()).as(refused.toString()).isEqualTo("tw认证中心未获取到用户邮箱");
    }

    @Test
    void wechatPhoneCodeUnknownToWechatIsRefused() throws Exception {
        MultiValueMap<String, String> form = new LinkedMultiValueMap<>();
        form.add("login_type", "wx_mobile");
        form.add("wx_appid", "wx-test-app");
        form.add("wx_code", "unknown-" + UUID.randomUUID());
        JsonNode refused = postForm("/oauth/login", null, null, form);
        assertThat(refused.get("success").asBoolean()).isFalse();
        // The expected message embeds the WeChat error code and text returned for the unknown
        // code, so a change in how that error is formatted fails this test.
        assertThat(refused.get("msg").asText()).as(refused.toString()).isEqualTo("调用微信服务器获取手机号失败[40029,invalid code]");
    }

    @Test
    void tw4TicketSignsInTheUserOfItsEmail() throws Exception {
        MultiValueMap<String, String> form = new LinkedMultiValueMap<>();
        form.add("login_type", "tw4_ticket");
        form.add("ticket", "tw4-ticket-1");
        // Looks up the email in the system service first. A user with that email is created only
        // when data is JSON null, so reruns reuse the same user.
        JsonNode known = call(HttpMethod.GET, SYSTEM_URL + "/rpc/cloudt/system/user/getUserByEmail?email=tw4.user@example.com", null, null);
        if (known.path("data").isNull()) {
            createUser("tw4-" + UUID.randomUUID().toString().substring(0, 8), "Passw0rd!", "tw4.user@example.com");
        }
        JsonNode signedIn = postForm("/oauth/login", null, null, form);
        assertThat(signedIn.get("success").asBoolean()).as(signedIn.toString()).isTrue();
        String token = signedIn.at("/data/access_token").asText();
        tokens.add(token);
        // The ticket sign-in is asserted to land on the user with that email, read back through
        // currentUser.
        assertThat(call(HttpMethod.GET, "/oauth/login/currentUser", token, null).at("/data/user/email").asText())
                .isEqualTo("tw4.user@example.com");
    }

    @Test
    void currentUserIsTheSignedInUserAndSignOutEndsTheToken() throws Exception {
        String token = signIn(41001L, "auth-server-user");

        assertThat(call(HttpMethod.POST, SYSTEM_PROTECTED, token, Map.of()).get("success").asBoolean()).isTrue();
        JsonNode current = call(HttpMethod.GET, "/oauth/login/currentUser", token, null);
        assertThat(current.at("/data/user/username").asText()).as(current.toString()).isEqualTo("auth-server-user");
        // Passes only when the password field is absent or empty, because asText on a JSON null
        // gives the text null.
        assertThat(current.at("/data/user/password").asText()).isEmpty();

        JsonNode logout = call(HttpMethod.GET, "/oauth/login/logout", token, null);
        // Logout answers with the username of the user it signed out.
        assertThat(logout.get("data").asText()).as(logout.toString()).isEqualTo("auth-server-user");

        // After logout, both this server and the system service answer code 401 for the same
        // token.
        assertThat(call(HttpMethod.GET, "/oauth/login/currentUser", token, null).get("code").asInt()).isEqualTo(401);
        assertThat(call(HttpMethod.POST, SYSTEM_PROTECTED, token, Map.of()).get("code").asInt()).isEqualTo(401);
    }

    @Test
    void savedClientGetsTokenThroughTokenEndpoint() throws Exception {
        String token = signIn(41002L, "auth-client-admin");
        String clientId = "client-" + UUID.randomUUID();
        // The admin token authorizes saving a client with secret s3cret and one callback URI.
        JsonNode saved = call(HttpMethod.POST, "/mng/oauth2/client/save", token, Map.of(
                "clientId", clientId, "clientSecret", "s3cret", "callbackUris", Set.of("http://localhost/cb")));
        assertThat(saved.get("success").asBoolean()).as(saved.toString()).isTrue();

        MultiValueMap<String, String> form = new LinkedMultiValueMap<>();
        form.add("grant_type", "client_credentials");
        // In the client_credentials grant, the client id and secret travel as HTTP basic auth,
        // which postForm adds when a user is given.
        JsonNode issued = postForm("/oauth2/token", clientId, "s3cret", form);
        String accessToken = issued.at("/data/access_token").asText();
        assertThat(accessToken).as(issued.toString()).isNotEmpty();
        // The access token is a JWS whose payload is read without checking the signature; the
        // subject must equal the client id.
        Map<String, Object> claims = JWSObject.parse(accessToken).getPayload().toJSONObject();
        assertThat(claims).containsEntry("sub", clientId).containsEntry("yst_pt", "cli");

        // The same form with the wrong secret yields no access_token node.
        JsonNode refused = postForm("/oauth2/token", clientId, "wrong", form);
        assertThat(refused.at("/data/access_token").isMissingNode()).as(refused.toString()).isTrue();
    }

    @Test
    void savedClientKeepsOnlyTheCallbackUrisOfItsLatestSave() throws Exception {
        String token = signIn(41006L, "client-uris-admin");
        String clientId = saveClient(token);
        // Saves again with only the new URI and no secret. The stored list must then hold just
        // cb2, not cb plus cb2.
        JsonNode saved = call(HttpMethod.POST, "/mng/oauth2/client/save", token, Map.of(
                "clientId", clientId, "callbackUris", Set.of("http://localhost/cb2")));
        assertThat(saved.get("success").asBoolean()).as(saved.toString()).isTrue();

        JsonNode client = call(HttpMethod.GET, "/mng/oauth2/client/getByClientId?clientId=" + clientId, token, null);
        // The JSON array is compared as text, so both its content and its length count.
        assertThat(client.at("/data/callbackUris").toString()).as(client.toString()).isEqualTo("[\"http://localhost/cb2\"]");
    }

    @Test
    void savedClientGetsAUserTokenThroughTheAuthorizationCodeFlow() throws Exception {
        String username = "code-" + UUID.randomUUID().toString().substring(0, 8);
        createUser(username, "Passw0rd!", null);
        String clientId = saveClient(signIn(41004L, "auth-code-admin"));
        // Two UUIDs joined by a hyphen give 36 + 1 + 36 = 73 characters, within the 43 to 128
        // allowed for a PKCE verifier. The S256 challenge is the unpadded base64url SHA-256 of the
        // verifier's ASCII bytes.
        String verifier = UUID.randomUUID() + "-" + UUID.randomUUID();
        String challenge = Base64.getUrlEncoder().withoutPadding().encodeToString(
                MessageDigest.getInstance("SHA-256").digest(verifier.getBytes(StandardCharsets.US_ASCII)));
        // Uses the callback URI that saveClient stored, together with the state and the challenge.
        String authorize = "/oauth2/authorize?response_type=code&client_id=" + clientId
                + "&redirect_uri=http://localhost/cb&scope=openid&state=s1&code_challenge=" + challenge + "&code_challenge_method=S256";

        // not signed in: asked to sign in, the request kept under the X-OAuth2-Urq it is given
        ResponseEntity<String> asked = getWithoutRedirect(authorize, null);
        // Without a sign-in, the request gets 401 rather than a redirect, and the response header
        // names the saved request for the login below.
        assertThat(asked.getStatusCodeValue()).as(asked.getBody()).isEqualTo(401);
        String urq = asked.getHeaders().getFirst("X-OAuth2-Urq");

        HttpHeaders headers = new HttpHeaders();
        headers.set("X-OAuth2-Urq", urq);
        headers.set("X-Auth-Redirect", "false");
        headers.setContentType(MediaType.APPLICATION_FORM_URLENCODED);
        // The login carries the saved request's X-OAuth2-Urq and X-Auth-Redirect false. Its data
        // is then read as the URL at which the authorization continues.
        JsonNode resumed = objectMapper.readTree(rest.exchange("/oauth/login", HttpMethod.POST,
                new HttpEntity<>(passwordForm(username, "Passw0rd!"), headers), String.class).getBody());
        // The URL is fetched without following redirects, so the Location header and its code
        // query parameter can be read.
        ResponseEntity<String> redirected = getWithoutRedirect(resumed.get("data").asText(), urq);
        String code = UriComponentsBuilder.fromUri(redirected.getHeaders().getLocation()).build().getQueryParams().getFirst("code");
        assertThat(code).as(resumed + " " + redirected.getHeaders()).isNotEmpty();

        MultiValueMap<String, String> form = new LinkedMultiValueMap<>();
        // The code exchange repeats the redirect URI and sends the verifier, whose hash must match
        // the earlier challenge.
        form.add("grant_type", "authorization_code");
        form.add("code", code);
        form.add("redirect_uri", "http://localhost/cb");
        form.add("code_verifier", verifier);
        JsonNode issued = postForm("/oauth2/token", clientId, "s3cret", form);
        String token = issued.at("/data/access_token").asText();
        assertThat(token).as(issued.toString()).isNotEmpty();
        tokens.add(token);
        // The user token obtained through the code flow must also be accepted by the system
        // service.
        assertThat(call(HttpMethod.POST, SYSTEM_PROTECTED, token, Map.of()).get("success").asBoolean()).isTrue();
    }

    @Test
    void clientUserTokenIsIssuedToASavedClientForItsUser() throws Exception {
        String username = "client-user-" + UUID.randomUUID().toString().substring(0, 8);
        createUser(username, "Passw0rd!", null);
        // The client settings are built by hand from the id of a newly saved client and its
        // secret.
        OAuthClientProperties client = new OAuthClientProperties();
        client.setClientId(saveClient(signIn(41005L, "client-user-admin")));
        client.setClientSecret("s3cret");

        // getAccessToken returns a reactive result that block() waits for. The token is issued for
        // the created username on the BACKEND terminal.
        ApiResult<OAuthToken> issued = new AuthServerRequestHolder(client, "http://localhost:9011", objectMapper)
                .getAccessToken(username, Terminal.BACKEND).block();
        String token = issued.getData().getAccessToken();
        tokens.add(token);
        assertThat(call(HttpMethod.GET, "/oauth/login/currentUser", token, null).at("/data/user/username").asText())
                .isEqualTo(username);
        assertThat(call(HttpMethod.POST, SYSTEM_PROTECTED, token, Map.of()).get("success").asBoolean()).isTrue();

        // With a wrong secret, the result is a failed ApiResult rather than a thrown exception.
        client.setClientSecret("wrong");
        assertThat(new AuthServerRequestHolder(client, "http://localhost:9011", objectMapper)
                .getAccessToken(username, Terminal.BACKEND).block().isSuccess()).isFalse();
        // an authorization server that does not answer gives a failed result too
        assertThat(new AuthServerRequestHolder(client, "http://localhost:19", objectMapper)
                .getAccessToken(username, Terminal.BACKEND).block().isSuccess()).isFalse();
    }

    @Test
    void signOutEndsEveryTokenInBothPrograms() throws Exception {
        List<String> signedOut = new ArrayList<>();
        // Eight users in a row are each signed in, used at the system service and signed out, all
        // before any 401 check.
        for (int i = 0; i < 8; i++) {
            String username = "sign-out-" + UUID.randomUUID().toString().substring(0, 8);
            createUser(username, "Passw0rd!", null);
            String token = postForm("/oauth/login", null, null, passwordForm(username, "Passw0rd!")).at("/data/access_token").asText();
            tokens.add(token);
            assertThat(call(HttpMethod.POST, SYSTEM_PROTECTED, token, Map.of()).get("success").asBoolean()).isTrue();
            assertThat(call(HttpMethod.GET, "/oauth/login/logout", token, null).get("data").asText()).isEqualTo(username);
            signedOut.add(token);
        }
        // a renewal these requests started in the background lands within this time
        Thread.sleep(1000);
        for (String token : signedOut) {
            assertThat(call(HttpMethod.GET, "/oauth/login/currentUser", token, null).get("code").asInt()).isEqualTo(401);
            assertThat(call(HttpMethod.POST, SYSTEM_PROTECTED, token, Map.of()).get("code").asInt()).isEqualTo(401);
        }
    }

    /**
     * Saves a client with secret s3cret and the single callback URI that the code-flow test sends,
     * and returns its random id.
     */
    private String saveClient(String adminToken) throws Exception {
        String clientId = "client-" + UUID.randomUUID();
        JsonNode saved = call(HttpMethod.POST, "/mng/oauth2/client/save", adminToken, Map.of(
                "clientId", clientId, "clientSecret", "s3cret", "callbackUris", Set.of("http://localhost/cb")));
        assertThat(saved.get("success").asBoolean()).as(saved.toString()).isTrue();
        return clientId;
    }

    /**
     * Replaces the shared template's request factory with one that never follows redirects, so a
     * 302 comes back as is. call restores a default factory, but postForm keeps whichever factory
     * was set last.
     */
    private ResponseEntity<String> getWithoutRedirect(String url, String urq) {
        rest.getRestTemplate().setRequestFactory(
                new HttpComponentsClientHttpRequestFactory(HttpClients.custom().disableRedirectHandling().build()));
        HttpHeaders headers = new HttpHeaders();
        if (urq != null) {
            headers.set("X-OAuth2-Urq", urq);
        }
        return rest.exchange(url, HttpMethod.GET, new HttpEntity<>(headers), String.class);
    }

    @Test
    void casAndOAuth2SignInSupportAnswerSideBySide() throws Exception {
        // Both sign-in setting endpoints answer without a token. CAS reports that it is not
        // enabled, and the OAuth2 authorize-URL request returns the message asserted below instead
        // of a URL.
        JsonNode cas = call(HttpMethod.GET, "/oauth2/login/cas/setting?redirectUrl=http://localhost/", null, null);
        assertThat(cas.get("success").asBoolean()).as(cas.toString()).isTrue();
        assertThat(cas.at("/data/enabled").asBoolean()).isFalse();

        JsonNode oauth2 = call(HttpMethod.GET, "/oauth2/login/authorizeUrl?redirectUrl=http://localhost/", null, null);
        assertThat(oauth2.get("msg").asText()).as(oauth2.toString()).isEqualTo("未启用统一身份认证");
    }

    @Test
    void wrongCaptchaIsRefusedBeforeTheUserIsLookedUp() throws Exception {
        // The captcha image comes back as a data URI, and its code is read directly from Redis
        // under the uuid the endpoint returned.
        JsonNode captcha = call(HttpMethod.GET, "/oauth/login/captcha", null, null);
        String uuid = captcha.at("/data/uuid").asText();
        assertThat(captcha.at("/data/img").asText()).as(captcha.toString()).startsWith("data:image/");
        String code = (String) redisUtils.get("yst_authorization:CAPTCHA:LOGIN:" + uuid);
        assertThat(code).isNotEmpty();

        MultiValueMap<String, String> form = new LinkedMultiValueMap<>();
        form.add("login_type", "password");
        form.add("username", "nobody");
        form.add("password", "nothing");
        form.add("capuid", uuid);
        // Appending x makes the captcha wrong. The user need not exist, because the captcha
        // refusal, not a credentials one, is the expected answer.
        form.add("captcha", code + "x");
        JsonNode refused = postForm("/oauth/login", null, null, form);
        assertThat(refused.get("success").asBoolean()).isFalse();
        assertThat(refused.get("msg").asText()).isEqualTo("验证码已过期或验证码错误");
    }

    private void createUser(String username, String password, String email) throws Exception {
        // Map.of is immutable, so a HashMap copy is needed to add the optional email. For nanoTime
        // 123456789: 123456789 % 89999999 = 33456790, plus 10000000 gives 43456790, so the mobile
        // is 13843456790.
        Map<String, Object> user = new HashMap<>(Map.of("username", username, "lastName", username, "enabled", true,
                "mobile", "138" + (10000000 + (System.nanoTime() % 89999999))));
        if (email != null) {
            user.put("email", email);
        }
        // The password goes as a query parameter and the user as the JSON body, with no token.
        JsonNode created = call(HttpMethod.POST, SYSTEM_URL + "/rpc/cloudt/system/user/createWithPwd?password=" + password,
                null, user);
        // Accepts a bare number, a text, or a wrapper with success true, whichever shape the
        // endpoint answers with.
        assertThat(created.isNumber() || created.isTextual() || created.path("success").asBoolean()).as(created.toString()).isTrue();
    }

    private static MultiValueMap<String, String> passwordForm(String username, String password) {
        MultiValueMap<String, String> form = new LinkedMultiValueMap<>();
        form.add("login_type", "password");
        form.add("username", username);
        form.add("password", password);
        // Every password form built here sends captcha_needed=false, unlike the form in the
        // captcha test.
        form.add("captcha_needed", "false");
        return form;
    }

    @Test
    void smsCodeGoesThroughTheMessengerAndAWrongCodeIsRefused() throws Exception {
        String mobile = "139" + (10000000 + (System.nanoTime() % 89999999));
        // Requests an SMS code for a random mobile; the real code is then read from Redis so that
        // a wrong one can be built.
        JsonNode sent = call(HttpMethod.POST, "/oauth/login/captcha/msg", null, Map.of("account", mobile));
        assertThat(sent.get("data").asText()).as(sent.toString()).isEqualTo("发送成功");
        String code = (String) redisUtils.get("cloudt:verify_code:cloudt_auth_login:" + mobile);
        assertThat(code).hasSize(6);

        MultiValueMap<String, String> form = new LinkedMultiValueMap<>();
        form.add("login_type", "mobile_sms");
        form.add("mobile", mobile);
        // Picks 111111 only when the real code is 000000, so the submitted code always differs
        // from the stored one.
        form.add("sms_code", code.equals("000000") ? "111111" : "000000");
        JsonNode refused = postForm("/oauth/login", null, null, form);
        assertThat(refused.get("success").asBoolean()).isFalse();
        assertThat(refused.get("msg").asText()).isEqualTo("手机号错误或验证码已过期");
        // A single wrong attempt leaves the stored code in place.
        assertThat(redisUtils.get("cloudt:verify_code:cloudt_auth_login:" + mobile)).isEqualTo(code);
    }

    @Test
    void smsCodeIsDroppedAfterFiveWrongCodes() throws Exception {
        String mobile = "137" + (10000000 + (System.nanoTime() % 89999999));
        call(HttpMethod.POST, "/oauth/login/captcha/msg", null, Map.of("account", mobile));
        String key = "cloudt:verify_code:cloudt_auth_login:" + mobile;
        String code = (String) redisUtils.get(key);
        MultiValueMap<String, String> form = new LinkedMultiValueMap<>();
        form.add("login_type", "mobile_sms");
        form.add("mobile", mobile);
        form.add("sms_code", code.equals("000000") ? "111111" : "000000");
        // Before each of the five wrong attempts the code is still stored; after the fifth it is
        // gone.
        for (int i = 0; i < 5; i++) {
            assertThat(redisUtils.get(key)).isEqualTo(code);
            postForm("/oauth/login", null, null, form);
        }
        assertThat(redisUtils.get(key)).isNull();
    }

    @Test
    void smsSignInWithALowercaseTerminalIsAnswered() throws Exception {
        MultiValueMap<String, String> form = new LinkedMultiValueMap<>();
        form.add("login_type", "mobile_sms");
        form.add("mobile", "139" + (10000000 + (System.nanoTime() % 89999999)));
        form.add("sms_code", "000000");
        // A fresh mobile with code 000000 and a lowercase terminal is expected to get the usual
        // SMS refusal message.
        form.add("terminal", "app");
        JsonNode refused = postForm("/oauth/login", null, null, form);
        assertThat(refused.path("msg").asText()).as(refused.toString()).isEqualTo("手机号错误或验证码已过期");
    }

    @Test
    void wechatMiniProgramCodeSignsInTheUserBoundToItsOpenid() throws Exception {
        String username = "wx-" + UUID.randomUUID().toString().substring(0, 8);
        createUser(username, "Passw0rd!", null);
        // Binds the openid to the new user in the system service; the mini-program sign-in with
        // the code below is expected to resolve to that user.
        JsonNode bound = call(HttpMethod.GET, SYSTEM_URL + "/rpc/cloudt/system/user/updateUserWechatOpenid?userName="
                + username + "&openid=wx-openid-1", null, null);
        assertThat(bound.get("success").asBoolean()).as(bound.toString()).isTrue();

        MultiValueMap<String, String> form = new LinkedMultiValueMap<>();
        form.add("login_type", "wx_minapp");
        form.add("wx_appid", "wx-test-app");
        form.add("wx_code", "wx-code-1");
        JsonNode signedIn = postForm("/oauth/login", null, null, form);
        String token = signedIn.at("/data/access_token").asText();
        assertThat(token).as(signedIn.toString()).isNotEmpty();
        tokens.add(token);
        assertThat(call(HttpMethod.GET, "/oauth/login/currentUser", token, null).at("/data/user/username").asText())
                .isEqualTo(username);
    }

    /**
     * A token from the server's own generator, with the user cached under it as a sign-in does.
     */
    private String signIn(long userId, String username) {
        SysUserDTO user = new SysUserDTO();
        user.setId(userId);
        user.setUsername(username);
        user.setPassword("secret");
        user.setEnabled(true);
        GeneralUserDetails details = new GeneralUserDetails(user);
        // No password is checked: the token comes straight from the generator, and the cache entry
        // lasts ten minutes.
        String token = tokenGenerator.generate(new UsernamePasswordAuthenticationToken(details, null, List.of()))
                .getAccessToken();
        authenticationCache.setUserDetail(token, details, Duration.ofMinutes(10));
        tokens.add(token);
        return token;
    }

    private JsonNode call(HttpMethod method, String url, String token, Object body) throws Exception {
        // Restores a default request factory on the shared template, undoing the no-redirect one
        // set by getWithoutRedirect.
        rest.getRestTemplate().setRequestFactory(new HttpComponentsClientHttpRequestFactory());
        HttpHeaders headers = new HttpHeaders();
        if (token != null) {
            headers.setBearerAuth(token);
        }
        headers.setContentType(MediaType.APPLICATION_JSON);
        // The body is sent as JSON and is null for GET calls. TestRestTemplate does not throw on
        // error statuses, so a 401 reply is parsed too and its code field can be asserted.
        return objectMapper.readTree(rest.exchange(url, method, new HttpEntity<>(body, headers), String.class).getBody());
    }

    private JsonNode postForm(String url, String user, String password, MultiValueMap<String, String> form) throws Exception {
        HttpHeaders headers = new HttpHeaders();
        if (user != null) {
            headers.setBasicAuth(user, password);
        }
        headers.setContentType(MediaType.APPLICATION_FORM_URLENCODED);
        return objectMapper.readTree(rest.exchange(url, HttpMethod.POST, new HttpEntity<>(form, headers), String.class).getBody());
    }

    /**
     * Returns true when a TCP connection to the port on localhost opens, and closes that socket at
     * once. Any failure, including a refused connection, gives false.
     */
    static boolean answers(int port) {
        try (Socket ignored = new Socket("localhost", port)) {
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
