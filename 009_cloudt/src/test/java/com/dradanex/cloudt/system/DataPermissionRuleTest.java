package com.dradanex.cloudt.system;

import static org.assertj.core.api.Assertions.assertThat;

import com.dradanex.boot.constant.TenantConstant;
import com.dradanex.cloudt.authorization.api.client.config.support.AuthenticationCache;
import com.dradanex.cloudt.authorization.api.client.util.JwtUtil;
import com.dradanex.cloudt.platform.model.entity.SysPlatformApiManageDO;
import com.dradanex.cloudt.platform.model.entity.SysPlatformMenusApiDO;
import com.dradanex.cloudt.security.entity.GeneralUserDetails;
import com.dradanex.cloudt.system.dto.SysTenantDTO;
import com.dradanex.cloudt.system.dto.SysDprRoleApiDataRuleListQueryDTO;
import com.dradanex.cloudt.system.modules.dpr.strategy.DprValueResolverFactory;
import com.dradanex.cloudt.system.service.model.entity.SysEmployeeOrgDO;
import com.dradanex.cloudt.system.service.model.entity.SysPlatformAppDO;
import com.dradanex.cloudt.system.service.model.entity.SysPlatformMenusDO;
import com.dradanex.cloudt.system.service.repo.ApiManageRepoProc;
import com.dradanex.cloudt.system.service.repo.AppRepoProc;
import com.dradanex.cloudt.system.service.repo.EmployeeOrgRepoProc;
import com.dradanex.cloudt.system.service.repo.MenuApiRepoProc;
import com.dradanex.cloudt.system.service.repo.MenuRepoProc;
import com.dradanex.cloudt.system.vo.SysUserDTO;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.nimbusds.jose.jwk.RSAKey;

import java.time.Duration;
import java.time.Instant;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ThreadLocalRandom;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.security.oauth2.jose.jws.SignatureAlgorithm;
import org.springframework.security.oauth2.jwt.JwsHeader;
import org.springframework.security.oauth2.jwt.JwtClaimsSet;
import org.springframework.security.oauth2.jwt.JwtEncoderParameters;

/**
 * Data permission rules through the running system service: a rule of a rule group is given to a
 * role for a menu's API and listed for that role only; the built-in ranges resolve to the users
 * they name.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class DataPermissionRuleTest {

    @Autowired
    private TestRestTemplate rest;
    @Autowired
    private RSAKey rsaKey;
    @Autowired
    private AuthenticationCache authenticationCache;
    @Autowired
    private ObjectMapper objectMapper;
    @Autowired
    private AppRepoProc appRepoProc;
    @Autowired
    private MenuRepoProc menuRepoProc;
    @Autowired
    private ApiManageRepoProc apiManageRepoProc;
    @Autowired
    private MenuApiRepoProc menuApiRepoProc;
    @Autowired
    private EmployeeOrgRepoProc employeeOrgRepoProc;

    private final List<String> tokens = new ArrayList<>();

    /**
     * The tenant whose administrator gives the rules: with the tenant client on, the rule lists
     * (Bean Searcher) answer a user of a tenant only, with that tenant's rows. The menus and APIs
     * are platform data, saved and read in the default tenant.
     */
    private static final SysTenantDTO TENANT = new SysTenantDTO();

    static {
        TENANT.setId(30200L);
        TENANT.setTenantCode("dpr-test-tenant");
        TENANT.setSysUserId(30201L);
    }

    @AfterEach
    void signOut() {
        tokens.forEach(authenticationCache::removeUserDetail);
    }

    @Test
    void ruleOfRuleGroupGivenToRoleIsListedForThatRole() throws Exception {
        String admin = adminToken();
        JsonNode group = call(admin, HttpMethod.POST, "/sys/dpr/rule/group/add", Map.of(
                "dprRuleGroupName", unique("g"), "groupEnable", true, "dprRuleGroupType", "DPR_RULE_GROUP_TYPE_ROW"));
        String ruleName = unique("rule");
        JsonNode added = call(admin, HttpMethod.POST, "/sys/dpr/rule/group/rule/add", Map.of(
                "dprRuleGroupId", group.get("data").asLong(), "dprRuleRelation", "DPR_RULE_RELATION_AND",
                "dprRuleName", ruleName, "dprRuleField", "create_user_id",
                "dprRuleFieldType", "DPR_RULE_FIELD_TYPE_NUMBER", "dprRuleFieldDeclare", "creator",
                "dprRuleCondition", "Equal", "dprRuleValueType", "DPR_RULE_VALUE_TYPE_CUSTOM", "dprRuleValue", "7"));
        assertThat(added.get("success").asBoolean()).as(added.toString()).isTrue();
        JsonNode rule = call(admin, HttpMethod.GET, "/sys/dpr/rule/group/rule/" + added.get("data").asLong(), null)
                .at("/data/dataList/0");

        String appCode = unique("app");
        String menuCode = unique("menu");
        String apiCode = unique("api");
        saveMenuWithApi(appCode, menuCode, apiCode);
        long roleId = createRole(admin, unique("r"));
        long otherRoleId = createRole(admin, unique("r"));

        JsonNode saved = call(admin, HttpMethod.POST, "/mng/permission/data/roleMenuApi", Map.of(
                "roleId", roleId, "menuCode", menuCode, "apiCode", apiCode,
                "range", "DPR_SYS_INTERNALLY_USER_LOCAL_SUB",
                "customRuleList", List.of(Map.of(
                        "dprRuleName", rule.get("dprRuleName").asText(),
                        "dprRuleField", rule.get("dprRuleField").asText(),
                        "dprRuleCondition", rule.get("dprRuleCondition").asText(),
                        "dprRuleValueType", rule.get("dprRuleValueType").asText(),
                        "dprRuleValue", rule.get("dprRuleValue").asText()))));
        assertThat(saved.get("success").asBoolean()).as(saved.toString()).isTrue();

        String query = "?menuCode=" + menuCode + "&apiCode=" + apiCode + "&roleId=";
        JsonNode listed = call(admin, HttpMethod.GET, "/mng/permission/data/roleMenuApi" + query + roleId, null);
        assertThat(listed.at("/data/range").asText()).isEqualTo("DPR_SYS_INTERNALLY_USER_LOCAL_SUB");
        assertThat(listed.at("/data/customRuleList").findValuesAsText("dprRuleName")).containsExactly(ruleName);
        assertThat(listed.at("/data/customRuleList/0/dprRuleValue").asText()).isEqualTo("7");

        JsonNode other = call(admin, HttpMethod.GET, "/mng/permission/data/roleMenuApi" + query + otherRoleId, null);
        assertThat(other.at("/data/customRuleList")).isEmpty();
        assertThat(other.at("/data/range").isNull()).isTrue();
    }

    /**
     * A leads B, B leads C and C leads A again: the underlings of A are found on every level, the
     * circle ends the walk, and the user himself comes once, last, only in the range with himself.
     */
    @Test
    void underlingRangesFollowEveryLevelAndAddSelfOnce() {
        long a = ThreadLocalRandom.current().nextLong(1_000_000_000L, 9_000_000_000L);
        long b = a + 1;
        long c = a + 2;
        employeeOrgRepoProc.save(underling(b, a));
        employeeOrgRepoProc.save(underling(c, b));
        employeeOrgRepoProc.save(underling(a, c));

        assertThat(resolve("DPR_SYS_INTERNALLY_USER_SUB", a)).containsExactly(b, c);
        assertThat(resolve("DPR_SYS_INTERNALLY_USER_LOCAL_SUB", a)).containsExactly(b, c, a);
        assertThat(resolve("DPR_SYS_INTERNALLY_USER_LOCAL_SUB", c + 10)).containsExactly(c + 10);
    }

    @SuppressWarnings("unchecked")
    private List<Long> resolve(String range, long userId) {
        SysDprRoleApiDataRuleListQueryDTO rule = new SysDprRoleApiDataRuleListQueryDTO();
        rule.setDprSysInternally(range);
        SysUserDTO user = new SysUserDTO();
        user.setId(userId);
        user.setUsername("u" + userId);
        user.setTenantId(TenantConstant.DEFAULT_TENANT_ID);
        return (List<Long>) DprValueResolverFactory.resolveDprValue(rule, new GeneralUserDetails(user)).getValue();
    }

    private static SysEmployeeOrgDO underling(long userId, long leaderUserId) {
        SysEmployeeOrgDO employeeOrg = new SysEmployeeOrgDO();
        employeeOrg.setUserId(userId);
        employeeOrg.setEmployeeId(userId);
        employeeOrg.setRootOrgId(1L);
        employeeOrg.setOrgId(1L);
        employeeOrg.setLeaderUserId(leaderUserId);
        employeeOrg.setLeaderEmployeeId(leaderUserId);
        employeeOrg.setJoinTime(LocalDateTime.now());
        return employeeOrg;
    }

    private void saveMenuWithApi(String appCode, String menuCode, String apiCode) {
        SysPlatformAppDO app = new SysPlatformAppDO();
        app.setAppCode(appCode);
        app.setAppName("Test app");
        app.setAppState(true);
        app.setAppOrder(1);
        appRepoProc.save(app);
        SysPlatformMenusDO menu = new SysPlatformMenusDO();
        menu.setMenusAppCode(appCode);
        menu.setMenusCode(menuCode);
        menu.setMenusName("Test menu");
        menu.setMenusType("MENUS_TYPE_BUS");
        menu.setNodeType("MENUS");
        menu.setMenusOrder(1);
        menu.setMenusState(true);
        menu.setDisplay(true);
        menuRepoProc.save(menu);
        SysPlatformApiManageDO api = new SysPlatformApiManageDO();
        api.setAppCode(appCode);
        api.setApiCode(apiCode);
        api.setApiName("Test api");
        api.setApiPath("/test/" + apiCode);
        api.setRequestType("GET");
        apiManageRepoProc.save(api);
        SysPlatformMenusApiDO menuApi = new SysPlatformMenusApiDO();
        menuApi.setAppId(app.getId());
        menuApi.setAppCode(appCode);
        menuApi.setMenusId(menu.getId());
        menuApi.setMenusCode(menuCode);
        menuApi.setApiId(api.getId());
        menuApi.setApiCode(apiCode);
        menuApiRepoProc.save(menuApi);
    }

    private long createRole(String token, String code) throws Exception {
        JsonNode result = call(token, HttpMethod.POST, "/mng/role/save", Map.of("code", code, "name", "Role " + code));
        assertThat(result.get("success").asBoolean()).as(result.toString()).isTrue();
        return result.get("data").asLong();
    }

    private String adminToken() {
        SysUserDTO admin = new SysUserDTO();
        admin.setId(TENANT.getSysUserId());
        admin.setUsername("dpr-test-admin");
        admin.setEnabled(true);
        admin.setTenantId(TENANT.getId());
        admin.setSysTenantVO(TENANT);
        Instant now = Instant.now();
        JwtClaimsSet claims = JwtClaimsSet.builder()
                .subject(admin.getUsername())
                .audience(List.of("test-client"))
                .claim("yst_pt", "us")
                .issuedAt(now)
                .expiresAt(now.plus(Duration.ofMinutes(10)))
                .build();
        String token = JwtUtil.buildJwtEncoder(rsaKey)
                .encode(JwtEncoderParameters.from(JwsHeader.with(SignatureAlgorithm.RS256).build(), claims))
                .getTokenValue();
        authenticationCache.setUserDetail(token, new GeneralUserDetails(admin), Duration.ofMinutes(10));
        tokens.add(token);
        return token;
    }

    private JsonNode call(String token, HttpMethod method, String url, Object body) throws Exception {
        HttpHeaders headers = new HttpHeaders();
        headers.setBearerAuth(token);
        ResponseEntity<String> response = rest.exchange(url, method, new HttpEntity<>(body, headers), String.class);
        assertThat(response.getStatusCode()).as(url + " " + response.getBody()).isEqualTo(HttpStatus.OK);
        return objectMapper.readTree(response.getBody());
    }

    private static String unique(String prefix) {
        return prefix + UUID.randomUUID().toString().replace("-", "").substring(0, 10);
    }
}
