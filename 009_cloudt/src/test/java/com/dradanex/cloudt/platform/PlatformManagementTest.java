/*
 * Exercises the platform management endpoints and services of the running system service:
 * numbering rules and the code generator, apps with their menus and API permissions, UDC codes and
 * values, external database sources and their connection test, the SQL runner, areas and their
 * code paths, and language entries with Excel export and import. Most steps go over HTTP through
 * call with a bearer token minted before each test; some setup goes straight through the injected
 * app, UDC and area services. Codes carry a nanoTime suffix, so runs add fresh rows without
 * clearing earlier ones. Refusals are checked as a false success field in the response body.
 */
package com.dradanex.cloudt.platform;

import com.dradanex.cloudt.TestTokens;
import static org.assertj.core.api.Assertions.assertThat;

import com.dradanex.cloudt.authorization.api.client.config.support.AuthenticationCache;
import com.dradanex.cloudt.platform.model.params.app.AddAppParam;
import com.dradanex.cloudt.platform.model.params.udc.AddUdcParam;
import com.dradanex.cloudt.platform.model.params.udc.AddUdcValueParam;
import com.dradanex.cloudt.platform.model.params.udc.UdcValueSaveVO;
import com.dradanex.cloudt.platform.service.SysPlatformAppService;
import com.dradanex.cloudt.platform.service.SysPlatformUdcService;
import com.dradanex.cloudt.platform.service.repo.SysPlatformAreaRepoProc;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.nimbusds.jose.jwk.RSAKey;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.StreamSupport;

import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.core.io.ByteArrayResource;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.MediaType;
import org.springframework.util.LinkedMultiValueMap;
import org.springframework.util.MultiValueMap;

/**
 * Platform management (apps and menus, numbering rules, external database sources, the SQL runner,
 * areas) through the running system service, called with a bearer JWT whose user is cached in
 * Redis. The SQL runner's own data source is the service's database, as application.yml sets it.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class PlatformManagementTest {

    /**
     * App code under which numbering rules, sequence numbers and language entries are saved; this
     * class never adds it as an app.
     */
    private static final String APP_CODE = "platform-test";

    @Autowired
    private TestRestTemplate rest;
    @Autowired
    private RSAKey rsaKey;
    @Autowired
    private AuthenticationCache authenticationCache;
    @Autowired
    private ObjectMapper objectMapper;
    @Autowired
    private SysPlatformAppService appService;
    @Autowired
    private SysPlatformUdcService udcService;
    @Autowired
    private SysPlatformAreaRepoProc areaRepoProc;
    /**
     * Connection settings of the service's own database. source copies the URL and user name into
     * each database source, so a connection test with the right password reaches that same
     * database.
     */
    @Value("${spring.datasource.url}")
    private String dbUrl;
    @Value("${spring.datasource.username}")
    private String dbUsername;
    @Value("${spring.datasource.password}")
    private String dbPassword;

    /**
     * Bearer token of the running test, set in signIn and removed from the authentication cache in
     * signOut; call reads it.
     */
    private String token;

    @BeforeEach
    void signIn() {
        // Signs in user id 20010 through TestTokens with the application's RSA key and
        // authentication cache.
        token = TestTokens.signIn(rsaKey, authenticationCache, 20010L, "platform-test-user");
    }

    @AfterEach
    void signOut() {
        authenticationCache.removeUserDetail(token);
    }

    @Test
    void numberingRuleWithDetailsGivesSuccessiveCodesAndUnknownRuleIsRefused() throws Exception {
        // One nanoTime suffix per test keeps the sequence number code and rule code unique across
        // runs.
        String suffix = String.valueOf(System.nanoTime());
        String nnCode = "PNN" + suffix;
        String ruleCode = "PRULE" + suffix;
        // The sequence number is saved first because the NN detail below names it by code; the
        // returned data is its id, which must be positive.
        JsonNode nnSaved = call(HttpMethod.POST, "/sys/platform/seq/num/save",
                Map.of("appCode", APP_CODE, "code", nnCode, "name", "平台测试编号"));
        assertThat(nnSaved.get("data").asLong()).as(nnSaved.toString()).isPositive();

        JsonNode created = call(HttpMethod.POST, "/sys/platform/numbering/rules",
                Map.of("appCode", APP_CODE, "ruleCode", ruleCode, "ruleName", "平台测试规则"));
        assertThat(created.get("success").asBoolean()).isTrue();
        long ruleId = created.get("data").asLong();
        // A second rule with the same rule code is refused, so rule codes are unique within the
        // app.
        assertThat(call(HttpMethod.POST, "/sys/platform/numbering/rules",
                Map.of("appCode", APP_CODE, "ruleCode", ruleCode)).get("success").asBoolean()).isFalse();

        // Two detail lists are refused: one whose NN detail has no length, and one naming rule id
        // -1, which does not exist.
        assertThat(call(HttpMethod.POST, "/sys/platform/numbering/ruledtls", List.of(detail(ruleId, 0, "NN", nnCode, null)))
                .get("success").asBoolean()).isFalse();
        assertThat(call(HttpMethod.POST, "/sys/platform/numbering/ruledtls", List.of(detail(-1L, 0, "FS", "P-", null)))
                .get("success").asBoolean()).isFalse();
        // The accepted rule is a fixed string, then the date in yyyyMMdd, then the sequence number
        // at length 3; seq gives their order, starting at 0.
        JsonNode details = call(HttpMethod.POST, "/sys/platform/numbering/ruledtls", List.of(
                detail(ruleId, 0, "FS", "P-", null),
                detail(ruleId, 1, "DP", "yyyyMMdd", null),
                detail(ruleId, 2, "NN", nnCode, 3)));
        assertThat(details.get("success").asBoolean()).isTrue();
        JsonNode rule = call(HttpMethod.GET, "/sys/platform/numbering/rules/" + ruleId, null).get("data");
        assertThat(rule.get("ruleCode").asText()).isEqualTo(ruleCode);
        assertThat(rule.get("ruleDtlList")).hasSize(3);
        // A detail with a blank number type is refused and the rule keeps its details.
        assertThat(call(HttpMethod.POST, "/sys/platform/numbering/ruledtls", List.of(detail(ruleId, 0, " ", "P-", null)))
                .get("success").asBoolean()).isFalse();
        assertThat(call(HttpMethod.GET, "/sys/platform/numbering/rules/" + ruleId, null).get("data").get("ruleDtlList")).hasSize(3);

        // Generated codes are the fixed string and today's date followed by the counter, so the
        // first two calls give this prefix plus 001, then prefix plus 002.
        String prefix = "P-" + LocalDate.now().format(DateTimeFormatter.ofPattern("yyyyMMdd"));
        // Generation goes through the RPC path with an empty JSON array as body; the rule code is
        // appended for each call.
        String generateUrl = "/rpc/cloudt/system/seqNum/generate/code/byCode?appCode=" + APP_CODE + "&ruleCode=";
        assertThat(call(HttpMethod.POST, generateUrl + ruleCode, List.of()).get("data").asText()).isEqualTo(prefix + "001");
        assertThat(call(HttpMethod.POST, generateUrl + ruleCode, List.of()).get("data").asText()).isEqualTo(prefix + "002");

        // A rule code that was never saved is refused rather than answered with an empty code.
        JsonNode refused = call(HttpMethod.POST, generateUrl + "NO_SUCH_RULE" + suffix, List.of());
        assertThat(refused.get("success").asBoolean()).isFalse();
    }

    @Test
    void menuSavedUnderAppComesBackInMenuTree() throws Exception {
        String suffix = String.valueOf(System.nanoTime());
        String appCode = "papp" + suffix;
        // The app is added straight through the service so the menu below has an app code to
        // belong to.
        assertThat(appService.addApp(app(appCode)).isSuccess()).isTrue();

        String menuCode = "pmenu" + suffix;
        // A business-type menu under the new app; the returned data is the new menu id, used
        // further down to disable it.
        JsonNode saved = call(HttpMethod.POST, "/sys/platform/menus/addMenus", Map.of("menusAppCode", appCode,
                "menusName", "平台测试菜单", "menusType", "MENUS_TYPE_BUS", "menusCode", menuCode, "menusOrder", 1));
        assertThat(saved.get("success").asBoolean()).isTrue();

        // Menus are filtered by the menu type they were saved with.
        JsonNode byType = call(HttpMethod.POST, "/sys/platform/menus/queryMenus",
                Map.of("appCode", appCode, "menusType", "MENUS_TYPE_BUS"));
        assertThat(byType.get("data")).as(byType.toString()).hasSize(1);
        assertThat(call(HttpMethod.POST, "/sys/platform/menus/queryMenus",
                Map.of("appCode", appCode, "menusType", "MENUS_TYPE_SYS")).get("data")).isEmpty();

        // The business app menu tree returns apps and menus as two flat arrays. The new app must
        // be among the apps, and the new menu among the menus with node type MENUS.
        JsonNode tree = call(HttpMethod.GET, "/sys/platform/menus/getBusAppMenus", null).get("data");
        assertThat(StreamSupport.stream(tree.get("sysPlatformAppVOS").spliterator(), false)
                .map(a -> a.get("appCode").asText())).contains(appCode);
        // orElseThrow fails the test outright when the new menu is not in the tree.
        JsonNode menu = StreamSupport.stream(tree.get("sysPlatformMenusVOS").spliterator(), false)
                .filter(m -> menuCode.equals(m.get("menusCode").asText())).findFirst().orElseThrow();
        assertThat(menu.get("menusAppCode").asText()).isEqualTo(appCode);
        assertThat(menu.get("nodeType").asText()).isEqualTo("MENUS");

        // An API permission of the menu is listed with its menu and app.
        assertThat(call(HttpMethod.POST, "/sys/platform/apiPermission/addApiPermission", Map.of("menusCode", menuCode,
                "permissonPath", "/p/" + suffix, "permissonName", "权限", "permissonCode", "pp" + suffix, "requestType", "GET"))
                .get("success").asBoolean()).isTrue();
        // The permission is read back by menu code, and its app code must match the app the menu
        // was saved under.
        JsonNode permission = call(HttpMethod.GET, "/sys/platform/apiPermission/getApiPermission?menusCode=" + menuCode, null)
                .get("data").get(0);
        assertThat(permission.get("appCode").asText()).isEqualTo(appCode);
        assertThat(permission.get("menusCode").asText()).isEqualTo(menuCode);

        long menuId = saved.get("data").asLong();
        // The state change puts false in the path to disable the menu. Its response is not
        // checked; only its effect is, since the tree must then leave the menu out.
        call(HttpMethod.PUT, "/sys/platform/menus/updateMenusState/" + menuId + "/false", null);
        JsonNode enabledOnly = call(HttpMethod.GET, "/sys/platform/menus/getBusAppMenus", null).get("data");
        assertThat(StreamSupport.stream(enabledOnly.get("sysPlatformMenusVOS").spliterator(), false)
                .map(m -> m.get("menusCode").asText())).doesNotContain(menuCode);
    }

    @Test
    void menuOuterLinkTypesShareOneUdcName() throws Exception {
        // The outer link type list must have seven entries, all carrying the same UDC name.
        JsonNode types = call(HttpMethod.GET, "/sys/platform/menus/enum/getPlatformMenusOuterLinkTypeEnum", null).get("data");
        assertThat(types).hasSize(7);
        assertThat(StreamSupport.stream(types.spliterator(), false).map(t -> t.get("udcName").asText()))
                .containsOnly("外部链接--系统类型");
    }

    @Test
    void udcValueSavedOnPlatformIsListedAndReadByCoreUdc() throws Exception {
        String appCode = "pudc" + System.nanoTime();
        // A fresh app per run gives the UDC code COLOR a new owner each time, so the fixed UDC and
        // value codes do not clash with earlier runs.
        assertThat(appService.addApp(app(appCode)).isSuccess()).isTrue();
        AddUdcParam udc = new AddUdcParam();
        udc.setAppCode(appCode);
        udc.setUdcCode("COLOR");
        udc.setUdcName("颜色");
        assertThat(udcService.addUdc(udc).isSuccess()).isTrue();
        AddUdcValueParam value = new AddUdcValueParam();
        value.setAppCode(appCode);
        value.setUdcCode("COLOR");
        value.setUdcValueCode("RED");
        value.setUdcValueName("红色");
        value.setUdcOrder(1);
        assertThat(udcService.addUdcValue(value).isSuccess()).isTrue();
        // Adding the same value a second time is refused.
        assertThat(udcService.addUdcValue(value).isSuccess()).isFalse();

        // The management list must carry the UDC's name and the app's name next to the value's own
        // name.
        JsonNode listed = call(HttpMethod.POST, "/sys/platform/udc/mng/queryUdcValueList",
                Map.of("appCode", appCode, "udcCode", "COLOR")).get("data").get("records");
        assertThat(listed).hasSize(1);
        assertThat(listed.get(0).get("udcValueName").asText()).isEqualTo("红色");
        assertThat(listed.get(0).get("udcName").asText()).isEqualTo("颜色");
        assertThat(listed.get(0).get("appName").asText()).isEqualTo("平台测试应用");

        // The core UDC read by app and UDC code must return the value added through the platform
        // service.
        JsonNode read = call(HttpMethod.GET, "/cloudt/core/udc/get?appCode=" + appCode + "&udcCode=COLOR", null).get("data");
        assertThat(read.get("valueList").get(0).get("udcValueCode").asText()).isEqualTo("RED");
    }

    @Test
    void renamedUdcValueIsReadByCoreUdc() throws Exception {
        String appCode = "pudr" + System.nanoTime();
        assertThat(appService.addApp(app(appCode)).isSuccess()).isTrue();
        AddUdcParam udc = new AddUdcParam();
        udc.setAppCode(appCode);
        udc.setUdcCode("SIZE");
        udc.setUdcName("尺码");
        assertThat(udcService.addUdc(udc).isSuccess()).isTrue();
        AddUdcValueParam value = new AddUdcValueParam();
        value.setAppCode(appCode);
        value.setUdcCode("SIZE");
        value.setUdcValueCode("L");
        value.setUdcValueName("大");
        // getData is the new value's id; the rename below uses it to point at the same row.
        long valueId = udcService.addUdcValue(value).getData();
        String url = "/cloudt/core/udc/get?appCode=" + appCode + "&udcCode=SIZE";
        assertThat(call(HttpMethod.GET, url, null).get("data").get("valueList").get(0).get("udcValueName").asText()).isEqualTo("大");

        UdcValueSaveVO rename = new UdcValueSaveVO();
        rename.setId(valueId);
        rename.setAppCode(appCode);
        rename.setUdcCode("SIZE");
        rename.setUdcValueCode("L");
        rename.setUdcValueName("特大");
        // The rename keeps app, UDC and value code and changes only the name. The read after it
        // must show the new name, not the one read before.
        assertThat(udcService.updateUdcValue(rename).isSuccess()).isTrue();
        assertThat(call(HttpMethod.GET, url, null).get("data").get("valueList").get(0).get("udcValueName").asText()).isEqualTo("特大");
    }

    @Test
    void databaseSourceConnectionTestPassesWithRightPasswordOnly() throws Exception {
        String suffix = String.valueOf(System.nanoTime());
        // The first source is saved through the API path with the real password, the second
        // through the RPC path with a made-up one; both saves succeed, so saving accepts a wrong
        // password.
        JsonNode right = call(HttpMethod.POST, "/api/platform/datasource/save", source("pds" + suffix, dbPassword));
        assertThat(right.get("success").asBoolean()).as(right.toString()).isTrue();
        JsonNode wrong = call(HttpMethod.POST, "/rpc/cloudt/system/databaseSource/save", source("pdsx" + suffix, "wrong-" + suffix));
        assertThat(wrong.get("success").asBoolean()).as(wrong.toString()).isTrue();

        // The connection test by id passes only for the source that holds the right password.
        JsonNode passed = call(HttpMethod.POST, "/api/platform/datasource/testConnectionById/" + right.get("data").asLong(), null);
        assertThat(passed.get("success").asBoolean()).as(passed.toString()).isTrue();
        assertThat(call(HttpMethod.POST, "/api/platform/datasource/testConnectionById/" + wrong.get("data").asLong(), null)
                .get("success").asBoolean()).isFalse();
        // The RPC form of the connection test takes the id as a query parameter instead of a path
        // segment.
        JsonNode byRpc = call(HttpMethod.POST, "/rpc/cloudt/system/databaseSource/testConnectionById?id=" + right.get("data").asLong(), null);
        assertThat(byRpc.get("success").asBoolean()).as(byRpc.toString()).isTrue();
        // The lookup by code returns the saved source with the name that source gave it.
        assertThat(call(HttpMethod.GET, "/api/platform/datasource/getByDbsCode?dbsCode=pds" + suffix, null)
                .get("data").get("dbsName").asText()).isEqualTo("平台测试数据源");
    }

    @Test
    void selectThroughSqlRunnerReturnsItsRows() throws Exception {
        String sqlCode = "PSQL" + System.nanoTime();
        // The query unions three one-row selects, so it yields three rows. The runner reports a
        // count text instead of the rows, and the expected text is 3 followed by the unit the
        // runner appends.
        JsonNode added = call(HttpMethod.POST, "/sys/platform/sqlexecute/add", Map.of("sqlName", "平台测试查询",
                "sqlCode", sqlCode, "querySql", "SELECT 1 AS n UNION ALL SELECT 2 UNION ALL SELECT 3"));
        assertThat(added.get("success").asBoolean()).isTrue();
        // A second SQL with the same code is refused.
        assertThat(call(HttpMethod.POST, "/sys/platform/sqlexecute/add", Map.of("sqlName", "重复",
                "sqlCode", sqlCode, "querySql", "SELECT 1")).get("success").asBoolean()).isFalse();

        // The SQL is executed by the id returned from add.
        JsonNode executed = call(HttpMethod.POST, "/sys/platform/sqlexecute/execute/" + added.get("data").asLong(), null);
        assertThat(executed.get("success").asBoolean()).isTrue();
        assertThat(executed.get("data").get("executeSqlResult").asText()).isEqualTo("3条");
    }

    @Test
    void savedAreaIsListed() throws Exception {
        String areaCode = "PA" + System.nanoTime();
        JsonNode saved = call(HttpMethod.POST, "/platform/mng/area/save",
                Map.of("areaCode", areaCode, "areaName", "平台测试地区", "areaType", "PROVINCE"));
        assertThat(saved.get("success").asBoolean()).as(saved.toString()).isTrue();

        // With tree=false the areas come back as a flat list, and each entry carries the area code
        // under code.
        JsonNode list = call(HttpMethod.GET, "/platform/mng/area/tree?tree=false", null).get("data");
        assertThat(StreamSupport.stream(list.spliterator(), false).map(a -> a.get("code").asText())).contains(areaCode);
    }

    @Test
    void changedAreaCodeGoesIntoItsCodePathAndItsChildrens() throws Exception {
        String code = "PA" + System.nanoTime();
        String save = "/platform/mng/area/save";
        // Province, then a city under it, then a county under the city, each linked by parent
        // code; the save answer's data is the new id.
        call(HttpMethod.POST, save, Map.of("areaCode", code, "areaName", "平台测试省", "areaType", "PROVINCE"));
        long cityId = call(HttpMethod.POST, save, Map.of("areaCode", code + "C", "areaName", "平台测试市",
                "areaType", "CITY", "parentAreaCode", code)).get("data").asLong();
        long countyId = call(HttpMethod.POST, save, Map.of("areaCode", code + "D", "areaName", "平台测试区",
                "areaType", "COUNTY", "parentAreaCode", code + "C")).get("data").asLong();

        // Saving with the city's id and a new code renames it. A code path is a bar before each
        // code from the root down, so with code PA1 the city becomes |PA1|PA1X and the county
        // |PA1|PA1X|PA1D: the child's path must follow the rename.
        JsonNode renamed = call(HttpMethod.POST, save, Map.of("id", cityId, "areaCode", code + "X", "areaName", "平台测试市",
                "areaType", "CITY", "parentAreaCode", code));
        assertThat(renamed.get("success").asBoolean()).as(renamed.toString()).isTrue();
        assertThat(areaRepoProc.getCodePath(cityId)).isEqualTo("|" + code + "|" + code + "X");
        assertThat(areaRepoProc.getCodePath(countyId)).isEqualTo("|" + code + "|" + code + "X|" + code + "D");
    }

    @Test
    void areaMovedToAnotherProvinceTakesItsChildrenAlong() throws Exception {
        String code = "PA" + System.nanoTime();
        String save = "/platform/mng/area/save";
        long provinceId = call(HttpMethod.POST, save, Map.of("areaCode", code, "areaName", "平台测试省",
                "areaType", "PROVINCE")).get("data").asLong();
        long otherId = call(HttpMethod.POST, save, Map.of("areaCode", code + "P", "areaName", "平台测试省二",
                "areaType", "PROVINCE")).get("data").asLong();
        long cityId = call(HttpMethod.POST, save, Map.of("areaCode", code + "C", "areaName", "平台测试市",
                "areaType", "CITY", "parentAreaCode", code)).get("data").asLong();
        long countyId = call(HttpMethod.POST, save, Map.of("areaCode", code + "D", "areaName", "平台测试区",
                "areaType", "COUNTY", "parentAreaCode", code + "C")).get("data").asLong();

        // Saving the city with its own code but the second province as parent moves it.
        // getChildrenIdByPid must then list both city and county under the second province, so it
        // covers every level below, and nothing under the first.
        JsonNode moved = call(HttpMethod.POST, save, Map.of("id", cityId, "areaCode", code + "C", "areaName", "平台测试市",
                "areaType", "CITY", "parentAreaCode", code + "P"));
        assertThat(moved.get("success").asBoolean()).as(moved.toString()).isTrue();
        assertThat(areaRepoProc.getChildrenIdByPid(otherId)).containsExactlyInAnyOrder(cityId, countyId);
        assertThat(areaRepoProc.getChildrenIdByPid(provinceId)).isEmpty();
    }

    @Test
    void savedLanguageIsListedWithItsTranslation() throws Exception {
        String langKey = "platform.test." + System.nanoTime();
        // One entry with one en_US translation, saved as a batch list.
        JsonNode saved = call(HttpMethod.POST, "/sys/language/saveBatch", List.of(Map.of("langKey", langKey,
                "appCode", APP_CODE, "langModule", "通用", "langFeature", "MENU", "defaultMsg", "保存",
                "detailList", List.of(Map.of("langKey", langKey, "langCode", "en_US", "langMsg", "Save")))));
        assertThat(saved.get("success").asBoolean()).as(saved.toString()).isTrue();
        // A second save with the same key and no other fields is refused.
        assertThat(call(HttpMethod.POST, "/sys/language/saveBatch", List.of(Map.of("langKey", langKey)))
                .get("success").asBoolean()).isFalse();

        // Listing by key and language returns the entry with its default message and its
        // translated message together.
        JsonNode listed = call(HttpMethod.POST, "/sys/language/list", Map.of("langKey", langKey, "langCode", "en_US")).get("data");
        assertThat(listed).hasSize(1);
        assertThat(listed.get(0).get("defaultMsg").asText()).isEqualTo("保存");
        assertThat(listed.get(0).get("langMsg").asText()).isEqualTo("Save");
    }

    @Test
    void exportedLanguageSheetIsImportedBackWithAKeyAddedByHand() throws Exception {
        // The import takes the sheet's language code only when it is a value of the LANGUAGE UDC of
        // this service's application.
        appService.addApp(app("cloudt-system"));
        // The results of these adds are not asserted, so a rerun in which the app, UDC and value
        // already exist still goes on to the language steps.
        AddUdcParam udc = new AddUdcParam();
        udc.setAppCode("cloudt-system");
        udc.setUdcCode("LANGUAGE");
        udc.setUdcName("语种");
        udcService.addUdc(udc);
        AddUdcValueParam value = new AddUdcValueParam();
        value.setAppCode("cloudt-system");
        value.setUdcCode("LANGUAGE");
        value.setUdcValueCode("en_US");
        value.setUdcValueName("English");
        value.setUdcOrder(1);
        udcService.addUdcValue(value);
        String langKey = "platform.test." + System.nanoTime();
        assertThat(call(HttpMethod.POST, "/sys/language/saveBatch", List.of(Map.of("langKey", langKey, "appCode", APP_CODE,
                "langModule", "通用", "langFeature", "MENU", "defaultMsg", "保存",
                "detailList", List.of(Map.of("langKey", langKey, "langCode", "en_US", "langMsg", "Save")))))
                .get("success").asBoolean()).isTrue();

        HttpHeaders headers = new HttpHeaders();
        headers.setBearerAuth(token);
        // The export takes the same filter as the list and answers with the bytes of an xlsx
        // workbook.
        byte[] exported = rest.exchange("/sys/language/export", HttpMethod.POST,
                new HttpEntity<>(Map.of("langKey", langKey, "langCode", "en_US"), headers), byte[].class).getBody();
        String ownKey = "own" + System.nanoTime();
        byte[] edited;
        try (Workbook workbook = new XSSFWorkbook(new ByteArrayInputStream(exported));
             ByteArrayOutputStream out = new ByteArrayOutputStream()) {
            // The exported entry is expected on row index 2 of sheet1. Column 0 holds its key, and
            // column 5 holds the translation, which is changed here to check that the import
            // updates it.
            Sheet sheet = workbook.getSheet("sheet1");
            assertThat(sheet.getRow(2).getCell(0).getStringCellValue()).isEqualTo(langKey);
            sheet.getRow(2).getCell(5).setCellValue("Save all");
            // A new row 3 adds a key that was never saved, with column 4 filled and column 5 as
            // the translation that the list must return after import.
            Row own = sheet.createRow(3);
            own.createCell(0).setCellValue(ownKey);
            own.createCell(4).setCellValue("自建");
            own.createCell(5).setCellValue("Own");
            // The workbook is written out inside the try block, before the resources close, so
            // edited holds the complete file.
            workbook.write(out);
            edited = out.toByteArray();
        }
        // The same headers, still carrying the bearer token, now mark the request as multipart.
        headers.setContentType(MediaType.MULTIPART_FORM_DATA);
        MultiValueMap<String, Object> body = new LinkedMultiValueMap<>();
        // ByteArrayResource has no file name of its own; overriding getFilename gives the part a
        // filename, so the server receives it as an uploaded file.
        body.add("file", new ByteArrayResource(edited) {
            @Override
            public String getFilename() {
                return "language.xlsx";
            }
        });
        JsonNode imported = objectMapper.readTree(rest.exchange("/sys/language/importLanguage", HttpMethod.POST,
                new HttpEntity<>(body, headers), String.class).getBody());
        assertThat(imported.get("success").asBoolean()).as(imported.toString()).isTrue();
        // at returns a missing node when the list is empty, and its text is then empty, so the
        // equality fails instead of throwing.
        assertThat(call(HttpMethod.POST, "/sys/language/list", Map.of("langKey", langKey, "langCode", "en_US"))
                .at("/data/0/langMsg").asText()).isEqualTo("Save all");
        assertThat(call(HttpMethod.POST, "/sys/language/list", Map.of("langKey", ownKey, "langCode", "en_US"))
                .at("/data/0/langMsg").asText()).isEqualTo("Own");
    }

    /**
     * Builds a business app with the shared test app name; the UDC list test reads that name back
     * as the app's name.
     */
    private static AddAppParam app(String appCode) {
        AddAppParam app = new AddAppParam();
        app.setAppCode(appCode);
        app.setAppName("平台测试应用");
        app.setAppType("APP_TYPE_BUS");
        app.setAppOrder(1);
        return app;
    }

    /**
     * Builds a MySQL database source aimed at the service's own database. Only the code and the
     * password vary, so the password alone decides whether the connection test passes.
     */
    private Map<String, Object> source(String code, String password) {
        Map<String, Object> source = new HashMap<>();
        source.put("dbsCode", code);
        source.put("dbsName", "平台测试数据源");
        source.put("dbsType", "MYSQL");
        source.put("dbsDescription", "测试");
        source.put("dbsHostname", "localhost");
        source.put("dbsDbPort", "3306");
        source.put("jdbcExtraParameters", "");
        source.put("dbsDbName", "cloudt");
        source.put("dbsDriverClass", "com.mysql.cj.jdbc.Driver");
        source.put("dbsSchema", "");
        source.put("dbsLinkMode", "");
        source.put("dbsUrl", dbUrl);
        source.put("dbsUsername", dbUsername);
        source.put("dbsPassword", password);
        return source;
    }

    /**
     * Builds one rule detail under APP_CODE; nnLen is null for the fixed-string and date parts and
     * holds the counter length for NN.
     */
    private static Map<String, Object> detail(long ruleId, int seq, String type, String pattern, Integer nnLen) {
        Map<String, Object> detail = new HashMap<>();
        detail.put("appCode", APP_CODE);
        detail.put("ruleId", ruleId);
        detail.put("seq", seq);
        detail.put("numberType", type);
        detail.put("numberPattern", pattern);
        detail.put("nnLen", nnLen);
        return detail;
    }

    /**
     * Sends body as JSON with the bearer token and parses the response text into a tree. The HTTP
     * status is not checked, so callers judge the outcome by the success and data fields.
     */
    private JsonNode call(HttpMethod method, String url, Object body) throws Exception {
        HttpHeaders headers = new HttpHeaders();
        headers.setBearerAuth(token);
        String response = rest.exchange(url, method, new HttpEntity<>(body, headers), String.class).getBody();
        return objectMapper.readTree(response);
    }
}
