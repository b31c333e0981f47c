/*
 * Exercises the system service end to end through a Spring Boot server on a random port, covering
 * users, roles, menu grants, favourites, data rules, website appearance, custom menu groups, sync
 * records, sub-users, API permission metadata, third-party accounts and flow roles. Tokens are
 * minted locally by TestTokens.signIn with the injected RSA key and the AuthenticationCache. Each
 * token is recorded in the tokens list so that signOut removes it after the test. Fixtures come
 * two ways: through management endpoints, via createUser, createRole and grantMenus, and through
 * direct repository saves. Every request goes through call, which requires HTTP 200, so refusals
 * are checked as success false in the response body. Codes and names come from unique, so tests do
 * not collide with each other or with earlier runs.
 */
package com.dradanex.cloudt.system;

import com.dradanex.cloudt.TestTokens;
import static org.assertj.core.api.Assertions.assertThat;

import com.dradanex.cloudt.authorization.api.client.config.support.AuthenticationCache;
import com.dradanex.cloudt.platform.model.entity.SysPlatformApiPermissionDO;
import com.dradanex.cloudt.system.config.SystemProperties;
import com.dradanex.cloudt.system.dto.SysTenantDTO;
import com.dradanex.cloudt.system.model.entity.SysFlowRoleDO;
import com.dradanex.cloudt.system.provider.dto.SysOrgBasicDTO;
import com.dradanex.cloudt.system.service.model.entity.SysPlatformAppDO;
import com.dradanex.cloudt.system.service.model.entity.SysPlatformMenusDO;
import com.dradanex.cloudt.system.service.model.entity.SysThirdPartyAccountDO;
import com.dradanex.cloudt.system.service.repo.ApiRepoProc;
import com.dradanex.cloudt.system.service.repo.AppRepoProc;
import com.dradanex.cloudt.system.service.repo.FlowRoleRepoProc;
import com.dradanex.cloudt.system.service.repo.MenuRepoProc;
import com.dradanex.cloudt.system.service.repo.ThirdPartyAccountRepoProc;
import com.dradanex.cloudt.system.service.repo.UserRepoProc;
import com.dradanex.cloudt.system.vo.SysUserDTO;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.nimbusds.jose.jwk.RSAKey;

import java.util.List;
import java.util.Map;
import java.util.UUID;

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
import org.springframework.security.crypto.password.PasswordEncoder;

/**
 * Users, roles and menus through the running system service: a user saved on the management
 * pages with a role comes back from the user RPC of the authorization server with that role, a
 * role's menu reaches the user's home, and a disabled user is seen disabled.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class UserRolePermissionTest {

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
    private ApiRepoProc apiRepoProc;
    @Autowired
    private ThirdPartyAccountRepoProc thirdPartyAccountRepoProc;
    @Autowired
    private FlowRoleRepoProc flowRoleRepoProc;
    @Autowired
    private UserRepoProc userRepoProc;
    /**
     * The password reset test changes this shared bean and puts the original value back in its
     * finally block.
     */
    @Autowired
    private SystemProperties systemProperties;
    /**
     * Stored passwords are compared with matches, because the repository returns the encoded form
     * and not the plain text.
     */
    @Autowired
    private PasswordEncoder passwordEncoder;

    /**
     * Holds every token minted in the current test, filled by remember, so that signOut can remove
     * each one from the authentication cache.
     */
    private final List<String> tokens = new java.util.ArrayList<>();

    @AfterEach
    void signOut() {
        // JUnit's default per-method lifecycle gives each test a fresh instance, and so a fresh
        // list. Only the current test's tokens are removed here, and the list needs no clearing.
        tokens.forEach(authenticationCache::removeUserDetail);
    }

    @Test
    void userSavedWithRoleComesBackFromRpcWithItsRole() throws Exception {
        String admin = adminToken();
        String username = unique("u");
        long userId = createUser(admin, username);
        String roleCode = unique("r");
        long roleId = createRole(admin, roleCode);

        // The body is a JSON array of role ids for the user named in the path.
        JsonNode saved = call(admin, HttpMethod.PUT, "/mng/permission/user/" + userId + "/role", List.of(roleId));
        assertThat(saved.get("success").asBoolean()).as(saved.toString()).isTrue();

        // With no token, the user RPC is called without an Authorization header, and it must still
        // answer 200 with the user.
        JsonNode user = call(null, HttpMethod.GET, "/rpc/cloudt/system/user/getUserByUsername?username=" + username, null);
        assertThat(user.get("success").asBoolean()).as(user.toString()).isTrue();
        assertThat(user.at("/data/id").asLong()).isEqualTo(userId);
        // The user is newly created, so containsExactly requires the assigned role to be its only
        // role.
        assertThat(user.at("/data/roles").findValuesAsText("code")).containsExactly(roleCode);
        assertThat(user.at("/data/roleCodes").toString()).contains(roleCode);
        assertThat(call(null, HttpMethod.GET, "/rpc/cloudt/system/user/listRolesByUsername?username=" + username, null)
                .findValuesAsText("code")).containsExactly(roleCode);
    }

    @Test
    void secondUserWithSameUsernameIsRefused() throws Exception {
        String admin = adminToken();
        String username = unique("dup");
        createUser(admin, username);

        // The same username is sent with no password. The call still answers 200, so the refusal
        // is read from success and msg.
        JsonNode second = call(admin, HttpMethod.PUT, "/mng/user/upsert",
                Map.of("username", username, "fullName", "Second"));
        assertThat(second.get("success").asBoolean()).as(second.toString()).isFalse();
        assertThat(second.get("msg").asText()).contains("已存在");
    }

    @Test
    void passwordIsResetToTheConfiguredDefault() throws Exception {
        String admin = adminToken();
        long userId = createUser(admin, unique("p"));
        // The configured default is kept so it can be restored. It is then replaced with a unique
        // value, so the match below cannot pass on a password set earlier.
        String configured = systemProperties.getDefaultPassword();
        systemProperties.setDefaultPassword("Reset-" + unique("p"));
        try {
            JsonNode reset = call(admin, HttpMethod.PATCH, "/mng/user/reset/" + userId + "/password", null);
            assertThat(reset.get("success").asBoolean()).as(reset.toString()).isTrue();
            // The stored password is read back directly and checked against the new default
            // through the encoder.
            assertThat(passwordEncoder.matches(systemProperties.getDefaultPassword(), userRepoProc.getPassword(userId))).isTrue();
        } finally {
            // Runs even when an assertion fails, so later tests see the original default password.
            systemProperties.setDefaultPassword(configured);
        }
    }

    @Test
    void outerKeyHeldByAnotherUserIsRefused() throws Exception {
        String admin = adminToken();
        long first = createUser(admin, unique("o"));
        long second = createUser(admin, unique("o"));
        // The id is appended per call, so both users are offered the same outer key.
        String url = "/rpc/cloudt/system/v3/user/update/outerKey?outerKey=" + unique("key") + "&id=";

        // The first user takes the key. The second request below must then be refused, with a
        // duplicate message.
        assertThat(call(admin, HttpMethod.PUT, url + first, null).get("success").asBoolean()).isTrue();
        JsonNode taken = call(admin, HttpMethod.PUT, url + second, null);
        assertThat(taken.get("success").asBoolean()).as(taken.toString()).isFalse();
        assertThat(taken.get("msg").asText()).contains("已存在");
    }

    @Test
    void menuGrantedToRoleAppearsInUsersHomeAndCanBeFavoured() throws Exception {
        String admin = adminToken();
        String appCode = unique("app");
        String menuCode = unique("menu");
        // The app and menu are written through repositories, so they exist without any management
        // endpoint.
        savePlatformMenu(appCode, menuCode);

        String username = unique("m");
        long userId = createUser(admin, username);
        long roleId = createRole(admin, unique("r"));
        // The grant body is a list of per-app entries, each holding permissionList nodes with code
        // and nodeType.
        JsonNode granted = call(admin, HttpMethod.POST, "/mng/permission/role/" + roleId + "/menu",
                List.of(Map.of("appCode", appCode,
                        "permissionList", List.of(Map.of("code", menuCode, "nodeType", "MENU")))));
        assertThat(granted.get("success").asBoolean()).as(granted.toString()).isTrue();

        String userToken = tokenOf(username);
        // The role is not assigned yet, so the menu must be missing from the user's menus.
        JsonNode before = call(userToken, HttpMethod.GET, "/mng/index/user/menus?cacheable=false", null);
        assertThat(before.get("success").asBoolean()).as(before.toString()).isTrue();
        assertThat(before.get("data").findValuesAsText("menuCode")).doesNotContain(menuCode);

        call(admin, HttpMethod.PUT, "/mng/permission/user/" + userId + "/role", List.of(roleId));
        // tokenOf reads the user again from the RPC, so this token is built from details taken
        // after the role assignment.
        JsonNode after = call(tokenOf(username), HttpMethod.GET, "/mng/index/user/menus?cacheable=false", null);
        // The app code is listed alongside the menu code, so the answer holds the app as a node as
        // well.
        assertThat(after.get("data").findValuesAsText("menuCode")).contains(appCode, menuCode);
        assertThat(call(tokenOf(username), HttpMethod.GET, "/rpc/cloudt/system/user/currentMenu", null)
                .findValuesAsText("code")).contains(appCode, menuCode);

        // One token is reused for all the favourite calls, so they all act as the same signed-in
        // user.
        String favorToken = tokenOf(username);
        JsonNode favor = call(favorToken, HttpMethod.POST, "/mng/menuFavor/save", Map.of("menuCode", menuCode, "sortNo", 1));
        assertThat(favor.get("success").asBoolean()).as(favor.toString()).isTrue();
        JsonNode again = call(favorToken, HttpMethod.POST, "/mng/menuFavor/save", Map.of("menuCode", menuCode));
        // Saving the same menu code again must be refused, so a user holds a given menu as a
        // favourite only once.
        assertThat(again.get("success").asBoolean()).as(again.toString()).isFalse();
        JsonNode favors = call(favorToken, HttpMethod.POST, "/mng/menuFavor/page", Map.of());
        // The name comes from savePlatformMenu, which names every menu it saves Test menu.
        assertThat(favors.at("/data/records").findValuesAsText("menuName")).containsExactly("Test menu");
        // The admin's favourites page must not show the menu, so favourites belong to the user who
        // saved them.
        assertThat(call(admin, HttpMethod.POST, "/mng/menuFavor/page", Map.of()).at("/data/records").findValuesAsText("menuCode"))
                .doesNotContain(menuCode);
    }

    @Test
    void disabledUserIsSeenDisabledThroughRpc() throws Exception {
        String admin = adminToken();
        String username = unique("d");
        long userId = createUser(admin, username);
        assertThat(call(null, HttpMethod.GET, "/rpc/cloudt/system/user/getUserByUsername?username=" + username, null)
                .at("/data/enabled").asBoolean()).isTrue();

        // The user was checked enabled above, and one call to the switch endpoint must leave it
        // disabled.
        JsonNode switched = call(admin, HttpMethod.PATCH, "/mng/user/switch/enabled/" + userId, null);
        assertThat(switched.get("success").asBoolean()).as(switched.toString()).isTrue();

        JsonNode user = call(null, HttpMethod.GET, "/rpc/cloudt/system/user/getUserByUsername?username=" + username, null);
        assertThat(user.at("/data/enabled").asBoolean()).as(user.toString()).isFalse();
    }

    @Test
    void ruleSavedInRuleGroupIsListedForItsGroup() throws Exception {
        // Rule groups and rules are created with the tenant administrator's token, because the
        // rule lists answer users of a tenant.
        String admin = tenantAdminToken();
        JsonNode group = call(admin, HttpMethod.POST, "/sys/dpr/rule/group/add", Map.of(
                "dprRuleGroupName", unique("g"), "groupEnable", true, "dprRuleGroupType", "DPR_RULE_GROUP_TYPE_ROW"));
        assertThat(group.get("success").asBoolean()).as(group.toString()).isTrue();
        // The add call answers with the new group id as its data.
        long groupId = group.get("data").asLong();
        String ruleName = unique("rule");
        JsonNode rule = call(admin, HttpMethod.POST, "/sys/dpr/rule/group/rule/add", Map.of(
                "dprRuleGroupId", groupId, "dprRuleRelation", "DPR_RULE_RELATION_AND", "dprRuleName", ruleName,
                "dprRuleField", "create_user_id", "dprRuleFieldType", "DPR_RULE_FIELD_TYPE_NUMBER",
                "dprRuleFieldDeclare", "creator", "dprRuleCondition", "Equal",
                "dprRuleValueType", "DPR_RULE_VALUE_TYPE_FIXED", "dprRuleValue", "1"));
        assertThat(rule.get("success").asBoolean()).as(rule.toString()).isTrue();

        JsonNode rules = call(admin, HttpMethod.GET, "/sys/dpr/rule/group/" + groupId + "/rule/list", null);
        assertThat(rules.get("data").findValuesAsText("dprRuleName")).containsExactly(ruleName);
        // The condition was saved as the code Equal. The list adds a display name, which must be
        // the expected text.
        assertThat(rules.get("data").get(0).get("dprRuleConditionName").asText()).isEqualTo("等于");

        // The group still holds the rule, and deleting it is expected to fail.
        JsonNode refused = call(admin, HttpMethod.DELETE, "/sys/dpr/rule/group/" + groupId, null);
        assertThat(refused.get("success").asBoolean()).as(refused.toString()).isFalse();
    }

    @Test
    void websiteAppearanceIsSavedOncePerType() throws Exception {
        String admin = adminToken();
        // A unique type keeps this record the only one with that type.
        String type = unique("WEB");
        Map<String, Object> appearance = Map.of("type", type, "title", "Cloudt", "browserLogoId", "b1",
                "webpageLogoId", "w1", "themeColor", "#1890ff", "menuUnfoldFlag", true, "menuWidth", 200);
        JsonNode saved = call(admin, HttpMethod.POST, "/website/appearance/save", appearance);
        assertThat(saved.get("success").asBoolean()).as(saved.toString()).isTrue();

        JsonNode found = call(admin, HttpMethod.GET, "/website/appearance/findByType/" + type, null);
        assertThat(found.at("/data/title").asText()).isEqualTo("Cloudt");
        assertThat(found.at("/data/menuWidth").asInt()).isEqualTo(200);
        // The identical map, still without an id, is sent again. A second record of the same type
        // must be refused.
        JsonNode again = call(admin, HttpMethod.POST, "/website/appearance/save", appearance);
        assertThat(again.get("success").asBoolean()).as(again.toString()).isFalse();
    }

    @Test
    void websiteAppearanceUpdateCannotTakeTheTypeOfAnotherRecord() throws Exception {
        String admin = adminToken();
        String type = unique("WEB");
        Map<String, Object> first = Map.of("type", type, "title", "First", "browserLogoId", "b1",
                "webpageLogoId", "w1", "themeColor", "#1890ff", "menuUnfoldFlag", true, "menuWidth", 200);
        JsonNode saved = call(admin, HttpMethod.POST, "/website/appearance/save", first);
        assertThat(saved.get("success").asBoolean()).as(saved.toString()).isTrue();
        // A mutable copy is needed, because Map.of is immutable and this record needs its type,
        // title and later its id changed.
        Map<String, Object> second = new java.util.HashMap<>(first);
        second.put("type", unique("WEB"));
        second.put("title", "Second");
        // The second save answers with the new record's id as its data.
        long secondId = call(admin, HttpMethod.POST, "/website/appearance/save", second).get("data").asLong();

        // With the id set, this save targets the second record but asks for the first record's
        // type.
        second.put("id", secondId);
        second.put("type", type);
        JsonNode taken = call(admin, HttpMethod.POST, "/website/appearance/save", second);
        assertThat(taken.get("success").asBoolean()).as(taken.toString()).isFalse();
        // Reading by the type still gives the first record's title, so the refused update left
        // that type with the first record.
        JsonNode found = call(admin, HttpMethod.GET, "/website/appearance/findByType/" + type, null);
        assertThat(found.at("/data/title").asText()).as(found.toString()).isEqualTo("First");
    }

    @Test
    void menuBoundToCustomGroupIsListedWithItsCustomName() throws Exception {
        String admin = adminToken();
        String appCode = unique("app");
        String menuCode = unique("menu");
        savePlatformMenu(appCode, menuCode);
        String groupCode = unique("grp");
        // The group is created under its own unique code, and the binding below refers to it.
        JsonNode group = call(admin, HttpMethod.POST, "/mng/menu/custom/group",
                Map.of("menuCode", groupCode, "menuName", "Group " + groupCode));
        assertThat(group.get("success").asBoolean()).as(group.toString()).isTrue();

        // Each bound menu gives its code and a customName. The menu itself keeps its platform
        // name.
        JsonNode bound = call(admin, HttpMethod.POST, "/mng/menu/custom/menu/bound", Map.of("groupCode", groupCode,
                "boundMenus", List.of(Map.of("menuCode", menuCode, "customName", "Custom"))));
        assertThat(bound.get("success").asBoolean()).as(bound.toString()).isTrue();

        JsonNode menus = call(admin, HttpMethod.GET, "/mng/menu/custom/menu/bound?code=" + groupCode, null);
        assertThat(menus.get("data").findValuesAsText("code")).containsExactly(menuCode);
        // name stays the platform menu's name from savePlatformMenu, while customName carries the
        // name given at binding.
        assertThat(menus.at("/data/0/name").asText()).isEqualTo("Test menu");
        assertThat(menus.at("/data/0/customName").asText()).isEqualTo("Custom");
        // A group code that was never created, sent with no boundMenus, must be refused.
        JsonNode noGroup = call(admin, HttpMethod.POST, "/mng/menu/custom/menu/bound", Map.of("groupCode", unique("none")));
        assertThat(noGroup.get("success").asBoolean()).isFalse();
    }

    @Test
    void failedUserSyncIsRecordedForTheUser() throws Exception {
        String admin = adminToken();
        String username = unique("s");
        long userId = createUser(admin, username);
        String account = unique("jde");
        // No JDE server address is set, so the sync fails and the failure is kept.
        JsonNode synced = call(admin, HttpMethod.POST, "/mng/userSync/jde/syncUser",
                Map.of("id", userId, "jdeAccount", account, "jdeLang", "C", "jdeTimeZone", "UTC+8"));
        // The sync call itself reports success. The failure shows only in the stored records
        // checked below.
        assertThat(synced.get("success").asBoolean()).as(synced.toString()).isTrue();

        JsonNode records = call(admin, HttpMethod.POST, "/mng/userSync/user/record?id=" + userId, null);
        // The user is new, so exactly one record is expected.
        assertThat(records.get("data")).hasSize(1);
        assertThat(records.at("/data/0/sync").asBoolean()).isFalse();
        assertThat(records.at("/data/0/failReason").asText()).contains("服务端地址未配置");
        // The account sent as jdeAccount is stored in the record's syncData under uluser.
        assertThat(records.at("/data/0/syncData/uluser").asText()).isEqualTo(account);
        // The sync page, filtered by the unique username, must list that one user.
        JsonNode page = call(admin, HttpMethod.POST, "/mng/userSync/page", Map.of("username", username));
        assertThat(page.at("/data/records").findValuesAsText("username")).as(page.toString()).containsExactly(username);
    }

    @Test
    void subUserSavedWithRoleIsListedByItsRole() throws Exception {
        String admin = adminToken();
        String roleCode = unique("sr");
        JsonNode role = call(admin, HttpMethod.POST, "/mng/subUser/role/save", Map.of("code", roleCode, "name", "Sub " + roleCode));
        assertThat(role.get("success").asBoolean()).as(role.toString()).isTrue();
        String username = unique("sub");
        // GRANT_BY_ROLE together with roleCodes ties the sub-user to the role by its code.
        // userInfo carries the account itself.
        JsonNode saved = call(admin, HttpMethod.POST, "/mng/subUser/save", Map.of("grantType", "GRANT_BY_ROLE",
                "roleCodes", List.of(roleCode),
                "userInfo", Map.of("username", username, "fullName", "Sub user", "password", "Secret-123")));
        assertThat(saved.get("success").asBoolean()).as(saved.toString()).isTrue();

        JsonNode listed = call(admin, HttpMethod.GET, "/mng/subUser/list?roleCode=" + roleCode, null);
        assertThat(listed.get("data").findValuesAsText("username")).containsExactly(username);
        // The save answers with the sub-user id, which is then used to list that user's roles.
        JsonNode roles = call(admin, HttpMethod.GET, "/mng/subUser/user/roles?id=" + saved.get("data").asLong(), null);
        assertThat(roles.get("data").findValuesAsText("code")).containsExactly(roleCode);
        JsonNode user = call(null, HttpMethod.GET, "/rpc/cloudt/system/user/getUserByUsername?username=" + username, null);
        // The same user, by the id read through the user RPC, is saved again with EXTENDS_ALL, and
        // this save is expected to fail.
        JsonNode again = call(admin, HttpMethod.POST, "/mng/subUser/save", Map.of("grantType", "EXTENDS_ALL",
                "userInfo", Map.of("id", user.at("/data/id").asLong(), "username", username)));
        assertThat(again.get("success").asBoolean()).isFalse();
    }

    @Test
    void apiPermissionsOfAnAppComeBackThroughRpcWithTheRolesOfTheirMenu() throws Exception {
        String admin = adminToken();
        String appCode = unique("app");
        String menuCode = unique("menu");
        savePlatformMenu(appCode, menuCode);
        String roleCode = unique("r");
        grantMenus(admin, createRole(admin, roleCode), appCode, Map.of("code", menuCode, "nodeType", "MENU"));
        // The API permission is written directly and linked to both the app and the menu granted
        // to the role.
        SysPlatformApiPermissionDO api = new SysPlatformApiPermissionDO();
        api.setAppCode(appCode);
        api.setMenusCode(menuCode);
        api.setPermissonCode(unique("api"));
        api.setPermissonPath("/test/" + appCode);
        api.setRequestType("GET");
        apiRepoProc.save(api);

        // tenantCode is sent empty.
        JsonNode metadata = call(null, HttpMethod.GET,
                "/rpc/cloudt/system/api_permission/permission/metadata?appCode=" + appCode + "&tenantCode=", null);
        assertThat(metadata.get("data").findValuesAsText("uri")).containsExactly("/test/" + appCode);
        assertThat(metadata.at("/data/0/permissionCode").asText()).isEqualTo(api.getPermissonCode());
        // roleCodes is compared as raw JSON text, so it must be exactly a one-element array
        // holding the role code.
        assertThat(metadata.at("/data/0/roleCodes").toString()).isEqualTo("[\"" + roleCode + "\"]");
    }

    @Test
    void tenantOfThirdPartyAccountComesBackThroughRpc() throws Exception {
        SysThirdPartyAccountDO account = new SysThirdPartyAccountDO();
        // The tenant id is written here so the RPC below can answer it back as its data.
        account.setSysTenantId(4711L);
        account.setName("Mini program");
        account.setAccount(unique("wx"));
        account.setAccountType("WECHAT_MINI_PROGRAM");
        thirdPartyAccountRepoProc.save(account);

        JsonNode tenant = call(null, HttpMethod.GET,
                "/rpc/cloudt/system/third_party/getTenantIdByAccount?account=" + account.getAccount(), null);
        assertThat(tenant.get("data").asLong()).as(tenant.toString()).isEqualTo(4711L);
        // An account that was never saved answers 200 with a null data field, not an error.
        assertThat(call(null, HttpMethod.GET, "/rpc/cloudt/system/third_party/getTenantIdByAccount?account=" + unique("no"), null)
                .get("data").isNull()).isTrue();
    }

    @Test
    void roleRpcAnswersTheMenusAndActionsOfARole() throws Exception {
        String admin = adminToken();
        String appCode = unique("app");
        // Only the two m1 and m2 menus are saved. The a1 code is never saved as a menu but is
        // still granted below as an ACTION node.
        savePlatformMenu(appCode, "m1" + appCode, "m2" + appCode);
        String roleCode = unique("r");
        long roleId = createRole(admin, roleCode);
        grantMenus(admin, roleId, appCode, Map.of("code", "m1" + appCode, "nodeType", "MENU"),
                Map.of("code", "m2" + appCode, "nodeType", "MENU"), Map.of("code", "a1" + appCode, "nodeType", "ACTION"));

        JsonNode menus = call(null, HttpMethod.GET, "/rpc/cloudt/system/role/listMenusById?id=" + roleId, null);
        // The menu list is checked as text, so the action code must not appear anywhere in it.
        assertThat(menus.toString()).contains("m1" + appCode, "m2" + appCode).doesNotContain("a1" + appCode);
        // Actions come back as a bare JSON array of codes, not wrapped in a response body.
        assertThat(call(null, HttpMethod.GET, "/rpc/cloudt/system/role/listActionsById?id=" + roleId, null).toString())
                .isEqualTo("[\"a1" + appCode + "\"]");
        assertThat(call(null, HttpMethod.POST, "/rpc/cloudt/system/role/findRoleRpcDtoByParam", Map.of("roleCodes", List.of(roleCode)))
                .findValuesAsText("id")).containsExactly(String.valueOf(roleId));
        // Jackson's asBoolean gives true only for a true value or the text true, so this checks
        // that the body is not true.
        assertThat(call(admin, HttpMethod.GET, "/rpc/cloudt/system/role/switchRoleStatus?id=" + roleId, null).asBoolean()).isFalse();
        // An id of -1 matches no role, and the response body must report failure.
        assertThat(call(admin, HttpMethod.GET, "/rpc/cloudt/system/role/switchRoleStatus?id=-1", null)
                .get("success").asBoolean()).isFalse();
        // The default menu tree must include the app and the first menu saved directly above.
        JsonNode tree = call(admin, HttpMethod.GET, "/mng/menu/tree/default", null);
        assertThat(tree.get("data").findValuesAsText("menuCode")).as(tree.toString()).contains(appCode, "m1" + appCode);
    }

    @Test
    void userCreatedThroughRpcKeepsItsRolesFlowRolesAndWechatOpenid() throws Exception {
        String admin = adminToken();
        String roleCode = unique("r");
        long roleId = createRole(admin, roleCode);
        // The setters chain, so save receives a built entity. Its return value supplies the id and
        // code used below.
        SysFlowRoleDO flowRole = flowRoleRepoProc.save(new SysFlowRoleDO().setCode(unique("f")).setName("Approver").setEnabled(true));
        SysFlowRoleDO otherFlowRole = flowRoleRepoProc.save(new SysFlowRoleDO().setCode(unique("f")).setName("Other").setEnabled(true));
        String username = unique("c");
        // The mobile number is 137 followed by 10000000 plus nanoTime modulo 89999999. For
        // example, a remainder of 12345 gives 13710012345. The answer body itself is the new user
        // id.
        long userId = call(admin, HttpMethod.POST, "/rpc/cloudt/system/user/createWithPwd?password=Secret-123", Map.of(
                "username", username, "lastName", username, "enabled", true, "mobile", "137" + (10000000 + (System.nanoTime() % 89999999)),
                "roleIds", List.of(roleId), "flowRoleIds", List.of(flowRole.getId()), "ouId", 4242)).asLong();

        assertThat(call(null, HttpMethod.GET, "/rpc/cloudt/system/user/listRolesByUsername?username=" + username, null)
                .findValuesAsText("code")).containsExactly(roleCode);
        String found = "/rpc/cloudt/system/userFlowRole/findUserIdsByFlowRoles";
        // Filtering by this flow role's code and ouId 4242 must give exactly the new user's id as
        // a string element.
        assertThat(call(null, HttpMethod.POST, found, Map.of("flowRoleCodes", List.of(flowRole.getCode()), "ouIds", List.of(4242))).toString())
                .isEqualTo("[\"" + userId + "\"]");
        // A flow role the user was not given yields an empty array.
        assertThat(call(null, HttpMethod.POST, found, Map.of("flowRoleCodes", List.of(otherFlowRole.getCode()))).toString()).isEqualTo("[]");
        assertThat(call(null, HttpMethod.GET, "/rpc/cloudt/system/flowRole/getByUserId?userId=" + userId, null)
                .get("data").findValuesAsText("code")).containsExactly(flowRole.getCode());

        String openid = unique("wx");
        assertThat(call(null, HttpMethod.GET, "/rpc/cloudt/system/user/updateUserWechatOpenid?userName=" + username + "&openid=" + openid, null)
                .get("success").asBoolean()).isTrue();
        assertThat(call(null, HttpMethod.GET, "/rpc/cloudt/system/user/getUserByWechatOpenid?wechatOpenid=" + openid, null)
                .at("/data/username").asText()).isEqualTo(username);
        // Updating the openid for a username that does not exist must be refused.
        assertThat(call(null, HttpMethod.GET, "/rpc/cloudt/system/user/updateUserWechatOpenid?userName=" + unique("no") + "&openid=" + openid, null)
                .get("success").asBoolean()).isFalse();
        // The v3 query by username list must find the RPC-created user.
        JsonNode queried = call(null, HttpMethod.POST, "/rpc/cloudt/system/v3/user/query", Map.of("usernames", List.of(username)));
        assertThat(queried.get("data").findValuesAsText("username")).as(queried.toString()).containsExactly(username);
    }

    @Test
    void userOfTenantOrgCreatesUsersWithTheRolesOfItsOrgOnly() throws Exception {
        // This role is created with the tenant administrator's token, not with the organisation
        // user's token.
        long tenantRoleId = createRole(tenantAdminToken(), unique("r"));
        String orgUser = tenantOrgUserToken();
        long orgRoleId = createRole(orgUser, unique("r"));
        String url = "/rpc/cloudt/system/user/createWithPwd?password=Secret-123";

        JsonNode own = call(orgUser, HttpMethod.POST, url, newUser(orgRoleId));
        // A user given the organisation's own role is created, and the answer is its positive id.
        assertThat(own.asLong()).as(own.toString()).isPositive();
        JsonNode other = call(orgUser, HttpMethod.POST, url, newUser(tenantRoleId));
        // Offering the role created by the tenant administrator is refused with the expected
        // message.
        assertThat(other.path("msg").asText()).as(other.toString()).isEqualTo("无权分配角色");
    }

    @Test
    void userSavedByTenantAdministratorIsListedOnItsPages() throws Exception {
        String admin = tenantAdminToken();
        String username = unique("t");
        long userId = createUser(admin, username);

        // The page, filtered by the unique username, must return that one user.
        JsonNode page = call(admin, HttpMethod.POST, "/mng/user/page", Map.of("username", username));
        assertThat(page.at("/data/records").findValuesAsText("username")).as(page.toString()).containsExactly(username);
        // Reading the user by id must answer the same username.
        assertThat(call(admin, HttpMethod.GET, "/mng/user/get/" + userId, null).at("/data/username").asText()).isEqualTo(username);
    }

    /**
     * Wraps the given permission nodes, each with a code and nodeType, into a single app entry.
     * The grant must succeed.
     */
    private void grantMenus(String token, long roleId, String appCode, Map<?, ?>... permissions) throws Exception {
        JsonNode granted = call(token, HttpMethod.POST, "/mng/permission/role/" + roleId + "/menu",
                List.of(Map.of("appCode", appCode, "permissionList", List.of(permissions))));
        assertThat(granted.get("success").asBoolean()).as(granted.toString()).isTrue();
    }

    /**
     * Saves the app and one menu per code straight through the repositories, every menu named Test
     * menu. With no codes given, only the app is saved.
     */
    private void savePlatformMenu(String appCode, String... menuCodes) {
        SysPlatformAppDO app = new SysPlatformAppDO();
        app.setAppCode(appCode);
        app.setAppName("Test app");
        app.setAppState(true);
        app.setAppOrder(1);
        appRepoProc.save(app);
        for (String menuCode : menuCodes) {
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
        }
    }

    /**
     * An upsert without an id creates the user, and its data is the new id. A refused save, such
     * as a duplicate username, fails the calling test here.
     */
    private long createUser(String token, String username) throws Exception {
        JsonNode result = call(token, HttpMethod.PUT, "/mng/user/upsert",
                Map.of("username", username, "fullName", "Test " + username, "password", "Secret-123"));
        assertThat(result.get("success").asBoolean()).as(result.toString()).isTrue();
        return result.get("data").asLong();
    }

    /**
     * Saves a role with the given code and returns its id from data. A refused save fails the
     * calling test here.
     */
    private long createRole(String token, String code) throws Exception {
        JsonNode result = call(token, HttpMethod.POST, "/mng/role/save", Map.of("code", code, "name", "Role " + code));
        assertThat(result.get("success").asBoolean()).as(result.toString()).isTrue();
        return result.get("data").asLong();
    }

    /**
     * Builds a createWithPwd body with a fresh username and the same 137 mobile scheme, giving a
     * single role id.
     */
    private Map<String, Object> newUser(long roleId) {
        String username = unique("c");
        return Map.of("username", username, "lastName", username, "enabled", true,
                "mobile", "137" + (10000000 + (System.nanoTime() % 89999999)), "roleIds", List.of(roleId));
    }

    /**
     * Signs in the user as the authorization server does: its details come from the user RPC.
     */
    private String tokenOf(String username) throws Exception {
        // The data node is mapped onto SysUserDTO, so the sign-in uses what the RPC holds for the
        // user at this moment.
        JsonNode user = call(null, HttpMethod.GET, "/rpc/cloudt/system/user/getUserByUsername?username=" + username, null);
        return token(objectMapper.treeToValue(user.get("data"), SysUserDTO.class));
    }

    private String adminToken() {
        // Signs in as user id 1 named admin, and remembers the token for removal after the test.
        return remember(TestTokens.signIn(rsaKey, authenticationCache, 1L, "admin"));
    }

    /**
     * The administrator of a tenant: with the tenant client on, the rule lists (Bean Searcher)
     * answer a user of a tenant only, with that tenant's rows.
     */
    private String tenantAdminToken() {
        // The tenant and user ids are fixed, so every call signs in as the same tenant
        // administrator.
        SysTenantDTO tenant = new SysTenantDTO();
        tenant.setId(30100L);
        tenant.setTenantCode("rule-test-tenant");
        tenant.setSysUserId(30101L);
        return remember(TestTokens.signIn(rsaKey, authenticationCache, tenant.getSysUserId(), "rule-test-admin", tenant));
    }

    /**
     * A user of the rule test tenant who works in one organisation of it: its roles belong to that
     * organisation.
     */
    private String tenantOrgUserToken() {
        // This is the same fixed tenant as in tenantAdminToken, so roles created by either user
        // sit in one tenant. The organisation and user ids differ from the administrator's.
        SysTenantDTO tenant = new SysTenantDTO();
        tenant.setId(30100L);
        tenant.setTenantCode("rule-test-tenant");
        tenant.setSysUserId(30101L);
        SysOrgBasicDTO org = new SysOrgBasicDTO();
        org.setId(30102L);
        SysUserDTO user = new SysUserDTO();
        user.setId(30103L);
        user.setUsername("rule-test-org-user");
        user.setEnabled(true);
        user.setTenantId(tenant.getId());
        user.setSysTenantVO(tenant);
        user.setTenantOrg(org);
        return token(user);
    }

    /**
     * Every sign-in from a user DTO passes through here, so its token is remembered.
     */
    private String token(SysUserDTO user) {
        return remember(TestTokens.signIn(rsaKey, authenticationCache, user));
    }

    /**
     * Adds the token to tokens for signOut and returns it unchanged.
     */
    private String remember(String token) {
        tokens.add(token);
        return token;
    }

    /**
     * A null token sends no Authorization header. Any status other than 200 fails with the url and
     * body in the message.
     */
    private JsonNode call(String token, HttpMethod method, String url, Object body) throws Exception {
        HttpHeaders headers = new HttpHeaders();
        if (token != null) {
            headers.setBearerAuth(token);
        }
        // The body is null for many GET, PATCH and DELETE calls, and the entity then carries only
        // the headers.
        ResponseEntity<String> response = rest.exchange(url, method, new HttpEntity<>(body, headers), String.class);
        assertThat(response.getStatusCode()).as(url + " " + response.getBody()).isEqualTo(HttpStatus.OK);
        return objectMapper.readTree(response.getBody());
    }

    /**
     * Takes the prefix plus the first ten hex digits of a random UUID with its dashes removed. For
     * example, the prefix u gives an 11-character value.
     */
    private static String unique(String prefix) {
        return prefix + UUID.randomUUID().toString().replace("-", "").substring(0, 10);
    }
}
