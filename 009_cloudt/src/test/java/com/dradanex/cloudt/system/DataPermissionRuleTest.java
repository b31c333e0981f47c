/*
 * Integration tests that drive the running system service over HTTP with signed-in bearer tokens,
 * and that also reach some parts directly through repositories, JdbcTemplate, the Bean Searcher
 * factory and the value resolver factory. Each test builds its own fixtures with random codes from
 * unique and random user ids, so rows left by other runs do not disturb its assertions. Every
 * token passes through remember into the tokens list, and signOut drops each one from the
 * AuthenticationCache after the test. call is the single HTTP path: it asserts status 200, so
 * service-level failures are read from the "success" field of the JSON body. Two tests change
 * process-wide state, the security context and a static flag of DataAuthJpaUtil, and restore it in
 * finally blocks.
 */
package com.dradanex.cloudt.system;

import com.dradanex.cloudt.TestTokens;
import static org.assertj.core.api.Assertions.assertThat;

import cn.zhxu.bs.util.MapUtils;
import com.dradanex.boot.constant.TenantConstant;
import com.dradanex.cloudt.authorization.api.client.config.support.AuthenticationCache;
import com.dradanex.cloudt.authorization.api.client.token.CommonAuthenticationToken;
import com.dradanex.cloudt.core.dpr.beansearcher.BeanSearcherFactory;
import com.dradanex.cloudt.core.dpr.beansearcher.CloudBeanSearcherEnum;
import com.dradanex.cloudt.core.security.util.DataAuthJpaUtil;
import com.dradanex.cloudt.platform.model.entity.SysPlatformApiManageDO;
import com.dradanex.cloudt.platform.model.entity.SysPlatformMenusApiDO;
import com.dradanex.cloudt.security.entity.GeneralUserDetails;
import com.dradanex.cloudt.system.dto.SysTenantDTO;
import com.dradanex.cloudt.system.dto.SysDprRoleApiDataRuleListQueryDTO;
import com.dradanex.cloudt.system.model.vo.sbean.EmployeePagedRespBean;
import com.dradanex.cloudt.system.modules.dpr.strategy.DprValueResolverFactory;
import com.dradanex.cloudt.system.service.model.entity.SysBusinessObjectDO;
import com.dradanex.cloudt.system.service.model.entity.SysBusinessParamDO;
import com.dradanex.cloudt.system.service.model.entity.SysEmployeeOrgDO;
import com.dradanex.cloudt.system.service.model.entity.SysPlatformAppDO;
import com.dradanex.cloudt.system.service.model.entity.SysPlatformMenusDO;
import com.dradanex.cloudt.system.service.repo.ApiManageRepoProc;
import com.dradanex.cloudt.system.service.repo.AppRepoProc;
import com.dradanex.cloudt.system.service.repo.BusinessObjectRepoProc;
import com.dradanex.cloudt.system.service.repo.BusinessParamRepoProc;
import com.dradanex.cloudt.system.service.repo.EmployeeOrgRepoProc;
import com.dradanex.cloudt.system.service.repo.MenuApiRepoProc;
import com.dradanex.cloudt.system.service.repo.MenuRepoProc;
import com.dradanex.cloudt.system.vo.SysUserDTO;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.nimbusds.jose.jwk.RSAKey;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.HashMap;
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
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.security.core.context.SecurityContextHolder;
import org.springframework.test.util.ReflectionTestUtils;

/**
 * Data permission rules through the running system service: a rule of a rule group is given to a
 * role for a menu's API and listed for that role only; a business object rule of a role reaches
 * the role's user through the data permission RPC with the built-in range resolved.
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
    @Autowired
    private BusinessObjectRepoProc businessObjectRepoProc;
    @Autowired
    private BusinessParamRepoProc businessParamRepoProc;
    @Autowired
    private BeanSearcherFactory beanSearcherFactory;
    @Autowired
    private JdbcTemplate jdbcTemplate;

    /**
     * Tokens signed in during the current test; with JUnit's default per-method test instance the
     * list starts empty for each test.
     */
    private final List<String> tokens = new ArrayList<>();

    @AfterEach
    void signOut() {
        // Removes each token's user detail so that a later test in the same Spring context cannot
        // authenticate with it.
        tokens.forEach(authenticationCache::removeUserDetail);
    }

    @Test
    void ruleOfRuleGroupGivenToRoleIsListedForThatRole() throws Exception {
        // The rule group and its rule are created by the tenant administrator so that the later
        // lookup by id finds them among that tenant's rows.
        String admin = tenantAdminToken();
        JsonNode group = call(admin, HttpMethod.POST, "/sys/dpr/rule/group/add", Map.of(
                "dprRuleGroupName", unique("g"), "groupEnable", true, "dprRuleGroupType", "DPR_RULE_GROUP_TYPE_ROW"));
        String ruleName = unique("rule");
        JsonNode added = call(admin, HttpMethod.POST, "/sys/dpr/rule/group/rule/add", Map.of(
                "dprRuleGroupId", group.get("data").asLong(), "dprRuleRelation", "DPR_RULE_RELATION_AND",
                "dprRuleName", ruleName, "dprRuleField", "create_user_id",
                "dprRuleFieldType", "DPR_RULE_FIELD_TYPE_NUMBER", "dprRuleFieldDeclare", "creator",
                "dprRuleCondition", "Equal", "dprRuleValueType", "DPR_RULE_VALUE_TYPE_CUSTOM", "dprRuleValue", "7"));
        // Checked before reading "data", since a failed add gives no rule id to fetch.
        assertThat(added.get("success").asBoolean()).as(added.toString()).isTrue();
        // The stored rule is read back, and its fields, not the request values, are copied into
        // the role assignment below.
        JsonNode rule = call(admin, HttpMethod.GET, "/sys/dpr/rule/group/rule/" + added.get("data").asLong(), null)
                .at("/data/dataList/0");

        String appCode = unique("app");
        String menuCode = unique("menu");
        String apiCode = unique("api");
        // Menu, API and their link are written straight through the repositories, so no platform
        // screens are involved.
        saveMenuWithApi(appCode, menuCode, apiCode);
        long roleId = createRole(admin, unique("r"));
        // This role is given nothing; it is the control that shows assignments are kept per role.
        long otherRoleId = createRole(admin, unique("r"));

        // Gives roleId, for this menu and API, a built-in range plus one custom rule copied from
        // the group rule.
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

        // The query ends with "roleId=", so each role id is appended to it.
        String query = "?menuCode=" + menuCode + "&apiCode=" + apiCode + "&roleId=";
        JsonNode listed = call(admin, HttpMethod.GET, "/mng/permission/data/roleMenuApi" + query + roleId, null);
        assertThat(listed.at("/data/range").asText()).isEqualTo("DPR_SYS_INTERNALLY_USER_LOCAL_SUB");
        assertThat(listed.at("/data/customRuleList").findValuesAsText("dprRuleName")).containsExactly(ruleName);
        assertThat(listed.at("/data/customRuleList/0/dprRuleValue").asText()).isEqualTo("7");

        JsonNode other = call(admin, HttpMethod.GET, "/mng/permission/data/roleMenuApi" + query + otherRoleId, null);
        // For the role without assignments the custom rule list is empty and the range is null
        // rather than a default.
        assertThat(other.at("/data/customRuleList")).isEmpty();
        assertThat(other.at("/data/range").isNull()).isTrue();
    }

    @Test
    void rowRulesAndFieldsOfRoleAppMenuApiAreReplacedAndReadBackByIds() throws Exception {
        // Plain administrator (user id 1), unlike the tenant administrator of the first test.
        String admin = adminToken();
        String appCode = unique("app");
        String menuCode = unique("menu");
        String apiCode = unique("api");
        saveMenuWithApi(appCode, menuCode, apiCode);
        long apiId = apiManageRepoProc.getIdByCode(apiCode);
        // keys name one role, app, menu and API combination; Map.of is immutable, so every request
        // body and field entry starts as a HashMap copy of it.
        Map<String, Object> keys = Map.of("roleId", createRole(admin, unique("r")),
                "appId", appRepoProc.getIdByCode(appCode), "menuCode", menuCode, "apiId", apiId);
        String url = "/mng/role/app/api/data/permission/";
        // Saves twice, with rule values 6 and then 7; the read-back below must hold only 7.
        for (String value : List.of("6", "7")) {
            Map<String, Object> body = new HashMap<>(keys);
            body.put("dprSysInternallyEnum", "DPR_SYS_INTERNALLY_EMPLOYEE");
            body.put("dataRuleList", List.of(Map.of("dprRuleName", "amount", "dprRuleField", "amount",
                    "dprRuleCondition", "Equal", "dprRuleValue", value, "ruleOrder", 1)));
            // The field entry repeats the request keys, in contrast with the next test, where it
            // carries none.
            Map<String, Object> field = new HashMap<>(keys);
            field.put("fieldName", "price");
            field.put("fieldApiVisible", false);
            body.put("fieldList", List.of(field));
            JsonNode saved = call(admin, HttpMethod.POST, url + "sysDprRoleApiDataRuleListAdd", body);
            assertThat(saved.get("success").asBoolean()).as(saved.toString()).isTrue();
        }
        // the second save replaced the first: the built-in range, then the custom rule
        JsonNode listed = call(admin, HttpMethod.POST, url + "dprRoleApiDataRuleListQuery", keys);
        // Exactly two entries after two saves of one range plus one rule each shows that the first
        // save's rows were removed rather than kept beside the second save's.
        assertThat(listed.at("/data/dataRuleList").size()).as(listed.toString()).isEqualTo(2);
        assertThat(listed.at("/data/dataRuleList/0/dprSysInternally").asText()).isEqualTo("DPR_SYS_INTERNALLY_EMPLOYEE");
        assertThat(listed.at("/data/dataRuleList/1/dprRuleValue").asText()).isEqualTo("7");
        assertThat(listed.at("/data/fieldList").findValuesAsText("fieldName")).containsExactly("price");
        // The stored field keeps the API id that was looked up by code.
        assertThat(listed.at("/data/fieldList/0/apiId").asLong()).isEqualTo(apiId);

        Map<String, Object> unknownApp = new HashMap<>(keys);
        // An app id of -1 matches no saved app, so the save must answer success false, still with
        // HTTP 200, which call asserts.
        unknownApp.put("appId", -1L);
        unknownApp.put("dprSysInternallyEnum", "DPR_SYS_INTERNALLY_EMPLOYEE");
        // An empty rule list leaves the unknown app as the only reason for the save to fail.
        unknownApp.put("dataRuleList", List.of());
        assertThat(call(admin, HttpMethod.POST, url + "sysDprRoleApiDataRuleListAdd", unknownApp).get("success").asBoolean()).isFalse();
    }

    @Test
    void fieldsSentWithoutTheirOwnKeysAreStoredUnderTheRequestKeys() throws Exception {
        String admin = adminToken();
        String appCode = unique("app");
        String menuCode = unique("menu");
        String apiCode = unique("api");
        saveMenuWithApi(appCode, menuCode, apiCode);
        Map<String, Object> keys = Map.of("roleId", createRole(admin, unique("r")),
                "appId", appRepoProc.getIdByCode(appCode), "menuCode", menuCode, "apiId", apiManageRepoProc.getIdByCode(apiCode));
        String url = "/mng/role/app/api/data/permission/";
        Map<String, Object> body = new HashMap<>(keys);
        body.put("dprSysInternallyEnum", "DPR_SYS_INTERNALLY_EMPLOYEE");
        body.put("dataRuleList", List.of());
        // Only the name and visibility are sent; finding the field by the request keys shows it
        // was stored under them.
        body.put("fieldList", List.of(Map.of("fieldName", "price", "fieldApiVisible", false)));
        JsonNode saved = call(admin, HttpMethod.POST, url + "sysDprRoleApiDataRuleListAdd", body);
        assertThat(saved.get("success").asBoolean()).as(saved.toString()).isTrue();

        JsonNode listed = call(admin, HttpMethod.POST, url + "dprRoleApiDataRuleListQuery", keys);
        assertThat(listed.at("/data/fieldList").findValuesAsText("fieldName")).as(listed.toString()).containsExactly("price");
    }

    @Test
    void businessObjectRuleOfRoleReachesItsUserWithSelfAndUnderlings() throws Exception {
        String admin = adminToken();
        String appCode = unique("app");
        String objectCode = unique("bo");
        // Business object and parameter are saved directly; the parameter's field createUserId is
        // the field the role rule targets below.
        SysBusinessObjectDO businessObject = new SysBusinessObjectDO();
        businessObject.setAppCode(appCode);
        businessObject.setCode(objectCode);
        businessObject.setName("Test object");
        businessObject.setEnabled(true);
        businessObjectRepoProc.save(businessObject);
        SysBusinessParamDO param = new SysBusinessParamDO();
        // The parameter links to its object by id, which exists only after the save above, and by
        // code.
        param.setBusinessObjectId(businessObject.getId());
        param.setBusinessObjectCode(objectCode);
        param.setFieldName("createUserId");
        param.setFieldJavaType("Long");
        param.setEnabled(true);
        param.setSortNo(1);
        businessParamRepoProc.save(param);

        String username = unique("dp");
        // The upsert answers the new user's id in "data".
        JsonNode user = call(admin, HttpMethod.PUT, "/mng/user/upsert",
                Map.of("username", username, "fullName", "Test " + username, "password", "Secret-123"));
        long userId = user.get("data").asLong();
        String roleCode = unique("r");
        long roleId = createRole(admin, roleCode);
        // Gives the role to the user; the body is a JSON array of role ids.
        call(admin, HttpMethod.PUT, "/mng/permission/user/" + userId + "/role", List.of(roleId));
        // A random id between 1e9 and 9e9 keeps these org rows apart from those of other runs;
        // underling + 1 is the second level.
        long underling = ThreadLocalRandom.current().nextLong(1_000_000_000L, 9_000_000_000L);
        // Builds a chain: userId leads underling, and underling leads underling + 1.
        employeeOrgRepoProc.save(underling(underling, userId));
        employeeOrgRepoProc.save(underling(underling + 1, underling));

        // Value type SYS means the rule value names a built-in range, which is resolved to user
        // ids when the rules are read.
        JsonNode saved = call(admin, HttpMethod.POST, "/mng/permission/data/rolePermission", Map.of(
                "roleCode", roleCode, "permissionType", "BUSINESS_OBJECT_RULE", "businessObjectCode", objectCode,
                "customRuleList", List.of(Map.of("dprRuleName", "mine", "dprRuleField", "createUserId",
                        "dprRuleCondition", "InList", "dprRuleValueType", "DPR_RULE_VALUE_TYPE_SYS",
                        "dprRuleValue", "DPR_SYS_INTERNALLY_USER_LOCAL_SUB"))));
        assertThat(saved.get("success").asBoolean()).as(saved.toString()).isTrue();

        // The RPC path is called without a token; it returns the full user record needed to sign
        // in as that user.
        JsonNode found = call(null, HttpMethod.GET, "/rpc/cloudt/system/user/getUserByUsername?username=" + username, null);
        String userToken = token(objectMapper.treeToValue(found.get("data"), SysUserDTO.class));
        // Asked with the new user's token, so the rules are those of that user's roles.
        JsonNode rules = call(userToken, HttpMethod.GET,
                "/rpc/cloudt/system/role/app/api/data/permission/getDataRulePermission", null);
        assertThat(rules.get("success").asBoolean()).as(rules.toString()).isTrue();
        JsonNode rule = rules.at("/data/sysDprRoleApiDataRuleListQueryDTO/0");
        assertThat(rule.get("dprRuleField").asText()).as(rules.toString()).isEqualTo("createUserId");
        // Underlings come in walk order and the user last, joined by commas: with underling
        // 1500000000 and userId 42 the value is "1500000000,1500000001,42".
        assertThat(rule.get("dprRuleValue").asText()).isEqualTo(underling + "," + (underling + 1) + "," + userId);
    }

    /**
     * A caller's "a|b" group expression stays whole beside the tenant group: an employee code that
     * two tenants both hold is found once, in the user's tenant.
     */
    @Test
    void tenantSearchWithAlternativesFindsOwnTenantOnly() {
        String code = unique("e");
        // The same employee code is inserted in two tenants; the first of them is the signed-in
        // user's tenant below.
        for (long tenantId : new long[]{30200L, 30299L}) {
            // System.nanoTime() gives distinct ids and user ids for the two rows.
            jdbcTemplate.update("insert into sys_employee (id, code, last_name, user_id, root_org_id, enabled, served, tenant_id, delete_flag)"
                    + " values (?, ?, 'x', ?, 1, 1, 1, ?, 0)", System.nanoTime(), code, System.nanoTime(), tenantId);
        }
        SysUserDTO user = new SysUserDTO();
        user.setId(1L);
        user.setUsername("admin");
        SysTenantDTO tenant = new SysTenantDTO();
        tenant.setId(30200L);
        user.setSysTenantVO(tenant);
        // The authentication goes into the thread's SecurityContextHolder; tenant 30200 is the one
        // the single result must carry.
        SecurityContextHolder.getContext().setAuthentication(new CommonAuthenticationToken(null, new GeneralUserDetails(user), List.of()));
        try {
            // Group b matches no row, so "a|b" selects by code alone and would find both tenants'
            // rows without the tenant condition.
            Map<String, Object> params = MapUtils.builder().group("a").field("code", code)
                    .group("b").field("code", "none-" + code).groupExpr("a|b").build();
            List<EmployeePagedRespBean> found = beanSearcherFactory.getBeanSearcherService(CloudBeanSearcherEnum.BS_TENANT)
                    .searchAll(EmployeePagedRespBean.class, params);
            assertThat(found).extracting(EmployeePagedRespBean::getTenantId).containsExactly(30200L);
        } finally {
            // Cleared so that later tests on this thread do not run as this user.
            SecurityContextHolder.clearContext();
        }
    }

    /**
     * With data permission on, a user who is no administrator and holds no range sees in the
     * employee list only the employees he created.
     */
    @Test
    void userWithoutRangeSeesOnlyEmployeesHeCreated() throws Exception {
        String code = unique("own");
        long userId = ThreadLocalRandom.current().nextLong(1_000_000_000L, 9_000_000_000L);
        // Two rows share the code prefix, one created by userId and one by userId + 1; the creator
        // id is appended to each code, so the assertion tells them apart.
        for (long creator : new long[]{userId, userId + 1}) {
            jdbcTemplate.update("insert into sys_employee (id, code, last_name, user_id, root_org_id, enabled, served, tenant_id, delete_flag, create_user_id)"
                    + " values (?, ?, 'x', -1, 1, 1, 1, ?, 0, ?)", System.nanoTime(), code + creator, TenantConstant.DEFAULT_TENANT_ID, creator);
        }
        // A fresh random user with no roles, and so without any data range.
        String token = remember(TestTokens.signIn(rsaKey, authenticationCache, userId, unique("u")));
        // The static flag's current value is kept so the finally block can restore it for the
        // tests that follow.
        Object enabled = ReflectionTestUtils.getField(DataAuthJpaUtil.class, "dataPermissionEnable");
        ReflectionTestUtils.setField(DataAuthJpaUtil.class, "dataPermissionEnable", true);
        try {
            JsonNode page = call(token, HttpMethod.POST, "/mng/employee/page", Map.of("code", code));
            assertThat(page.at("/data/records").findValuesAsText("code")).as(page.toString()).containsExactly(code + userId);
        } finally {
            ReflectionTestUtils.setField(DataAuthJpaUtil.class, "dataPermissionEnable", enabled);
        }
    }

    /**
     * A leads B, B leads C and C leads A again: the circle ends the walk, and the user himself
     * comes once, last, only in the range with himself; a user leading nobody gets himself alone.
     */
    @Test
    void underlingRangesEndOnACircleAndAddSelfOnce() {
        long a = ThreadLocalRandom.current().nextLong(1_000_000_000L, 9_000_000_000L);
        long b = a + 1;
        long c = a + 2;
        // The three saves make a circle: a leads b, b leads c, c leads a.
        employeeOrgRepoProc.save(underling(b, a));
        employeeOrgRepoProc.save(underling(c, b));
        employeeOrgRepoProc.save(underling(a, c));

        // From a the walk reaches b, then c, and stops on coming back to a, so a itself is not in
        // the plain underling range.
        assertThat(resolve("DPR_SYS_INTERNALLY_USER_SUB", a)).containsExactly(b, c);
        assertThat(resolve("DPR_SYS_INTERNALLY_USER_LOCAL_SUB", a)).containsExactly(b, c, a);
        // c + 10 has no org rows, so the range holds only the user himself.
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

    /**
     * Builds one org row making userId a direct underling of leaderUserId; employee ids are set
     * equal to user ids and every row sits in org 1 of root org 1.
     */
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

    /**
     * Saves app, menu and API, then their link, which reads the ids the earlier saves left on the
     * entities, so the link must be saved last.
     */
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
        // Fails the test at once with the response text if the save is refused; otherwise answers
        // the new role id.
        JsonNode result = call(token, HttpMethod.POST, "/mng/role/save", Map.of("code", code, "name", "Role " + code));
        assertThat(result.get("success").asBoolean()).as(result.toString()).isTrue();
        return result.get("data").asLong();
    }

    private String adminToken() {
        // Signs in user 1 as "admin" and records the token for signOut.
        return remember(TestTokens.signIn(rsaKey, authenticationCache, 1L, "admin"));
    }

    /**
     * The administrator of a tenant: with the tenant client on, the rule lists (Bean Searcher)
     * answer a user of a tenant only, with that tenant's rows. The menus and APIs are platform
     * data, saved and read in the default tenant.
     */
    private String tenantAdminToken() {
        SysTenantDTO tenant = new SysTenantDTO();
        tenant.setId(30200L);
        tenant.setTenantCode("dpr-test-tenant");
        tenant.setSysUserId(30201L);
        // The tenant's sys user id doubles as the signed-in user id, and the tenant is passed to
        // the token so requests run in tenant 30200.
        return remember(TestTokens.signIn(rsaKey, authenticationCache, tenant.getSysUserId(), "dpr-test-admin", tenant));
    }

    private String token(SysUserDTO user) {
        // Signs in as a user built from the service's own record, keeping its id and tenant.
        return remember(TestTokens.signIn(rsaKey, authenticationCache, user));
    }

    private String remember(String token) {
        // Every sign-in passes through here, so signOut can remove each token.
        tokens.add(token);
        return token;
    }

    private JsonNode call(String token, HttpMethod method, String url, Object body) throws Exception {
        HttpHeaders headers = new HttpHeaders();
        // A null token sends no Authorization header, as the RPC user lookup requires.
        if (token != null) {
            headers.setBearerAuth(token);
        }
        ResponseEntity<String> response = rest.exchange(url, method, new HttpEntity<>(body, headers), String.class);
        // A non-200 status fails with the URL and body as the message; a 200 with success false is
        // left for the caller to check.
        assertThat(response.getStatusCode()).as(url + " " + response.getBody()).isEqualTo(HttpStatus.OK);
        return objectMapper.readTree(response.getBody());
    }

    private static String unique(String prefix) {
        // Prefix plus the first 10 hex digits of a random UUID without dashes, e.g. "r" followed
        // by 10 characters.
        return prefix + UUID.randomUUID().toString().replace("-", "").substring(0, 10);
    }
}
