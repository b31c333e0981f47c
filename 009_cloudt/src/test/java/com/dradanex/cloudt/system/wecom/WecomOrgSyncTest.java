/*
 * Drives organisation and employee saves through the service's HTTP API, then checks through the
 * WeCom stub and the sync records that they reached WeCom. Before each test the stub is told about
 * the corp app, and the default tenant's WeCom account row is created or overwritten with the same
 * corp id and secret. With that row in place the service can get tokens from the stub for its
 * outbound sync. Each test saves records with the save helpers, then polls with awaitDepartment or
 * a sys_sync query, because the sync result shows up only some time after the save returns.
 * Finally it calls WeComTool directly to ask the stub what exists.
 */
package com.dradanex.cloudt.system.wecom;

import static org.assertj.core.api.Assertions.assertThat;

import com.dradanex.boot.constant.TenantConstant;
import com.dradanex.boot.util.JSONUtil;
import com.dradanex.cloudt.TestTokens;
import com.dradanex.cloudt.authorization.api.client.config.support.AuthenticationCache;
import com.dradanex.cloudt.constant.SysThirdPartyAccountBusinessType;
import com.dradanex.cloudt.system.modules.wecom.model.department.DepartmentIdListResult;
import com.dradanex.cloudt.system.modules.wecom.model.user.UserSaveParam;
import com.dradanex.cloudt.system.modules.wecom.util.WeComTool;
import com.dradanex.cloudt.system.service.common.constant.SyncDataType;
import com.dradanex.cloudt.system.service.common.constant.ThirdPartAccountType;
import com.dradanex.cloudt.system.service.model.entity.SysThirdPartyAccountDO;
import com.dradanex.cloudt.system.service.repo.SyncRepoProc;
import com.dradanex.cloudt.system.service.repo.ThirdPartyAccountRepo;
import com.dradanex.cloudt.system.service.repo.ThirdPartyAccountRepoProc;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.nimbusds.jose.jwk.RSAKey;

import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.web.client.RestTemplate;

/**
 * WeCom organisation sync through the running system service, against the WeCom stand-in
 * (stubs/wecom, port 9042): organisations saved through /mng/org become WeCom departments under
 * their parent's department, and their department ids are kept as the organisations' sync records;
 * employees of such organisations become WeCom members.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class WecomOrgSyncTest {

    /**
     * Base URL of the WeCom stub, used here only to register the corp app before each test.
     */
    private static final String STUB = "http://localhost:9042";
    /**
     * Corp id registered with the stub. It is stored as the account's name and in its config, and
     * used as outer_app when reading sync records.
     */
    private static final String CORP_ID = "ww-test-corp";
    /**
     * Secret registered with the stub together with CORP_ID. The account config and
     * WeComTool.getToken use the same pair.
     */
    private static final String CORP_SECRET = "ww-test-secret";

    @Autowired
    private TestRestTemplate rest;
    @Autowired
    private ObjectMapper objectMapper;
    @Autowired
    private RSAKey rsaKey;
    @Autowired
    private AuthenticationCache authenticationCache;
    @Autowired
    private ThirdPartyAccountRepo accountRepo;
    @Autowired
    private ThirdPartyAccountRepoProc accountRepoProc;
    /**
     * Reads an organisation's outer data key, which is its WeCom department id.
     */
    @Autowired
    private SyncRepoProc syncRepoProc;
    /**
     * Reads sys_sync directly for employee sync results.
     */
    @Autowired
    private JdbcTemplate jdbcTemplate;

    @BeforeEach
    void wecomAccount() {
        // Registers the corp id and secret with the stub before every test, so token requests with
        // this pair can succeed.
        new RestTemplate().postForObject(STUB + "/stub/apps?corpid={c}&corpsecret={s}", null, String.class, CORP_ID, CORP_SECRET);
        // the tenant's WeCom account, as the WeCom sign-in test keeps it
        Long accountId = accountRepoProc.getIdByType(ThirdPartAccountType.WECOM, SysThirdPartyAccountBusinessType.DEFAULT.getValue(),
                TenantConstant.DEFAULT_TENANT_ID);
        // Reuses the existing row for the default tenant, WeCom type and default business type, or
        // starts a new one. Runs therefore keep one such row instead of adding another each time.
        SysThirdPartyAccountDO account = accountId == null ? new SysThirdPartyAccountDO() : accountRepo.findById(accountId).orElseThrow();
        account.setSysTenantId(TenantConstant.DEFAULT_TENANT_ID);
        account.setBusinessType(SysThirdPartyAccountBusinessType.DEFAULT.getValue());
        account.setAccountType(ThirdPartAccountType.WECOM.getValue());
        account.setAccount(CORP_ID);
        account.setName("WeCom");
        account.setEnabled(true);
        // Same configuration values as the sign-in test writes, so whichever test class runs first
        // leaves the row in the same state.
        account.setConfigJson(JSONUtil.toJsonString(Map.of("corpid", CORP_ID, "corpsecret", CORP_SECRET, "agentId", "1000002",
                "token", "callback-token", "encodingAESKey", "abcdefghijklmnopqrstuvwxyz0123456789ABCDEFG")));
        accountRepo.save(account);
    }

    @Test
    void orgSavedThroughMngOrgBecomesAWecomDepartmentUnderItsParent() throws Exception {
        // Signs in user 40002 as wecom-org-user by filling the authentication cache, which gives a
        // bearer token for /mng/org/save.
        String token = TestTokens.signIn(rsaKey, authenticationCache, 40002L, "wecom-org-user");
        // Base-36 of the nanosecond clock modulo 10^9 keeps codes unique across runs and is at
        // most six characters; 123456789 gives "21i3v9".
        String suffix = Long.toString(System.nanoTime() % 1_000_000_000L, 36);
        // The parent is saved with no parentCode, and its department id is awaited before the
        // child is saved.
        long parentId = save(token, Map.of("code", "WX-P-" + suffix, "name", "企微上级"));
        String parentDepartment = awaitDepartment(parentId);
        // The child names its parent by code, and it is saved only after the parent's department
        // exists.
        long childId = save(token, Map.of("code", "WX-C-" + suffix, "name", "企微下级", "parentCode", "WX-P-" + suffix));
        String childDepartment = awaitDepartment(childId);

        String accessToken = WeComTool.getToken(CORP_ID, CORP_SECRET).getAccess_token();
        // Lists department ids from the parent's department downward, using a token fetched with
        // the same corp pair.
        DepartmentIdListResult below = WeComTool.departmentIdList(accessToken, Long.valueOf(parentDepartment));
        // Expects exactly the parent's own id and the child's id. This shows the child was created
        // under the parent and that nothing else sits there.
        assertThat(below.getDepartment_id()).extracting(DepartmentIdListResult.DepartmentId::getId)
                .containsExactlyInAnyOrder(Long.valueOf(parentDepartment), Long.valueOf(childDepartment));
    }

    /**
     * An employee of an organisation synced outward becomes a WeCom member once the organisation's
     * department exists, and its sync record says so.
     */
    @Test
    void employeeOfSyncedOrgBecomesAWecomMember() throws Exception {
        // A different user, 40003, from the other test.
        String token = TestTokens.signIn(rsaKey, authenticationCache, 40003L, "wecom-emp-user");
        String suffix = Long.toString(System.nanoTime() % 1_000_000_000L, 36);
        // The organisation is saved with syncOuter set to true, and its department is awaited
        // before the employee is added.
        long orgId = save(token, "/mng/org/save", Map.of("code", "WX-E-" + suffix, "name", "企微员工组织", "syncOuter", true, "executive", true));
        awaitDepartment(orgId);
        // Random mobile number from 13700000000 up to 13799999998, always eleven digits, so
        // repeated runs rarely reuse one.
        String mobile = String.valueOf(13700000000L + (long) (Math.random() * 99999999));
        // The employee's default organisation is orgId, and a new user account is created with it.
        // The response data is taken as the employee id.
        long employeeId = save(token, "/mng/employee/save", Map.of("code", "WXE-" + suffix,
                "orgList", List.of(Map.of("orgId", orgId, "def", true)),
                "userInfo", Map.of("username", "wxe" + suffix, "fullName", "企微员工", "password", "Pwd@" + suffix, "mobile", mobile)));

        String sql = "select sync_success from sys_sync where data_type = ? and data_key = ? and outer_app = ?";
        // Reads every sys_sync success flag for this employee id and corp, and is run again on
        // each poll.
        Supplier<List<Boolean>> synced = () -> jdbcTemplate.queryForList(sql, Boolean.class, SyncDataType.EMPLOYEE.name(), Long.toString(employeeId), CORP_ID);
        // Polls up to 40 times, 500 ms apart (about 20 seconds), until a successful row appears.
        for (int i = 0; i < 40 && !synced.get().contains(true); i++) {
            Thread.sleep(500);
        }
        // There must be exactly one sync row, and it must have succeeded.
        assertThat(synced.get()).containsExactly(true);
        String accessToken = WeComTool.getToken(CORP_ID, CORP_SECRET).getAccess_token();
        // the member is there: WeCom refuses to create it again
        assertThat(WeComTool.userCreate(accessToken, member(employeeId)).getErrcode()).isEqualTo(60102);
    }

    /**
     * Member data for the duplicate-create check. The userid is the employee id, as the sync is
     * expected to use it; name and mobile only fill the request.
     */
    private static UserSaveParam member(long employeeId) {
        UserSaveParam member = new UserSaveParam();
        member.setUserid(Long.toString(employeeId));
        member.setName("again");
        member.setMobile("13700000000");
        return member;
    }

    /**
     * Organisation shortcut for the save helper below.
     */
    private long save(String token, Map<String, Object> org) throws Exception {
        return save(token, "/mng/org/save", org);
    }

    /**
     * Posts the body as JSON with the bearer token and fails the test, printing the whole
     * response, unless success is true. Returns the data field as the saved record's id.
     */
    private long save(String token, String url, Map<String, Object> body) throws Exception {
        HttpHeaders headers = new HttpHeaders();
        headers.setBearerAuth(token);
        JsonNode saved = objectMapper.readTree(rest.exchange(url, HttpMethod.POST, new HttpEntity<>(body, headers), String.class).getBody());
        assertThat(saved.get("success").asBoolean()).as(saved.toString()).isTrue();
        return saved.get("data").asLong();
    }

    /**
     * Polls the organisation's sync record for its WeCom department id, up to 40 times 500 ms
     * apart, and fails if it is still null or blank. Returns the id as text.
     */
    private String awaitDepartment(long orgId) throws InterruptedException {
        Supplier<String> department = () -> syncRepoProc.getOuterDataKey(SyncDataType.ORG.name(), Long.toString(orgId), CORP_ID);
        for (int i = 0; i < 40 && department.get() == null; i++) {
            Thread.sleep(500);
        }
        assertThat(department.get()).as("WeCom department of org " + orgId).isNotBlank();
        return department.get();
    }
}
