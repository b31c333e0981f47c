package com.dradanex.cloudt.tenant;

import com.dradanex.cloudt.TestTokens;
import static org.assertj.core.api.Assertions.assertThat;

import com.dradanex.cloudt.authorization.api.client.config.support.AuthenticationCache;
import com.dradanex.cloudt.system.service.model.entity.SysPlatformUdcDO;
import com.dradanex.cloudt.system.service.model.entity.SysPlatformUdcValueDO;
import com.dradanex.cloudt.system.service.repo.UdcRepoProc;
import com.dradanex.cloudt.system.service.repo.UdcValueRepoProc;
import com.dradanex.cloudt.tenant.provider.TenantProvider;
import com.dradanex.cloudt.tenant.util.TenantRequestUtil;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.github.benmanes.caffeine.cache.Cache;
import com.nimbusds.jose.jwk.RSAKey;

import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.boot.test.web.server.LocalServerPort;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.ResponseEntity;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.util.AopTestUtils;
import org.springframework.test.util.ReflectionTestUtils;

/**
 * Tenant management through the running system service with the tenant client on: tenants are
 * created, found, refused and disabled; a tenant's data source is tested; a tenant's rows stay
 * its own; the platform's base data is copied into a tenant.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class TenantManagementTest {

    @Autowired
    private TestRestTemplate rest;
    @Autowired
    private RSAKey rsaKey;
    @Autowired
    private AuthenticationCache authenticationCache;
    @Autowired
    private ObjectMapper objectMapper;
    @Autowired
    private JdbcTemplate jdbcTemplate;
    @Autowired
    private UdcRepoProc udcRepoProc;
    @Autowired
    private UdcValueRepoProc udcValueRepoProc;

    @Autowired
    private TenantProvider tenantProvider;

    @LocalServerPort
    private int port;
    @Value("${spring.datasource.url}")
    private String datasourceUrl;
    @Value("${spring.datasource.username}")
    private String datasourceUsername;
    @Value("${spring.datasource.password}")
    private String datasourcePassword;

    private String token;

    @BeforeEach
    void signInAsSystemAdmin() {
        token = signIn(1L, "admin");
    }

    /**
     * A tenant lookup that found no tenants at all (any request of an earlier test class sharing
     * this service, made before a tenant existed) keeps the tenant client from asking again for
     * 20 minutes: forget it, so that the tenants made here are looked up.
     */
    @BeforeEach
    void forgetEarlierEmptyTenantLookups() {
        for (TenantProvider provider : List.of(tenantProvider, TenantRequestUtil.getTenantProvider())) {
            Object target = AopTestUtils.getUltimateTargetObject(provider);
            ((Cache<?, ?>) ReflectionTestUtils.getField(target, "flagCache")).invalidateAll();
        }
    }

    private String signIn(long userId, String username) {
        String signedIn = TestTokens.signIn(rsaKey, authenticationCache, userId, username);
        return signedIn;
    }

    @AfterEach
    void signOut() {
        authenticationCache.removeUserDetail(token);
    }

    @Test
    void createdTenantIsFoundAndItsCodeCannotBeTakenAgain() throws Exception {
        String code = uniqueCode();
        JsonNode created = call(HttpMethod.POST, "/sys/sysTenant/createOne", createBody(code), null);
        assertThat(created.get("success").asBoolean()).as(created.toString()).isTrue();
        long id = created.get("data").asLong();
        assertThat(jdbcTemplate.queryForObject("select count(*) from sys_user where username = ?", Long.class,
                code + "_admin")).isEqualTo(1L);

        JsonNode found = call(HttpMethod.POST, "/sys/sysTenant/search", Map.of("tenantCode", code), null);
        assertThat(found.at("/data/records/0/id").asLong()).isEqualTo(id);
        assertThat(found.at("/data/records/0/tenantName").asText()).isEqualTo("Tenant " + code);

        JsonNode all = call(HttpMethod.GET, "/api/tenant/all", null, null);
        assertThat(all.get("data").findValuesAsText("tenantCode")).contains(code);

        JsonNode again = call(HttpMethod.POST, "/sys/sysTenant/createOne", createBody(code), null);
        assertThat(again.get("success").asBoolean()).isFalse();
        assertThat(again.get("msg").asText()).contains("编码已存在");
    }

    @Test
    void onlyTheOperatorManagesTenants() throws Exception {
        long id = createTenant(uniqueCode());
        String adminToken = token;
        token = signIn(20002L, "tenant-test-user");
        try {
            JsonNode created = call(HttpMethod.POST, "/sys/sysTenant/createOne", createBody(uniqueCode()), null);
            assertThat(created.get("success").asBoolean()).isFalse();
            assertThat(created.get("msg").asText()).contains("无权限操作");
            assertThat(call(HttpMethod.PATCH, "/sys/sysTenant/" + id + "/disabled", null, null)
                    .get("success").asBoolean()).isFalse();
        } finally {
            authenticationCache.removeUserDetail(token);
            token = adminToken;
        }
        assertThat(call(HttpMethod.GET, "/sys/sysTenant/findIdOne/" + id, null, null).at("/data/enabled").asBoolean()).isTrue();
    }

    @Test
    void disabledTenantShowsDisabled() throws Exception {
        long id = createTenant(uniqueCode());

        call(HttpMethod.PATCH, "/sys/sysTenant/" + id + "/enabled", null, null);
        assertThat(call(HttpMethod.GET, "/sys/sysTenant/findIdOne/" + id, null, null).at("/data/enabled").asBoolean()).isTrue();

        JsonNode disabled = call(HttpMethod.PATCH, "/sys/sysTenant/" + id + "/disabled", null, null);
        assertThat(disabled.get("success").asBoolean()).as(disabled.toString()).isTrue();
        assertThat(call(HttpMethod.GET, "/sys/sysTenant/findIdOne/" + id, null, null).at("/data/enabled").asBoolean()).isFalse();
    }

    @Test
    void dataSourceConnectionTestConnectsToTheDatabase() throws Exception {
        long id = createTenant(uniqueCode());
        Map<String, Object> good = Map.of("sysTenantId", id, "appCode", "default", "dsUrl", datasourceUrl,
                "dsUsername", datasourceUsername, "dsPassword", datasourcePassword);
        JsonNode saved = call(HttpMethod.POST, "/sys/tenantDs/save", good, null);
        assertThat(saved.get("success").asBoolean()).as(saved.toString()).isTrue();

        JsonNode tested = call(HttpMethod.POST, "/sys/tenantDs/test/connection", good, null);
        assertThat(tested.get("success").asBoolean()).as(tested.toString()).isTrue();
        assertThat(call(HttpMethod.GET, "/sys/tenantDs/get?sysTenantId=" + id + "&appCode=default", null, null)
                .at("/data/dsUrl").asText()).isEqualTo(datasourceUrl);

        Map<String, Object> wrongPassword = Map.of("sysTenantId", id, "appCode", "default", "dsUrl", datasourceUrl,
                "dsUsername", datasourceUsername, "dsPassword", datasourcePassword + "-wrong");
        JsonNode refused = call(HttpMethod.POST, "/sys/tenantDs/test/connection", wrongPassword, null);
        assertThat(refused.get("success").asBoolean()).isFalse();
    }

    @Test
    void rowSavedUnderOneTenantIsNotSeenUnderAnother() throws Exception {
        long tenantA = createTenant(uniqueCode());
        long tenantB = createTenant(uniqueCode());
        String username = uniqueCode();

        JsonNode saved = call(HttpMethod.POST, "/test/tenant/demo/save", Map.of("username", username), tenantA);
        assertThat(saved.get("success").asBoolean()).as(saved.toString()).isTrue();

        assertThat(call(HttpMethod.GET, "/test/tenant/demo/queryAll", null, tenantA).get("data")
                .findValuesAsText("username")).contains(username);
        assertThat(call(HttpMethod.GET, "/test/tenant/demo/queryAll", null, tenantB).get("data")
                .findValuesAsText("username")).doesNotContain(username);
    }

    @Test
    void baseDataSyncCopiesThePlatformUdcIntoTheTenant() throws Exception {
        String appCode = uniqueCode();
        String udcCode = "SYNC_UDC";
        SysPlatformUdcDO udc = new SysPlatformUdcDO();
        udc.setAppCode(appCode);
        udc.setUdcCode(udcCode);
        udc.setUdcName("sync test");
        udcRepoProc.save(udc);
        SysPlatformUdcValueDO value = new SysPlatformUdcValueDO();
        value.setAppCode(appCode);
        value.setUdcCode(udcCode);
        value.setUdcValueCode("V1");
        value.setUdcValueName("value one");
        value.setAllowStart(true);
        udcValueRepoProc.save(value);

        Map<String, Object> body = createBody(uniqueCode());
        body.put("appCodes", List.of(appCode));
        JsonNode created = call(HttpMethod.POST, "/sys/sysTenant/createOne", body, null);
        long tenantId = created.get("data").asLong();

        JsonNode sync = call(HttpMethod.POST, "/sys/tenantBaseData/sync/" + tenantId, null, null);
        assertThat(sync.get("success").asBoolean()).as(sync.toString()).isTrue();

        String copied = "select count(*) from sys_platform_udc_value where tenant_id = ? and app_code = ? and udc_value_code = 'V1'";
        long deadline = System.currentTimeMillis() + 20_000;
        while (jdbcTemplate.queryForObject(copied, Long.class, tenantId, appCode) == 0
                && System.currentTimeMillis() < deadline) {
            Thread.sleep(200);
        }
        assertThat(jdbcTemplate.queryForObject(copied, Long.class, tenantId, appCode)).isEqualTo(1L);
        assertThat(jdbcTemplate.queryForObject(
                "select count(*) from sys_platform_udc where tenant_id = ? and app_code = ? and udc_code = ?",
                Long.class, tenantId, appCode, udcCode)).isEqualTo(1L);
    }

    private long createTenant(String code) throws Exception {
        JsonNode created = call(HttpMethod.POST, "/sys/sysTenant/createOne", createBody(code), null);
        assertThat(created.get("success").asBoolean()).as(created.toString()).isTrue();
        return created.get("data").asLong();
    }

    private static Map<String, Object> createBody(String code) {
        Map<String, Object> body = new java.util.HashMap<>();
        body.put("tenantCode", code);
        body.put("tenantName", "Tenant " + code);
        body.put("adminAccount", code + "_admin");
        body.put("enabled", true);
        return body;
    }

    private static String uniqueCode() {
        return "t" + UUID.randomUUID().toString().replace("-", "").substring(0, 12);
    }

    private JsonNode call(HttpMethod method, String url, Object body, Long tenantId) throws Exception {
        HttpHeaders headers = new HttpHeaders();
        headers.setBearerAuth(token);
        if (tenantId != null) {
            headers.set("X-Tenant-Id", tenantId.toString());
        }
        // By IP, so that no tenant is looked up by the request's domain: a lookup that finds no
        // tenants at all stops the tenant client asking again for a while.
        ResponseEntity<String> response = rest.exchange("http://127.0.0.1:" + port + url, method,
                new HttpEntity<>(body, headers), String.class);
        return objectMapper.readTree(response.getBody());
    }
}
