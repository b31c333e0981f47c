/*
 * Runs the service with the demo module on a random port and drives it three ways. It sends HTTP
 * calls with a bearer token to the /mng and /common endpoints, uses a Feign client built per test
 * for the service name cloudt-basic, and calls the cacheable RPC bean injected directly. Before
 * each test a user is signed in and cloudt-basic is pointed at this server through simple
 * discovery; after each test the cached user is removed. Codes carry System.nanoTime, so records
 * left by earlier runs do not collide. The MQ test reads captured console output.
 */
package com.dradanex.cloudt.basic;

import com.dradanex.cloudt.TestTokens;
import static org.assertj.core.api.Assertions.assertThat;

import com.dradanex.cloudt.authorization.api.client.config.support.AuthenticationCache;
import com.dradanex.cloudt.basic.constant.DemoCategoryEnum;
import com.dradanex.cloudt.basic.rpc.DemoRpcService;
import com.dradanex.cloudt.basic.rpc.cacheable.CacheDemoRpcService;
import com.dradanex.cloudt.basic.rpc.param.YstDemoDTO;
import com.dradanex.cloudt.basic.rpc.param.query.YstDemoQueryDTO;
import com.dradanex.cloudt.basic.rpc.param.save.YstDemoInsertDTO;
import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.system.constant.SysNumType;
import com.dradanex.cloudt.system.seq.service.repo.SeqRuleDtlRepoProc;
import com.dradanex.cloudt.system.seq.service.repo.SeqRuleRepoProc;
import com.dradanex.cloudt.system.service.model.entity.SysPlatformNumberRuleDO;
import com.dradanex.cloudt.system.service.model.entity.SysPlatformNumberRuleDtlDO;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.nimbusds.jose.jwk.RSAKey;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.StreamSupport;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.system.CapturedOutput;
import org.springframework.boot.test.system.OutputCaptureExtension;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.boot.web.server.LocalServerPort;
import org.springframework.cloud.client.DefaultServiceInstance;
import org.springframework.cloud.client.discovery.simple.SimpleDiscoveryProperties;
import org.springframework.cloud.openfeign.FeignClientBuilder;
import org.springframework.context.ApplicationContext;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.transaction.support.TransactionTemplate;

/**
 * The demo service "basic" as it joins the system service: records kept through /mng/demo, read
 * back through its Feign client (which reaches cloudt-basic by simple discovery) and its cacheable
 * RPC, and a record missing a required field refused on both paths; the common endpoints greet and
 * give codes from a sequence rule and ids, and a message sent through /common/demo/mq reaches the
 * demo's MQ listener.
 * <p>
 * The demo clears its cache through the static SpringContextHolder, which holds the context started
 * last: the property (the program's own name) gives this class a context of its own, started when
 * the class runs, so that the holder holds the context under test. The load balancer asks the
 * blocking discovery client, the one whose instances the test points at its own server.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT, properties = {
        "spring.application.name=cloudt-system", "spring.cloud.discovery.reactive.enabled=false"})
@ExtendWith(OutputCaptureExtension.class)
class DemoTest {

    @Autowired
    private TestRestTemplate rest;
    @Autowired
    private ObjectMapper objectMapper;
    @Autowired
    private RSAKey rsaKey;
    @Autowired
    private AuthenticationCache authenticationCache;
    @Autowired
    private ApplicationContext applicationContext;
    // Its instance map is edited in setUp, and the Feign client finds cloudt-basic there.
    @Autowired
    private SimpleDiscoveryProperties discoveryProperties;
    @Autowired
    private CacheDemoRpcService cacheDemoRpcService;
    @Autowired
    private SeqRuleRepoProc ruleRepoProc;
    @Autowired
    private SeqRuleDtlRepoProc ruleDtlRepoProc;
    // Wraps the direct repository saves of the number rule in one transaction.
    @Autowired
    private TransactionTemplate transactionTemplate;
    @LocalServerPort
    private int port;

    // A fresh token for each test, removed in tearDown.
    private String token;
    private DemoRpcService demoRpcService;

    @BeforeEach
    void setUp() {
        // Sign-in comes first, so every helper request made by the tests carries a valid token.
        token = signIn();
        // The demo's service name points at this test's server, as the program's setting points it
        // at the system service's port.
        discoveryProperties.getInstances().put("cloudt-basic", List.of(new DefaultServiceInstance(
                "cloudt-basic-1", "cloudt-basic", "localhost", port, false)));
        // Built after the discovery entry is set, with DemoRpcService.URI as the path prefix, so
        // its calls reach this server through the load balancer.
        demoRpcService = new FeignClientBuilder(applicationContext)
                .forType(DemoRpcService.class, "cloudt-basic").path(DemoRpcService.URI).build();
    }

    @AfterEach
    void tearDown() {
        // Drops the user cached under this test's token.
        authenticationCache.removeUserDetail(token);
    }

    @Test
    void savedRecordIsPagedAndReadBackThroughMngAndRpc() throws Exception {
        // nanoTime makes the code unique across runs, so the page filter below finds exactly one
        // row and the save is not refused as a taken code.
        String code = "demo-" + System.nanoTime();
        JsonNode saved = post("/mng/demo/save", Map.of("code", code, "name", "示例一", "category", "VIP"));
        assertThat(saved.get("success").asBoolean()).as(saved.toString()).isTrue();
        // A successful save returns the new record's id as data.
        long id = saved.get("data").asLong();

        // Filtering by the unique code is why the total must be exactly 1.
        JsonNode page = post("/mng/demo/page", Map.of("code", code, "current", 1, "size", 10));
        assertThat(page.get("data").get("total").asLong()).isEqualTo(1);
        JsonNode row = page.get("data").get("records").get(0);
        assertThat(row.get("id").asLong()).isEqualTo(id);
        assertThat(row.get("name").asText()).isEqualTo("示例一");
        // Defaults filled on save.
        assertThat(row.get("enabled").asBoolean()).isTrue();
        assertThat(row.get("balance").decimalValue()).isZero();

        JsonNode detail = get("/mng/demo/detail/" + id);
        assertThat(detail.get("data").get("code").asText()).isEqualTo(code);
        // The category comes back as the enum name VIP.
        assertThat(detail.get("data").get("category").asText()).isEqualTo("VIP");

        assertThat(demoRpcService.isReady().getData()).isTrue();
        // The Feign client reaches the same record over HTTP, with the category decoded to
        // DemoCategoryEnum.
        YstDemoDTO byCode = demoRpcService.getByCode(code).getData();
        assertThat(byCode.getId()).isEqualTo(id);
        assertThat(byCode.getCategory()).isEqualTo(DemoCategoryEnum.VIP);
        // Reading through the cacheable service here fills its cache with the name 示例一 before the
        // update.
        assertThat(cacheDemoRpcService.getByCode(code).getName()).isEqualTo("示例一");

        // A second save with the id changes the record and clears the demo cache.
        Map<String, Object> update = new HashMap<>(Map.of("id", id, "code", code, "name", "示例二", "category", "VIP"));
        assertThat(post("/mng/demo/save", update).get("success").asBoolean()).isTrue();
        // Seeing 示例二 rather than the earlier 示例一 shows the cache was cleared on save.
        assertThat(cacheDemoRpcService.getByCode(code).getName()).isEqualTo("示例二");

        // A record added through the RPC starts at grade 1; disabled records drop out of the query.
        YstDemoInsertDTO insert = new YstDemoInsertDTO();
        insert.setCode(code + "-rpc");
        insert.setName("示例三");
        insert.setCategory(DemoCategoryEnum.COMMON);
        // The RPC add returns the new id, used below to tell the two records apart.
        Long rpcId = demoRpcService.add(insert).getData();
        assertThat(demoRpcService.getByCode(code + "-rpc").getData().getGradle()).isEqualTo(1);
        // Disables the first record through the management PATCH endpoint.
        assertThat(patch("/mng/demo/update/enabled/" + id + "/false").get("success").asBoolean()).isTrue();
        YstDemoQueryDTO query = new YstDemoQueryDTO();
        query.setIds(List.of(id, rpcId));
        // Querying both ids yields only the still-enabled RPC record, in a list of exactly one.
        assertThat(demoRpcService.query(query).getData()).extracting(YstDemoDTO::getId).containsExactly(rpcId);
    }

    @Test
    void recordMissingRequiredFieldOrWithTakenCodeIsRefused() throws Exception {
        // A fresh code keeps these refusal checks independent of earlier data.
        String code = "demo-" + System.nanoTime();
        JsonNode noName = post("/mng/demo/save", Map.of("code", code, "category", "COMMON"));
        assertThat(noName.get("success").asBoolean()).isFalse();
        assertThat(noName.get("msg").asText()).contains("名称为空");
        // The refused save left no row behind.
        assertThat(post("/mng/demo/page", Map.of("code", code)).get("data").get("total").asLong()).isZero();

        YstDemoInsertDTO insert = new YstDemoInsertDTO();
        insert.setCode(code);
        insert.setName("无类别");
        // The RPC path applies its own required-field check and reports it in the result rather
        // than throwing.
        ApiResult<Long> noCategory = demoRpcService.add(insert);
        assertThat(noCategory.isSuccess()).isFalse();
        assertThat(noCategory.getMsg()).contains("类别为空");

        assertThat(post("/mng/demo/save", Map.of("code", code, "name", "甲", "category", "COMMON")).get("success").asBoolean()).isTrue();
        // The same code saved a second time is refused, even with a different name.
        JsonNode taken = post("/mng/demo/save", Map.of("code", code, "name", "乙", "category", "COMMON"));
        assertThat(taken.get("success").asBoolean()).isFalse();
        assertThat(taken.get("msg").asText()).contains("编号已存在");
    }

    @Test
    void commonEndpointsGreetAndGiveCodesAndIds() throws Exception {
        // The greeting endpoint builds its text from the query parameter.
        assertThat(get("/common/demo/hello?username=tester").get("data").asText()).isEqualTo("hello, tester");

        // A batch of codes from a rule: prefix and next number, one number each.
        String suffix = String.valueOf(System.nanoTime());
        // Both the number definition code and the rule code carry the suffix, so each run creates
        // new ones.
        String nnCode = "NN" + suffix;
        String ruleCode = "DEMO" + suffix;
        // Defines the NN number that the rule's second part refers to by its code.
        assertThat(post("/mng/seq/num/save", Map.of("appCode", "demo-test", "code", nnCode, "name", "示例编号"))
                .get("success").asBoolean()).isTrue();
        transactionTemplate.executeWithoutResult(status -> {
            SysPlatformNumberRuleDO rule = new SysPlatformNumberRuleDO();
            rule.setAppCode("demo-test");
            rule.setRuleCode(ruleCode);
            rule.setRuleName("示例规则");
            rule.setEnabled(true);
            // The rule is saved first so that it has an id for detail(...) to copy into each part.
            ruleRepoProc.save(rule);
            // Part 1 is the fixed string "D-" and part 2 is the NN number with length 3, which
            // gives the codes checked below.
            ruleDtlRepoProc.save(List.of(detail(rule, 1, SysNumType.FS, "D-", null), detail(rule, 2, SysNumType.NN, nnCode, 3)));
        });
        // Asking for 3 codes returns D-001, D-002, D-003: the fixed prefix, then the next numbers
        // zero-padded to three digits.
        JsonNode codes = get("/common/demo/seqNum?appCode=demo-test&ruleCode=" + ruleCode + "&num=3").get("data");
        assertThat(codes).extracting(JsonNode::asText).containsExactly("D-001", "D-002", "D-003");

        JsonNode ids = get("/common/demo/id?num=3").get("data");
        // Collected into a set, so any repeated id would shrink it below three; none of the ids
        // may be 0.
        Set<Long> distinct = StreamSupport.stream(ids.spliterator(), false).map(JsonNode::asLong).collect(Collectors.toSet());
        assertThat(distinct).hasSize(3).doesNotContain(0L);
    }

    @Test
    void mqMessageReachesTheDemoListener(CapturedOutput output) throws Exception {
        String message = "demo-mq-" + System.nanoTime();
        // The true reply says only that the send was accepted; the listener may log the message
        // later.
        assertThat(get("/common/demo/mq?message=" + message).get("data").asBoolean()).isTrue();
        // Polls the captured stdout up to 40 times at 250 ms, about ten seconds in all, and stops
        // as soon as the listener's log line shows the message.
        for (int i = 0; i < 40 && !output.getOut().contains("接收到MQ消息记录：" + message); i++) {
            Thread.sleep(250);
        }
        assertThat(output.getOut()).contains("接收到MQ消息记录：" + message);
    }

    // Builds one part of a number rule, copying the app code, id and code from the already saved
    // rule; nnLen is null for parts that are not NN.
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

    private JsonNode post(String path, Object body) throws Exception {
        return exchange(path, HttpMethod.POST, body);
    }

    private JsonNode get(String path) throws Exception {
        return exchange(path, HttpMethod.GET, null);
    }

    private JsonNode patch(String path) throws Exception {
        return exchange(path, HttpMethod.PATCH, null);
    }

    // Every helper sends the test's bearer token. GET and PATCH pass a null body, and the reply
    // body is parsed as JSON whatever the status.
    private JsonNode exchange(String path, HttpMethod method, Object body) throws Exception {
        HttpHeaders headers = new HttpHeaders();
        headers.setBearerAuth(token);
        return objectMapper.readTree(rest.exchange(path, method, new HttpEntity<>(body, headers), String.class).getBody());
    }

    private String signIn() {
        // Caches user 30017 under a fresh token for ten minutes, longer than any single test here.
        String value = TestTokens.signIn(rsaKey, authenticationCache, 30017L, "demo-test-user");
        return value;
    }
}
