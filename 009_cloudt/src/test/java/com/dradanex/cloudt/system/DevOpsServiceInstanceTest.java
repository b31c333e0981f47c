/*
 * Integration tests of the devops screens, in which the system service queries a service instance,
 * here itself, over HTTP. Each test signs in a fresh token before it runs and removes it
 * afterwards; exchange sends every request with that token and parses the body without checking
 * the status, so outcomes are read from the "success" and "data" fields. The instance test passes
 * this server's URL directly, while the cache tests first call useThisInstanceAsDevopsSelf so that
 * the service id "devops-self" resolves to this server. The tax rate and tenant test replaces the
 * token partway, and signOut removes whichever token is current.
 */
package com.dradanex.cloudt.system;

import static org.assertj.core.api.Assertions.assertThat;

import com.dradanex.cloudt.TestTokens;
import com.dradanex.cloudt.authorization.api.client.config.support.AuthenticationCache;
import com.dradanex.cloudt.context.SpringContextHolder;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.nimbusds.jose.jwk.RSAKey;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.boot.test.web.server.LocalServerPort;
import org.springframework.cloud.client.DefaultServiceInstance;
import org.springframework.cloud.client.discovery.simple.reactive.SimpleReactiveDiscoveryProperties;
import org.springframework.context.ApplicationContext;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.test.util.ReflectionTestUtils;

/**
 * The devops screens: the system service asks a service instance (here itself) for its versions,
 * settings, classes and threads, and for its cache services, over the instance's RPC paths.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class DevOpsServiceInstanceTest {

    /**
     * Cache service keys are the fully qualified implementation class names, compared literally
     * with the listed keys.
     */
    private static final String CURRENCY_CACHE = "com.dradanex.cloudt.system.cacheable.impl.SysCacheCurrencyRpcServiceImpl";
    private static final String TAX_RATE_CACHE = "com.dradanex.cloudt.system.cacheable.impl.SysCacheTaxRateRpcServiceImpl";
    private static final String TENANT_CACHE = "com.dradanex.cloudt.system.cacheable.impl.SysCacheTenantRpcServiceImpl";

    @Autowired
    private TestRestTemplate rest;
    @Autowired
    private RSAKey rsaKey;
    @Autowired
    private AuthenticationCache authenticationCache;
    @Autowired
    private ObjectMapper objectMapper;
    @Autowired
    private SimpleReactiveDiscoveryProperties discovery;
    @Autowired
    private ApplicationContext applicationContext;
    @LocalServerPort
    private int port;

    /**
     * Reassigned in the tax rate and tenant test; signOut removes the token held at the end.
     */
    private String token;

    @BeforeEach
    void signIn() {
        // A fixed non-administrator user id, used by each test unless it signs in again.
        token = TestTokens.signIn(rsaKey, authenticationCache, 20070L, "devops-test-user");
    }

    @AfterEach
    void signOut() {
        authenticationCache.removeUserDetail(token);
    }

    @Test
    void instanceAnswersItsVersionSettingsClassesAndThreads() throws Exception {
        // Points the instance screens at this test server's random port under the application
        // name.
        String query = "?serviceId=cloudt-system&url=http://localhost:" + port;

        JsonNode info = get("/devops/serviceInstance/instanceInfo" + query);
        assertThat(info.path("success").asBoolean()).isTrue();
        // The instance is this JVM, so its Java version must equal the test's own.
        assertThat(info.path("data").path("javaVersion").asText()).isEqualTo(System.getProperty("java.version"));
        assertThat(info.path("data").path("runtimeInfo").path("processors").asInt()).isPositive();

        JsonNode property = get("/devops/serviceInstance/property" + query + "&propertyName=spring.application.name");
        assertThat(property.path("data").asText()).isEqualTo("cloudt-system");

        JsonNode classInfo = get("/devops/serviceInstance/classInfo" + query
                + "&className=com.dradanex.cloudt.system.service.devops.ServiceInstanceService");
        assertThat(classInfo.path("data").path("exists").asBoolean()).isTrue();
        // The bean list is checked as text for the implementation class name.
        assertThat(classInfo.path("data").path("beanList").toString()).contains("ServiceInstanceServiceImpl");
        JsonNode missingClass = get("/devops/serviceInstance/classInfo" + query + "&className=no.such.Type");
        assertThat(missingClass.path("data").path("exists").asBoolean()).isFalse();

        JsonNode threads = get("/devops/serviceInstance/threads" + query);
        assertThat(threads.path("data").toString()).contains("\"threadName\":\"main\"");
        JsonNode pools = get("/devops/serviceInstance/theadPools" + query);
        assertThat(pools.path("success").asBoolean()).isTrue();

        // Without a url and with an unknown service id the call answers success false.
        JsonNode unknownService = get("/devops/serviceInstance/instanceInfo?serviceId=no-such-service");
        assertThat(unknownService.path("success").asBoolean()).isFalse();
    }

    @Test
    void cacheScreenListsServicesAndMethodsFillsAndClearsItems() throws Exception {
        useThisInstanceAsDevopsSelf();
        String currency = "?serviceId=devops-self&cacheServiceKey=" + CURRENCY_CACHE;

        JsonNode services = get("/devops/cache/cacheServices?serviceId=devops-self");
        assertThat(services.path("data").findValuesAsText("key")).contains(CURRENCY_CACHE);
        JsonNode methods = get("/devops/cache/cacheMethods" + currency);
        // The expected method name is matched literally as the screen lists it.
        assertThat(methods.path("data").findValuesAsText("methodName")).contains("获取货币列表");

        // Calling currencyList with an empty parameter list fills the cache; the item key checked
        // next is "currencyList[]".
        JsonNode data = exchange("/devops/cache/queryCacheDataByCacheMethod", HttpMethod.POST, Map.of("serviceId", "devops-self",
                "cacheServiceKey", CURRENCY_CACHE, "method", "currencyList", "params", List.of()));
        assertThat(data.path("success").asBoolean()).isTrue();
        assertThat(get("/devops/cache/items" + currency).path("data").toString()).contains("currencyList[]");

        // Clearing answers true, and the item list is empty afterwards.
        assertThat(exchange("/devops/cache/clear" + currency, HttpMethod.DELETE, null).path("data").asBoolean()).isTrue();
        assertThat(get("/devops/cache/items" + currency).path("data").size()).isZero();

        JsonNode unknown = get("/devops/cache/cacheMethods?serviceId=devops-self&cacheServiceKey=noSuchCache");
        assertThat(unknown.path("success").asBoolean()).isFalse();
    }

    @Test
    void cacheScreenAnswersSavedTaxRatesAndTenants() throws Exception {
        useThisInstanceAsDevopsSelf();
        // nanoTime makes the rate number unique across runs.
        String rateNo = "TR" + System.nanoTime();
        JsonNode saved = exchange("/mng/taxRate/save", HttpMethod.POST, Map.of("taxRateNo", rateNo, "taxRateValue", 0.09));
        assertThat(saved.path("success").asBoolean()).as(saved.toString()).isTrue();

        JsonNode all = cacheData(TAX_RATE_CACHE, "getAll");
        assertThat(all.path("data").findValuesAsText("taxRateNo")).as(all.toString()).contains(rateNo);
        assertThat(cacheData(TAX_RATE_CACHE, "getByTxtNo", rateNo).path("data").path("taxRateValue").decimalValue())
                .isEqualByComparingTo("0.09");
        // A number that was never saved answers success true with null data rather than an error.
        JsonNode unknown = cacheData(TAX_RATE_CACHE, "getByTxtNo", "NO" + rateNo);
        assertThat(unknown.path("success").asBoolean()).isTrue();
        assertThat(unknown.path("data").isNull()).as(unknown.toString()).isTrue();
        // The same rate is also read through the RPC paths, singly and as a one-element list.
        assertThat(get("/rpc/cloudt/system/taxRate/getByTaxRateNo?taxRateNo=" + rateNo).path("data").path("taxRateNo").asText())
                .isEqualTo(rateNo);
        JsonNode listed = exchange("/rpc/cloudt/system/taxRate/queryList", HttpMethod.POST, Map.of("taxRateNos", List.of(rateNo)));
        assertThat(listed.path("data").findValuesAsText("taxRateNo")).as(listed.toString()).containsExactly(rateNo);

        // Tenants are made by the operator.
        authenticationCache.removeUserDetail(token);
        // The old token is removed first so the cache keeps no stale entry, then user 1 signs in
        // as "admin".
        token = TestTokens.signIn(rsaKey, authenticationCache, 1L, "admin");
        String tenantCode = "dv" + System.nanoTime();
        JsonNode created = exchange("/sys/sysTenant/createOne", HttpMethod.POST, Map.of("tenantCode", tenantCode,
                "tenantName", "Tenant " + tenantCode, "adminAccount", tenantCode + "_admin", "enabled", true));
        assertThat(created.path("success").asBoolean()).as(created.toString()).isTrue();
        JsonNode tenants = cacheData(TENANT_CACHE, "getAll");
        assertThat(tenants.path("data").findValuesAsText("tenantCode")).as(tenants.toString()).contains(tenantCode);
        assertThat(cacheData(TENANT_CACHE, "getByCode", tenantCode).path("data").path("tenantName").asText())
                .isEqualTo("Tenant " + tenantCode);
    }

    /**
     * The service is reached by its id through discovery (the load balancer reads the reactive
     * simple discovery); here the id names this instance. The client is built on the static
     * SpringContextHolder's context, the one started last in this JVM (other test classes start
     * their own), so it is pointed at this test's context, whose discovery holds the id.
     */
    private void useThisInstanceAsDevopsSelf() {
        // Calls the holder's setApplicationContext through reflection.
        ReflectionTestUtils.invokeMethod(SpringContextHolder.class, "setApplicationContext", applicationContext);
        // The properties' instance map is changed in place, registering this server at localhost
        // and its port, without TLS, under "devops-self".
        Map<String, List<DefaultServiceInstance>> instances = ReflectionTestUtils.invokeMethod(discovery, "getInstances");
        instances.put("devops-self", List.of(new DefaultServiceInstance("devops-self-1", "devops-self", "localhost", port, false)));
    }

    /**
     * The varargs become the "params" list; no arguments send an empty list.
     */
    private JsonNode cacheData(String cacheServiceKey, String method, Object... params) throws Exception {
        return exchange("/devops/cache/queryCacheDataByCacheMethod", HttpMethod.POST, Map.of("serviceId", "devops-self",
                "cacheServiceKey", cacheServiceKey, "method", method, "params", List.of(params)));
    }

    private JsonNode get(String path) throws Exception {
        return exchange(path, HttpMethod.GET, null);
    }

    /**
     * Every request carries the current token; the status is not checked here.
     */
    private JsonNode exchange(String path, HttpMethod method, Object body) throws Exception {
        HttpHeaders headers = new HttpHeaders();
        headers.setBearerAuth(token);
        String response = rest.exchange(path, method, new HttpEntity<>(body, headers), String.class).getBody();
        return objectMapper.readTree(response);
    }
}
