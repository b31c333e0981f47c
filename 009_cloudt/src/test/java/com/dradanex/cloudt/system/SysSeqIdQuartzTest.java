/*
 * Checks number rules, sequence counters, id generation and scheduled jobs in the running service.
 * Counters are saved through /mng URLs, while rule rows and their detail rows are written straight
 * through the repositories in one transaction. Codes are then drawn through /rpc URLs and compared
 * with the sample the rule gives. The Quartz tests validate cron text, list fire times, and run
 * once a job whose failure must appear in the trigger record table. Each test signs a fresh token
 * before it and drops it after, and call sends that token on every request.
 */
package com.dradanex.cloudt.system;

import com.dradanex.cloudt.TestTokens;
import static org.assertj.core.api.Assertions.assertThat;

import com.dradanex.cloudt.authorization.api.client.config.support.AuthenticationCache;
import com.dradanex.cloudt.system.constant.SysNumType;
import com.dradanex.cloudt.system.quartz.common.SysQuartzJobType;
import com.dradanex.cloudt.system.quartz.model.bo.SysQuartzJobSaveParam;
import com.dradanex.cloudt.system.quartz.service.SysQuartzMngService;
import com.dradanex.cloudt.system.seq.service.repo.SeqRuleDtlRepoProc;
import com.dradanex.cloudt.system.seq.service.repo.SeqRuleRepoProc;
import com.dradanex.cloudt.system.service.model.entity.SysPlatformNumberRuleDO;
import com.dradanex.cloudt.system.service.model.entity.SysPlatformNumberRuleDtlDO;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.nimbusds.jose.jwk.RSAKey;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.quartz.Job;
import org.quartz.JobExecutionContext;
import org.quartz.SimpleScheduleBuilder;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.transaction.support.TransactionTemplate;

/**
 * Sequence numbers, ids and the Quartz helpers through the running system service. The /mng URLs
 * are called with a bearer JWT whose user is cached in Redis, as the security chain of 011 expects;
 * /rpc URLs are on its allow-list.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class SysSeqIdQuartzTest {

    private static final String APP_CODE = "seq-test";

    @Autowired
    private TestRestTemplate rest;
    @Autowired
    private RSAKey rsaKey;
    @Autowired
    private AuthenticationCache authenticationCache;
    @Autowired
    private ObjectMapper objectMapper;
    @Autowired
    private SeqRuleRepoProc ruleRepoProc;
    @Autowired
    private SeqRuleDtlRepoProc ruleDtlRepoProc;
    @Autowired
    private TransactionTemplate transactionTemplate;
    @Autowired
    private SysQuartzMngService quartzMngService;
    @Autowired
    private JdbcTemplate jdbcTemplate;

    private String token;

    @BeforeEach
    void signIn() {
        token = TestTokens.signIn(rsaKey, authenticationCache, 20002L, "seq-test-user");
    }

    @AfterEach
    void signOut() {
        authenticationCache.removeUserDetail(token);
    }

    @Test
    void nextNumberIsSavedAndFoundByPage() throws Exception {
        // The clock value in the code keeps counters from other runs out of the page search.
        String code = "NN" + System.nanoTime();
        JsonNode saved = call(HttpMethod.POST, "/mng/seq/num/save",
                Map.of("appCode", APP_CODE, "code", code, "name", "测试下一编号"));
        assertThat(saved.get("success").asBoolean()).isTrue();
        long id = saved.get("data").asLong();

        JsonNode page = call(HttpMethod.POST, "/mng/seq/num/page", Map.of("appCode", APP_CODE, "code", code));
        JsonNode records = page.get("data").get("records");
        assertThat(records).hasSize(1);
        assertThat(records.get(0).get("id").asLong()).isEqualTo(id);
        assertThat(records.get(0).get("code").asText()).isEqualTo(code);
        // A new counter saved without a nextNumber starts at 1.
        assertThat(records.get(0).get("nextNumber").asLong()).isEqualTo(1L);
    }

    @Test
    void ruleGivesSampleAndSuccessiveCodesAndUnknownRuleIsRefused() throws Exception {
        String suffix = String.valueOf(System.nanoTime());
        String nnCode = "NN" + suffix;
        String ruleCode = "RULE" + suffix;
        assertThat(call(HttpMethod.POST, "/mng/seq/num/save",
                Map.of("appCode", APP_CODE, "code", nnCode, "name", "测试编号")).get("success").asBoolean()).isTrue();
        // Rule and details are saved in one transaction. The rule is saved first because each
        // detail copies its id.
        Long ruleId = transactionTemplate.execute(s -> {
            SysPlatformNumberRuleDO rule = new SysPlatformNumberRuleDO();
            rule.setAppCode(APP_CODE);
            rule.setRuleCode(ruleCode);
            rule.setRuleName("测试规则");
            rule.setEnabled(true);
            ruleRepoProc.save(rule);
            ruleDtlRepoProc.save(List.of(detail(rule, 1, SysNumType.FS, "T-", null),
                    detail(rule, 2, SysNumType.DP, "yyyyMMdd", null),
                    detail(rule, 3, SysNumType.NN, nnCode, 4)));
            return rule.getId();
        });
        // The expected prefix is the literal T- followed by today's date in the second detail's
        // pattern; the counter part, padded to four digits, follows it.
        String prefix = "T-" + LocalDate.now().format(DateTimeFormatter.ofPattern("yyyyMMdd"));

        JsonNode sample = call(HttpMethod.POST, "/mng/seq/rule/get/" + ruleId + "/sample", List.of());
        // The sample shows the first code, with the counter as 0001.
        assertThat(sample.get("data").asText()).isEqualTo(prefix + "0001");

        String generateUrl = "/rpc/cloudt/system/seqNum/generate/code/byCode?appCode=" + APP_CODE + "&ruleCode=";
        String first = call(HttpMethod.POST, generateUrl + ruleCode, List.of()).get("data").asText();
        String second = call(HttpMethod.POST, generateUrl + ruleCode, List.of()).get("data").asText();
        assertThat(first).isEqualTo(prefix + "0001");
        // The first real draw is still 0001, so the sample above did not advance the counter; the
        // second draw gets 0002.
        assertThat(second).isEqualTo(prefix + "0002");

        JsonNode refused = call(HttpMethod.POST, generateUrl + "NO_SUCH_RULE", List.of());
        assertThat(refused.get("success").asBoolean()).isFalse();
        assertThat(refused.get("msg").asText()).contains("发号规则不存在");
    }

    @Test
    void batchPastTheLengthCapStartsAgainAtOne() throws Exception {
        String code = "NN" + System.nanoTime();
        assertThat(call(HttpMethod.POST, "/mng/seq/num/save", Map.of("appCode", APP_CODE, "code", code,
                "name", "测试编号", "nextNumber", 98)).get("success").asBoolean()).isTrue();
        JsonNode numbers = call(HttpMethod.GET, "/rpc/cloudt/system/seqNum/generate/nextNumber/byCode/batch"
                + "?appCode=" + APP_CODE + "&nextNumberCode=" + code + "&len=2&num=3", null).get("data");
        // The counter starts at 98 with a length cap of 2. Three numbers from 98 would reach 100,
        // which needs three digits, and the expected 1, 2, 3 shows the whole batch restarts at 1
        // instead of giving 98, 99 and then wrapping.
        assertThat(numbers).extracting(JsonNode::asLong).containsExactly(1L, 2L, 3L);
    }

    @Test
    void sampleTakesNoRuntimeNumberAndUsedCodeCannotBeRenamed() throws Exception {
        String suffix = String.valueOf(System.nanoTime());
        String nnCode = "NN" + suffix;
        long nnId = call(HttpMethod.POST, "/mng/seq/num/save",
                Map.of("appCode", APP_CODE, "code", nnCode, "name", "测试编号")).get("data").asLong();
        Long ruleId = transactionTemplate.execute(s -> {
            SysPlatformNumberRuleDO rule = new SysPlatformNumberRuleDO();
            rule.setAppCode(APP_CODE);
            rule.setRuleCode("RULE" + suffix);
            rule.setRuleName("测试规则");
            rule.setEnabled(true);
            ruleRepoProc.save(rule);
            // Two details: one of type RV with length 3, then this test's counter padded to 2
            // digits.
            ruleDtlRepoProc.save(List.of(detail(rule, 1, SysNumType.RV, "NN", 3), detail(rule, 2, SysNumType.NN, nnCode, 2)));
            return rule.getId();
        });
        List<String> runtime = List.of("RV" + suffix);
        // Both the sample and a real draw must give 00101, whose last two characters match the
        // counter value 01. Had the sample used up a counter value, the real draw would differ.
        assertThat(call(HttpMethod.POST, "/mng/seq/rule/get/" + ruleId + "/sample", runtime).get("data").asText()).isEqualTo("00101");
        assertThat(call(HttpMethod.POST, "/rpc/cloudt/system/seqNum/generate/code?ruleId=" + ruleId, runtime)
                .get("data").asText()).isEqualTo("00101");

        // Same id with a changed code: the counter has already issued a number through the rule,
        // and the save must be refused.
        JsonNode renamed = call(HttpMethod.POST, "/mng/seq/num/save",
                Map.of("id", nnId, "appCode", APP_CODE, "code", nnCode + "X", "name", "测试编号"));
        assertThat(renamed.get("success").asBoolean()).isFalse();
    }

    @Test
    void idsAreDistinct() throws Exception {
        Set<Long> ids = new HashSet<>();
        ids.add(call(HttpMethod.GET, "/rpc/cloudt/system/id/generate", null).get("data").asLong());
        ids.add(call(HttpMethod.GET, "/rpc/cloudt/system/id/generate", null).get("data").asLong());
        call(HttpMethod.GET, "/rpc/cloudt/system/id/generate/batch?num=5", null).get("data")
                .forEach(id -> ids.add(id.asLong()));
        // Two single ids and a batch of five, seven in all, must be distinct and none may be zero.
        assertThat(ids).hasSize(7).doesNotContain(0L);
    }

    @Test
    void cronIsValidatedAndNextFireTimesAreListed() throws Exception {
        // {cron} is filled from the trailing argument, so the template encodes the spaces and
        // question mark in the cron text.
        assertThat(call(HttpMethod.GET, "/mng/quartz/validateCron?cron={cron}", null, "0 0 12 * * ?")
                .get("data").asBoolean()).isTrue();
        // Hour 25 is outside the Quartz hour range of 0 to 23, so this cron is invalid.
        assertThat(call(HttpMethod.GET, "/mng/quartz/validateCron?cron={cron}", null, "0 0 25 * * ?")
                .get("data").asBoolean()).isFalse();

        JsonNode times = call(HttpMethod.GET, "/mng/quartz/getNextFiredTime?cron={cron}&count=3", null, "0 0 12 * * ?")
                .get("data");
        assertThat(times).hasSize(3);
        // Each fire time is given as text ending in the time of day, 12:00:00 for this cron.
        assertThat(times.get(0).asText()).endsWith("12:00:00");
    }

    @Test
    void failingJobRunIsRecordedAsFailed() throws Exception {
        String jobCode = "QJ" + System.nanoTime();
        SysQuartzJobSaveParam param = new SysQuartzJobSaveParam() { };
        param.setJobCode(jobCode);
        param.setJobType(new SysQuartzJobType() {
            public String groupCode() { return "test"; }
            public String groupName() { return "test"; }
            public String description() { return "test"; }
        });
        param.setJobClass(FailingJob.class);
        param.setScheduleBuilder(SimpleScheduleBuilder.simpleSchedule());
        // The start is a day ahead (86,400,000 ms), so the schedule itself does not fire during
        // the test and only runOnceJob runs the job.
        param.setStartTime(new Date(System.currentTimeMillis() + 86_400_000L));
        assertThat(quartzMngService.saveJob(param).isSuccess()).isTrue();
        assertThat(quartzMngService.runOnceJob(jobCode).isSuccess()).isTrue();
        List<String> failMsg = List.of();
        // Polls up to 50 times at 200 ms, about 10 seconds, for a finished trigger record of this
        // job, because the run completes after runOnceJob returns.
        for (int i = 0; i < 50 && failMsg.isEmpty(); i++) {
            Thread.sleep(200);
            failMsg = jdbcTemplate.queryForList("select fail_msg from sys_quartz_trigger_record"
                    + " where job_code = ? and finished_time is not null", String.class, jobCode);
        }
        // The job is deleted before the assertion, so it is removed even when the message check
        // fails.
        quartzMngService.deleteJob(jobCode);
        assertThat(failMsg).containsExactly("job failed on purpose");
    }

    /**
     * Public and static so Quartz can create it from the class with its no-argument constructor.
     * It always throws, and its message is what the trigger record must hold.
     */
    public static class FailingJob implements Job {
        @Override
        public void execute(JobExecutionContext context) {
            throw new IllegalStateException("job failed on purpose");
        }
    }

    /**
     * Builds one unsaved detail row of a rule. The rule must already be saved so its id is set,
     * and nnLen may be null for parts with no length.
     */
    private static SysPlatformNumberRuleDtlDO detail(SysPlatformNumberRuleDO rule, int seq, SysNumType type,
                                                     String pattern, Integer nnLen) {
        SysPlatformNumberRuleDtlDO dtl = new SysPlatformNumberRuleDtlDO();
        dtl.setAppCode(rule.getAppCode());
        dtl.setRuleId(rule.getId());
        dtl.setRuleCode(rule.getRuleCode());
        dtl.setSeq(seq);
        dtl.setNumberType(type.name());
        dtl.setNumberPattern(pattern);
        dtl.setNnLen(nnLen);
        return dtl;
    }

    private JsonNode call(HttpMethod method, String url, Object body, Object... uriVariables) throws Exception {
        HttpHeaders headers = new HttpHeaders();
        headers.setBearerAuth(token);
        // Trailing uriVariables fill the {placeholders} in url, and a null body sends headers
        // alone. The body is parsed whatever the HTTP status, so refusals are read from its
        // success field.
        String response = rest.exchange(url, method, new HttpEntity<>(body, headers), String.class, uriVariables).getBody();
        return objectMapper.readTree(response);
    }
}
