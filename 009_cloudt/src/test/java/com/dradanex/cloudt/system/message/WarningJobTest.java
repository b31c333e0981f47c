/*
 * Integration tests that start the whole service on a random port and check two features: the
 * rule-driven warning job and alerts sent by template. The warning tests save a rule with one
 * condition through the repositories, run the job handler with the rule's id, then read the
 * outcome back with plain SQL from sys_warning_record and sys_warning_record_detail. The alert
 * test starts a small JDK HttpServer as the webhook receiver and collects each request body it
 * gets. Scene and rule codes carry a random suffix, so each test's queries by rule_code match only
 * rows from this run.
 */
package com.dradanex.cloudt.system.message;

import static org.assertj.core.api.Assertions.assertThat;

import com.dradanex.cloudt.system.client.SysWarningClient;
import com.dradanex.cloudt.system.client.param.SysWarningParam;
import com.dradanex.cloudt.system.client.param.SysWarningQueryParam;
import com.dradanex.cloudt.system.client.param.SysWarningValidateParam;
import com.dradanex.cloudt.system.modules.warning.provider.support.SysWarningJobHandler;
import com.dradanex.cloudt.system.modules.warning.service.model.entity.SysWarningRuleDO;
import com.dradanex.cloudt.system.modules.warning.service.model.entity.SysWarningSceneCondDO;
import com.dradanex.cloudt.system.modules.warning.service.repo.SysWarningRuleRepoProc;
import com.dradanex.cloudt.system.modules.warning.service.repo.SysWarningScendCondRepoProc;
import com.dradanex.cloudt.system.model.entity.SysAlertConfigDO;
import com.dradanex.cloudt.system.model.entity.SysAlertDO;
import com.dradanex.cloudt.system.service.SysAlertService;
import com.dradanex.cloudt.system.service.repo.SysAlertConfigRepoProc;
import com.dradanex.cloudt.system.service.repo.SysAlertRepoProc;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.CopyOnWriteArrayList;

import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.context.TestConfiguration;
import org.springframework.context.annotation.Bean;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * The warning job of the system service: a rule run asks the business app that owns its scene
 * (here this service itself, through its warning client endpoint) for the documents' values,
 * checks them against the rule's conditions and records the run and each document.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class WarningJobTest {

    /**
     * Eight random characters per JVM run; queryForMap throws unless exactly one row matches, so a
     * fixed code would fail once an earlier run's rows remain in the database.
     */
    private static final String SCENE = "stock-" + UUID.randomUUID().toString().substring(0, 8);

    /** A business app's warning client: two stock documents, one below the minimum. */
    @TestConfiguration
    static class StockWarningClient {
        @Bean
        SysWarningClient stockWarningClient() {
            return new SysWarningClient() {
                @Override
                public List<String> supportScene() {
                    return List.of(SCENE);
                }

                @Override
                public List<SysWarningValidateParam> query(SysWarningQueryParam param) {
                    // Page 1 returns both documents and any later page is empty, so a caller that
                    // pages until it gets an empty result stops after page 2.
                    if (param.getPageNo() > 1) {
                        return List.of();
                    }
                    // Against the condition qty < 10 built in rule(), 3 fails and 50 passes, which
                    // gives the expected num_total of 2 and num_fail of 1.
                    return List.of(doc(1L, "ITEM-LOW", "3"), doc(2L, "ITEM-OK", "50"));
                }
            };
        }

        private static SysWarningValidateParam doc(long id, String code, String qty) {
            SysWarningParam value = new SysWarningParam();
            // The quantity travels as a string tagged INTEGER; as text "3" would sort after "10",
            // so the expected result holds only if it is compared as a number.
            value.setParamType(SysWarningParam.ParamType.INTEGER);
            value.setParamValue(qty);
            SysWarningValidateParam doc = new SysWarningValidateParam();
            doc.setDocId(id);
            doc.setDocCode(code);
            doc.setDocName("stock " + code);
            // The key "qty" must equal the condition term set in rule(), since that is what ties
            // this value to the condition.
            doc.setCondTermValues(Map.of("qty", value));
            return doc;
        }
    }

    @Autowired
    private SysWarningJobHandler warningJobHandler;
    @Autowired
    private SysWarningRuleRepoProc warningRuleRepoProc;
    @Autowired
    private SysWarningScendCondRepoProc warningScendCondRepoProc;
    @Autowired
    private JdbcTemplate jdbcTemplate;
    @Autowired
    private SysAlertService alertService;
    @Autowired
    private SysAlertRepoProc alertRepoProc;
    @Autowired
    private SysAlertConfigRepoProc alertConfigRepoProc;

    /**
     * An alert by template goes to the WeCom group robot's webhook of its category (here a
     * receiver the test runs); the same values again within the de-duplication interval are
     * not sent twice.
     */
    @Test
    void alertByTemplateReachesTheWebhookOnceWithinItsDeduplicationInterval() throws Exception {
        // The server's handler threads add to this list while the test thread reads it, so it
        // needs a thread-safe list.
        List<String> received = new CopyOnWriteArrayList<>();
        // Port 0 lets the OS choose a free port; the actual port is read back to build the webhook
        // URL.
        HttpServer robot = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        robot.createContext("/robot", exchange -> {
            received.add(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            // A length of -1 sends the 200 with no response body.
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        robot.start();
        try {
            String businessType = "alert-" + UUID.randomUUID().toString().substring(0, 8);
            SysAlertDO alert = new SysAlertDO();
            alert.setBusinessType(businessType);
            alert.setEnabled(true);
            alertRepoProc.save(alert);
            SysAlertConfigDO config = new SysAlertConfigDO();
            config.setBusinessType(businessType);
            config.setEnabled(true);
            config.setAlertType("WX_WORK");
            // The webhook map is keyed by "sql", the same category passed to sendAlertByTmpl
            // below, and the template's {job} and {reason} are filled from params; de-duplication
            // keys on {job} with an interval of 5.
            config.setCfgJson("{\"webhookUrlMap\":{\"sql\":[\"http://localhost:" + robot.getAddress().getPort()
                    + "/robot\"]},\"tmplContent\":\"job {job} failed: {reason}\",\"deduplicate\":true,"
                    + "\"deduplicateFields\":[\"{job}\"],\"deduplicateIntervals\":5}");
            alertConfigRepoProc.save(config);

            Map<String, Object> params = Map.of("job", businessType, "reason", "timeout");
            assertThat(alertService.sendAlertByTmpl(businessType, "sql", params).isSuccess()).isTrue();
            // The repeated call must still report success: a suppressed duplicate is not treated
            // as a failure.
            assertThat(alertService.sendAlertByTmpl(businessType, "sql", params).isSuccess()).isTrue();

            // Two successful calls but only one body received shows the second was held back.
            assertThat(received).hasSize(1);
            assertThat(received.get(0)).contains("job " + businessType + " failed: timeout");
        } finally {
            // Stopping in finally frees the port even when an assertion fails.
            robot.stop(0);
        }
    }

    @Test
    void warningRaisedByARuleIsRecordedWithTheDocumentThatTrippedIt() {
        String ruleCode = "rule-" + SCENE;
        // The owning app here is the running service, unlike the offline test, whose app name has
        // no instance.
        long ruleId = rule(ruleCode, "cloudt-system");

        warningJobHandler.handle(ruleId);

        Map<String, Object> record = jdbcTemplate.queryForMap(
                "select id, num_total, num_success, num_fail, fail_reason from sys_warning_record where rule_code = ?", ruleCode);
        // The full row is attached as the description, so a non-null fail_reason shows the whole
        // record.
        assertThat(record.get("fail_reason")).as(record.toString()).isNull();
        assertThat(((Number) record.get("num_total")).intValue()).isEqualTo(2);
        assertThat(((Number) record.get("num_fail")).intValue()).isEqualTo(1);
        List<Map<String, Object>> warned = jdbcTemplate.queryForList(
                "select doc_code, fail_reason from sys_warning_record_detail where mas_id = ? and verify_pass = false", record.get("id"));
        assertThat(warned).hasSize(1);
        assertThat(warned.get(0).get("doc_code")).isEqualTo("ITEM-LOW");
        // The reason is expected to name both the term and the threshold from the condition.
        assertThat((String) warned.get(0).get("fail_reason")).contains("qty").contains("10");
    }

    @Test
    void ruleOfAnAppWithNoRunningInstanceIsRecordedAsFailed() {
        String ruleCode = "rule-offline-" + SCENE;
        long ruleId = rule(ruleCode, "cloudt-offline-app");

        warningJobHandler.handle(ruleId);

        Map<String, Object> record = jdbcTemplate.queryForMap(
                "select num_total, fail_reason from sys_warning_record where rule_code = ?", ruleCode);
        assertThat((String) record.get("fail_reason")).contains("cloudt-offline-app");
        // No documents could be fetched from the missing app, so the total stays zero.
        assertThat(((Number) record.get("num_total")).intValue()).isZero();
    }

    /**
     * Saves a rule and its single condition, linked by ruleCode rather than id, and returns the id
     * that handle() takes.
     */
    private long rule(String ruleCode, String belongApp) {
        SysWarningRuleDO rule = new SysWarningRuleDO();
        rule.setRuleCode(ruleCode);
        rule.setRuleName("stock below minimum");
        rule.setScene(SCENE);
        rule.setExecTimeType("DAY");
        rule.setEnabled(true);
        rule.setBelongApp(belongApp);
        long ruleId = warningRuleRepoProc.save(rule).getId();
        SysWarningSceneCondDO cond = new SysWarningSceneCondDO();
        cond.setRuleCode(ruleCode);
        cond.setCondTerm("qty");
        cond.setOprValue("LT");
        // One threshold in the JSON list; with LT this reads as qty < 10, and AND with sortNo 0
        // applies to the only condition.
        cond.setValueListJson("[\"10\"]");
        cond.setRelValue("AND");
        cond.setSortNo(0);
        warningScendCondRepoProc.save(cond);
        return ruleId;
    }
}
