/*
 * Runs the service on a random port and drives three areas through its HTTP endpoints, using a
 * bearer token for user 40021 that is signed in before each test and removed after it. The first
 * area is business objects generated from a stored OpenAPI record, the second is data relations
 * with their categories and instance values, and the third is the OpenAPI capture of a live
 * controller. storeOpenApi writes the info row, the resource bytes and the link between them
 * directly through the repositories, which is the state generateByOpenApi then reads. A
 * per-instance suffix keeps codes and record names distinct so that runs can share one database.
 * post and get both end in an exchange call that adds the token and parses the reply body into a
 * JsonNode.
 */
package com.dradanex.cloudt.system;

import com.dradanex.cloudt.TestTokens;
import static org.assertj.core.api.Assertions.assertThat;

import com.dradanex.cloudt.authorization.api.client.config.support.AuthenticationCache;
import com.dradanex.cloudt.system.service.model.entity.SysOpenApiInfoDO;
import com.dradanex.cloudt.system.service.model.entity.SysOpenApiResourceDO;
import com.dradanex.cloudt.system.service.model.entity.SysPlatformAppDO;
import com.dradanex.cloudt.system.service.repo.AppRepoProc;
import com.dradanex.cloudt.system.service.repo.OpenApiInfoRepoProc;
import com.dradanex.cloudt.system.service.repo.OpenApiResourceRepoProc;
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

/**
 * Business objects generated from an OpenAPI document, data relations and their instances, through
 * the management URLs with a signed-in user.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class BusinessObjectDataRelationTest {

    @Autowired
    private TestRestTemplate rest;
    @Autowired
    private ObjectMapper objectMapper;
    @Autowired
    private RSAKey rsaKey;
    @Autowired
    private AuthenticationCache authenticationCache;
    @Autowired
    private OpenApiInfoRepoProc openApiInfoRepoProc;
    @Autowired
    private OpenApiResourceRepoProc openApiResourceRepoProc;
    @Autowired
    private AppRepoProc appRepoProc;

    private String token;
    /**
     * Base-36 text of the nanosecond clock modulo 10^9, at most six characters long; it is
     * appended to every code and record name this instance creates.
     */
    private final String suffix = Long.toString(System.nanoTime() % 1_000_000_000L, 36);

    @BeforeEach
    void signIn() {
        // Signs in user id 40021 and caches its details, so the service accepts the returned token
        // as a bearer.
        token = TestTokens.signIn(rsaKey, authenticationCache, 40021L, "bo-test-user");
    }

    @AfterEach
    void signOut() {
        // Removes the cached user detail so the token stops working after the test.
        authenticationCache.removeUserDetail(token);
    }

    /**
     * Stores an OpenAPI record whose business-object extension names one object with one field and
     * one operation, as a pull from a service leaves it.
     */
    private long storeOpenApi(String boCode) throws Exception {
        // Saved first so that the resource row below can reference its generated id.
        SysOpenApiInfoDO info = new SysOpenApiInfoDO();
        info.setOpenApiCode("oa-" + suffix);
        // The app code is unique per run and is never registered as an application, unlike the one
        // in the controller test.
        info.setAppCode("app-" + suffix);
        info.setTitle("测试接口");
        info.setState("FINISHED");
        openApiInfoRepoProc.save(info);
        // One object with one field, userName, and one operation, boCode:save. Its single BODY
        // parameter "body" holds userName as a nested item, and that nesting is what the operation
        // endpoint later returns as a tree.
        Map<String, Object> businessObjects = Map.of(boCode, Map.of(
                "name", "测试对象", "domain", "test", "entityClassName", "test.TestEntityDO",
                "businessParamMap", Map.of("userName", Map.of("fieldDescription", "用户名", "fieldJavaType", "String",
                        "entityClassName", "test.TestEntityDO")),
                "operationMap", Map.of(boCode + ":save", Map.of(
                        "operationDescription", "保存", "operationType", "SAVE", "apiUrl", "/x/save", "apiMethod", "POST",
                        "paramList", List.of(Map.of("fieldName", "body", "request", true, "paramIn", "BODY",
                                "itemList", List.of(Map.of("fieldName", "userName", "request", true, "paramIn", "BODY"))))))));
        SysOpenApiResourceDO resource = new SysOpenApiResourceDO();
        resource.setOpenApiInfoId(info.getId());
        resource.setResourceByte(objectMapper.writeValueAsBytes(businessObjects));
        resource.setExt1("OpenApiBusinessObject");
        openApiResourceRepoProc.save(resource);
        // Links the info row to the resource; without it, generateByOpenApi has no definition to
        // read for this record.
        openApiInfoRepoProc.updateBusinessResourceId(info.getId(), resource.getId());
        // The info id is what the generation endpoint takes as openApiId.
        return info.getId();
    }

    @Test
    void businessObjectsGeneratedFromOpenApiAreRenamedAndKeptOnRegeneration() throws Exception {
        String boCode = "BO" + suffix;
        long openApiId = storeOpenApi(boCode);

        JsonNode generated = post("/mng/businessObject/generateByOpenApi?openApiId=" + openApiId, Map.of());
        assertThat(generated.get("success").asBoolean()).as(generated.toString()).isTrue();

        // The page is filtered by this run's OpenAPI code, and the stored record defines a single
        // object, so the total must be exactly 1.
        JsonNode page = post("/mng/businessObject/pageBusinessObject", Map.of("openApiCode", "oa-" + suffix)).get("data");
        assertThat(page.get("total").asLong()).as(page.toString()).isEqualTo(1);
        JsonNode object = page.get("records").get(0);
        assertThat(object.get("code").asText()).isEqualTo(boCode);
        // operationNum is 1 because operationMap holds a single operation.
        assertThat(object.get("operationNum").asLong()).isEqualTo(1);
        long id = object.get("id").asLong();

        // The save carries only id and name; the later detail read shows that this renames the
        // object.
        assertThat(post("/mng/businessObject/save", Map.of("id", id, "name", "改名" + suffix)).get("success").asBoolean()).isTrue();
        // Generating again keeps the object, its id and the name given to it.
        assertThat(post("/mng/businessObject/generateByOpenApi?openApiId=" + openApiId, Map.of()).get("success").asBoolean()).isTrue();
        // After regeneration the same id still resolves, and the detail keeps the new name along
        // with the one field and one operation from the record.
        JsonNode detail = get("/mng/businessObject/detail?id=" + id).get("data");
        assertThat(detail.get("name").asText()).as(detail.toString()).isEqualTo("改名" + suffix);
        assertThat(detail.get("paramList")).hasSize(1);
        assertThat(detail.get("paramList").get(0).get("fieldName").asText()).isEqualTo("userName");
        assertThat(detail.get("operationList")).hasSize(1);

        // The operation's request parameters come back as a tree.
        long operationId = detail.get("operationList").get(0).get("id").asLong();
        JsonNode operation = get("/mng/businessObject/operation?operationId=" + operationId).get("data");
        assertThat(operation.get("operationCode").asText()).as(operation.toString()).isEqualTo(boCode + ":save");
        assertThat(operation.get("requestParams")).hasSize(1);
        // requestParams has the one root parameter "body"; its first child is userName, taken from
        // itemList.
        assertThat(operation.get("requestParams").get(0).get("children").get(0).get("fieldName").asText()).isEqualTo("userName");

        // A body parameter switched to field-permission filtering is listed so.
        JsonNode params = post("/mng/businessObject/businessOperationParam/queryByOpenApiCode",
                Map.of("openApiCode", "oa-" + suffix, "paramInEnum", "BODY")).get("data");
        // This record has two BODY parameters, the root "body" and its nested userName, and the
        // second one in the reply's order is the one that gets switched.
        assertThat(params).as(params.toString()).hasSize(2);
        long paramId = params.get(1).get("id").asLong();
        // Sent as PUT through exchange, because post and get only cover those two methods.
        JsonNode filter = exchange("/mng/businessObject/businessOperationParam/updateFieldPermissionFilter", HttpMethod.PUT,
                Map.of("businessOperationParamId", paramId, "fieldPermissionFilterEnabled", true));
        assertThat(filter.get("success").asBoolean()).as(filter.toString()).isTrue();
        params = post("/mng/businessObject/businessOperationParam/queryByOpenApiCode",
                Map.of("openApiCode", "oa-" + suffix, "paramInEnum", "BODY")).get("data");
        // The list is queried again so the assertion reads the stored flag, not the update's
        // reply.
        assertThat(params.get(1).get("fieldPermissionFilter").asBoolean()).isTrue();

        // Other services read the object with its fields and operations over RPC.
        JsonNode rpc = get("/rpc/cloudt/system/businessObject/businessObject/detail?businessObjectCode=" + boCode).get("data");
        assertThat(rpc.get("name").asText()).as(rpc.toString()).isEqualTo("改名" + suffix);
        // The RPC detail carries the entity class named in the stored record.
        assertThat(rpc.get("entityClassName").asText()).isEqualTo("test.TestEntityDO");
        assertThat(rpc.get("paramList")).hasSize(1);
        // The field comes from the entity class, so it is flagged as an entity field.
        assertThat(rpc.get("paramList").get(0).get("entityClassName").asBoolean()).as(rpc.toString()).isTrue();
        assertThat(rpc.get("operationList").get(0).get("operationCode").asText()).isEqualTo(boCode + ":save");

        // An unknown record is refused.
        assertThat(post("/mng/businessObject/generateByOpenApi?openApiId=" + (openApiId + 1_000_000), Map.of())
                .get("success").asBoolean()).isFalse();
    }

    @Test
    void dataRelationInstancesSavedAreReturnedForTheirData() throws Exception {
        String drCode = "DR" + suffix;
        // Two categories are saved: A, and B with enabled false.
        JsonNode saved = post("/mng/boData/save", Map.of("code", drCode, "name", "关系" + suffix,
                "cats", List.of(Map.of("catCode", "A", "catName", "甲"), Map.of("catCode", "B", "catName", "乙", "enabled", false))));
        assertThat(saved.get("success").asBoolean()).as(saved.toString()).isTrue();
        // The save reply's data is the new relation's id.
        long id = saved.get("data").asLong();
        // The same code twice is refused.
        assertThat(post("/mng/boData/save", Map.of("code", drCode, "name", "x")).get("success").asBoolean()).isFalse();

        // The page filtered by code finds the one relation, whose id matches the saved one.
        JsonNode page = post("/mng/boData/page", Map.of("code", drCode)).get("data");
        assertThat(page.get("total").asLong()).as(page.toString()).isEqualTo(1);
        assertThat(page.get("records").get(0).get("id").asLong()).isEqualTo(id);
        // The relation's own detail still lists both categories, including the disabled one.
        assertThat(get("/mng/boData/get?id=" + id).get("data").get("cats")).hasSize(2);
        // Only the enabled category is offered for values.
        JsonNode config = get("/mng/boDataInst/config?drCode=" + drCode).get("data");
        // The value configuration offers only A, because B was saved disabled.
        assertThat(config.get("cats")).as(config.toString()).hasSize(1);

        // One save writes the same category A content for both keys K1 and K2: an extension {x:
        // "1"} and two referenced data, R1 and R2.
        JsonNode values = post("/mng/boDataInst/value/save", Map.of("drCode", drCode, "dataKeyList", List.of("K1", "K2"),
                "catList", List.of(Map.of("catCode", "A", "dataExt", Map.of("x", "1"),
                        "dataList", List.of(Map.of("refDataKey", "R1"), Map.of("refDataKey", "R2"))))));
        assertThat(values.get("success").asBoolean()).as(values.toString()).isTrue();
        // Reading K2 back returns what the save wrote, which shows the save applied to each key in
        // dataKeyList.
        JsonNode got = post("/mng/boDataInst/value/get", Map.of("drCode", drCode, "dataKey", "K2")).get("data");
        JsonNode cats = got.get("catList");
        assertThat(cats).as(got.toString()).hasSize(1);
        assertThat(cats.get(0).get("dataExt").get("x").asText()).isEqualTo("1");
        assertThat(cats.get(0).get("dataList")).hasSize(2);
        assertThat(cats.get(0).get("dataList").get(1).get("refDataKey").asText()).isEqualTo("R2");

        // Other services find the related data of a key, and the keys related to a datum, over RPC.
        JsonNode related = post("/rpc/cloudt/system/dataRelation/query", Map.of("drCode", drCode, "dataKey", "K1")).get("data");
        // containsExactly also checks order: R1 before R2, as they were saved.
        assertThat(related.findValuesAsText("refDataKey")).as(related.toString()).containsExactly("R1", "R2");
        JsonNode relating = post("/rpc/cloudt/system/dataRelation/queryByRefData",
                Map.of("drCode", drCode, "dataKey", "R2")).get("data");
        // The reverse lookup from datum R2 finds both keys, because the one save related R2 to K1
        // and to K2.
        assertThat(relating.findValuesAsText("dataKey")).as(relating.toString()).containsExactly("K1", "K2");
        // Asking with dataExt {x: "2"} returns nothing, while the stored extension is {x: "1"}, so
        // dataExt narrows the match.
        assertThat(post("/rpc/cloudt/system/dataRelation/query", Map.of("drCode", drCode, "dataKey", "K1",
                "dataExt", Map.of("x", "2"))).get("data")).isEmpty();

        // A category the relation does not have is refused and changes nothing.
        JsonNode wrong = post("/mng/boDataInst/value/save", Map.of("drCode", drCode, "dataKeyList", List.of("K2"),
                "catList", List.of(Map.of("catCode", "Z", "dataList", List.of(Map.of("refDataKey", "R9"))))));
        // Category Z does not exist on the relation, so the save is refused.
        assertThat(wrong.get("success").asBoolean()).isFalse();
        // K2 still has its two entries, so the refused save replaced nothing.
        assertThat(post("/mng/boDataInst/value/get", Map.of("drCode", drCode, "dataKey", "K2")).get("data")
                .get("catList").get(0).get("dataList")).hasSize(2);

        // Deleting the relation removes it.
        assertThat(post("/mng/boData/deleteBatch", List.of(id)).get("success").asBoolean()).isTrue();
        // After the batch delete the same code filter finds no relation.
        assertThat(post("/mng/boData/page", Map.of("code", drCode)).get("data").get("total").asLong()).isZero();
    }

    @Test
    void openApiOfAControllerIsSavedAndGivesItsBusinessObject() throws Exception {
        // The document names this service's application, which must be a registered one.
        if (appRepoProc.getIdByCode("cloudt-system") == null) {
            // Inserted only when no application has the code cloudt-system, so repeated runs keep
            // a single row.
            SysPlatformAppDO app = new SysPlatformAppDO();
            app.setAppCode("cloudt-system");
            app.setAppName("系统服务");
            app.setAppState(true);
            appRepoProc.save(app);
        }
        // The fully qualified name of the controller whose OpenAPI document is built.
        String controller = "com.dradanex.cloudt.system.controller.mng.extend.CurrencyRateController";
        // Without save, testSave returns the generated document itself rather than the
        // success/data wrapper, so "paths" is read at the top level.
        JsonNode shown = get("/mng/openapi/testSave?controllerClass=" + controller);
        assertThat(shown.get("paths").has("/mng/currencyRate/save")).as(shown.toString()).isTrue();
        assertThat(shown.get("paths").get("/mng/currencyRate/save").get("post").get("summary").asText()).isEqualTo("保存汇率");

        // With save=true the reply is wrapped, and its data is the id of the new OpenAPI record.
        JsonNode saved = get("/mng/openapi/testSave?save=true&controllerClass=" + controller);
        assertThat(saved.get("success").asBoolean()).as(saved.toString()).isTrue();
        long openApiId = saved.get("data").asLong();

        // The operations are stored in the background.
        JsonNode record = null;
        // Polls the first record of the app's page up to 100 times, 200 ms apart (about 20
        // seconds), until it leaves UPDATING. The loop keeps the last record it read either way,
        // and the assertions below check that it is this save and that it is FINISHED.
        for (int i = 0; i < 100; i++) {
            record = post("/mng/openapi/pageOpenApi", Map.of("appCode", "cloudt-system")).get("data").get("records").get(0);
            if (!"UPDATING".equals(record.get("state").asText())) {
                break;
            }
            Thread.sleep(200);
        }
        assertThat(record.get("id").asLong()).isEqualTo(openApiId);
        assertThat(record.get("state").asText()).as(record.toString()).isEqualTo("FINISHED");
        JsonNode operations = post("/mng/openapi/pageOpenApiOperation", Map.of("openApiId", openApiId, "businessOperation", true)).get("data");
        // The controller must yield at least four operations flagged as business operations.
        assertThat(operations.get("total").asLong()).as(operations.toString()).isGreaterThanOrEqualTo(4);
        // The record's operationNum is not filtered by the business flag, so it can only be
        // greater than or equal to the business total.
        assertThat(record.get("operationNum").asLong()).isGreaterThanOrEqualTo(operations.get("total").asLong());

        JsonNode generated = post("/mng/businessObject/generateByOpenApi?openApiId=" + openApiId, Map.of());
        assertThat(generated.get("success").asBoolean()).as(generated.toString()).isTrue();
        // The generated object is looked up by the record's OpenAPI code, cloudt-system, and by
        // the object code Sys_CurrencyRate.
        JsonNode objects = post("/mng/businessObject/pageBusinessObject", Map.of("openApiCode", "cloudt-system", "code", "Sys_CurrencyRate")).get("data");
        assertThat(objects.get("total").asLong()).as(objects.toString()).isEqualTo(1);
        assertThat(objects.get("records").get(0).get("name").asText()).isEqualTo("汇率");
        // The object's operation count equals the number of business operations in the record, so
        // each one became an operation of this object.
        assertThat(objects.get("records").get(0).get("operationNum").asLong()).isEqualTo(operations.get("total").asLong());
        JsonNode detail = get("/mng/businessObject/detail?id=" + objects.get("records").get(0).get("id").asLong()).get("data");
        // The object's fields include fromCurr and ratio; other fields may also be present.
        assertThat(detail.get("paramList").findValuesAsText("fieldName")).as(detail.toString()).contains("fromCurr", "ratio");
    }

    private JsonNode post(String url, Object body) throws Exception {
        // Delegates so that every POST goes through the same token and parsing path as PUT.
        return exchange(url, HttpMethod.POST, body);
    }

    /**
     * Adds the current test's bearer token, sends the body with the given method, and parses the
     * String body into a tree; a reply that is not JSON throws.
     */
    private JsonNode exchange(String url, HttpMethod method, Object body) throws Exception {
        HttpHeaders headers = new HttpHeaders();
        headers.setBearerAuth(token);
        return objectMapper.readTree(rest.exchange(url, method, new HttpEntity<>(body, headers), String.class).getBody());
    }

    /**
     * Same as exchange, but a GET with headers only and no body.
     */
    private JsonNode get(String url) throws Exception {
        HttpHeaders headers = new HttpHeaders();
        headers.setBearerAuth(token);
        return objectMapper.readTree(rest.exchange(url, HttpMethod.GET, new HttpEntity<>(headers), String.class).getBody());
    }
}
