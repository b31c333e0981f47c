/*
 * Drives the system service's organisation, employee, master data, screen setting and import
 * template URLs over HTTP against a server on a random port, checking the JSON replies and, where
 * needed, the database. A user is signed in before each test and that sign-in is dropped after it.
 * Every request goes through post, get, exchange or upload, which attach the current token as a
 * bearer header and parse the body into a JsonNode. Codes carry the per-instance suffix so rows
 * left by earlier runs do not clash. Some rows are written straight with JdbcTemplate under tenant
 * -1 to set up cases the URLs do not offer.
 */
package com.dradanex.cloudt.system;

import com.dradanex.cloudt.TestTokens;
import static org.assertj.core.api.Assertions.assertThat;

import com.dradanex.cloudt.authorization.api.client.config.support.AuthenticationCache;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.nimbusds.jose.jwk.RSAKey;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.core.io.ByteArrayResource;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.MediaType;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.util.LinkedMultiValueMap;
import org.springframework.util.MultiValueMap;

/**
 * Organisations, master data, screen settings and import templates of the system service, through
 * its management URLs with a signed-in user.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class OrgMasterDataTmplTest {

    /**
     * Code of the area import template. The import test deletes any stored template with this code
     * before saving it again, so the save does not meet a duplicate.
     */
    private static final String AREA_TMPL_CODE = "system_area_import";

    @Autowired
    private TestRestTemplate rest;
    @Autowired
    private ObjectMapper objectMapper;
    @Autowired
    private JdbcTemplate jdbcTemplate;
    @Autowired
    private RSAKey rsaKey;
    @Autowired
    private AuthenticationCache authenticationCache;

    /**
     * Bearer token of the user signed in for the current test. The helpers read it on each call,
     * so replacing it (signInAs) changes who every later request runs as.
     */
    private String token;
    /**
     * Short base 36 tag for codes, taken from the low nine decimal digits of System.nanoTime().
     * For example, 123456789 gives "21i3v9". It is at most six characters, since 36^6 exceeds
     * 10^9. JUnit builds a new instance per test by default, so each test gets its own value.
     */
    private final String suffix = Long.toString(System.nanoTime() % 1_000_000_000L, 36);

    /**
     * Registers a signed token for user 40001 in the authentication cache before each test so the
     * server accepts it.
     */
    @BeforeEach
    void signIn() {
        token = TestTokens.signIn(rsaKey, authenticationCache, 40001L, "org-test-user");
    }

    /**
     * Removes the cached detail of whatever token is current at the end, so tests that switch
     * users must put the original token back before they finish.
     */
    @AfterEach
    void signOut() {
        authenticationCache.removeUserDetail(token);
    }

    /**
     * Saves a root and a child organisation, then reads the whole organisation tree and looks for
     * the root by code among the top-level nodes, since other organisations may sit beside it. The
     * root must have exactly the one child, with the id that the child's save returned.
     */
    @Test
    void orgAndChildComeBackAsTree() throws Exception {
        String rootCode = "ORG-R-" + suffix;
        String childCode = "ORG-C-" + suffix;
        JsonNode saved = post("/mng/org/save", Map.of("code", rootCode, "name", "测试根组织"));
        assertThat(saved.get("success").asBoolean()).as(saved.toString()).isTrue();
        saved = post("/mng/org/save", Map.of("code", childCode, "name", "测试子组织", "parentCode", rootCode));
        assertThat(saved.get("success").asBoolean()).as(saved.toString()).isTrue();
        long childId = saved.get("data").asLong();

        // tree=true asks for nested nodes. The loop looks only at the top level, so the root must
        // come back as a root and not under another node.
        JsonNode tree = get("/mng/org/tree/get?tree=true").get("data");
        JsonNode root = null;
        for (JsonNode node : tree) {
            if (rootCode.equals(node.get("code").asText())) {
                root = node;
            }
        }
        assertThat(root).as("root in " + tree).isNotNull();
        assertThat(root.get("children")).hasSize(1);
        assertThat(root.get("children").get(0).get("code").asText()).isEqualTo(childCode);
        assertThat(root.get("children").get(0).get("id").asLong()).isEqualTo(childId);

        // A child cannot be saved under an unknown parent.
        JsonNode refused = post("/mng/org/save", Map.of("code", "ORG-X-" + suffix, "name", "x", "parentCode", "NO-" + suffix));
        assertThat(refused.get("success").asBoolean()).isFalse();
    }

    /**
     * An employee saved with a login account under a fresh organisation must be found through the
     * employee RPCs, both by organisation id and by code. The account's username must come back in
     * the detail.
     */
    @Test
    void employeeSavedUnderOrgIsFoundThroughTheRpc() throws Exception {
        JsonNode org = post("/mng/org/save", Map.of("code", "ORG-E-" + suffix, "name", "员工组织"));
        assertThat(org.get("success").asBoolean()).as(org.toString()).isTrue();
        long orgId = org.get("data").asLong();
        String code = "EMP-" + suffix;
        // orgList ties the employee to the organisation, with def marking it as the default one.
        // userInfo creates the login account together with the employee.
        Map<String, Object> employee = Map.of("code", code, "orgList", List.of(Map.of("orgId", orgId, "def", true)),
                "userInfo", Map.of("username", "emp" + suffix, "fullName", "测试员工", "password", "Pwd@" + suffix));
        JsonNode saved = post("/mng/employee/save", employee);
        assertThat(saved.get("success").asBoolean()).as(saved.toString()).isTrue();

        // The organisation is new, so exactly one employee is expected under it.
        JsonNode found = post("/rpc/cloudt/system/employee/queryList", Map.of("orgId", orgId)).get("data");
        assertThat(found).as(found.toString()).hasSize(1);
        assertThat(found.get(0).get("code").asText()).isEqualTo(code);
        assertThat(found.get(0).get("id").asLong()).isEqualTo(saved.get("data").asLong());
        JsonNode detail = get("/rpc/cloudt/system/employee/getDetailByCode?code=" + code).get("data");
        assertThat(detail.get("username").asText()).as(detail.toString()).isEqualTo("emp" + suffix);

        // Another employee with the taken code is refused.
        JsonNode again = post("/mng/employee/save", Map.of("code", code, "withoutLoginAccount", true,
                "orgList", List.of(Map.of("orgId", orgId, "def", true))));
        // The second save carries withoutLoginAccount and no userInfo, so it holds no account
        // data, and the refusal comes down to the taken code.
        assertThat(again.get("success").asBoolean()).as(again.toString()).isFalse();
    }

    @Test
    void employeeWithAccountIsUpdatedWithoutNamingTheAccountAgain() throws Exception {
        long orgId = post("/mng/org/save", Map.of("code", "ORG-U-" + suffix, "name", "更新组织")).get("data").asLong();
        String code = "EMP-U-" + suffix;
        long employeeId = post("/mng/employee/save", Map.of("code", code, "orgList", List.of(Map.of("orgId", orgId, "def", true)),
                "userInfo", Map.of("username", "empu" + suffix, "fullName", "更新员工", "password", "Pwd@" + suffix))).get("data").asLong();

        // The update passes the employee's id but no userInfo. The detail read next must still
        // show the username from the first save, so an update without account data keeps the
        // linked account.
        JsonNode updated = post("/mng/employee/save", Map.of("id", employeeId, "code", code, "duty", "组长",
                "orgList", List.of(Map.of("orgId", orgId, "def", true))));
        assertThat(updated.get("success").asBoolean()).as(updated.toString()).isTrue();
        JsonNode detail = get("/rpc/cloudt/system/employee/getDetailByCode?code=" + code).get("data");
        assertThat(detail.get("username").asText()).as(detail.toString()).isEqualTo("empu" + suffix);
    }

    @Test
    void paymentTermIsFoundByCodeThroughTheRpc() throws Exception {
        String code = "PT" + suffix;
        // Written straight into the table with enabled flag 1, delete flag 0 and tenant -1, the
        // tenant the signed-in user works in. The id comes from System.nanoTime(), and days is
        // fixed at 30, which the RPC result is checked against.
        jdbcTemplate.update("insert into com_payment_term (id, pt_code, pt_name, days, enable_flag, valid_from, valid_to, tenant_id, delete_flag)"
                + " values (?, ?, ?, 30, 1, '2026-01-01 00:00:00', '2026-12-31 23:59:59', -1, 0)", System.nanoTime(), code, "月结30天");

        JsonNode found = post("/rpc/cloudt/system/paymentTerm/findPaymentTermRpcDtoByParam", Map.of("ptCodes", List.of(code)));
        assertThat(found).as(found.toString()).hasSize(1);
        assertThat(found.get(0).get("days").asInt()).isEqualTo(30);
        // search returns a page whose records carry ptName. The single stored code makes the first
        // record this row.
        JsonNode page = post("/rpc/cloudt/system/paymentTerm/search", Map.of("ptCode", code));
        assertThat(page.get("records").get(0).get("ptName").asText()).as(page.toString()).isEqualTo("月结30天");
        // A code that is not stored gives nothing.
        JsonNode none = post("/rpc/cloudt/system/paymentTerm/findPaymentTermRpcDtoByParam", Map.of("ptCodes", List.of("NO" + suffix)));
        assertThat(none).isEmpty();
    }

    @Test
    void paymentTermIsFoundByIdThroughTheRpc() throws Exception {
        long id = System.nanoTime();
        String code = "PI" + suffix;
        // Same direct insert as the test above, but the row is fetched back by its id and not its
        // code.
        jdbcTemplate.update("insert into com_payment_term (id, pt_code, pt_name, days, enable_flag, valid_from, valid_to, tenant_id, delete_flag)"
                + " values (?, ?, ?, 30, 1, '2026-01-01 00:00:00', '2026-12-31 23:59:59', -1, 0)", id, code, "月结30天");

        JsonNode found = get("/rpc/cloudt/system/paymentTerm/getIdOne?id=" + id);
        // path() returns a missing node instead of null when the field is absent, so a bad reply
        // fails this check with the full reply shown instead of a NullPointerException.
        assertThat(found.path("ptCode").asText()).as(found.toString()).isEqualTo(code);
    }

    @Test
    void currencyRateIsReturnedForItsDate() throws Exception {
        String from = "F" + suffix;
        String to = "T" + suffix;
        // The saved rate is valid over the first half of one year. The lookups below use a date
        // inside that window, the reverse pair, and a date after the window.
        JsonNode saved = post("/mng/currencyRate/save", Map.of("fromCurr", from, "fromCurrName", from,
                "toCurr", to, "toCurrName", to, "ratio", 6.5, "calMethod", "MULTI",
                "validFrom", "2026-01-01 00:00:00", "validTo", "2026-06-30 23:59:59"));
        assertThat(saved.get("success").asBoolean()).as(saved.toString()).isTrue();

        JsonNode inside = post("/rpc/cloudt/system/currencyRate/findRatio",
                Map.of("fromCurr", from, "toCurr", to, "validDate", "2026-03-01 00:00:00"));
        assertThat(inside.get("data").asDouble()).as(inside.toString()).isEqualTo(6.5);
        // The reverse pair is the inverse rate.
        JsonNode reverse = post("/rpc/cloudt/system/currencyRate/findRatio",
                Map.of("fromCurr", to, "toCurr", from, "validDate", "2026-03-01 00:00:00"));
        // The reverse lookup answers 1 / 6.5 = 0.153846153..., compared here as 0.153846, so the
        // reply is expected rounded to six decimal places.
        assertThat(reverse.get("data").asDouble()).isEqualTo(0.153846);
        // Outside its validity there is no rate.
        JsonNode outside = post("/rpc/cloudt/system/currencyRate/findRatio",
                Map.of("fromCurr", from, "toCurr", to, "validDate", "2026-08-01 00:00:00"));
        // With no rate, the data field is present as JSON null rather than missing; if it were
        // missing, get("data") would return null and isNull would throw.
        assertThat(outside.get("data").isNull()).as(outside.toString()).isTrue();
        // The same pair twice is refused.
        JsonNode again = post("/mng/currencyRate/save", Map.of("fromCurr", from, "fromCurrName", from,
                "toCurr", to, "toCurrName", to, "ratio", 7, "calMethod", "MULTI"));
        assertThat(again.get("success").asBoolean()).isFalse();
    }

    @Test
    void currencyRateSwitchedOffStaysOffWhenSavedWithoutEnabled() throws Exception {
        String from = "G" + suffix;
        String to = "H" + suffix;
        // Copied into a HashMap because Map.of is immutable, and the update edits this same
        // request map.
        Map<String, Object> rate = new HashMap<>(Map.of("fromCurr", from, "fromCurrName", from,
                "toCurr", to, "toCurrName", to, "ratio", 6.5, "calMethod", "MULTI", "enabled", false));
        long id = post("/mng/currencyRate/save", rate).get("data").asLong();
        // Dropping the key, instead of sending true or false, is the case under test: the update
        // must not reset the stored flag.
        rate.remove("enabled");
        rate.put("id", id);
        rate.put("ratio", 7);
        JsonNode updated = post("/mng/currencyRate/save", rate);
        assertThat(updated.get("success").asBoolean()).as(updated.toString()).isTrue();
        // at() reads data.enabled through a JSON pointer. A missing field would read as false, so
        // the detail URL's reply shape matters here.
        assertThat(get("/mng/currencyRate/" + id).at("/data/enabled").asBoolean()).isFalse();
    }

    @Test
    void taxRateIsSavedOnceByNumber() throws Exception {
        String rateNo = "TAX-" + suffix;
        JsonNode saved = post("/mng/taxRate/save", Map.of("taxRateNo", rateNo, "taxRateDesc", "增值税", "taxRateValue", 0.13));
        assertThat(saved.get("success").asBoolean()).as(saved.toString()).isTrue();

        JsonNode detail = get("/mng/taxRate/" + saved.get("data").asLong()).get("data");
        assertThat(detail.get("taxRateNo").asText()).isEqualTo(rateNo);
        // isEqualByComparingTo compares by value, so the stored amount matches 0.13 even if it
        // comes back with another scale, such as 0.130.
        assertThat(detail.get("taxRateValue").decimalValue()).isEqualByComparingTo("0.13");
        // A second rate with the same number is refused.
        JsonNode again = post("/mng/taxRate/save", Map.of("taxRateNo", rateNo, "taxRateValue", 0.06));
        assertThat(again.get("success").asBoolean()).isFalse();
    }

    @Test
    void clockInQueriesReadRolesAndEmployees() throws Exception {
        // Only the reply shape is checked here, because the number of stored roles depends on the
        // database. Role -1 is expected to have no employees.
        JsonNode roles = get("/clockin/query/roles/all");
        assertThat(roles.get("success").asBoolean()).as(roles.toString()).isTrue();
        assertThat(roles.get("data").isArray()).isTrue();
        JsonNode employees = post("/rpc/cloudt/system/sysqueryforclockin/employeebyrole/-1", Map.of());
        assertThat(employees.get("success").asBoolean()).as(employees.toString()).isTrue();
        assertThat(employees.get("data")).isEmpty();

        // An organisation saved without its (optional) type is listed for its employee.
        long orgId = post("/mng/org/save", Map.of("code", "ORG-K-" + suffix, "name", "打卡组织")).get("data").asLong();
        long employeeId = post("/mng/employee/save", Map.of("code", "EMP-K-" + suffix, "withoutLoginAccount", true,
                "orgList", List.of(Map.of("orgId", orgId, "def", true)))).get("data").asLong();
        JsonNode orgs = post("/rpc/cloudt/system/sysqueryforclockin/orgbyemployee", List.of(employeeId));
        // The reply maps each employee id to a list of organisations. The pointer reads the name
        // of the first organisation under this employee's id key.
        assertThat(orgs.at("/data/" + employeeId + "/0/name").asText()).as(orgs.toString()).isEqualTo("打卡组织");
    }

    @Test
    void clockInRolesAreKeyedByEmployeeWithoutMobileOrGender() throws Exception {
        long employeeId = System.nanoTime();
        long userId = employeeId + 1;
        // Only the columns shown are set, so the row has no mobile or gender. Its user id is
        // employeeId + 1, and the sys_user_role row below links the saved role to that user id, so
        // the RPCs must go from role to user to employee and back.
        jdbcTemplate.update("insert into sys_employee (id, code, last_name, user_id, root_org_id, enabled, served, tenant_id, delete_flag)"
                + " values (?, ?, ?, ?, 1, 1, 1, -1, 0)", employeeId, "EMP-KR-" + suffix, "打卡员工", userId);
        JsonNode role = post("/mng/role/save", Map.of("code", "KR-" + suffix, "name", "打卡角色"));
        assertThat(role.get("success").asBoolean()).as(role.toString()).isTrue();
        jdbcTemplate.update("insert into sys_user_role (id, user_id, role_id) values (?, ?, ?)",
                System.nanoTime(), userId, role.get("data").asLong());

        JsonNode employees = post("/rpc/cloudt/system/sysqueryforclockin/employeebyrole/" + role.get("data").asLong(), Map.of());
        // The role is new, so its first and only employee must be the inserted one.
        assertThat(employees.at("/data/0/employeeCode").asText()).as(employees.toString()).isEqualTo("EMP-KR-" + suffix);
        JsonNode roles = post("/rpc/cloudt/system/sysqueryforclockin/rolebyemployee", List.of(employeeId));
        assertThat(roles.at("/data/" + employeeId + "/0/roleCode").asText()).as(roles.toString()).isEqualTo("KR-" + suffix);
    }

    @Test
    void bankAndBranchAreListedThroughTheRpc() throws Exception {
        String bankCode = "BK" + suffix;
        JsonNode bank = post("/mng/bank/saveBank", Map.of("bankCode", bankCode, "bankName", "测试银行"));
        assertThat(bank.get("success").asBoolean()).as(bank.toString()).isTrue();
        // The branch points at the bank through pcode equal to the bank's code, and gets its own
        // code, the bank code plus "-1".
        JsonNode branch = post("/mng/bank/saveBankBranch", Map.of("pcode", bankCode, "bankCode", bankCode + "-1",
                "bankName", "测试支行", "unitedBankNo", "U" + suffix));
        assertThat(branch.get("success").asBoolean()).as(branch.toString()).isTrue();

        // Listing by pcode must give just the branch, not the bank itself.
        JsonNode list = post("/rpc/cloudt/system/bank/queryList", Map.of("pcode", bankCode));
        assertThat(list.get("data")).hasSize(1);
        assertThat(list.get("data").get(0).get("bankCode").asText()).isEqualTo(bankCode + "-1");
        // A second bank with a taken code is refused.
        JsonNode again = post("/mng/bank/saveBank", Map.of("bankCode", bankCode, "bankName", "另一银行"));
        assertThat(again.get("success").asBoolean()).isFalse();
    }

    @Test
    void currencySwitchedOffByTheTenantIsListedDisabled() throws Exception {
        String code = "C" + suffix;
        long id = System.nanoTime();
        // The currency is inserted enabled for tenant -1 with two display decimals. The getByCode
        // read right after confirms that the RPC sees the row before the switch.
        jdbcTemplate.update("insert into sys_platform_currency (id, curr_code, curr_name, disp_decimal, enabled, tenant_id, delete_flag)"
                + " values (?, ?, ?, 2, 1, -1, 0)", id, code, "测试币");

        JsonNode before = get("/rpc/cloudt/system/currency/getByCode?currCode=" + code).get("data");
        assertThat(before.get("currName").asText()).as(before.toString()).isEqualTo("测试币");
        assertThat(before.get("enabled").asBoolean()).isTrue();

        HttpHeaders headers = new HttpHeaders();
        headers.setBearerAuth(token);
        // PATCH with headers only and no body. The row starts enabled, so after this call the same
        // RPC must report it disabled.
        JsonNode switched = objectMapper.readTree(rest.exchange("/mng/currency/switch/" + id + "/enabled", HttpMethod.PATCH,
                new HttpEntity<>(headers), String.class).getBody());
        assertThat(switched.get("success").asBoolean()).as(switched.toString()).isTrue();
        assertThat(get("/rpc/cloudt/system/currency/getByCode?currCode=" + code).get("data").get("enabled").asBoolean()).isFalse();
    }

    @Test
    void employeeGroupMembersAreFoundByGroupCode() throws Exception {
        String groupCode = "G" + suffix;
        long employeeId = System.nanoTime();
        long userId = employeeId + 1;
        jdbcTemplate.update("insert into sys_employee (id, code, last_name, user_id, root_org_id, enabled, served, tenant_id, delete_flag)"
                + " values (?, ?, ?, ?, 1, 1, 1, -1, 0)", employeeId, "E" + suffix, "组员", userId);

        JsonNode saved = post("/mng/empGroup/save", Map.of("code", groupCode, "name", "测试组"));
        assertThat(saved.get("success").asBoolean()).as(saved.toString()).isTrue();
        long groupId = saved.get("data").asLong();
        // Adding a member posts an empty JSON object, because the group id and employee id travel
        // in the path.
        JsonNode added = post("/mng/empGroup/" + groupId + "/employee/" + employeeId, Map.of());
        assertThat(added.get("success").asBoolean()).as(added.toString()).isTrue();

        // The RPC returns user ids, not employee ids, so the expected value is userId (employeeId
        // + 1).
        JsonNode userIds = get("/rpc/cloudt/system/emp_group/getUserIdsByGroupCode?groupCode=" + groupCode).get("data");
        assertThat(userIds).hasSize(1);
        assertThat(userIds.get(0).asLong()).isEqualTo(userId);
        // The member page is read through data.records, and the employee's name comes from the
        // last_name column set in the insert.
        JsonNode members = post("/mng/empGroup/employee/page", Map.of("groupId", groupId)).get("data").get("records");
        assertThat(members.get(0).get("employeeName").asText()).isEqualTo("组员");
        // The group code is taken once.
        assertThat(post("/mng/empGroup/save", Map.of("code", groupCode, "name", "x")).get("success").asBoolean()).isFalse();
    }

    @Test
    void tableColumnSettingIsReturnedToItsUser() throws Exception {
        String tableCode = "table-" + suffix;
        // The config is JSON text held as a plain string value, and it must come back as exactly
        // that text.
        JsonNode saved = post("/mng/frontTable/cfg/save/user", Map.of("tableCode", tableCode, "config", "{\"cols\":[\"a\",\"b\"]}"));
        assertThat(saved.get("success").asBoolean()).as(saved.toString()).isTrue();

        assertThat(get("/mng/frontTable/cfg/get/user?tableCode=" + tableCode).get("data").asText())
                .isEqualTo("{\"cols\":[\"a\",\"b\"]}");
        // Another user of the same tenant does not see it.
        String own = token;
        // The first user's token is kept in own before this line replaces it with a sign-in for
        // user 40002, so the get below runs as the other user.
        signInAs(40002L, "org-test-other");
        try {
            JsonNode other = get("/mng/frontTable/cfg/get/user?tableCode=" + tableCode).get("data");
            // A missing data field, JSON null or an empty string all count as "no setting".
            assertThat(other == null || other.isNull() || other.asText().isEmpty()).as(String.valueOf(other)).isTrue();
        } finally {
            // Drops the second user's cache entry and puts the first token back, so @AfterEach
            // removes the original sign-in.
            authenticationCache.removeUserDetail(token);
            token = own;
        }
    }

    @Test
    void areaWithChangedCodeGetsThePathOfItsNewCode() throws Exception {
        JsonNode saved = post("/mng/area/save", Map.of("areaCode", "AR-" + suffix, "areaName", "改码地区"));
        assertThat(saved.get("success").asBoolean()).as(saved.toString()).isTrue();
        long id = saved.get("data").asLong();
        JsonNode changed = post("/mng/area/save", Map.of("id", id, "areaCode", "AS-" + suffix, "areaName", "改码地区"));
        assertThat(changed.get("success").asBoolean()).as(changed.toString()).isTrue();
        // A top-level area's path is "|" followed by its code. After the code change, the stored
        // row must carry the new code and not the old one, as read straight from
        // sys_platform_area.
        assertThat(jdbcTemplate.queryForObject("select code_path from sys_platform_area where id = ?", String.class, id))
                .isEqualTo("|AS-" + suffix);
    }

    @Test
    void importTemplateGivesItsExcelAndImportsRows() throws Exception {
        // Removing the template by code lets the save below reuse AREA_TMPL_CODE on every run.
        jdbcTemplate.update("delete from sys_tmpl where code_ = ?", AREA_TMPL_CODE);
        // The province code is "9", one digit from 0 to 8, then "0000"; for example "930000". The
        // city and district keep its first two digits, giving "930100" and "930101".
        String province = "9" + (int) (Math.random() * 9) + "0000";
        String city = province.substring(0, 2) + "0100";
        String district = province.substring(0, 2) + "0101";
        // Rows an earlier run left under these codes go through the delete URL, child first: a plain
        // SQL delete would leave the country's tree positions counting them.
        for (String code : List.of(district, city, province)) {
            for (Long id : jdbcTemplate.queryForList("select id from sys_platform_area where area_code = ?", Long.class, code)) {
                assertThat(exchange("/mng/area/" + id, HttpMethod.DELETE).get("success").asBoolean()).isTrue();
            }
        }
        // Provinces hang under the country, which must exist first.
        JsonNode country = post("/mng/area/save", Map.of("areaCode", "CN", "areaName", "中国", "areaType", "COUNTRY"));
        // Whether the save above created the country or was refused because CN already exists,
        // exactly one CN row must remain. That is why the reply is only used as the failure
        // message.
        assertThat(jdbcTemplate.queryForObject("select count(*) from sys_platform_area where area_code = 'CN'", Integer.class))
                .as(country.toString()).isEqualTo(1);

        // Upload the template file and save the template.
        JsonNode uploaded = upload("/api/tmpl/file", sheet(List.of()), "area.xlsx");
        assertThat(uploaded.get("success").asBoolean()).as(uploaded.toString()).isTrue();
        String fileCode = uploaded.get("data").get("fileCode").asText();
        // headRow 2 and fieldTypeRow 1 point at the rows sheet() fills, counted from one: field
        // names in the first row and titles in the second.
        JsonNode saved = post("/api/tmpl", Map.of("appCode", "cloudt-system", "name", "行政区域导入",
                "code", AREA_TMPL_CODE, "fileCode", fileCode, "export", false, "headRow", 2, "fieldTypeRow", 1));
        assertThat(saved.get("success").asBoolean()).as(saved.toString()).isTrue();

        // The template's Excel file comes back through the core import URL.
        HttpHeaders headers = new HttpHeaders();
        headers.setBearerAuth(token);
        // The download is read as raw bytes rather than JSON and then opened as a workbook.
        byte[] tmpl = rest.exchange("/cloudt/core/import/" + AREA_TMPL_CODE + "/tmpl", HttpMethod.GET,
                new HttpEntity<>(headers), byte[].class).getBody();
        assertThat(tmpl).isNotNull();
        try (Workbook workbook = new XSSFWorkbook(new ByteArrayInputStream(tmpl))) {
            // The first row of the first sheet must hold the field names the template was uploaded
            // with.
            Row fields = workbook.getSheetAt(0).getRow(0);
            assertThat(fields.getCell(0).getStringCellValue()).isEqualTo("code");
            assertThat(fields.getCell(1).getStringCellValue()).isEqualTo("name");
        }

        // Importing a two-row file stores both rows.
        JsonNode imported = upload("/cloudt/core/import/" + AREA_TMPL_CODE + "/data",
                sheet(List.of(List.of(province, "测试省"), List.of(city, "测试市"))), "data.xlsx");
        assertThat(imported.get("success").asBoolean()).as(imported.toString()).isTrue();
        // numSuccess inside syncResult counts the rows stored by this import.
        assertThat(imported.get("data").get("syncResult").get("numSuccess").asInt()).as(imported.toString()).isEqualTo(2);
        List<Map<String, Object>> rows = jdbcTemplate.queryForList(
                "select area_code, area_name, parent_area_code from sys_platform_area where area_code in (?, ?) order by area_code",
                province, city);
        assertThat(rows).hasSize(2);
        assertThat(rows.get(0).get("area_name")).isEqualTo("测试省");
        // Rows are ordered by area_code, so the province ("930000") comes before the city
        // ("930100"). The file gives only code and name, yet the city's parent_area_code must be
        // the province.
        assertThat(rows.get(1).get("parent_area_code")).isEqualTo(province);
        // The imported city is listed under its province through the area RPC.
        JsonNode children = get("/rpc/cloudt/system/area/listByParentAreaCode?areaCode=" + province).get("data");
        assertThat(children).hasSize(1);
        assertThat(children.get(0).get("areaCode").asText()).isEqualTo(city);

        // Of a new district, the city again and a bad code only the district is imported; the
        // errors name the second and third data rows.
        JsonNode again = upload("/cloudt/core/import/" + AREA_TMPL_CODE + "/data",
                sheet(List.of(List.of(district, "测试区"), List.of(city, "测试市"), List.of("12", "坏编码"))), "again.xlsx");
        // Data rows start on the third sheet row counted from one, so the district sits on row 3,
        // the city on row 4 and "12" on row 5. Only the failures are listed, in row order.
        JsonNode result = again.at("/data/syncResult");
        assertThat(result.get("numSuccess").asInt()).as(again.toString()).isEqualTo(1);
        assertThat(result.get("failRecords")).hasSize(2);
        assertThat(result.at("/failRecords/0").asText()).startsWith("第4行");
        assertThat(result.at("/failRecords/1").asText()).startsWith("第5行");

        // A file that is no workbook fails, and its record keeps the reason.
        JsonNode bad = upload("/cloudt/core/import/" + AREA_TMPL_CODE + "/data", "no workbook".getBytes(), "bad.xlsx");
        assertThat(bad.get("success").asBoolean()).as(bad.toString()).isFalse();
        // Lists the import records of the saved template. The loop keeps the one whose uploaded
        // original name is bad.xlsx, and a later match overrides an earlier one.
        JsonNode records = post("/api/tmplRecord/tmpl/" + saved.get("data").asLong() + "/import", Map.of()).at("/data/records");
        String reason = null;
        for (JsonNode record : records) {
            if ("bad.xlsx".equals(record.at("/fileInfo/originalName").asText())) {
                reason = record.get("failReason").asText();
            }
        }
        assertThat(reason).as(records.toString()).isEqualTo("解析导入数据失败");
    }

    /**
     * Builds an xlsx in memory. Row 0 holds the field names code and name and row 1 their titles.
     * Each inner list becomes a row from index 2 on, with one cell per string, so an empty list
     * gives just the two header rows.
     */
    private byte[] sheet(List<List<String>> data) throws Exception {
        try (Workbook workbook = new XSSFWorkbook(); ByteArrayOutputStream out = new ByteArrayOutputStream()) {
            Sheet sheet = workbook.createSheet("sheet1");
            Row fields = sheet.createRow(0);
            fields.createCell(0).setCellValue("code");
            fields.createCell(1).setCellValue("name");
            Row titles = sheet.createRow(1);
            titles.createCell(0).setCellValue("行政区域编码");
            titles.createCell(1).setCellValue("行政区域名称");
            for (int i = 0; i < data.size(); i++) {
                Row row = sheet.createRow(2 + i);
                for (int j = 0; j < data.get(i).size(); j++) {
                    row.createCell(j).setCellValue(data.get(i).get(j));
                }
            }
            // The workbook is written while both resources are still open. Try-with-resources
            // closes them only after the byte array has been taken.
            workbook.write(out);
            return out.toByteArray();
        }
    }

    /**
     * Replaces the current token with one for the given user. The caller must remove the new
     * sign-in and restore the old token.
     */
    private void signInAs(Long userId, String username) {
        token = TestTokens.signIn(rsaKey, authenticationCache, userId, username);
    }

    /**
     * Sends content as a single multipart part named file and parses the JSON reply.
     */
    private JsonNode upload(String url, byte[] content, String name) throws Exception {
        HttpHeaders headers = new HttpHeaders();
        headers.setBearerAuth(token);
        headers.setContentType(MediaType.MULTIPART_FORM_DATA);
        MultiValueMap<String, Object> body = new LinkedMultiValueMap<>();
        // ByteArrayResource has no filename of its own. Overriding getFilename makes the part go
        // out as a file upload carrying that name, which import records later report as the
        // original name.
        body.add("file", new ByteArrayResource(content) {
            @Override
            public String getFilename() {
                return name;
            }
        });
        return objectMapper.readTree(rest.exchange(url, HttpMethod.POST, new HttpEntity<>(body, headers), String.class).getBody());
    }

    /**
     * TestRestTemplate does not throw on error statuses, so the reply body is parsed either way,
     * and callers judge the outcome by its success field.
     */
    private JsonNode post(String url, Object body) throws Exception {
        HttpHeaders headers = new HttpHeaders();
        headers.setBearerAuth(token);
        headers.setContentType(MediaType.APPLICATION_JSON);
        return objectMapper.readTree(rest.exchange(url, HttpMethod.POST, new HttpEntity<>(body, headers), String.class).getBody());
    }

    /**
     * GET with no body, sent through exchange.
     */
    private JsonNode get(String url) throws Exception {
        return exchange(url, HttpMethod.GET);
    }

    /**
     * Sends only the bearer header. It is used for GET and for the DELETE calls in the area
     * cleanup.
     */
    private JsonNode exchange(String url, HttpMethod method) throws Exception {
        HttpHeaders headers = new HttpHeaders();
        headers.setBearerAuth(token);
        return objectMapper.readTree(rest.exchange(url, method, new HttpEntity<>(headers), String.class).getBody());
    }
}
