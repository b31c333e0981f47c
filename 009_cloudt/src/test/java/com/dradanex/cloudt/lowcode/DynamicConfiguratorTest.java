/*
 * Starts the application on a random port and drives the low-code configurator over HTTP: modules
 * are saved, given models and fields, deployed as tables, published as menus and given approval
 * settings. Each step is checked through the JSON results and, for tables, through MySQL's
 * information_schema. Each test signs in before it runs and removes the cached user detail
 * afterwards, and every request goes through call, which adds the bearer token and parses the
 * body. Codes get a suffix so repeated runs do not collide, and work that may finish after a call
 * returns is polled with waitUntil, which gives up after 60 seconds.
 */
package com.dradanex.cloudt.lowcode;

import com.dradanex.cloudt.TestTokens;
import static org.assertj.core.api.Assertions.assertThat;

import com.dradanex.cloudt.authorization.api.client.config.support.AuthenticationCache;
import com.dradanex.cloudt.lowcode.dynamic.model.DynamicFieldCondition;
import com.dradanex.cloudt.lowcode.dynamic.model.convert.BoModelFieldTypeEnum;
import com.dradanex.cloudt.lowcode.dynamic.model.entity.DynamicBoFieldDefinitionDO;
import com.dradanex.cloudt.lowcode.dynamic.model.param.DynamicFieldQueryParam;
import com.dradanex.cloudt.lowcode.dynamic.service.dynamic.DynamicUtil;
import com.dradanex.cloudt.platform.model.params.app.AddAppParam;
import com.dradanex.cloudt.platform.service.SysPlatformAppService;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.nimbusds.jose.jwk.RSAKey;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.jooq.SQLDialect;
import org.jooq.impl.DSL;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * The low-code configurator through the running system service: function modules, their models
 * and fields, deploying a model as a table of this database, and the database models read back.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class DynamicConfiguratorTest {

    /**
     * The base path for the configurator management endpoints; the relation and db-model endpoints
     * use their own paths.
     */
    private static final String MNG = "/mng/dynamicConfigurator";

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
    private SysPlatformAppService appService;

    /**
     * Set by signIn before each test and removed by signOut after it; call reads it for every
     * request.
     */
    private String token;

    @BeforeEach
    void signIn() {
        token = TestTokens.signIn(rsaKey, authenticationCache, 20016L, "lowcode-test-user");
    }

    @AfterEach
    void signOut() {
        authenticationCache.removeUserDetail(token);
    }

    @Test
    void deployedModelBecomesTableAndRedeployAddsTheNewField() throws Exception {
        String suffix = suffix();
        long id = saveModule("cfg" + suffix);
        String modelCode = "m" + suffix;
        long boModelId = saveModel(id, modelCode);
        // The deployed table name is the model code with the dynamically_ prefix, which the
        // relation test also reads back.
        String table = "dynamically_" + modelCode;

        // Sends the model's whole field list in one save: a STRING of length 64 and a MONEY field
        // with no length given.
        JsonNode fields = call(HttpMethod.POST, MNG + "/boModel/field/save?boModelId=" + boModelId, List.of(
                Map.of("basicKey", "title", "basicName", "标题", "basicType", "STRING", "dbFieldLength", 64),
                Map.of("basicKey", "amount", "basicName", "金额", "basicType", "MONEY")));
        assertThat(fields.get("success").asBoolean()).as(fields.toString()).isTrue();

        assertThat(call(HttpMethod.POST, MNG + "/deploy?id=" + id, null).get("success").asBoolean()).isTrue();
        // The wait ends at three columns, but the table must then also hold id and tenant_id,
        // which the model never declared, beside the two saved fields.
        assertThat(waitForColumns(table, 3)).contains("id", "title", "amount", "tenant_id");
        // dbFieldLength 64 becomes the varchar length of the column.
        assertThat(columnType(table, "title")).isEqualTo("varchar(64)");
        // deployResult reads the first deploy record, which must show the success text once the
        // columns exist.
        assertThat(deployResult(id)).isEqualTo("成功");
        JsonNode detail = call(HttpMethod.GET, MNG + "/detail?id=" + id, null);
        assertThat(detail.get("data").get("deployed").asBoolean()).as(detail.toString()).isTrue();

        // Deploying again alters the existing table: the changed field's column takes its new
        // length, default and nullability, and the new field is added as a column.
        Map<String, Object> title = Map.of("basicKey", "title", "basicName", "标题",
                "basicType", "STRING", "dbFieldLength", 128, "basicDefaultValue", "无", "dbFieldNullable", false);
        // Saving the list again with title changed to length 128, default and NOT NULL, and with
        // amount unchanged.
        assertThat(call(HttpMethod.POST, MNG + "/boModel/field/save?boModelId=" + boModelId, List.of(title,
                Map.of("basicKey", "amount", "basicName", "金额", "basicType", "MONEY"))).get("success").asBoolean()).isTrue();
        addField(boModelId, "note", "说明");
        assertThat(call(HttpMethod.POST, MNG + "/deploy?id=" + id, null).get("success").asBoolean()).isTrue();
        // Waiting for the new column shows the alter reached the table while the earlier columns
        // stayed.
        assertThat(waitForColumn(table, "note")).contains("id", "title", "amount", "note");
        assertThat(deployResult(id)).isEqualTo("成功");
        // The altered title column must show the new length, NOT NULL from dbFieldNullable false,
        // and the basicDefaultValue, which information_schema reports with its quotes.
        assertThat(jdbcTemplate.queryForMap("select column_type, is_nullable, column_default from information_schema.columns"
                + " where table_schema = database() and table_name = ? and column_name = 'title'", table))
                .containsEntry("column_type", "varchar(128)").containsEntry("is_nullable", "NO")
                .containsEntry("column_default", "'无'");

        // Redeploying drops and creates the table with all fields.
        addField(boModelId, "memo", "备忘");
        assertThat(call(HttpMethod.POST, MNG + "/redeploy?id=" + id, null).get("success").asBoolean()).isTrue();
        assertThat(waitForColumn(table, "memo")).contains("id", "title", "amount", "note", "memo");

        // The database models read the deployed table and its columns from the data source.
        JsonNode stored = call(HttpMethod.POST, "/dynamic/db/model/storeTablesAndFieldsMetadata",
                Map.of("tableNames", List.of(table)));
        assertThat(stored.get("success").asBoolean()).as(stored.toString()).isTrue();
        JsonNode dbTable = call(HttpMethod.POST, "/dynamic/db/model/" + table + "/findByTableName", null).get("data");
        assertThat(dbTable.get("tableName").asText()).isEqualTo(table);
        List<String> dbColumns = new ArrayList<>();
        dbTable.get("dbFieldDoList").forEach(f -> dbColumns.add(f.get("dbFieldName").asText()));
        assertThat(dbColumns).contains("id", "title", "amount", "note", "memo");
        // findAll must list the deployed table among the stored database models.
        JsonNode all = call(HttpMethod.POST, "/dynamic/db/model/findAll", null).get("data");
        List<String> tableNames = new ArrayList<>();
        all.forEach(t -> tableNames.add(t.get("tableName").asText()));
        assertThat(tableNames).contains(table);

        // A deployed module is deleted only after its deployment is cancelled, which drops the table.
        assertRefused(call(HttpMethod.DELETE, "/dynamic/configurator/boModel/deleteConfigurator",
                Map.of("configuratorId", id)), "请先取消部署");
        // The refused delete through the relation path leaves the module's one model in place.
        assertThat(call(HttpMethod.GET, MNG + "/boModel/list?id=" + id, null).get("data")).hasSize(1);
        // The configurator's own delete endpoint refuses a deployed module with the same message.
        JsonNode refused = call(HttpMethod.DELETE, MNG + "/delete?id=" + id, null);
        assertThat(refused.get("success").asBoolean()).isFalse();
        assertThat(refused.get("msg").asText()).contains("请先取消部署");
        assertThat(call(HttpMethod.POST, MNG + "/cancelDeploy?id=" + id, null).get("success").asBoolean()).isTrue();
        // Both the dropped table and the cleared deployed flag are polled, since the test cannot
        // assume they change at the same moment.
        waitUntil(() -> columns(table).isEmpty());
        waitUntil(() -> !deployed(id));
        assertThat(call(HttpMethod.DELETE, MNG + "/delete?id=" + id, null).get("success").asBoolean()).isTrue();
        // After the delete the detail lookup fails instead of returning the module.
        assertThat(call(HttpMethod.GET, MNG + "/detail?id=" + id, null).get("success").asBoolean()).isFalse();
    }

    @Test
    void modelsAreRelatedToModulesByCode() throws Exception {
        String configuratorCode = "rel" + suffix();
        long id = saveModule(configuratorCode);
        String modelCode = "r" + suffix();
        // The relation endpoints address modules and models by code rather than by id.
        String relation = "/dynamic/configurator/boModel";

        // Creates the model and links it to the module in one call; the result's data is the new
        // model id.
        JsonNode created = call(HttpMethod.POST, relation + "/createBoModelAndConfigurator", Map.of("boModelCode", modelCode,
                "dynamicConfiguratorCode", configuratorCode, "boModelType", "primary", "description", "关系测试"));
        assertThat(created.get("success").asBoolean()).as(created.toString()).isTrue();
        long boModelId = created.get("data").asLong();
        addField(boModelId, "title", "标题");

        // The relation view returns the module record together with each related model, its table
        // name and its fields.
        JsonNode vo = call(HttpMethod.POST, relation + "/getConfiguratorRelationBoModel",
                Map.of("dynamicConfiguratorCode", configuratorCode)).get("data");
        assertThat(vo.get("dynamicConfiguratorDo").get("id").asLong()).isEqualTo(id);
        JsonNode model = vo.get("boModelVo").get(0);
        assertThat(model.get("boModelCode").asText()).isEqualTo(modelCode);
        assertThat(model.get("databaseTableName").asText()).isEqualTo("dynamically_" + modelCode);
        assertThat(model.get("boModelType").asText()).isEqualTo("primary");
        assertThat(model.get("dynamicBoFieldDefinitionDoList").get(0).get("basicKey").asText()).isEqualTo("title");
        assertThat(call(HttpMethod.GET, MNG + "/boModel/list?id=" + id, null).get("data")).hasSize(1);

        JsonNode removed = call(HttpMethod.POST, relation + "/removeBoModelAndConfiguratorRelation",
                Map.of("boModelCode", modelCode, "dynamicConfiguratorCode", configuratorCode));
        assertThat(removed.get("success").asBoolean()).as(removed.toString()).isTrue();
        // Removing the relation empties the module's model list, while the model itself is linked
        // again below.
        assertThat(call(HttpMethod.GET, MNG + "/boModel/list?id=" + id, null).get("data")).isEmpty();

        // Deleting one of two modules related to the model keeps the model for the other.
        String otherCode = "rel" + suffix();
        saveModule(otherCode);
        // The same model code is linked to both modules.
        for (String code : List.of(configuratorCode, otherCode)) {
            assertThat(call(HttpMethod.POST, relation + "/boModelAndConfiguratorRelation", Map.of("boModelCode", modelCode,
                    "dynamicConfiguratorCode", code, "boModelType", "primary")).get("success").asBoolean()).isTrue();
        }
        // Deleting the first module by id must leave the model and its title field reachable
        // through the other module's code.
        assertThat(call(HttpMethod.DELETE, relation + "/deleteConfigurator", Map.of("configuratorId", id))
                .get("success").asBoolean()).isTrue();
        JsonNode kept = call(HttpMethod.POST, relation + "/getConfiguratorRelationBoModel",
                Map.of("dynamicConfiguratorCode", otherCode)).get("data");
        assertThat(kept.at("/boModelVo/0/dynamicBoFieldDefinitionDoList/0/basicKey").asText()).as(kept.toString())
                .isEqualTo("title");

        // An unknown module code is refused rather than answered with empty data.
        JsonNode unknown = call(HttpMethod.POST, relation + "/getConfiguratorRelationBoModel",
                Map.of("dynamicConfiguratorCode", "none" + suffix()));
        assertThat(unknown.get("success").asBoolean()).isFalse();
    }

    @Test
    void moduleSettingsModelsAndFieldsAreReadBack() throws Exception {
        String code = "set" + suffix();
        long id = saveModule(code);
        // The code is unique, so the page holds one record, and a new module's approvalType starts
        // as empty.
        JsonNode page = call(HttpMethod.POST, MNG + "/page", Map.of("dynamicConfiguratorCode", code)).get("data");
        assertThat(page.get("total").asLong()).isEqualTo(1L);
        assertThat(page.get("records").get(0).get("approvalType").asText()).isEqualTo("empty");

        // The form settings are stored as JSON and come back as an object, so layout can be read
        // as a field.
        assertThat(call(HttpMethod.POST, MNG + "/formCfg", Map.of("id", id, "formJson", Map.of("layout", "grid")))
                .get("success").asBoolean()).isTrue();
        assertThat(call(HttpMethod.GET, MNG + "/formCfg?id=" + id, null).get("data").get("layout").asText()).isEqualTo("grid");
        assertThat(call(HttpMethod.POST, MNG + "/listPageCfg", Map.of("id", id, "listPageJson", Map.of("pageSize", 20)))
                .get("success").asBoolean()).isTrue();
        assertThat(call(HttpMethod.GET, MNG + "/listPageCfg?id=" + id, null).get("data").get("pageSize").asInt()).isEqualTo(20);

        String modelCode = "d" + suffix();
        long boModelId = saveModel(id, modelCode);
        // The model detail needs both the module id and the model id.
        JsonNode model = call(HttpMethod.GET, MNG + "/boModel/detail?id=" + id + "&boModelId=" + boModelId, null).get("data");
        assertThat(model.get("boModelCode").asText()).isEqualTo(modelCode);
        assertThat(model.get("boModelType").asText()).isEqualTo("primary");

        addField(boModelId, "title", "标题");
        addField(boModelId, "note", "说明");
        JsonNode fields = call(HttpMethod.GET, MNG + "/boModel/field/list?boModelId=" + boModelId, null).get("data");
        // Fields come back in the order they were added.
        assertThat(fields.get(0).get("basicKey").asText()).isEqualTo("title");
        assertThat(fields.get(1).get("basicKey").asText()).isEqualTo("note");
        // The id of the note field is used below for its detail and for its delete.
        long noteId = fields.get(1).get("boFieldId").asLong();
        JsonNode note = call(HttpMethod.GET, MNG + "/boModel/field/detail?boFieldId=" + noteId, null).get("data");
        assertThat(note.get("boModelCode").asText()).isEqualTo(modelCode);
        assertThat(note.get("basicType").asText()).isEqualTo("STRING");
        JsonNode detailList = call(HttpMethod.GET, MNG + "/boModel/listDetail?id=" + id, null).get("data");
        assertThat(detailList.get(0).get("fieldList")).hasSize(2);
        // The data type enum endpoint must list nine types.
        assertThat(call(HttpMethod.GET, MNG + "/boModel/field/enum/dataType", null).get("data")).hasSize(9);

        assertThat(call(HttpMethod.DELETE, MNG + "/boModel/field/delete?boFieldId=" + noteId, null).get("success").asBoolean()).isTrue();
        assertThat(call(HttpMethod.GET, MNG + "/boModel/field/list?boModelId=" + boModelId, null).get("data")).hasSize(1);
        // Deleting the model also removes its fields, as the empty field list below shows.
        assertThat(call(HttpMethod.DELETE, MNG + "/boModel/delete?id=" + id + "&boModelId=" + boModelId, null)
                .get("success").asBoolean()).isTrue();
        assertThat(call(HttpMethod.GET, MNG + "/boModel/list?id=" + id, null).get("data")).isEmpty();
        assertThat(call(HttpMethod.GET, MNG + "/boModel/field/list?boModelId=" + boModelId, null).get("data")).isEmpty();
    }

    @Test
    void invalidModulesModelsAndFieldsAreRefused() throws Exception {
        String code = "rule" + suffix();
        long id = saveModule(code);
        // A second save with the code of an existing module is refused.
        assertRefused(call(HttpMethod.POST, MNG + "/save", Map.of("dynamicConfiguratorCode", code)), "编码已存在");

        // A module without any model cannot be deployed.
        assertRefused(call(HttpMethod.POST, MNG + "/deploy?id=" + id, null), "请先配置数据模型");

        // A model code containing a hyphen is refused.
        assertRefused(call(HttpMethod.POST, MNG + "/boModel/save", Map.of("configuratorId", id,
                "boModelCode", "bad-code", "boModeName", "模型", "boModelType", "primary")), "字母、下划线和数字");
        long boModelId = saveModel(id, "p" + suffix());
        // A second primary model is refused, so the module keeps only the first one.
        assertRefused(call(HttpMethod.POST, MNG + "/boModel/save", Map.of("configuratorId", id,
                "boModelCode", "q" + suffix(), "boModeName", "模型", "boModelType", "primary")), "主表只能有一个");
        assertThat(call(HttpMethod.GET, MNG + "/boModel/list?id=" + id, null).get("data")).hasSize(1);

        // Two entries with the same basicKey in one save list are refused before anything is
        // stored.
        assertRefused(call(HttpMethod.POST, MNG + "/boModel/field/save?boModelId=" + boModelId, List.of(
                Map.of("basicKey", "title", "basicName", "标题", "basicType", "STRING"),
                Map.of("basicKey", "title", "basicName", "标题", "basicType", "STRING"))), "字段标识title已存在");
        addField(boModelId, "title", "标题");
        // Adding a field whose key already exists on the model is refused, leaving one field.
        assertRefused(call(HttpMethod.POST, MNG + "/boModel/field/add?boModelId=" + boModelId,
                Map.of("basicKey", "title", "basicName", "标题", "basicType", "STRING")), "字段标识已存在");
        assertThat(call(HttpMethod.GET, MNG + "/boModel/field/list?boModelId=" + boModelId, null).get("data")).hasSize(1);
    }

    /**
     * Approval settings go to the workflow engine stand-in (stubs/workflow, cloudt-workflow), which
     * must be running.
     */
    @Test
    void approvalIsSavedDeployedAndDeletedInTheWorkflowEngine() throws Exception {
        String code = "apv" + suffix();
        long id = saveModule(code);
        String key = "wf" + suffix();
        // The engine code must be the first entry of the engine list, and its status must read
        // running.
        String engine = "cloudtWorkflow";

        JsonNode engines = call(HttpMethod.GET, MNG + "/approval/engine/list", null).get("data");
        assertThat(engines.get(0).get("code").asText()).isEqualTo(engine);
        JsonNode status = call(HttpMethod.GET, MNG + "/approval/engine/status?engineType=" + engine, null).get("data");
        assertThat(status.get("status").asText()).as(status.toString()).isEqualTo("running");

        // The process definition key and name go in procDefInfo; the info read back also carries
        // the module code.
        JsonNode saved = call(HttpMethod.POST, MNG + "/approval/save", Map.of("configuratorId", id,
                "approvalType", "workflow", "approvalEngine", engine, "procDefInfo", Map.of("key", key, "name", "测试审批")));
        assertThat(saved.get("success").asBoolean()).as(saved.toString()).isTrue();
        JsonNode info = call(HttpMethod.GET, MNG + "/approval/info?id=" + id, null).get("data");
        assertThat(info.get("createdApproval").asBoolean()).isTrue();
        assertThat(info.get("approvalKey").asText()).isEqualTo(key);
        assertThat(info.get("procDefInfo").get("moduleCode").asText()).isEqualTo(code);

        // Deploying the approval moves the stored process definition status to DEPLOYED.
        assertThat(call(HttpMethod.POST, MNG + "/approval/deploy?id=" + id, null).get("success").asBoolean()).isTrue();
        assertThat(call(HttpMethod.GET, MNG + "/approval/info?id=" + id, null).get("data")
                .get("procDefInfo").get("status").asText()).isEqualTo("DEPLOYED");

        // An unknown engine is refused and leaves the stored settings as they were.
        assertRefused(call(HttpMethod.POST, MNG + "/approval/save", Map.of("configuratorId", id,
                "approvalType", "workflow", "approvalEngine", "noSuchEngine", "procDefInfo", Map.of("key", key + "x"))), "保存流程失败");
        // The refused save must leave the first key stored.
        assertThat(call(HttpMethod.GET, MNG + "/approval/info?id=" + id, null).get("data").get("approvalKey").asText())
                .isEqualTo(key);

        // The module was never published, so its approval can be deleted.
        JsonNode deleted = call(HttpMethod.DELETE, MNG + "/approval?id=" + id, null);
        assertThat(deleted.get("success").asBoolean()).as(deleted.toString()).isTrue();
        assertThat(call(HttpMethod.GET, MNG + "/approval/info?id=" + id, null).get("data").get("createdApproval").asBoolean())
                .isFalse();
    }

    @Test
    void publishedModuleMenuIsInTheMenuTreeUntilRevoked() throws Exception {
        long id = saveModule("pub" + suffix());
        // Publishing without an app code is refused.
        JsonNode refused = call(HttpMethod.POST, MNG + "/publish", Map.of("id", id, "menuCode", "menu" + suffix()));
        assertThat(refused.get("success").asBoolean()).isFalse();
        assertThat(refused.get("msg").asText()).contains("应用编码为空");

        String appCode = "lapp" + suffix();
        // The app is created through the service bean rather than over HTTP, so the publish below
        // can name an existing app code.
        AddAppParam app = new AddAppParam();
        app.setAppCode(appCode);
        app.setAppName("低代码测试应用");
        app.setAppType("APP_TYPE_BUS");
        app.setAppOrder(1);
        assertThat(appService.addApp(app).isSuccess()).isTrue();
        String menuCode = "lmenu" + suffix();
        JsonNode published = call(HttpMethod.POST, MNG + "/publish",
                Map.of("id", id, "appCode", appCode, "menuCode", menuCode, "menuName", "低代码菜单"));
        assertThat(published.get("success").asBoolean()).as(published.toString()).isTrue();
        // busMenuCodes reads the business app menu tree, where the published menu must now appear.
        assertThat(busMenuCodes()).contains(menuCode);
        assertThat(call(HttpMethod.GET, MNG + "/detail?id=" + id, null).get("data").get("menuName").asText()).isEqualTo("低代码菜单");

        // Revoking the publish takes the menu code back out of the tree.
        assertThat(call(HttpMethod.POST, MNG + "/revokePublish?id=" + id, null).get("success").asBoolean()).isTrue();
        assertThat(busMenuCodes()).doesNotContain(menuCode);
    }

    @Test
    void failedDeployLeavesTheModuleUndeployed() throws Exception {
        long id = saveModule("bad" + suffix());
        long boModelId = saveModel(id, "b" + suffix());
        // A LONG field with a non-numeric default is accepted when it is added; the problem only
        // shows when the table is built.
        JsonNode added = call(HttpMethod.POST, MNG + "/boModel/field/add?boModelId=" + boModelId,
                Map.of("basicKey", "qty", "basicName", "数量", "basicType", "LONG", "basicDefaultValue", "abc"));
        assertThat(added.get("success").asBoolean()).as(added.toString()).isTrue();
        // The deploy call itself succeeds; the failure is reported later in the deploy record.
        assertThat(call(HttpMethod.POST, MNG + "/deploy?id=" + id, null).get("success").asBoolean()).isTrue();
        // Polls until the first record leaves the in-progress text, wrapping checked exceptions
        // because a BooleanSupplier cannot throw them.
        waitUntil(() -> {
            try {
                return !"进行中".equals(deployResult(id));
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
        assertThat(deployResult(id)).isEqualTo("失败");
        // After the failed deploy the module must still report as not deployed.
        assertThat(deployed(id)).isFalse();
    }

    @Test
    void modelDetailShowsItsOwnDescription() throws Exception {
        long id = saveModule("desc" + suffix());
        String modelCode = "e" + suffix();
        JsonNode saved = call(HttpMethod.POST, MNG + "/boModel/save", Map.of("configuratorId", id,
                "boModelCode", modelCode, "boModeName", "模型", "boModelType", "primary", "description", "订单头"));
        assertThat(saved.get("success").asBoolean()).as(saved.toString()).isTrue();
        JsonNode model = call(HttpMethod.GET, MNG + "/boModel/detail?id=" + id + "&boModelId=" + saved.get("data").asLong(), null)
                .get("data");
        assertThat(model.get("description").asText()).isEqualTo("订单头");
        // The description must not leak into the type name field of the detail.
        assertThat(model.get("boModelTypeName").asText()).isNotEqualTo("订单头");
    }

    @Test
    void tablesOfTheNamedSchemaAreCollected() throws Exception {
        // The schema name is the current database name plus _meta; the if-not-exists statements
        // let reruns reuse the schema and tables.
        String schema = jdbcTemplate.queryForObject("select database()", String.class) + "_meta";
        jdbcTemplate.execute("create database if not exists `" + schema + "`");
        jdbcTemplate.execute("create table if not exists `" + schema + "`.meta_only (id bigint primary key)");
        jdbcTemplate.execute("create table if not exists `" + schema + "`.meta_amount (id bigint primary key, amount decimal(12,3))");
        JsonNode stored = call(HttpMethod.POST, "/dynamic/db/model/storeTablesAndFieldsMetadata",
                Map.of("schema", schema, "tableNames", List.of("meta_only", "meta_amount")));
        assertThat(stored.get("success").asBoolean()).as(stored.toString()).isTrue();

        // A decimal column keeps its precision and its scale.
        JsonNode amount = call(HttpMethod.POST, "/dynamic/db/model/meta_amount/findByTableName", null)
                .get("data").get("dbFieldDoList").get(1);
        // Index 1 is the second column of meta_amount, after the id.
        assertThat(amount.get("dbFieldName").asText()).isEqualTo("amount");
        assertThat(amount.get("dbFieldPrecision").asInt()).as(amount.toString()).isEqualTo(12);
        assertThat(amount.get("dbFieldScale").asInt()).as(amount.toString()).isEqualTo(3);
    }

    @Test
    void dynamicValuesAndInListsKeepTheirMeaning() {
        DynamicBoFieldDefinitionDO date = new DynamicBoFieldDefinitionDO().setBasicType(BoModelFieldTypeEnum.DATE);
        // Only a non-null result is checked for a DATE value.
        assertThat(DynamicUtil.transformValue("2024-01-02", date)).isNotNull();
        // A date-time is read in the form this service writes it, as well as with the T.
        DynamicBoFieldDefinitionDO time = new DynamicBoFieldDefinitionDO().setBasicType(BoModelFieldTypeEnum.DATE_TIME);
        // The same moment is expected from the space-separated and the T-separated form.
        assertThat(DynamicUtil.transformValue("2024-01-02 10:30:00", time)).isEqualTo(LocalDateTime.of(2024, 1, 2, 10, 30));
        assertThat(DynamicUtil.transformValue("2024-01-02T10:30:00", time)).isEqualTo(LocalDateTime.of(2024, 1, 2, 10, 30));
        DynamicBoFieldDefinitionDO id = new DynamicBoFieldDefinitionDO().setBasicType(BoModelFieldTypeEnum.LONG);
        // 9007199254740993 is 2 to the 53rd plus 1, which a double cannot hold exactly, so the
        // value must not pass through a double on the way.
        assertThat(((Number) DynamicUtil.transformValue("9007199254740993", id)).longValue()).isEqualTo(9007199254740993L);

        DynamicFieldCondition in = new DynamicFieldCondition();
        in.setField("code");
        in.setCondition(DynamicFieldCondition.Condition.InList);
        // The semicolon separates the entries of the in list.
        in.setValue("a;b");
        DynamicFieldQueryParam query = new DynamicFieldQueryParam();
        query.setDynamicFieldConditionList(List.of(in));
        // renderInlined with the MySQL dialect puts the values into the SQL text, so the rendered
        // condition can be matched as a string.
        assertThat(DSL.using(SQLDialect.MYSQL).renderInlined(DynamicUtil.getDynamicFieldQueryParamCondition(query)))
                .contains("in ('a', 'b')");
    }

    /**
     * Collects the menusCode of every entry under sysPlatformMenusVOS in the business app menu
     * reply.
     */
    private List<String> busMenuCodes() throws Exception {
        List<String> codes = new ArrayList<>();
        call(HttpMethod.GET, "/sys/platform/menus/getBusAppMenus", null).get("data").get("sysPlatformMenusVOS")
                .forEach(m -> codes.add(m.get("menusCode").asText()));
        return codes;
    }

    /**
     * Saves a module with the given code and returns its id from data; a failure shows the whole
     * reply in the assertion message.
     */
    private long saveModule(String code) throws Exception {
        JsonNode saved = call(HttpMethod.POST, MNG + "/save",
                Map.of("dynamicConfiguratorCode", code, "dynamicConfiguratorName", "测试功能"));
        assertThat(saved.get("success").asBoolean()).as(saved.toString()).isTrue();
        return saved.get("data").asLong();
    }

    /**
     * Each model is saved as primary, so this helper can add only one model to a module, as the
     * primary-model rule requires.
     */
    private long saveModel(long configuratorId, String modelCode) throws Exception {
        JsonNode saved = call(HttpMethod.POST, MNG + "/boModel/save", Map.of("configuratorId", configuratorId,
                "boModelCode", modelCode, "boModeName", "测试模型", "boModelType", "primary"));
        assertThat(saved.get("success").asBoolean()).as(saved.toString()).isTrue();
        return saved.get("data").asLong();
    }

    /**
     * Adds a single STRING field and asserts that it was accepted.
     */
    private void addField(long boModelId, String key, String name) throws Exception {
        JsonNode added = call(HttpMethod.POST, MNG + "/boModel/field/add?boModelId=" + boModelId,
                Map.of("basicKey", key, "basicName", name, "basicType", "STRING"));
        assertThat(added.get("success").asBoolean()).as(added.toString()).isTrue();
    }

    /**
     * The message is matched with contains, so the refusal text only needs to include the expected
     * phrase.
     */
    private static void assertRefused(JsonNode result, String message) {
        assertThat(result.get("success").asBoolean()).as(result.toString()).isFalse();
        assertThat(result.get("msg").asText()).contains(message);
    }

    /**
     * Exceptions are rethrown unchecked so the check can run inside waitUntil's BooleanSupplier.
     */
    private boolean deployed(long id) {
        try {
            return call(HttpMethod.GET, MNG + "/deploy/info?id=" + id, null).get("data").get("deployed").asBoolean();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Reads the result text of the first record in the deploy info.
     */
    private String deployResult(long id) throws Exception {
        JsonNode records = call(HttpMethod.GET, MNG + "/deploy/info?id=" + id, null).get("data").get("recordList");
        return records.get(0).get("result").asText();
    }

    /**
     * Queries the columns again after the wait, so the returned list may hold more than atLeast
     * entries.
     */
    private List<String> waitForColumns(String table, int atLeast) throws Exception {
        waitUntil(() -> columns(table).size() >= atLeast);
        return columns(table);
    }

    private List<String> waitForColumn(String table, String column) throws Exception {
        waitUntil(() -> columns(table).contains(column));
        return columns(table);
    }

    /**
     * Limited to the current database, so a dropped table yields an empty list.
     */
    private List<String> columns(String table) {
        return jdbcTemplate.queryForList("select column_name from information_schema.columns"
                + " where table_schema = database() and table_name = ?", String.class, table);
    }

    private String columnType(String table, String column) {
        return jdbcTemplate.queryForObject("select column_type from information_schema.columns"
                + " where table_schema = database() and table_name = ? and column_name = ?", String.class, table, column);
    }

    /**
     * The condition is checked before any sleep, so an already true condition returns at once;
     * otherwise it is checked every 200 ms until the 60 second deadline fails the assertion.
     */
    private static void waitUntil(java.util.function.BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 60_000;
        while (!condition.getAsBoolean()) {
            assertThat(System.currentTimeMillis()).as("timed out").isLessThan(deadline);
            Thread.sleep(200);
        }
    }

    private static String suffix() {
        // Keeps the last 12 digits of nanoTime, for example 1234567890123456 becomes 567890123456,
        // so codes stay short but differ between calls.
        return String.valueOf(System.nanoTime() % 1_000_000_000_000L);
    }

    private JsonNode call(HttpMethod method, String url, Object body) throws Exception {
        HttpHeaders headers = new HttpHeaders();
        headers.setBearerAuth(token);
        // TestRestTemplate does not throw on error statuses, so refused calls still yield a body
        // to inspect; a null body sends only the headers.
        String response = rest.exchange(url, method, new HttpEntity<>(body, headers), String.class).getBody();
        return objectMapper.readTree(response);
    }
}
