/*
 * Runs the system service on a random port and checks organisation RPCs, extra organisation trees,
 * tenant organisations, master data RPCs and the employee searcher through their URLs. It reads
 * the JSON replies and, in places, the database. A user is signed in before each test and removed
 * after it, and the employee searcher test swaps in a user that carries a tenant. Rows the URLs
 * cannot create are inserted through JdbcTemplate, mostly under tenant -1, with ids taken from
 * System.nanoTime().
 */
package com.dradanex.cloudt.system;

import static org.assertj.core.api.Assertions.assertThat;

import com.dradanex.cloudt.TestTokens;
import com.dradanex.cloudt.authorization.api.client.config.support.AuthenticationCache;
import com.dradanex.cloudt.system.dto.SysTenantDTO;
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
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.MediaType;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * Organisation RPCs, organisation trees beside the main one, tenant organisations, master data
 * RPCs and the employee searcher, through the running system service with a signed-in user.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class OrgRpcAndTreeTest {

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

    private String token;
    /**
     * Base 36 tag from the low nine decimal digits of System.nanoTime(), at most six characters
     * and fresh for each test instance.
     */
    private final String suffix = Long.toString(System.nanoTime() % 1_000_000_000L, 36);

    @BeforeEach
    void signIn() {
        token = TestTokens.signIn(rsaKey, authenticationCache, 40011L, "org-rpc-user");
    }

    @AfterEach
    void signOut() {
        authenticationCache.removeUserDetail(token);
    }

    @Test
    void orgRpcGivesChildrenAndParent() throws Exception {
        String rootCode = "RPC-R-" + suffix;
        String childCode = "RPC-C-" + suffix;
        assertThat(post("/mng/org/save", Map.of("code", rootCode, "name", "RPC根组织")).get("success").asBoolean()).isTrue();
        // A new organisation saved without outer code or type gets empty strings for both.
        assertThat(jdbcTemplate.queryForMap("select outer_code, type from sys_org where code = ?", rootCode))
                .containsEntry("outer_code", "").containsEntry("type", "");
        long childId = post("/mng/org/save", Map.of("code", childCode, "name", "RPC子组织", "parentCode", rootCode)).get("data").asLong();

        // findValuesAsText collects code at every depth, so the check holds whether the reply
        // nests the child or lists it flat. Exactly these two codes may appear.
        JsonNode children = get("/rpc/cloudt/system/org/getChildrenByCode?code=" + rootCode).get("data");
        // The organisation itself comes first, with what lies under it.
        assertThat(children.findValuesAsText("code")).as(children.toString()).containsExactlyInAnyOrder(rootCode, childCode);
        // Ids are compared as text because findValuesAsText returns strings.
        assertThat(children.findValuesAsText("id")).contains(Long.toString(childId));
        JsonNode parent = get("/rpc/cloudt/system/org/getParentByCode?code=" + childCode).get("data");
        assertThat(parent.get("code").asText()).as(parent.toString()).isEqualTo(rootCode);
        JsonNode byId = get("/rpc/cloudt/system/org/getById?id=" + childId).get("data");
        assertThat(byId.get("name").asText()).isEqualTo("RPC子组织");
        // An unknown code is refused.
        assertThat(get("/rpc/cloudt/system/org/getChildrenByCode?code=NO-" + suffix).get("success").asBoolean()).isFalse();
    }

    @Test
    void multiOrgTreeIsListedAndBuiltFromItsDetails() throws Exception {
        // Both organisations are saved flat, with no parent, and are linked only inside the tree
        // inserted below.
        long rootId = post("/mng/org/save", Map.of("code", "MT-R-" + suffix, "name", "多树根")).get("data").asLong();
        long childId = post("/mng/org/save", Map.of("code", "MT-C-" + suffix, "name", "多树子")).get("data").asLong();
        // The tree header gets treeId and its two detail rows get treeId + 1 and treeId + 2. The
        // child's pid holds the root's detail row id (treeId + 1), not an organisation id, yet the
        // replies must give organisation ids (rootId, childId).
        long treeId = System.nanoTime();
        String treeCode = "TREE-" + suffix;
        jdbcTemplate.update("insert into sys_org_bu_tree (id, bu_tree_code, bu_tree_name, now_version, is_now_version, tenant_id, delete_flag)"
                + " values (?, ?, ?, '1', 1, -1, 0)", treeId, treeCode, "销售组织树");
        // The child organisation hangs under the root in this tree only.
        jdbcTemplate.update("insert into sys_org_bu_tree_d (id, bu_tree_id, bu_id, bu_code, pid, sort_no, tenant_id, delete_flag)"
                + " values (?, ?, ?, ?, null, 1, -1, 0)", treeId + 1, treeId, rootId, "MT-R-" + suffix);
        jdbcTemplate.update("insert into sys_org_bu_tree_d (id, bu_tree_id, bu_id, bu_code, pid, sort_no, tenant_id, delete_flag)"
                + " values (?, ?, ?, ?, ?, 1, -1, 0)", treeId + 2, treeId, childId, "MT-C-" + suffix, treeId + 1);

        // The list covers every stored tree, so the new code only has to be among them.
        JsonNode trees = get("/common/multiOrgTree/trees").get("data");
        assertThat(trees.findValuesAsText("code")).as(trees.toString()).contains(treeCode);
        JsonNode roots = get("/common/multiOrgTree/tree/get?treeId=" + treeId).get("data");
        assertThat(roots).as(roots.toString()).hasSize(1);
        assertThat(roots.get(0).get("id").asLong()).isEqualTo(rootId);
        assertThat(roots.get(0).get("children").get(0).get("id").asLong()).isEqualTo(childId);
        assertThat(roots.get(0).get("children").get(0).get("name").asText()).isEqualTo("多树子");
        // A plain list keeps both nodes with the child's parent set.
        JsonNode flat = get("/common/multiOrgTree/tree/get?tree=false&treeId=" + treeId).get("data");
        // With tree=false, both nodes come back in one list, and the child's parentId there is the
        // root's organisation id.
        assertThat(flat).hasSize(2);
        assertThat(flat.findValuesAsText("parentId")).contains(Long.toString(rootId));
    }

    @Test
    void tenantOrgIsSavedSwitchedAndGivenItsAdmin() throws Exception {
        String orgCode = "TO-" + suffix;
        long orgId = post("/mng/org/save", Map.of("code", orgCode, "name", "租户组织")).get("data").asLong();
        JsonNode saved = post("/mng/tenantOrg/save", Map.of("orgId", orgId));
        assertThat(saved.get("success").asBoolean()).as(saved.toString()).isTrue();
        long id = saved.get("data").asLong();

        JsonNode detail = get("/mng/tenantOrg/get/" + id).get("data");
        assertThat(detail.get("orgCode").asText()).as(detail.toString()).isEqualTo(orgCode);
        assertThat(detail.get("enabled").asBoolean()).isTrue();
        // The record starts enabled, so one PATCH to the switch URL must leave it disabled, as
        // read back from the list.
        assertThat(exchange("/mng/tenantOrg/switch/enabled/" + id, HttpMethod.PATCH).get("success").asBoolean()).isTrue();
        JsonNode listed = null;
        // The list may hold other records, so the one with this id is picked out.
        for (JsonNode row : get("/mng/tenantOrg/list").get("data")) {
            if (row.get("id").asLong() == id) {
                listed = row;
            }
        }
        assertThat(listed).isNotNull();
        assertThat(listed.get("enabled").asBoolean()).isFalse();

        // A user that does not exist cannot be its admin; a stored one can.
        assertThat(exchange("/mng/tenantOrg/assign/admin/" + id + "/" + System.nanoTime(), HttpMethod.PATCH)
                .get("success").asBoolean()).isFalse();
        // The nanoTime value used above names no user row. This new value becomes a real user in
        // the default tenant.
        long userId = System.nanoTime();
        // A user of the default tenant (-1), the one the signed-in user without a tenant works in.
        jdbcTemplate.update("insert into sys_user (id, username, password, last_name, enabled, delete_flag, tenant_id) values (?, ?, 'x', ?, 1, 0, -1)",
                userId, "toadmin" + suffix, "管理员");
        JsonNode assigned = exchange("/mng/tenantOrg/assign/admin/" + id + "/" + userId, HttpMethod.PATCH);
        assertThat(assigned.get("success").asBoolean()).as(assigned.toString()).isTrue();
        detail = get("/mng/tenantOrg/get/" + id).get("data");
        assertThat(detail.get("adminUsername").asText()).as(detail.toString()).isEqualTo("toadmin" + suffix);
    }

    @Test
    void basicDataRpcFindsAreaByCode() throws Exception {
        String code = "Z" + suffix;
        JsonNode saved = post("/mng/area/save", Map.of("areaCode", code, "areaName", "测试区域", "areaType", "COUNTRY"));
        assertThat(saved.get("success").asBoolean()).as(saved.toString()).isTrue();

        // The code is sent as the request body itself, not wrapped in a JSON object.
        JsonNode found = post("/rpc/cloudt/system/basicdata/area/bycode", code).get("data");
        assertThat(found.get("areaName").asText()).as(found.toString()).isEqualTo("测试区域");
        assertThat(found.get("codePath").asText()).isEqualTo("|" + code);
        // An unknown code gives no data.
        JsonNode none = post("/rpc/cloudt/system/basicdata/area/bycode", "NO" + suffix);
        // An unknown code is not an error: success stays true and data is JSON null.
        assertThat(none.get("success").asBoolean()).isTrue();
        assertThat(none.get("data").isNull()).as(none.toString()).isTrue();
    }

    @Test
    void positionRpcGivesThePositionsOfTheCodes() throws Exception {
        long id = System.nanoTime();
        // Inserts POS0 and POS1 with ids id and id + 1. The query names POS1 and an unknown code,
        // so one result with id + 1 and the second position's name is expected.
        for (int i = 0; i < 2; i++) {
            jdbcTemplate.update("insert into sys_position (id, position_code, position_name, tenant_id, delete_flag) values (?, ?, ?, -1, 0)",
                    id + i, "POS" + i + "-" + suffix, "岗位" + i);
        }

        JsonNode found = post("/rpc/cloudt/system/post/queryIdCodeNamesByCodes", List.of("POS1-" + suffix, "NO-" + suffix)).get("data");
        assertThat(found).as(found.toString()).hasSize(1);
        assertThat(found.get(0).get("id").asLong()).isEqualTo(id + 1);
        assertThat(found.get(0).get("name").asText()).isEqualTo("岗位1");
    }

    @Test
    void employeeSearcherFindsEmployeeByUserAndCode() throws Exception {
        // The searcher (Bean Searcher) answers a user of a tenant only, with that tenant's rows.
        SysTenantDTO tenant = new SysTenantDTO();
        // Tenant 40000 is used both in the sign-in and as the employee row's tenant_id, so the
        // searcher's tenant rows include the new employee.
        tenant.setId(40000L);
        tenant.setTenantCode("org-rpc-tenant");
        // The token from @BeforeEach is removed here, because @AfterEach only removes the one
        // current at the end.
        authenticationCache.removeUserDetail(token);
        token = TestTokens.signIn(rsaKey, authenticationCache, 40012L, "org-rpc-tenant-user", tenant);
        long employeeId = System.nanoTime();
        long userId = employeeId + 1;
        String code = "SE" + suffix;
        jdbcTemplate.update("insert into sys_employee (id, code, last_name, user_id, root_org_id, enabled, served, tenant_id, delete_flag)"
                + " values (?, ?, ?, ?, 1, 1, 1, ?, 0)", employeeId, code, "检索员工", userId, tenant.getId());

        // The path carries the user id, which the row sets to employeeId + 1.
        JsonNode byUser = post("/mng/employee/searcher/page/" + userId, Map.of()).get("data");
        assertThat(byUser.get("dataList")).as(byUser.toString()).hasSize(1);
        assertThat(byUser.get("dataList").get(0).get("code").asText()).isEqualTo(code);
        // The query passes only the suffix while the stored code is "SE" + suffix, so the match is
        // on part of the code. current and size ask for the first page of ten.
        JsonNode byCode = post("/mng/employee/searcher/paramPage", Map.of("current", 1, "size", 10, "code", suffix, "served", true)).get("data");
        assertThat(byCode.get("dataList").findValuesAsText("code")).as(byCode.toString()).containsExactly(code);
        // An employee that is not serving is not found as serving.
        JsonNode notServed = post("/mng/employee/searcher/paramPage", Map.of("current", 1, "size", 10, "code", suffix, "served", false)).get("data");
        // The row is inserted with served 1, so filtering on served false must give no rows.
        assertThat(notServed.get("dataList")).as(notServed.toString()).isEmpty();
    }

    /**
     * Bearer-only request without a body, used for the PATCH switch and admin assignment URLs.
     */
    private JsonNode exchange(String url, HttpMethod method) throws Exception {
        HttpHeaders headers = new HttpHeaders();
        headers.setBearerAuth(token);
        return objectMapper.readTree(rest.exchange(url, method, new HttpEntity<>(headers), String.class).getBody());
    }

    /**
     * TestRestTemplate does not throw on error statuses, so refused requests still yield a parsed
     * body whose success field the tests check.
     */
    private JsonNode post(String url, Object body) throws Exception {
        HttpHeaders headers = new HttpHeaders();
        headers.setBearerAuth(token);
        headers.setContentType(MediaType.APPLICATION_JSON);
        return objectMapper.readTree(rest.exchange(url, HttpMethod.POST, new HttpEntity<>(body, headers), String.class).getBody());
    }

    /**
     * GET with only the bearer header, parsed into a JsonNode.
     */
    private JsonNode get(String url) throws Exception {
        HttpHeaders headers = new HttpHeaders();
        headers.setBearerAuth(token);
        return objectMapper.readTree(rest.exchange(url, HttpMethod.GET, new HttpEntity<>(headers), String.class).getBody());
    }
}
