/*
 * Starts the whole service on a port chosen in advance and registers that same address as the only
 * discovery instance of the test application code, so calls the service makes to that application
 * come back into this service. Before each test a user is signed in through TestTokens and the
 * application row is created if it is missing. All work then goes over HTTP with that user's
 * bearer token, and each reply is parsed into a JsonNode tree. The query test creates two data
 * relations and defines a business object over their entity through a stored OpenAPI record, then
 * checks query results and the records the runs leave. The document test fetches the service's own
 * OpenAPI output by application code.
 */
package com.dradanex.cloudt.system;

import com.dradanex.cloudt.TestTokens;
import static org.assertj.core.api.Assertions.assertThat;

import com.dradanex.cloudt.authorization.api.client.config.support.AuthenticationCache;
import com.dradanex.cloudt.system.service.model.entity.SysDataRelationDO;
import com.dradanex.cloudt.system.service.model.entity.SysOpenApiInfoDO;
import com.dradanex.cloudt.system.service.model.entity.SysOpenApiResourceDO;
import com.dradanex.cloudt.system.service.model.entity.SysPlatformAppDO;
import com.dradanex.cloudt.system.service.repo.AppRepoProc;
import com.dradanex.cloudt.system.service.repo.OpenApiInfoRepoProc;
import com.dradanex.cloudt.system.service.repo.OpenApiResourceRepoProc;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.nimbusds.jose.jwk.RSAKey;

import java.io.IOException;
import java.net.ServerSocket;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.test.context.DynamicPropertyRegistry;
import org.springframework.test.context.DynamicPropertySource;

/**
 * Jobs in which the system service calls an application by its code: a unify query run through
 * /rpc/cloudt/system/unifyQuery, recorded and executed by the application that holds the data, and
 * an application's OpenAPI document fetched from it. The application is the system service itself
 * under the code cloudt-unify-test, reached through simple discovery on the port this context
 * listens on.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.DEFINED_PORT)
class ApplicationCallsTest {

    /**
     * The same code serves as the discovery service id in the registered property and as the
     * appCode that queries and the application row use.
     */
    private static final String APP = "cloudt-unify-test";
    /**
     * Chosen once, when the class loads and before the Spring context starts, because the dynamic
     * property source needs the number before the server binds; with DEFINED_PORT the server then
     * listens on exactly this port.
     */
    private static final int PORT = freePort();

    /**
     * Runs before the context is built. Both suppliers read the same static PORT, so the server
     * port and the discovery URI always agree.
     */
    @DynamicPropertySource
    static void selfAsApplication(DynamicPropertyRegistry registry) {
        registry.add("server.port", () -> PORT);
        registry.add("spring.cloud.discovery.client.simple.instances." + APP + "[0].uri", () -> "http://localhost:" + PORT);
    }

    @Autowired
    private TestRestTemplate rest;
    @Autowired
    private ObjectMapper objectMapper;
    @Autowired
    private RSAKey rsaKey;
    @Autowired
    private AuthenticationCache authenticationCache;
    @Autowired
    private AppRepoProc appRepoProc;
    @Autowired
    private OpenApiInfoRepoProc openApiInfoRepoProc;
    @Autowired
    private OpenApiResourceRepoProc openApiResourceRepoProc;

    private String token;
    /**
     * Base-36 text of the nanosecond clock modulo 10^9, at most six characters since 36^6 exceeds
     * 10^9. It keeps codes distinct between runs that share a database, and each test instance
     * computes its own value.
     */
    private final String suffix = Long.toString(System.nanoTime() % 1_000_000_000L, 36);

    @BeforeEach
    void signIn() {
        // Signs in user id 40031 and puts it in the authentication cache, so the service accepts
        // the returned token as a bearer.
        token = TestTokens.signIn(rsaKey, authenticationCache, 40031L, "uq-test-user");
        // The row is inserted only when the code is absent, so repeated runs do not pile up
        // duplicate application rows.
        if (appRepoProc.getIdByCode(APP) == null) {
            SysPlatformAppDO app = new SysPlatformAppDO();
            app.setAppCode(APP);
            app.setAppName("统一查询测试");
            app.setAppState(true);
            appRepoProc.save(app);
        }
    }

    @AfterEach
    void signOut() {
        // Removes this token's cached user detail so the sign-in does not outlast the test.
        authenticationCache.removeUserDetail(token);
    }

    @Test
    void queriesRunInTheApplicationOfTheirDataAndAreRecorded() throws Exception {
        String drCode = "UQ" + suffix;
        // The first relation is the one the SQL query must find by its exact code.
        assertThat(post("/mng/boData/save", Map.of("code", drCode, "name", "统一" + suffix)).get("success").asBoolean()).isTrue();
        // The second relation, with code drCode + "X", must not match the SQL condition but must
        // match the business-object query, which lists both codes.
        assertThat(post("/mng/boData/save", Map.of("code", drCode + "X", "name", "其他" + suffix)).get("success").asBoolean()).isTrue();

        // SQL with a named parameter.
        JsonNode bySql = post("/rpc/cloudt/system/unifyQuery/queryBySql", Map.of("appCode", APP,
                "sql", "select code, name from sys_data_relation where code = :code", "conditions", Map.of("code", drCode))).get("data");
        // The outer "data" holds the query outcome, which has its own success flag and row list.
        // as(...) prints that outcome if the assertion fails.
        assertThat(bySql.get("success").asBoolean()).as(bySql.toString()).isTrue();
        // Only the row whose code equals the bound :code value comes back, so the list has exactly
        // one element.
        assertThat(bySql.get("data")).hasSize(1);
        assertThat(bySql.get("data").get(0).get("name").asText()).isEqualTo("统一" + suffix);

        // A business object of that application: its fields are queried through the entity.
        storeBusinessObject("UQBO" + suffix);
        // A condition maps a field to a list of values; listing both codes makes the query match
        // both relations.
        JsonNode byObject = post("/rpc/cloudt/system/unifyQuery/query", Map.of("businessObjectCode", "UQBO" + suffix,
                "queryFields", List.of("code", "name"), "conditions", Map.of("code", List.of(drCode, drCode + "X")))).get("data");
        assertThat(byObject.get("success").asBoolean()).as(byObject.toString()).isTrue();
        // Row order is not checked, only that the two names come back.
        assertThat(byObject.get("data").findValuesAsText("name")).containsExactlyInAnyOrder("统一" + suffix, "其他" + suffix);
        // A field the object does not have is refused before anything runs.
        assertThat(post("/rpc/cloudt/system/unifyQuery/query", Map.of("businessObjectCode", "UQBO" + suffix,
                "queryFields", List.of("password"))).get("success").asBoolean()).isFalse();

        // Both runs are recorded with their result.
        JsonNode records = post("/mng/unifyQuery/record/page", Map.of("appCode", APP, "businessObjectCode", "UQBO" + suffix)).get("data");
        // The count is 1 even though two requests named this object, because the one asking for
        // "password" was refused and leaves no record under the object.
        assertThat(records.get("total").asLong()).as(records.toString()).isEqualTo(1);
        // The unifyId in the query outcome is the record id that the record get endpoint takes.
        JsonNode record = get("/mng/unifyQuery/record/get?id=" + byObject.get("unifyId").asText()).get("data");
        assertThat(record.get("success").asBoolean()).as(record.toString()).isTrue();
        // The recorded statement names the entity SysDataRelationDO rather than a table, showing
        // that the business-object query ran as an entity query.
        assertThat(record.get("sqlTxt").asText()).contains("from SysDataRelationDO");

        // A query the data's application cannot run is recorded as failed.
        JsonNode failed = post("/rpc/cloudt/system/unifyQuery/queryBySql", Map.of("appCode", APP,
                "sql", "select nothing from no_such_table")).get("data");
        // A statement that fails in the application still comes back as an outcome whose success
        // is false, rather than as an HTTP error.
        assertThat(failed.get("success").asBoolean()).as(failed.toString()).isFalse();
    }

    @Test
    void openApiDocumentIsFetchedFromTheApplication() throws Exception {
        HttpHeaders headers = new HttpHeaders();
        headers.setBearerAuth(token);
        // The download endpoint returns the OpenAPI document itself, not the usual success/data
        // wrapper, so the body is parsed and read directly.
        String body = rest.exchange("/mng/openapi/downloadOpenApi/rpc?appCode=" + APP, HttpMethod.GET,
                new HttpEntity<>(headers), String.class).getBody();
        JsonNode document = objectMapper.readTree(body);
        // The document is asked for by APP's code but describes cloudt-system, because discovery
        // routes that code to this same service.
        assertThat(document.get("info").get("x-Service").asText()).as(body).isEqualTo("cloudt-system");
        assertThat(document.get("paths").get("/mng/currencyRate/save").get("post").get("x-BusinessObject-Operation")
                .get("operationCode").asText()).isEqualTo("Sys_CurrencyRate:save");
        assertThat(document.get("x-BusinessObjects").has("Sys_CurrencyRate")).isTrue();
    }

    /**
     * A business object over the data relation entity, generated from an OpenAPI record of the
     * test application.
     */
    private void storeBusinessObject(String boCode) throws Exception {
        // The info row is saved first so that it has an id for the resource row to point to.
        SysOpenApiInfoDO info = new SysOpenApiInfoDO();
        info.setOpenApiCode("uq-" + suffix);
        info.setAppCode(APP);
        info.setTitle("统一查询");
        info.setState("FINISHED");
        openApiInfoRepoProc.save(info);
        // One field description serves both code and name; each names the entity class and a
        // String type.
        Map<String, Object> field = Map.of("entityClassName", SysDataRelationDO.class.getName(), "fieldJavaType", "java.lang.String");
        SysOpenApiResourceDO resource = new SysOpenApiResourceDO();
        resource.setOpenApiInfoId(info.getId());
        // The resource bytes are the JSON of a map from the object code to its definition: name,
        // entity class and field map.
        resource.setResourceByte(objectMapper.writeValueAsBytes(Map.of(boCode, Map.of("name", "统一查询对象",
                "entityClassName", SysDataRelationDO.class.getName(),
                "businessParamMap", Map.of("code", field, "name", field)))));
        openApiResourceRepoProc.save(resource);
        // Links the info row to its resource; generation by openApiId reaches the stored
        // definition through this link.
        openApiInfoRepoProc.updateBusinessResourceId(info.getId(), resource.getId());
        // The object must be generated successfully before the query test can query by its code.
        JsonNode generated = post("/mng/businessObject/generateByOpenApi?openApiId=" + info.getId(), Map.of());
        assertThat(generated.get("success").asBoolean()).as(generated.toString()).isTrue();
    }

    /**
     * Binding port 0 lets the operating system pick a free port, which is read before
     * try-with-resources closes the socket. The checked IOException is wrapped because this runs
     * from a static field initializer.
     */
    private static int freePort() {
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Every request carries the current test's bearer token. The body is read as a String and
     * parsed, so a reply that is not JSON throws.
     */
    private JsonNode post(String url, Object body) throws Exception {
        HttpHeaders headers = new HttpHeaders();
        headers.setBearerAuth(token);
        return objectMapper.readTree(rest.exchange(url, HttpMethod.POST, new HttpEntity<>(body, headers), String.class).getBody());
    }

    /**
     * Same as post, but a GET with headers only and no body.
     */
    private JsonNode get(String url) throws Exception {
        HttpHeaders headers = new HttpHeaders();
        headers.setBearerAuth(token);
        return objectMapper.readTree(rest.exchange(url, HttpMethod.GET, new HttpEntity<>(headers), String.class).getBody());
    }
}
