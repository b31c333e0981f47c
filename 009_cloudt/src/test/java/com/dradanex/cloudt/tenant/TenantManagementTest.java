/*
 * Exercises tenant administration and tenant isolation through the service's HTTP API as the
 * system administrator, user 1, with some tests switching to another user. Each test starts with a
 * new admin token and empty flagCache caches in the tenant providers, and creates its own tenants
 * with random codes. Every request goes through call, which adds the bearer token and, when given,
 * an X-Tenant-Id header. Results are checked in the JSON responses and, where the API does not
 * show them, straight in the database. The token field is shared state: tests and
 * signInAsAdministratorOf replace it, and signOut removes whichever token is current after each
 * test.
 */
package com.dradanex.cloudt.tenant;

import com.dradanex.boot.constant.TenantConstant;
import com.dradanex.cloudt.TestTokens;
import static org.assertj.core.api.Assertions.assertThat;

import com.dradanex.cloudt.authorization.api.client.config.support.AuthenticationCache;
import com.dradanex.cloudt.system.dto.SysTenantDTO;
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
 * its own, also when edited; the platform's base data is copied into a tenant.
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

    /**
     * Looks up tenants by id, and is also one of the providers whose flagCache is cleared.
     */
    @Autowired
    private TenantProvider tenantProvider;

    @LocalServerPort
    private int port;
    /**
     * The service's own database URL, given to tenant data sources so the connection test reaches
     * a real database.
     */
    @Value("${spring.datasource.url}")
    private String datasourceUrl;
    @Value("${spring.datasource.username}")
    private String datasourceUsername;
    @Value("${spring.datasource.password}")
    private String datasourcePassword;

    /**
     * Bearer token used by call, replaced whenever a test signs in as someone else.
     */
    private String token;

    @BeforeEach
    void signInAsSystemAdmin() {
        // System administrator, needed for the /sys/sysTenant endpoints.
        token = signIn(1L, "admin");
    }

    /**
     * A tenant lookup that found no tenants at all (any request of an earlier test class sharing
     * this service, made before a tenant existed) keeps the tenant client from asking again for
     * 20 minutes: forget it, so that the tenants made here are looked up.
     */
    @BeforeEach
    void forgetEarlierEmptyTenantLookups() {
        // Clears both the injected bean and the provider held by TenantRequestUtil, since the test
        // treats them as separate objects.
        for (TenantProvider provider : List.of(tenantProvider, TenantRequestUtil.getTenantProvider())) {
            // Unwraps any Spring proxy so that the private flagCache field is read on the real
            // object.
            Object target = AopTestUtils.getUltimateTargetObject(provider);
            ((Cache<?, ?>) ReflectionTestUtils.getField(target, "flagCache")).invalidateAll();
        }
    }

    /**
     * Signs in by putting user details into the authentication cache, which gives a token without
     * a login request.
     */
    private String signIn(long userId, String username) {
        String signedIn = TestTokens.signIn(rsaKey, authenticationCache, userId, username);
        return signedIn;
    }

    @AfterEach
    void signOut() {
        // Removes the current token, which may be a tenant administrator's rather than the one
        // made before the test.
        authenticationCache.removeUserDetail(token);
    }

    @Test
    void createdTenantIsFoundAndItsCodeCannotBeTakenAgain() throws Exception {
        String code = uniqueCode();
        JsonNode created = call(HttpMethod.POST, "/sys/sysTenant/createOne", createBody(code), null);
        assertThat(created.get("success").asBoolean()).as(created.toString()).isTrue();
        long id = created.get("data").asLong();
        // Creating a tenant also creates its administrator user, named code_admin, and exactly one
        // such user must exist.
        assertThat(jdbcTemplate.queryForObject("select count(*) from sys_user where username = ?", Long.class,
                code + "_admin")).isEqualTo(1L);

        // Searches by tenant code, and the first record must be the new tenant.
        JsonNode found = call(HttpMethod.POST, "/sys/sysTenant/search", Map.of("tenantCode", code), null);
        assertThat(found.at("/data/records/0/id").asLong()).isEqualTo(id);
        assertThat(found.at("/data/records/0/tenantName").asText()).isEqualTo("Tenant " + code);

        JsonNode all = call(HttpMethod.GET, "/api/tenant/all", null, null);
        assertThat(all.get("data").findValuesAsText("tenantCode")).contains(code);

        // Creating the same code a second time is refused, and the message is checked for its
        // duplicate-code text.
        JsonNode again = call(HttpMethod.POST, "/sys/sysTenant/createOne", createBody(code), null);
        assertThat(again.get("success").asBoolean()).isFalse();
        assertThat(again.get("msg").asText()).contains("编码已存在");
    }

    @Test
    void onlyTheOperatorManagesTenants() throws Exception {
        // The tenant is made as admin before the switch, so the other user has a tenant to try to
        // disable.
        long id = createTenant(uniqueCode());
        String adminToken = token;
        // User 20002 is not the operator, so both creating and disabling must be refused.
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
        // The tenant is still enabled, showing that the refused disable changed nothing.
        assertThat(call(HttpMethod.GET, "/sys/sysTenant/findIdOne/" + id, null, null).at("/data/enabled").asBoolean()).isTrue();
    }

    @Test
    void disabledTenantShowsDisabled() throws Exception {
        long id = createTenant(uniqueCode());

        // Enables the tenant first, so the disable that follows is seen to move enabled from true
        // to false.
        call(HttpMethod.PATCH, "/sys/sysTenant/" + id + "/enabled", null, null);
        assertThat(call(HttpMethod.GET, "/sys/sysTenant/findIdOne/" + id, null, null).at("/data/enabled").asBoolean()).isTrue();

        JsonNode disabled = call(HttpMethod.PATCH, "/sys/sysTenant/" + id + "/disabled", null, null);
        assertThat(disabled.get("success").asBoolean()).as(disabled.toString()).isTrue();
        assertThat(call(HttpMethod.GET, "/sys/sysTenant/findIdOne/" + id, null, null).at("/data/enabled").asBoolean()).isFalse();
    }

    @Test
    void dataSourceConnectionTestConnectsToTheDatabase() throws Exception {
        long id = createTenant(uniqueCode());
        // Same URL, user and password as the service's own database, so a real connection is
        // possible.
        Map<String, Object> good = Map.of("sysTenantId", id, "appCode", "default", "dsUrl", datasourceUrl,
                "dsUsername", datasourceUsername, "dsPassword", datasourcePassword);
        JsonNode saved = call(HttpMethod.POST, "/sys/tenantDs/save", good, null);
        assertThat(saved.get("success").asBoolean()).as(saved.toString()).isTrue();

        JsonNode tested = call(HttpMethod.POST, "/sys/tenantDs/test/connection", good, null);
        assertThat(tested.get("success").asBoolean()).as(tested.toString()).isTrue();
        assertThat(call(HttpMethod.GET, "/sys/tenantDs/get?sysTenantId=" + id + "&appCode=default", null, null)
                .at("/data/dsUrl").asText()).isEqualTo(datasourceUrl);

        // Only the password differs, so the refusal comes from the credentials.
        Map<String, Object> wrongPassword = Map.of("sysTenantId", id, "appCode", "default", "dsUrl", datasourceUrl,
                "dsUsername", datasourceUsername, "dsPassword", datasourcePassword + "-wrong");
        JsonNode refused = call(HttpMethod.POST, "/sys/tenantDs/test/connection", wrongPassword, null);
        assertThat(refused.get("success").asBoolean()).isFalse();

        // Saved without a driver, the source got the default one, which connects too.
        JsonNode savedOne = call(HttpMethod.POST, "/sys/tenantDs/test/connection",
                Map.of("sysTenantId", id, "appCode", "default", "useDef", true), null);
        assertThat(savedOne.get("success").asBoolean()).as(savedOne.toString()).isTrue();
    }

    @Test
    void appSetToUseTheDefaultDataSourceTestsTheTenantsDefaultOne() throws Exception {
        long id = createTenant(uniqueCode());
        // The tenant's default app gets real connection details.
        call(HttpMethod.POST, "/sys/tenantDs/save", Map.of("sysTenantId", id, "appCode", "default", "dsUrl", datasourceUrl,
                "dsUsername", datasourceUsername, "dsPassword", datasourcePassword), null);
        // app1 has no details of its own, only useDef set to true.
        call(HttpMethod.POST, "/sys/tenantDs/save", Map.of("sysTenantId", id, "appCode", "app1", "useDef", true), null);

        // The test for app1 can succeed only by resolving to the default app's source.
        JsonNode tested = call(HttpMethod.POST, "/sys/tenantDs/test/connection",
                Map.of("sysTenantId", id, "appCode", "app1", "useDef", true), null);
        assertThat(tested.get("success").asBoolean()).as(tested.toString()).isTrue();
    }

    @Test
    void tenantDomainsAreCheckedAndCustomDomainIsStoredNormalized() throws Exception {
        // A domain containing "|" must be refused.
        Map<String, Object> piped = createBody(uniqueCode());
        piped.put("tenantDomain", "a|b");
        assertThat(call(HttpMethod.POST, "/sys/sysTenant/createOne", piped, null).get("success").asBoolean()).isFalse();

        String code = uniqueCode();
        long id = createTenant(code);
        // The update body repeats the create fields, with the id added.
        Map<String, Object> update = createBody(code);
        update.put("id", id);
        update.put("customDomain", "HTTPS://Shop." + code + ".Example.com/");
        JsonNode updated = call(HttpMethod.PUT, "/sys/sysTenant/update", update, null);
        assertThat(updated.get("success").asBoolean()).as(updated.toString()).isTrue();
        assertThat(jdbcTemplate.queryForObject("select custom_domain from sys_tenant where id = ?", String.class, id))
                .isEqualTo("shop." + code + ".example.com");
    }

    @Test
    void rowSavedUnderOneTenantIsNotSeenUnderAnother() throws Exception {
        long tenantA = createTenant(uniqueCode());
        long tenantB = createTenant(uniqueCode());
        String username = uniqueCode();

        // Saved under tenant A's X-Tenant-Id header.
        JsonNode saved = call(HttpMethod.POST, "/test/tenant/demo/save", Map.of("username", username), tenantA);
        assertThat(saved.get("success").asBoolean()).as(saved.toString()).isTrue();

        assertThat(call(HttpMethod.GET, "/test/tenant/demo/queryAll", null, tenantA).get("data")
                .findValuesAsText("username")).contains(username);
        // The same query under tenant B's header must not show the row.
        assertThat(call(HttpMethod.GET, "/test/tenant/demo/queryAll", null, tenantB).get("data")
                .findValuesAsText("username")).doesNotContain(username);
    }

    @Test
    void tenantAdministratorSearchesOnlyItsTenantsEmployees() throws Exception {
        long tenantA = createTenant(uniqueCode());
        long tenantB = createTenant(uniqueCode());
        String code = uniqueCode();
        // Inserts one employee each in tenant A, tenant B and the default tenant. All codes share
        // one prefix and end with the tenant id.
        for (long tenant : new long[]{tenantA, tenantB, TenantConstant.DEFAULT_TENANT_ID}) {
            // nanoTime as the id makes clashes unlikely; user_id is set to id + 1.
            long id = System.nanoTime();
            // Written with SQL so tenant_id can be set directly; served is 1 to match the search's
            // served filter.
            jdbcTemplate.update("insert into sys_employee (id, code, last_name, user_id, root_org_id, enabled, served, tenant_id, delete_flag)"
                    + " values (?, ?, ?, ?, 1, 1, 1, ?, 0)", id, code + tenant, "员工", id + 1, tenant);
        }

        signInAsAdministratorOf(tenantA);
        JsonNode page = call(HttpMethod.POST, "/mng/employee/searcher/paramPage",
                Map.of("current", 1, "size", 10, "code", code, "served", true), null);
        // Although three rows share the code prefix, only tenant A's employee is expected.
        assertThat(page.at("/data/dataList").findValuesAsText("code")).as(page.toString()).containsExactly(code + tenantA);
    }

    @Test
    void editedBankStaysInItsTenant() throws Exception {
        long tenantA = createTenant(uniqueCode());
        // The bank is saved as tenant A's administrator, so it takes tenant A's id.
        signInAsAdministratorOf(tenantA);
        String bankCode = uniqueCode();
        long id = call(HttpMethod.POST, "/mng/bank/saveBank", Map.of("bankCode", bankCode, "bankName", "银行"), null)
                .get("data").asLong();

        // Saving with the id renames the same row.
        JsonNode renamed = call(HttpMethod.POST, "/mng/bank/saveBank",
                Map.of("id", id, "bankCode", bankCode, "bankName", "改名银行"), null);
        assertThat(renamed.get("success").asBoolean()).as(renamed.toString()).isTrue();
        // The edit keeps tenant_id as tenant A.
        assertThat(jdbcTemplate.queryForObject("select tenant_id from sys_bank where id = ?", Long.class, id)).isEqualTo(tenantA);
        // The RPC lookup by code sees the new name.
        assertThat(call(HttpMethod.GET, "/rpc/cloudt/system/bank/getByCode?bankCode=" + bankCode, null, null)
                .at("/data/bankName").asText()).isEqualTo("改名银行");
        // A new bank with no id and an existing code is refused.
        assertThat(call(HttpMethod.POST, "/mng/bank/saveBank", Map.of("bankCode", bankCode, "bankName", "另一银行"), null)
                .get("success").asBoolean()).isFalse();
    }

    @Test
    void demoHandlersAnswerFromTheTenantsData() throws Exception {
        String codeA = uniqueCode();
        String codeB = uniqueCode();
        long tenantA = createTenant(codeA);
        long tenantB = createTenant(codeB);
        String userA = uniqueCode();
        call(HttpMethod.POST, "/test/tenant/demo/save", Map.of("username", userA, "type", "x"), tenantA);
        call(HttpMethod.POST, "/test/tenant/demo/save", Map.of("username", uniqueCode(), "type", "y"), tenantB);
        call(HttpMethod.POST, "/test/tenant/demo/save", Map.of("username", uniqueCode(), "type", "y"), tenantB);
        // A row without a type is left out of the counts.
        call(HttpMethod.POST, "/test/tenant/demo/save", Map.of("username", uniqueCode()), tenantB);

        // allTenant lists the codes of both new tenants.
        assertThat(call(HttpMethod.GET, "/test/tenant/demo/rpc/allTenant", null, null).at("/data/data")
                .findValuesAsText("tenantCode")).contains(codeA, codeB);
        // groupBy for tenant B answers with an object keyed by type. It holds only y, with count
        // 2; tenant A's x row and the typeless row are absent.
        JsonNode groups = call(HttpMethod.GET, "/test/tenant/demo/groupBy", null, tenantB);
        assertThat(groups.size()).as(groups.toString()).isEqualTo(1);
        assertThat(groups.get("y").asLong()).isEqualTo(2L);
        // exp under tenant A returns only userA.
        assertThat(call(HttpMethod.GET, "/test/tenant/demo/exp", null, tenantA).get("data")
                .findValuesAsText("username")).containsExactly(userA);
        // exp with name testInter1 answers with tenant B's code.
        assertThat(call(HttpMethod.GET, "/test/tenant/demo/exp?name=testInter1", null, tenantB)
                .get("tenantCode").asText()).isEqualTo(codeB);
    }

    @Test
    void baseDataSyncCopiesThePlatformUdcIntoTheTenant() throws Exception {
        // A unique app code keeps this test's UDC rows apart from those of other runs.
        String appCode = uniqueCode();
        String udcCode = "SYNC_UDC";
        // A platform UDC and one value are saved with no tenant set, as the source of the copy.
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
        // The tenant is created with this app, whose data the sync copies.
        body.put("appCodes", List.of(appCode));
        JsonNode created = call(HttpMethod.POST, "/sys/sysTenant/createOne", body, null);
        long tenantId = created.get("data").asLong();

        JsonNode sync = call(HttpMethod.POST, "/sys/tenantBaseData/sync/" + tenantId, null, null);
        assertThat(sync.get("success").asBoolean()).as(sync.toString()).isTrue();

        String copied = "select count(*) from sys_platform_udc_value where tenant_id = ? and app_code = ? and udc_value_code = 'V1'";
        // Polls for up to 20 seconds, 200 ms apart, because the request may return before the rows
        // are written.
        long deadline = System.currentTimeMillis() + 20_000;
        while (jdbcTemplate.queryForObject(copied, Long.class, tenantId, appCode) == 0
                && System.currentTimeMillis() < deadline) {
            Thread.sleep(200);
        }
        // Exactly one copied value, and, checked below, its UDC header copied as well.
        assertThat(jdbcTemplate.queryForObject(copied, Long.class, tenantId, appCode)).isEqualTo(1L);
        assertThat(jdbcTemplate.queryForObject(
                "select count(*) from sys_platform_udc where tenant_id = ? and app_code = ? and udc_code = ?",
                Long.class, tenantId, appCode, udcCode)).isEqualTo(1L);
    }

    /**
     * Creates a tenant as the current user, fails unless success is true, and returns the new
     * tenant's id.
     */
    private long createTenant(String code) throws Exception {
        JsonNode created = call(HttpMethod.POST, "/sys/sysTenant/createOne", createBody(code), null);
        assertThat(created.get("success").asBoolean()).as(created.toString()).isTrue();
        return created.get("data").asLong();
    }

    /**
     * Signs in the administrator account that creating the tenant made, as a user of that tenant.
     */
    private void signInAsAdministratorOf(long tenantId) {
        // The tenant's code gives the admin username code_admin, and that user's id is read from
        // sys_user.
        SysTenantDTO tenant = tenantProvider.getById(tenantId).get();
        String username = tenant.getTenantCode() + "_admin";
        Long userId = jdbcTemplate.queryForObject("select id from sys_user where username = ?", Long.class, username);
        // The old token is removed here because signOut only removes the last one.
        authenticationCache.removeUserDetail(token);
        // The token carries the tenant, so later calls pass no X-Tenant-Id and still run as a user
        // of that tenant.
        token = TestTokens.signIn(rsaKey, authenticationCache, userId, username, tenant);
    }

    private static Map<String, Object> createBody(String code) {
        // A HashMap rather than Map.of, so tests can add keys such as tenantDomain, id or
        // appCodes.
        Map<String, Object> body = new java.util.HashMap<>();
        body.put("tenantCode", code);
        body.put("tenantName", "Tenant " + code);
        body.put("adminAccount", code + "_admin");
        body.put("enabled", true);
        return body;
    }

    private static String uniqueCode() {
        // "t" plus 12 lowercase hex characters from a random UUID, 13 characters in all, such as
        // t3f9a0c1b2d4e.
        return "t" + UUID.randomUUID().toString().replace("-", "").substring(0, 12);
    }

    private JsonNode call(HttpMethod method, String url, Object body, Long tenantId) throws Exception {
        HttpHeaders headers = new HttpHeaders();
        headers.setBearerAuth(token);
        // The header is added only when a tenant id is given; otherwise the request has no tenant
        // header.
        if (tenantId != null) {
            headers.set("X-Tenant-Id", tenantId.toString());
        }
        // By IP, so that no tenant is looked up by the request's domain: a lookup that finds no
        // tenants at all stops the tenant client asking again for a while.
        ResponseEntity<String> response = rest.exchange("http://127.0.0.1:" + port + url, method,
                new HttpEntity<>(body, headers), String.class);
        // The body is parsed whatever the status, so refusals are checked through success and msg.
        return objectMapper.readTree(response.getBody());
    }
}
