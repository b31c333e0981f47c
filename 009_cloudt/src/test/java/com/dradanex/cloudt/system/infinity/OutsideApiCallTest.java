/*
 * Checks end to end that an outside HTTP API registered in the integration platform can be called
 * both from a published task flow and directly through the platform's REST client, and that each
 * call is written to the system log under its business key. One-time setup reuses a server already
 * listening on port 9080 or starts the stub from its source and waits for it. Each test signs in a
 * cached user, builds its data with a helper that saves a platform carrying Basic Auth credentials
 * plus a folder and an API that inherit them, and reads results back over HTTP.
 */
package com.dradanex.cloudt.system.infinity;

import com.dradanex.cloudt.TestTokens;
import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

import com.dradanex.boot.exception.BusinessException;
import com.dradanex.cloudt.authorization.api.client.config.support.AuthenticationCache;
import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.system.common.AuthMethod;
import com.dradanex.cloudt.system.common.MediaType;
import com.dradanex.cloudt.system.common.TrackType;
import com.dradanex.cloudt.system.infinity.bpmn.data.service.TaskClientService;
import com.dradanex.cloudt.system.infinity.bpmn.data.service.TaskDefineService;
import com.dradanex.cloudt.system.infinity.bpmn.data.service.TaskVersionService;
import com.dradanex.cloudt.system.infinity.bpmn.data.vo.param.TaskDefineSaveParamVO;
import com.dradanex.cloudt.system.infinity.bpmn.data.vo.param.TaskVersionSaveParamVO;
import com.dradanex.cloudt.system.model.entity.InfinityApiDO;
import com.dradanex.cloudt.system.model.entity.InfinityFolderDO;
import com.dradanex.cloudt.system.model.vo.resp.extend.InfinityResult;
import com.dradanex.cloudt.system.service.InfinityRestClient;
import com.dradanex.cloudt.system.service.repo.InfinityApiRepo;
import com.dradanex.cloudt.system.service.repo.InfinityFolderRepo;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.nimbusds.jose.jwk.RSAKey;
import java.io.File;
import java.net.Socket;
import java.util.Map;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;

/**
 * An outside API saved in the integration platform (platform with its Basic Auth account, folder,
 * API) is called by a task flow and through the platform's REST client, against the outside-API
 * stand-in (stubs/outside-api, port 9080), and its calls are listed in the system log.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class OutsideApiCallTest {

    /**
     * One port is shared by the stub's launch arguments, the readiness probe and the saved
     * platform's server URL, so all three must agree.
     */
    private static final int STUB_PORT = 9080;
    private static Process stub;

    @Autowired
    private TestRestTemplate rest;
    @Autowired
    private ObjectMapper objectMapper;
    @Autowired
    private RSAKey rsaKey;
    @Autowired
    private AuthenticationCache authenticationCache;
    @Autowired
    private InfinityFolderRepo folderRepo;
    @Autowired
    private InfinityApiRepo apiRepo;
    @Autowired
    private InfinityRestClient restClient;
    @Autowired
    private TaskDefineService taskDefineService;
    @Autowired
    private TaskVersionService taskVersionService;
    @Autowired
    private TaskClientService taskClientService;

    /**
     * Replaced before each test by signIn and evicted from the cache after it.
     */
    private String token;
    /**
     * nanoTime modulo 10^9, written in base 36 and upper-cased (123456789 gives "21I3V9"), is
     * appended to every code and key so reruns against the same database don't collide. JUnit
     * creates one instance per test method by default, so each test gets its own suffix.
     */
    private final String suffix = Long.toString(System.nanoTime() % 1_000_000_000L, 36).toUpperCase();

    /**
     * Starts the stand-in from its source unless it already answers (as under .ci/run).
     */
    @BeforeAll
    static void outsideApi() throws Exception {
        // Something already listens on the port, so nothing is launched and stub stays null.
        if (answers()) {
            return;
        }
        // Runs the single-file stub with the java launcher from the sibling stubs directory,
        // resolved from the working directory. The port and the Basic Auth username and password
        // passed here are the ones the saved platform later sends.
        stub = new ProcessBuilder("java", "OutsideApiStub.java", String.valueOf(STUB_PORT), "infinity", "infinity-secret")
                .directory(new File("../stubs/outside-api")).inheritIO().start();
        // Polls at most 60 times, 500 ms apart, for about 30 seconds in all, before the assertion
        // below fails the setup.
        for (int i = 0; i < 60 && !answers(); i++) {
            Thread.sleep(500);
        }
        assertThat(answers()).as("outside-API stand-in answers").isTrue();
    }

    @AfterAll
    static void stopOutsideApi() {
        if (stub != null) {
            // destroy asks the process to end and does not wait for it.
            stub.destroy();
        }
    }

    /**
     * A bare TCP connect succeeds once the server listens. Any exception, such as connection
     * refused, counts as not ready. The socket is closed at once.
     */
    private static boolean answers() {
        try (Socket ignored = new Socket("127.0.0.1", STUB_PORT)) {
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    @BeforeEach
    void signIn() {
        // Signs a token for user 40131 and caches its user detail, so the service's authenticated
        // URLs accept it.
        token = TestTokens.signIn(rsaKey, authenticationCache, 40131L, "infinity-test-user");
    }

    @AfterEach
    void signOut() {
        authenticationCache.removeUserDetail(token);
    }

    @Test
    void savedApiIsCalledAndItsCallsAreListed() throws Exception {
        String sku = "SKU-" + suffix;
        // The POST variant is saved with the body {"qty":2}.
        String apiCode = savePlatformFolderAndApi("ADD", HttpMethod.POST, sku);

        // A task flow whose node calls the API, published and put online; the flow's input is the
        // call's business key and body, which replaces the saved one.
        String taskCode = "IT-TASK-" + suffix;
        TaskDefineSaveParamVO task = new TaskDefineSaveParamVO();
        task.setTaskCode(taskCode);
        task.setTaskName("库存入账");
        Long taskId = taskDefineService.save(task);
        TaskVersionSaveParamVO version = new TaskVersionSaveParamVO();
        version.setMasId(taskId);
        version.setTaskCode(taskCode);
        // The flow script puts JSON naming the API by its code into cmpData, then runs start, the
        // data node and end in sequence.
        version.setTaskSpel("cmpData = '{\"IAC\":\"" + apiCode + "\"}'; THEN(__start, __infinity.data(cmpData), __end);");
        // The version must be saved and published, and the definition switched online, before
        // execute can run the flow.
        taskVersionService.published(taskVersionService.save(version));
        taskDefineService.updateStatusV(taskId);

        String bizKey = "BIZ-" + suffix;
        // The flow's bodyParam replaces the saved body, so the first call sends qty 5.
        ApiResult<?> run = taskClientService.execute(taskCode, Map.of("bizKey", bizKey, "bodyParam", Map.of("qty", 5)));
        assertThat(run.isSuccess()).as(run.getMsg()).isTrue();
        assertThat(((Map<?, ?>) run.getData()).get("qty")).isEqualTo(5);
        // Called directly with no body, the saved body is sent.
        InfinityResult<Object> second = restClient.exchange(apiCode, Object.class, b -> b.bizKey(bizKey).build());
        // The saved body carries qty 2; the expected 7 is the first call's 5 plus that 2, as the
        // stub's answer for the same sku.
        assertThat(((Map<?, ?>) second.toEntity()).get("qty")).isEqualTo(7);

        // Both calls used one bizKey, so filtering the invoke log by it must give exactly two
        // entries.
        JsonNode logs = post("/logging/system/details", Map.of("trackType", TrackType.LOG_INFINITY_INVOKE.getCode(), "bizKey", bizKey));
        assertThat(logs.get("success").asBoolean()).as(logs.toString()).isTrue();
        assertThat(logs.get("data").get("total").asLong()).as(logs.toString()).isEqualTo(2);
        assertThat(logs.get("data").get("records").get(0).get("eventMessage").asText()).contains(apiCode);
    }

    @Test
    void answerWhoseSuccessFieldSaysNoIsAFailedCallWithTheAnswersMessage() throws Exception {
        String apiCode = savePlatformFolderAndApi("GET", HttpMethod.GET, "SKU-NONE-" + suffix);
        String bizKey = "BIZ-NONE-" + suffix;

        // The stub answers HTTP 200, but the saved success rule compares the reply's code field
        // with "0". Since it does not match, the result is failed and its error message is taken
        // from the reply's message field.
        InfinityResult<Object> result = restClient.exchange(apiCode, Object.class, b -> b.bizKey(bizKey).build());
        assertThat(result.isSuccess()).isFalse();
        assertThat(result.getStatusCode()).isEqualTo(200);
        assertThat(result.getErrorMessage()).isEqualTo("no such sku: SKU-NONE-" + suffix);
        // A failed result refuses toEntity with a BusinessException instead of returning the body.
        assertThatThrownBy(result::toEntity).isInstanceOf(BusinessException.class);

        JsonNode logs = post("/logging/system/details", Map.of("trackType", TrackType.LOG_INFINITY_INVOKE.getCode(), "bizKey", bizKey));
        assertThat(logs.get("data").get("records").get(0).get("errorMessage").asText()).as(logs.toString())
                .isEqualTo("no such sku: SKU-NONE-" + suffix);
    }

    /**
     * A platform (server URL and Basic Auth account) saved through its management URL, a folder
     * and an API under it that inherit both; the API's path names the sku.
     */
    private String savePlatformFolderAndApi(String kind, HttpMethod method, String sku) throws Exception {
        String platformCode = "IT-OUT-" + kind + "-" + suffix;
        // The platform is saved through the management URL so the Basic Auth account goes through
        // the same handling as a real save. The reply's data is the new platform id, which the
        // detail lookup below uses.
        JsonNode saved = post("/infinity/server/platform/save", Map.of("platformName", "库存系统", "platformCode", platformCode,
                "serverUrl", "http://localhost:" + STUB_PORT, "authMethod", AuthMethod.AUTH_METHOD_BASIC_AUTH.getCode(),
                "basicAuthAccount", Map.of("username", "infinity", "password", "infinity-secret")));
        assertThat(saved.get("success").asBoolean()).as(saved.toString()).isTrue();
        JsonNode platform = get("/infinity/server/platform/detail/" + saved.get("data").asLong()).get("data");
        assertThat(platform.get("basicAuthAccount").get("username").asText()).as(platform.toString()).isEqualTo("infinity");

        InfinityFolderDO folder = new InfinityFolderDO().setPlatformCode(platformCode).setFolderName("库存")
                .setAuthMethod(AuthMethod.AUTH_METHOD_INHERIT.getCode());
        // The API below takes folder.getId(), so the folder must be saved first.
        folderRepo.save(folder);
        String apiCode = "IT-STOCK-" + kind + "-" + suffix;
        // {sku} in the URL is filled from the pathParam JSON. A POST API gets a JSON UTF-8 media
        // type and a body, and a GET API gets neither.
        apiRepo.save(new InfinityApiDO().setPlatformCode(platformCode).setFolderId(folder.getId())
                .setApiCode(apiCode).setApiName("库存").setApiUrl("/api/stock/{sku}").setRequestMethod(method)
                .setAuthMethod(AuthMethod.AUTH_METHOD_INHERIT.getCode())
                .setMediaType(method == HttpMethod.POST ? MediaType.MIME_JSON_UTF8.getCode() : MediaType.MIME_NONE.getCode())
                .setPathParam("[{\"key\":\"sku\",\"value\":\"" + sku + "\"}]")
                .setBodyParam(method == HttpMethod.POST ? "{\"qty\":2}" : null)
                .setResponseSuccessSpel("code").setResponseSuccessStatus("0").setResponseErrorMessageSpel("message")
                .setApiStatus(1));
        return apiCode;
    }

    private JsonNode post(String url, Object body) throws Exception {
        return exchange(url, HttpMethod.POST, body);
    }

    private JsonNode get(String url) throws Exception {
        return exchange(url, HttpMethod.GET, null);
    }

    /**
     * rest targets the random port, so relative URLs reach this service. Every request carries the
     * bearer token and a JSON content type, and the reply is read as a string and parsed.
     */
    private JsonNode exchange(String url, HttpMethod method, Object body) throws Exception {
        HttpHeaders headers = new HttpHeaders();
        headers.setBearerAuth(token);
        headers.setContentType(org.springframework.http.MediaType.APPLICATION_JSON);
        String answer = rest.exchange(url, method, new HttpEntity<>(body, headers), String.class).getBody();
        return objectMapper.readTree(answer);
    }
}
