/*
 * Drives several management and query URLs of the system service over HTTP as a signed-in user and
 * reads the JSON replies as trees. Each test makes its own data, either through save URLs or by
 * inserting rows straight into tables with JdbcTemplate. It then reads that data back through
 * list, detail and page URLs and checks that duplicate or unknown input is refused. A token is
 * signed and cached before each test and removed after it, and the post and get helpers send it as
 * a bearer header on every call.
 */
package com.dradanex.cloudt.system;

import com.dradanex.cloudt.TestTokens;
import static org.assertj.core.api.Assertions.assertThat;

import com.dradanex.cloudt.authorization.api.client.config.support.AuthenticationCache;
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
 * Screen settings of the system service (page fields), through its management URLs with a
 * signed-in user.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class ScreenSettingsTest {

    @Autowired
    private TestRestTemplate rest;
    @Autowired
    private ObjectMapper objectMapper;
    @Autowired
    private RSAKey rsaKey;
    @Autowired
    private JdbcTemplate jdbcTemplate;
    @Autowired
    private AuthenticationCache authenticationCache;

    private String token;
    /**
     * The nanosecond clock modulo one billion, written in base 36, is at most six characters.
     * JUnit makes a new instance per test method, so each test gets its own suffix and its codes
     * stay apart from earlier rows.
     */
    private final String suffix = Long.toString(System.nanoTime() % 1_000_000_000L, 36);

    @BeforeEach
    void signIn() {
        // A fresh token per test; signOut drops its cached user detail by the same token
        // afterwards.
        token = TestTokens.signIn(rsaKey, authenticationCache, 40011L, "screen-test-user");
    }

    @AfterEach
    void signOut() {
        authenticationCache.removeUserDetail(token);
    }

    @Test
    void pageFieldSettingSavedIsReturned() throws Exception {
        String code = "PF-" + suffix;
        // Fields are sent in reverse order, b with order 2 before a with order 1, so reading a
        // first back shows the service sorts them by fieldOrder.
        JsonNode saved = post("/mng/page/field/config/save", Map.of("appCode", "cloudt-system", "appName", "系统",
                "configName", "测试页面", "configCode", code, "dtlVO", List.of(
                        Map.of("fieldCode", "b", "fieldName", "乙", "fieldOrder", 2, "fieldRequired", false),
                        Map.of("fieldCode", "a", "fieldName", "甲", "fieldOrder", 1, "fieldRequired", true))));
        assertThat(saved.get("success").asBoolean()).as(saved.toString()).isTrue();

        JsonNode config = get("/mng/page/field/config/select/" + code).get("data");
        assertThat(config.get("configName").asText()).as(config.toString()).isEqualTo("测试页面");
        JsonNode fields = config.get("dtlVO");
        assertThat(fields).hasSize(2);
        assertThat(fields.get(0).get("fieldCode").asText()).isEqualTo("a");
        assertThat(fields.get(0).get("fieldRequired").asBoolean()).isTrue();
        // Each stored field carries the code of its parent setting.
        assertThat(fields.get(0).get("configCode").asText()).isEqualTo(code);

        // The same code twice is refused.
        JsonNode again = post("/mng/page/field/config/save", Map.of("appCode", "cloudt-system", "appName", "系统",
                "configName", "x", "configCode", code));
        assertThat(again.get("success").asBoolean()).isFalse();

        // The fields are paged by their config code.
        JsonNode page = post("/mng/page/field/config/queryPageFieldConfigDtl", Map.of("configCode", code)).get("data");
        // Total 2 counts both fields saved above; the refused second save added none.
        assertThat(page.get("total").asLong()).as(page.toString()).isEqualTo(2);
    }

    @Test
    void watermarkSavedIsTheOneInForce() throws Exception {
        String text = "WM-" + suffix;
        // The custom text doubles as the key for findCodeOne below, and the id of the new row
        // comes back as data.
        JsonNode created = post("/sys/watermarkConfig/createOne", Map.of("customField", text,
                "dynamicField", List.of("username", "date"), "fontSize", 14, "fontColor", "#cccccc", "rotate", 30));
        assertThat(created.get("success").asBoolean()).as(created.toString()).isTrue();
        long id = created.get("data").asLong();

        JsonNode byId = get("/sys/watermarkConfig/findIdOne/" + id).get("data");
        assertThat(byId.get("customField").asText()).as(byId.toString()).isEqualTo(text);
        assertThat(byId.get("dynamicField")).hasSize(2);
        // The dynamic fields come back as a list in the order sent.
        assertThat(byId.get("dynamicField").get(1).asText()).isEqualTo("date");
        JsonNode byKey = get("/sys/watermarkConfig/findCodeOne/" + text).get("data");
        assertThat(byKey.get("id").asLong()).isEqualTo(id);
        // An unknown id is not found.
        assertThat(get("/sys/watermarkConfig/findIdOne/" + (id + 1_000_000)).get("success").asBoolean()).isFalse();
    }

    @Test
    void paymentTermComponentListsLiveTermsByCodeOrName() throws Exception {
        String code = "PT" + suffix;
        // Ids from the nanosecond clock modulo 10^12 keep these hand-inserted rows apart from rows
        // of other runs; the second row uses id + 1.
        long id = System.nanoTime() % 1_000_000_000_000L;
        // Rows of the default tenant (-1), the one a user without a tenant works in.
        jdbcTemplate.update("insert into com_payment_term (id, pt_code, pt_name, days, delete_flag, tenant_id) values (?, ?, ?, ?, 0, -1)",
                id, code + "A", "月结" + suffix, 30);
        // Same code prefix but delete_flag 1, so it also matches the search text and must be
        // filtered out as deleted.
        jdbcTemplate.update("insert into com_payment_term (id, pt_code, pt_name, days, delete_flag, tenant_id) values (?, ?, ?, ?, 1, -1)",
                id + 1, code + "B", "已删" + suffix, 60);

        // codeName is the code without its A or B, so it matches both rows by code; only the live
        // one, with 30 days, comes back.
        JsonNode list = get("/com/component/paymentTerm/list?codeName=" + code).get("data");
        assertThat(list).as(String.valueOf(list)).hasSize(1);
        assertThat(list.get(0).get("ptCode").asText()).isEqualTo(code + "A");
        assertThat(list.get(0).get("days").asInt()).isEqualTo(30);
        // The name matches too.
        assertThat(get("/com/component/paymentTerm/list?codeName=月结" + suffix).get("data")).hasSize(1);
    }

    @Test
    void serviceQueryShowsOnlyPublishedNotices() throws Exception {
        String title = "SQ-" + suffix;
        // A saved notice is still a draft, so the public view below returns null data for it.
        JsonNode saved = post("/mng/notice/save", Map.of("title", title, "txt", "service query text"));
        assertThat(saved.get("success").asBoolean()).as(saved.toString()).isTrue();
        long id = saved.get("data").asLong();
        // A draft is not shown.
        assertThat(get("/common/serviceQuery/notice/view?id=" + id).get("data").isNull()).isTrue();

        HttpHeaders headers = new HttpHeaders();
        headers.setBearerAuth(token);
        headers.setContentType(MediaType.APPLICATION_JSON);
        // Publishing takes a list of ids by PATCH. Its reply is not read; the next view shows
        // whether it took effect.
        rest.exchange("/mng/notice/publish", HttpMethod.PATCH, new HttpEntity<>(List.of(id), headers), String.class);

        JsonNode view = get("/common/serviceQuery/notice/view?id=" + id).get("data");
        assertThat(view.get("txt").asText()).as(view.toString()).isEqualTo("service query text");
        JsonNode page = post("/common/serviceQuery/notice/page", Map.of("title", title)).get("data");
        // Paged by the unique title, the first record must be this notice.
        assertThat(page.at("/records/0/id").asLong()).as(page.toString()).isEqualTo(id);
    }

    @Test
    void dataSelectorSavedInItsGroupComesBackWithItsSettings() throws Exception {
        String group = "DSG-" + suffix;
        String code = "DS-" + suffix;
        // The group must exist before a selector can name it; the last save below checks that.
        JsonNode savedGroup = post("/mng/dataSelector/group/save", Map.of("groupCode", group, "groupName", "测试分组"));
        assertThat(savedGroup.get("success").asBoolean()).as(savedGroup.toString()).isTrue();
        JsonNode saved = post("/mng/dataSelector/save", Map.of("groupCode", group, "selectorCode", code,
                "selectorName", "测试选择器", "dataApi", "/mng/org/page", "dataApiMethod", "POST",
                "apiHeaders", Map.of("X-App", "cloudt"), "dataFields", List.of("code", "name")));
        assertThat(saved.get("success").asBoolean()).as(saved.toString()).isTrue();
        long id = saved.get("data").asLong();

        JsonNode detail = get("/mng/dataSelector/detail?id=" + id).get("data");
        assertThat(detail.get("groupName").asText()).as(detail.toString()).isEqualTo("测试分组");
        // A JSON Pointer reaches the header value inside the stored headers map.
        assertThat(detail.at("/apiHeaders/X-App").asText()).isEqualTo("cloudt");
        assertThat(detail.get("dataFields")).hasSize(2);
        JsonNode page = post("/mng/dataSelector/page", Map.of("groupCode", group)).get("data");
        assertThat(page.get("total").asLong()).as(page.toString()).isEqualTo(1);
        // The same code twice is refused, as is an unknown group.
        assertThat(post("/mng/dataSelector/save", Map.of("groupCode", group, "selectorCode", code, "selectorName", "x"))
                .get("success").asBoolean()).isFalse();
        // A new selector code with a group code no one saved, so the refusal can come only from
        // the unknown group and not from a duplicate code.
        assertThat(post("/mng/dataSelector/save", Map.of("groupCode", "NO-" + suffix, "selectorCode", code + "2", "selectorName", "x"))
                .get("success").asBoolean()).isFalse();
    }

    @Test
    void unifyQueryRecordIsPagedAndShown() throws Exception {
        String app = "UQ-" + suffix;
        String bo = "BO-" + suffix;
        long id = System.nanoTime() % 1_000_000_000_000L;
        // The user gets id + 1, while the app, business object and record share id because they
        // live in different tables.
        long userId = id + 1;
        // Rows of the default tenant (-1), the one a user without a tenant works in.
        jdbcTemplate.update("insert into sys_user (id, username, password, last_name, enabled, delete_flag, tenant_id) values (?, ?, 'x', '查询人', 1, 0, -1)",
                userId, "uq-" + suffix);
        jdbcTemplate.update("insert into sys_platform_app (id, app_code, app_name, delete_flag, tenant_id) values (?, ?, '查询应用', 0, -1)", id, app);
        jdbcTemplate.update("insert into sys_business_object (id, code, name, app_code, enabled, delete_flag, tenant_id) values (?, ?, '查询对象', ?, 1, 0, -1)",
                id, bo, app);
        // The record refers to the user, app and business object only by id and codes. The detail
        // check below reads names that must be looked up from those rows.
        jdbcTemplate.update("insert into sys_unify_query_record (id, user_id, query_time, success, app_code, business_object_code, query_type,"
                + " business_fields, business_params, sql_params, delete_flag, tenant_id)"
                + " values (?, ?, now(), 1, ?, ?, 'JPQL', 'code,name', '{\"code\":\"A1\"}', '{\"code\":\"A1\"}', 0, -1)", id, userId, app, bo);

        JsonNode page = post("/mng/unifyQuery/record/page", Map.of("appCode", app)).get("data");
        assertThat(page.get("total").asLong()).as(page.toString()).isEqualTo(1);
        assertThat(page.at("/records/0/businessObjectCode").asText()).isEqualTo(bo);
        JsonNode detail = get("/mng/unifyQuery/record/get?id=" + id).get("data");
        assertThat(detail.get("appCode").asText()).as(detail.toString()).isEqualTo(app);
        assertThat(detail.get("appName").asText()).isEqualTo("查询应用");
        assertThat(detail.get("businessObjectName").asText()).isEqualTo("查询对象");
        assertThat(detail.get("username").asText()).isEqualTo("uq-" + suffix);
        // business_fields was stored as the text code,name and comes back split into two entries;
        // the JSON param columns come back as maps.
        assertThat(detail.get("businessFieldsList")).hasSize(2);
        assertThat(detail.at("/businessParamsMap/code").asText()).isEqualTo("A1");
        assertThat(detail.at("/sqlParamsMap/code").asText()).isEqualTo("A1");
        // An unknown record is refused.
        assertThat(get("/mng/unifyQuery/record/get?id=" + (id + 2)).get("success").asBoolean()).isFalse();
    }

    private JsonNode post(String url, Object body) throws Exception {
        HttpHeaders headers = new HttpHeaders();
        headers.setBearerAuth(token);
        headers.setContentType(MediaType.APPLICATION_JSON);
        // The reply body is parsed whatever the HTTP status, so refused calls can be checked
        // through their success field.
        return objectMapper.readTree(rest.exchange(url, HttpMethod.POST, new HttpEntity<>(body, headers), String.class).getBody());
    }

    private JsonNode get(String url) throws Exception {
        HttpHeaders headers = new HttpHeaders();
        headers.setBearerAuth(token);
        // No content type here, as a GET sends no body.
        return objectMapper.readTree(rest.exchange(url, HttpMethod.GET, new HttpEntity<>(headers), String.class).getBody());
    }
}
