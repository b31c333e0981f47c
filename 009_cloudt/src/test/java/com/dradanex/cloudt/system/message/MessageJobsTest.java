/*
 * Drives to-dos, notices, site and template messages, workflow callbacks, operation and
 * application logs, operation configs, warning scenes, data-change logs and report links through
 * the running system service. Most checks go over HTTP, with a few repository and service calls
 * for setup and verification. signIn records each token it creates, and @AfterEach evicts those
 * tokens from the authentication cache and clears any tenant set on the thread. call reaches this
 * service with an optional bearer token and a JSON body. exchange reaches servers on fixed local
 * ports (workflow 9040, messenger 9030, log index 9070) without a token. Ids, codes and keys come
 * from UUIDs or nanoTime so reruns don't clash.
 */
package com.dradanex.cloudt.system.message;

import com.dradanex.cloudt.TestTokens;
import static org.assertj.core.api.Assertions.assertThat;

import com.dradanex.cloudt.authorization.api.client.config.support.AuthenticationCache;
import com.dradanex.cloudt.authorization.api.client.util.JwtUtil;
import com.dradanex.cloudt.constant.AccountType;
import com.dradanex.cloudt.datadiff.log.request.SysDataModifyLogPageParamVO;
import com.dradanex.cloudt.datadiff.log.service.SysDataModifyLogService;
import com.dradanex.cloudt.log.config.LogStashProperties;
import com.dradanex.cloudt.system.config.SystemProperties;
import com.dradanex.cloudt.system.model.vo.resp.common.CommonPublishedNoticeRespVO;
import com.dradanex.cloudt.system.modules.message.entity.SysMsgTemplateConfigDO;
import com.dradanex.cloudt.system.modules.message.entity.SysMsgTemplateDO;
import com.dradanex.cloudt.system.modules.message.repository.SysMsgSendRecordDtlRepoProc;
import com.dradanex.cloudt.system.modules.message.repository.SysMsgTemplateConfigRepository;
import com.dradanex.cloudt.system.modules.message.repository.SysMsgTemplateRepoProc;
import com.dradanex.cloudt.system.modules.message.service.SysMsgTemplateService;
import com.dradanex.cloudt.system.modules.message.vo.request.DefaultReceiverVO;
import com.dradanex.cloudt.system.modules.message.vo.request.TemplateAndConfigSaveVO;
import com.dradanex.cloudt.system.modules.message.vo.request.TemplateConfigSaveVO;
import com.dradanex.cloudt.system.constant.MsgSendTypeEnum;
import com.dradanex.boot.common.param.IdNameParam;
import com.dradanex.cloudt.system.modules.warning.service.model.entity.SysWarningRuleDO;
import com.dradanex.cloudt.system.modules.warning.service.repo.SysWarningRuleRepoProc;
import com.dradanex.cloudt.system.service.model.entity.SysEmployeeDO;
import com.dradanex.cloudt.system.service.repo.EmployeeRepoProc;
import com.dradanex.cloudt.system.service.model.entity.SysUserDO;
import com.dradanex.cloudt.system.service.repo.UserRepoProc;
import com.dradanex.cloudt.system.service.NoticeQueryService;
import com.dradanex.cloudt.system.dto.SysTenantDTO;
import com.dradanex.cloudt.tenant.config.support.TenantSession;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.nimbusds.jose.jwk.RSAKey;

import cn.hutool.crypto.asymmetric.KeyType;
import cn.hutool.crypto.asymmetric.RSA;

import com.sun.net.httpserver.HttpServer;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.server.LocalServerPort;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.client.HttpComponentsClientHttpRequestFactory;
import org.springframework.security.oauth2.jose.jws.SignatureAlgorithm;
import org.springframework.security.oauth2.jwt.JwsHeader;
import org.springframework.security.oauth2.jwt.JwtClaimsSet;
import org.springframework.security.oauth2.jwt.JwtEncoderParameters;

/**
 * To-dos, notices, warnings and the workflow callback through the running system service. /mng
 * URLs are called with a bearer JWT whose user is cached in Redis; /rpc URLs are on the
 * security chain's allow-list.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class MessageJobsTest {

    @Autowired
    private TestRestTemplate rest;
    @Autowired
    private RSAKey rsaKey;
    @Autowired
    private AuthenticationCache authenticationCache;
    @Autowired
    private ObjectMapper objectMapper;
    @Autowired
    private NoticeQueryService noticeQueryService;
    @Autowired
    private UserRepoProc userRepoProc;
    @Autowired
    private SysDataModifyLogService dataModifyLogService;
    @Autowired
    private SystemProperties systemProperties;
    @Autowired
    private LogStashProperties logStashProperties;
    @Autowired
    private SysMsgSendRecordDtlRepoProc msgSendRecordDtlRepoProc;
    @Autowired
    private SysMsgTemplateRepoProc msgTemplateRepoProc;
    @Autowired
    private SysMsgTemplateConfigRepository msgTemplateConfigRepository;
    @Autowired
    private EmployeeRepoProc employeeRepoProc;
    @Autowired
    private SysWarningRuleRepoProc warningRuleRepoProc;
    @Autowired
    private SysMsgTemplateService msgTemplateService;

    /**
     * The random port this service listens on. The workflow test hands it to the engine as the
     * base URL for its callbacks.
     */
    @LocalServerPort
    private int port;

    /**
     * Every token signed in during the current test, so signOut can evict them all.
     */
    private final List<String> tokens = new ArrayList<>();

    /**
     * The tenant of the site-message tests: with the tenant client on, the site-message lists
     * (Bean Searcher) answer a user of a tenant only, with that tenant's rows. The test's own saves
     * run in it too.
     */
    private static final SysTenantDTO TENANT = new SysTenantDTO();

    static {
        // The id and code of the tenant that the site-message and template tests set on their
        // thread and sign their senders into.
        TENANT.setId(33000L);
        TENANT.setTenantCode("msg-test-tenant");
    }

    @AfterEach
    void signOut() {
        // Evicts each token of this test. The tenant is cleared because some tests set it on this
        // thread, and a later test on the same thread would otherwise run inside it.
        tokens.forEach(authenticationCache::removeUserDetail);
        TenantSession.clearCurrentTenant();
    }

    @Test
    void todoCreatedThroughRpcIsListedAndCompletedByItsHandler() throws Exception {
        // Picks a handler id in a band of 10000 from nanoTime; a reading ending in 4321 gives
        // 34321.
        long handlerId = 30000L + (System.nanoTime() % 10000);
        String businessKey = "todo-" + UUID.randomUUID();
        // /rpc URLs are called with no token. The reply's data is the generated task code, which
        // the next assertion expects to begin with the task type.
        JsonNode saved = call(HttpMethod.POST, "/rpc/cloudt/system/todo/save", null, Map.of(
                "taskTitle", "approve order", "taskType", "APPROVE", "businessKey", businessKey,
                "handlerUserIdList", List.of(handlerId)));
        assertThat(saved.get("success").asBoolean()).as(saved.toString()).isTrue();
        String taskCode = saved.get("data").asText();
        assertThat(taskCode).startsWith("APPROVE");

        // The handler signs in only now; the my-page list shows only tasks assigned to the caller,
        // filtered here by task code.
        String token = signIn(handlerId, "todo-handler");
        JsonNode page = call(HttpMethod.POST, "/mng/todo/my/page", token, Map.of("taskCode", taskCode));
        assertThat(page.at("/data/records/0/businessKey").asText()).as(page.toString()).isEqualTo(businessKey);
        assertThat(page.at("/data/records/0/taskStatus").asText()).isEqualTo("wait");

        // PATCH with the task code in the query and no body. This is why call swaps in the
        // HttpComponents request factory.
        JsonNode processed = call(HttpMethod.PATCH, "/mng/todo/my/process?taskCode=" + taskCode, token, null);
        assertThat(processed.get("data").asBoolean()).as(processed.toString()).isTrue();
        JsonNode after = call(HttpMethod.POST, "/mng/todo/my/page", token, Map.of("taskCode", taskCode));
        assertThat(after.at("/data/records/0/taskStatus").asText()).isEqualTo("done");
        assertThat(after.at("/data/records/0/completorUserId").asLong()).isEqualTo(handlerId);

        // a task is handled once: a second completion is refused
        JsonNode again = call(HttpMethod.PATCH, "/mng/todo/my/process?taskCode=" + taskCode, token, null);
        assertThat(again.get("success").asBoolean()).isFalse();
    }

    @Test
    void concurrentTodoCreationsForOneBusinessKeyKeepOneTask() throws Exception {
        String businessKey = "todo-" + UUID.randomUUID();
        // Six threads post the same business key at once. Exactly one save must succeed, and the
        // other five must return one and the same refusal message.
        ExecutorService pool = Executors.newFixedThreadPool(6);
        List<Future<JsonNode>> saves = new ArrayList<>();
        for (int i = 0; i < 6; i++) {
            saves.add(pool.submit(() -> call(HttpMethod.POST, "/rpc/cloudt/system/todo/save", null, Map.of(
                    "taskTitle", "approve order", "taskType", "APPROVE", "businessKey", businessKey,
                    "handlerUserIdList", List.of(31003L)))));
        }
        List<String> answers = new ArrayList<>();
        for (Future<JsonNode> save : saves) {
            JsonNode result = save.get();
            // Each outcome is reduced to "saved" or the reply's msg, so the assertion can ignore
            // completion order. get rethrows a failed request as ExecutionException.
            answers.add(result.get("success").asBoolean() ? "saved" : result.get("msg").asText());
        }
        // Called only after every future is read, so no task is cut short.
        pool.shutdown();
        assertThat(answers).containsExactlyInAnyOrder("saved", "已存在该单据的待办任务", "已存在该单据的待办任务",
                "已存在该单据的待办任务", "已存在该单据的待办任务", "已存在该单据的待办任务");
    }

    @Test
    void todoIsCompletedOnlyByAUserItWasAssignedTo() throws Exception {
        JsonNode saved = call(HttpMethod.POST, "/rpc/cloudt/system/todo/save", null, Map.of(
                "taskTitle", "check stock", "taskType", "APPROVE", "businessKey", "todo-" + UUID.randomUUID(),
                "handlerUserIdList", List.of(31001L)));
        String taskCode = saved.get("data").asText();

        // User 31002 is not in the handler list [31001], so both the completion and the listing
        // must refuse or hide the task.
        String stranger = signIn(31002L, "todo-stranger");
        JsonNode processed = call(HttpMethod.PATCH, "/mng/todo/my/process?taskCode=" + taskCode, stranger, null);
        assertThat(processed.get("success").asBoolean()).isFalse();
        JsonNode page = call(HttpMethod.POST, "/mng/todo/my/page", stranger, Map.of("taskCode", taskCode));
        // A missing records node also has size 0, so this holds whether the list is empty or
        // absent.
        assertThat(page.at("/data/records").size()).isZero();
    }

    @Test
    void todoSavedWithItsOwnTaskCodeKeepsThatCode() throws Exception {
        long handlerId = 30000L + (System.nanoTime() % 10000);
        String token = signIn(handlerId, "todo-coder");
        // The caller supplies its own task code here; it goes through the /mng save URL, which
        // needs the bearer token.
        String taskCode = "OWN" + System.nanoTime();
        JsonNode saved = call(HttpMethod.POST, "/mng/todo/save", token, Map.of("taskCode", taskCode,
                "taskTitle", "own code", "taskType", "APPROVE", "businessKey", "todo-" + UUID.randomUUID(),
                "handlerUserIdList", List.of(handlerId)));
        assertThat(saved.get("success").asBoolean()).as(saved.toString()).isTrue();
        JsonNode page = call(HttpMethod.POST, "/mng/todo/my/page", token, Map.of("taskCode", taskCode));
        assertThat(page.at("/data/records/0/taskCode").asText()).as(page.toString()).isEqualTo(taskCode);
    }

    @Test
    void noticePublishedIsListedAndItsReadingsCounted() throws Exception {
        String token = signIn(32001L, "notice-author");
        String title = "notice-" + UUID.randomUUID();
        JsonNode saved = call(HttpMethod.POST, "/mng/notice/save", token, Map.of("title", title, "txt", "maintenance tonight"));
        assertThat(saved.get("success").asBoolean()).as(saved.toString()).isTrue();
        long id = saved.get("data").asLong();

        // A fresh notice is a draft: the management page shows it unpublished, and the published
        // view returns no data for it.
        JsonNode draft = call(HttpMethod.POST, "/mng/notice/pageMng", token, Map.of("title", title));
        assertThat(draft.at("/data/records/0/published").asBoolean()).as(draft.toString()).isFalse();
        assertThat(noticeQueryService.viewPublishedNotice(id).getData()).isNull();

        // publish and revoke take a JSON array of ids as the body.
        JsonNode published = call(HttpMethod.PATCH, "/mng/notice/publish", token, List.of(id));
        assertThat(published.get("success").asBoolean()).as(published.toString()).isTrue();
        JsonNode page = call(HttpMethod.POST, "/mng/notice/pageMng", token, Map.of("title", title));
        assertThat(page.at("/data/records/0/id").asLong()).isEqualTo(id);
        assertThat(page.at("/data/records/0/published").asBoolean()).isTrue();
        assertThat(page.at("/data/records/0/readAmount").asLong()).isZero();

        // Viewing through the query service counts one reading. The count may appear later, so the
        // loop polls up to 50 times, 100 ms apart, about 5 seconds, while it reads 0.
        CommonPublishedNoticeRespVO read = noticeQueryService.viewPublishedNotice(id).getData();
        assertThat(read.getTxt()).isEqualTo("maintenance tonight");
        for (int i = 0; i < 50 && readAmount(token, title) == 0; i++) {
            Thread.sleep(100);
        }
        assertThat(readAmount(token, title)).isEqualTo(1);

        // a published notice is no longer edited
        JsonNode edit = call(HttpMethod.POST, "/mng/notice/save", token, Map.of("id", id, "title", title, "txt", "changed"));
        assertThat(edit.get("success").asBoolean()).isFalse();
        JsonNode revoked = call(HttpMethod.PATCH, "/mng/notice/revoke", token, List.of(id));
        assertThat(revoked.get("success").asBoolean()).isTrue();
        assertThat(noticeQueryService.viewPublishedNotice(id).getData()).isNull();
    }

    @Test
    void noticeWithoutTextIsRefused() throws Exception {
        String token = signIn(32002L, "notice-author2");
        // Only a title is given; the save must fail without txt.
        JsonNode saved = call(HttpMethod.POST, "/mng/notice/save", token, Map.of("title", "empty"));
        assertThat(saved.get("success").asBoolean()).isFalse();
    }

    /**
     * The workflow engine (the stand-in from stubs/workflow on port 9040) runs a process of the
     * definition WANGS_T and posts each step to this service's callback URLs; every callback must
     * be accepted, or the engine keeps the refusal as the task's back message.
     */
    @Test
    void workflowEngineCallbacksAreAccepted() throws Exception {
        // The workflow engine listens on a fixed port and is reached with exchange, which sends no
        // token.
        String engine = "http://localhost:9040/rpc/cloudt/workflow";
        // Saving the definition with appPrefixUrl set to this service's random port makes the
        // engine post its step callbacks here.
        JsonNode def = exchange(HttpMethod.POST, engine + "/procDef/save",
                Map.of("key", "WANGS_T", "name", "callback test", "appPrefixUrl", "http://localhost:" + port));
        assertThat(def.get("success").asBoolean()).as(def.toString()).isTrue();
        JsonNode started = exchange(HttpMethod.POST, engine + "/wf/workflow/api/startProcess",
                Map.of("processDefinitionKey", "WANGS_T", "businessKey", "wf-" + UUID.randomUUID()));
        String procInstId = started.at("/data/procInstId").asText();
        assertThat(started.at("/data/procInstStatus").asText()).as(started.toString()).isEqualTo("APPROVING");

        JsonNode task = exchange(HttpMethod.POST, engine + "/wf/workflow/api/currentTaskInfo?procInstId=" + procInstId, null);
        assertThat(task.at("/data/taskDefKey").asText()).isEqualTo("approve");
        // A null backMessage means no callback so far came back refused.
        assertThat(task.at("/data/backMessage").isNull()).as(task.toString()).isTrue();

        JsonNode approved = exchange(HttpMethod.POST, engine + "/wf/workflow/api/approve",
                Map.of("procInstId", procInstId, "action", "AGREE", "currentUserId", 1));
        assertThat(approved.get("data").asText()).as(approved.toString()).isEqualTo("APPROVED");
    }

    /**
     * Talks to outside servers by absolute URL, with a new plain RestTemplate per call and no
     * bearer token. The reply body is parsed as JSON.
     */
    private JsonNode exchange(HttpMethod method, String url, Object body) throws Exception {
        HttpHeaders headers = new HttpHeaders();
        headers.set(HttpHeaders.CONTENT_TYPE, "application/json");
        return objectMapper.readTree(new org.springframework.web.client.RestTemplate()
                .exchange(url, method, new HttpEntity<>(body, headers), String.class).getBody());
    }

    @Test
    void siteMessageSentToAUserReachesTheMessengerAndIsListedForThatUser() throws Exception {
        // Set on the test thread so the user row saved next is stored under that tenant.
        TenantSession.setCurrentTenant(TENANT);
        SysUserDO receiver = new SysUserDO();
        receiver.setUsername("site-msg-" + UUID.randomUUID().toString().substring(0, 8));
        receiver.setPassword("unused");
        receiver.setLastName("Receiver");
        receiver.setEnabled(true);
        long receiverId = userRepoProc.save(receiver).getId();
        // The sender signs in with the same tenant, so the site-message lists answer with that
        // tenant's rows.
        String token = signIn(33001L, "site-msg-sender", TENANT);

        JsonNode sent = call(HttpMethod.POST, "/openapi/siteMsg/send", token, Map.of(
                "receiverUserIds", List.of(receiverId), "title", "stock low", "content", "item 42 is low"));
        assertThat(sent.get("success").asBoolean()).as(sent.toString()).isTrue();
        // The reply's data is the batch id; viewed, delete and the detail lookup all key on it.
        String batchId = sent.get("data").asText();

        // viewed gives one entry per receiver of the batch, with the receiver's id, username, name
        // and read state.
        JsonNode viewed = call(HttpMethod.GET, "/openapi/siteMsg/viewed?batchId=" + batchId, token, null);
        assertThat(viewed.at("/data").size()).as(viewed.toString()).isEqualTo(1);
        assertThat(viewed.at("/data/0/receiverUserId").asLong()).isEqualTo(receiverId);
        assertThat(viewed.at("/data/0/receiverUsername").asText()).isEqualTo(receiver.getUsername());
        assertThat(viewed.at("/data/0/receiverName").asText()).isEqualTo("Receiver");
        assertThat(viewed.at("/data/0/viewed").asBoolean()).isFalse();

        // the user's own site messages list it, unread, until it is marked read
        Map<String, Object> unread = Map.of("recipientUserId", receiverId, "msgSendTypeEnum", "SYS_INTERIOR", "readFlag", false);
        JsonNode inbox = call(HttpMethod.POST, "/rpc/cloudt/system/msg/interior/sysMsgSendRecordDtlInteriorQuery", token, unread);
        assertThat(inbox.at("/data/total").asLong()).as(inbox.toString()).isEqualTo(1);
        assertThat(inbox.at("/data/records/0/titleContent").asText()).as(inbox.toString()).isEqualTo("stock low");
        JsonNode read = call(HttpMethod.POST, "/rpc/cloudt/system/msg/interior/sysMsgSendRecordDtlInteriorReadUpdate", token,
                Map.of("sendRecordDtlId", inbox.at("/data/records/0/id").asLong(), "readFlag", true));
        assertThat(read.get("success").asBoolean()).as(read.toString()).isTrue();
        assertThat(call(HttpMethod.POST, "/rpc/cloudt/system/msg/interior/sysMsgSendRecordDtlInteriorQuery", token, unread)
                .at("/data/total").asLong()).isZero();
        assertThat(call(HttpMethod.GET, "/openapi/siteMsg/viewed?batchId=" + batchId, token, null).at("/data/0/viewed").asBoolean()).isTrue();

        // sentEndMessage of the batch's first detail row holds the messenger's message id, which
        // is used to ask the messenger on port 9030 whom it delivered to.
        String messageId = msgSendRecordDtlRepoProc.queryByBatchId(batchId).get(0).getSentEndMessage();
        JsonNode atMessenger = exchange(HttpMethod.GET, "http://localhost:9030/api/msg/result?messageId=" + messageId, null);
        assertThat(atMessenger.at("/data/receiverList/0/receiver").asText()).as(atMessenger.toString()).isEqualTo(receiver.getUsername());

        // After deleting the batch, viewed lists nothing for it.
        JsonNode deleted = call(HttpMethod.DELETE, "/openapi/siteMsg/delete?batchId=" + batchId, token, null);
        assertThat(deleted.get("success").asBoolean()).isTrue();
        assertThat(call(HttpMethod.GET, "/openapi/siteMsg/viewed?batchId=" + batchId, token, null).at("/data").size()).isZero();
    }

    @Test
    void templateMessageSentToAUserReachesTheMessengerAndIsListedForThatUser() throws Exception {
        TenantSession.setCurrentTenant(TENANT);
        String token = signIn(33003L, "tmpl-msg-sender", TENANT);
        SysUserDO receiver = new SysUserDO();
        receiver.setUsername("tmpl-msg-" + UUID.randomUUID().toString().substring(0, 8));
        receiver.setPassword("unused");
        receiver.setEnabled(true);
        long receiverId = userRepoProc.save(receiver).getId();
        // The template send gets only the receiver's userId, and an employee row is saved next to
        // the user row.
        SysEmployeeDO employee = new SysEmployeeDO();
        employee.setUserId(receiverId);
        employee.setUsername(receiver.getUsername());
        employee.setLastName("Receiver");
        employee.setCode("E-" + receiverId);
        employee.setRootOrgId(1L);
        employeeRepoProc.save(employee);

        String templateCode = "TMPL-" + UUID.randomUUID().toString().substring(0, 8);
        SysMsgTemplateDO template = new SysMsgTemplateDO();
        template.setTemplateCode(templateCode);
        template.setTemplateName("order shipped");
        msgTemplateRepoProc.save(template);
        // Checks that the template's id can be looked up by its code before configs refer to it.
        assertThat(msgTemplateRepoProc.getIdByTemplateCode(templateCode)).isEqualTo(template.getId());
        SysMsgTemplateConfigDO siteConfig = new SysMsgTemplateConfigDO();
        siteConfig.setTemplateId(template.getId());
        siteConfig.setTemplateCode(templateCode);
        // SYS_INTERIOR is the only config of this template and it is switched on. ${orderNo} in
        // title and text is replaced from the replace maps, so "order ${orderNo} shipped" with
        // orderNo SO-7 becomes "order SO-7 shipped".
        siteConfig.setSendTypeCode("SYS_INTERIOR");
        siteConfig.setSendTypeSwitch(true);
        siteConfig.setMesTitle("order ${orderNo} shipped");
        siteConfig.setMesText("order ${orderNo} left the warehouse");
        msgTemplateConfigRepository.save(siteConfig);

        JsonNode sent = call(HttpMethod.POST, "/rpc/cloudt/system/msg/template/send/templateEmployeeSend", token, Map.of(
                "templateCode", templateCode, "recipientUserList", List.of(Map.of("userId", receiverId)),
                "titleReplaceMap", Map.of("orderNo", "SO-7"), "contentReplaceMap", Map.of("orderNo", "SO-7")));
        assertThat(sent.get("success").asBoolean()).as(sent.toString()).isTrue();
        String batchId = sent.get("data").asText();

        String messageId = msgSendRecordDtlRepoProc.queryByBatchId(batchId).get(0).getSentEndMessage();
        JsonNode atMessenger = exchange(HttpMethod.GET, "http://localhost:9030/api/msg/result?messageId=" + messageId, null);
        assertThat(atMessenger.at("/data/receiverList/0/receiver").asText()).as(atMessenger.toString()).isEqualTo(receiver.getUsername());

        JsonNode inbox = call(HttpMethod.POST, "/rpc/cloudt/system/msg/interior/sysMsgSendRecordDtlInteriorQuery", token,
                Map.of("recipientUserId", receiverId, "msgSendTypeEnum", "SYS_INTERIOR"));
        assertThat(inbox.at("/data/total").asLong()).as(inbox.toString()).isEqualTo(1);
        assertThat(inbox.at("/data/records/0/titleContent").asText()).isEqualTo("order SO-7 shipped");

        // a template none of whose send types is switched on sends nothing
        siteConfig.setSendTypeSwitch(false);
        msgTemplateConfigRepository.save(siteConfig);
        JsonNode refused = call(HttpMethod.POST, "/rpc/cloudt/system/msg/template/send/templateEmployeeSend", token, Map.of(
                "templateCode", templateCode, "recipientUserList", List.of(Map.of("userId", receiverId))));
        assertThat(refused.get("success").asBoolean()).as(refused.toString()).isFalse();
    }

    /**
     * A template saved by the template service is served by /rpc/cloudt/system/msgTmpl (by its
     * own code, or as the default when the asked code is unknown), and a message sent with it
     * reaches the messenger and is listed among the receiver's site messages.
     */
    @Test
    void templateSavedAndSentToAUserReachesTheMessengerAndIsListedForThatUser() throws Exception {
        TenantSession.setCurrentTenant(TENANT);
        String token = signIn(33004L, "tmpl-svc-sender", TENANT);
        SysUserDO receiver = new SysUserDO();
        receiver.setUsername("tmpl-svc-" + UUID.randomUUID().toString().substring(0, 8));
        receiver.setPassword("unused");
        receiver.setEnabled(true);
        long receiverId = userRepoProc.save(receiver).getId();
        SysEmployeeDO employee = new SysEmployeeDO();
        employee.setUserId(receiverId);
        employee.setUsername(receiver.getUsername());
        employee.setLastName("Receiver");
        employee.setCode("E-" + receiverId);
        employee.setRootOrgId(1L);
        employeeRepoProc.save(employee);

        String templateCode = "TMPL-" + UUID.randomUUID().toString().substring(0, 8);
        TemplateConfigSaveVO siteConfig = new TemplateConfigSaveVO();
        siteConfig.setSendType(MsgSendTypeEnum.SYS_INTERIOR);
        siteConfig.setSendTypeSwitch(true);
        siteConfig.setMesTitle("invoice ${no} due");
        siteConfig.setMesText("invoice ${no} is due today");
        DefaultReceiverVO defaultReceiver = new DefaultReceiverVO();
        // The default receiver names the user by id only; the served template must return that id
        // under defaultReceiver.users.
        defaultReceiver.setUsers(List.of(new IdNameParam(receiverId, null)));
        defaultReceiver.setRoles(List.of());
        siteConfig.setDefaultReceiver(defaultReceiver);
        TemplateAndConfigSaveVO template = new TemplateAndConfigSaveVO();
        template.setTemplateCode(templateCode);
        template.setTemplateName("invoice due");
        template.setTemplateConfigs(List.of(siteConfig));
        assertThat(msgTemplateService.templateAndConfigSave(template).isSuccess()).isTrue();
        // Saving the same template code a second time must fail.
        assertThat(msgTemplateService.templateAndConfigSave(template).isSuccess()).as("a template code is used once").isFalse();

        JsonNode served = call(HttpMethod.GET, "/rpc/cloudt/system/msgTmpl/getSysMsgTmpl?tmplCode=" + templateCode, token, null);
        assertThat(served.at("/data/templateName").asText()).as(served.toString()).isEqualTo("invoice due");
        assertThat(served.at("/data/configList/0/sendTypeCode").asText()).isEqualTo("SYS_INTERIOR");
        assertThat(served.at("/data/configList/0/mesTitle").asText()).isEqualTo("invoice ${no} due");
        assertThat(served.at("/data/configList/0/defaultReceiver/users/0/id").asLong()).isEqualTo(receiverId);
        // An unknown tmplCode falls back to defTmplCode when one is given. Without it the lookup
        // fails, as the next assertion checks.
        JsonNode byDefault = call(HttpMethod.GET, "/rpc/cloudt/system/msgTmpl/getSysMsgTmpl?tmplCode=NO-SUCH-" + templateCode
                + "&defTmplCode=" + templateCode, token, null);
        assertThat(byDefault.at("/data/templateCode").asText()).isEqualTo(templateCode);
        assertThat(call(HttpMethod.GET, "/rpc/cloudt/system/msgTmpl/getSysMsgTmpl?tmplCode=NO-SUCH-" + templateCode, token, null)
                .get("success").asBoolean()).isFalse();

        JsonNode sent = call(HttpMethod.POST, "/rpc/cloudt/system/msg/template/send/templateEmployeeSend", token, Map.of(
                "templateCode", templateCode, "recipientUserList", List.of(Map.of("userId", receiverId)),
                "titleReplaceMap", Map.of("no", "INV-9"), "contentReplaceMap", Map.of("no", "INV-9")));
        assertThat(sent.get("success").asBoolean()).as(sent.toString()).isTrue();
        String messageId = msgSendRecordDtlRepoProc.queryByBatchId(sent.get("data").asText()).get(0).getSentEndMessage();
        JsonNode atMessenger = exchange(HttpMethod.GET, "http://localhost:9030/api/msg/result?messageId=" + messageId, null);
        assertThat(atMessenger.at("/data/receiverList/0/receiver").asText()).as(atMessenger.toString()).isEqualTo(receiver.getUsername());
        JsonNode inbox = call(HttpMethod.POST, "/rpc/cloudt/system/msg/interior/sysMsgSendRecordDtlInteriorQuery", token,
                Map.of("recipientUserId", receiverId, "msgSendTypeEnum", "SYS_INTERIOR"));
        assertThat(inbox.at("/data/total").asLong()).as(inbox.toString()).isEqualTo(1);
        // "invoice ${no} due" with no INV-9 becomes "invoice INV-9 due".
        assertThat(inbox.at("/data/records/0/titleContent").asText()).isEqualTo("invoice INV-9 due");
    }

    /**
     * Operation logs are shipped into the daily Elasticsearch index operation-log-yyyy.MM.dd (here
     * the stand-in from stubs/elasticsearch on port 9070); /operationLog finds one by its fields and
     * its time range (local times, matched against the UTC @timestamp) and deletes it.
     */
    @Test
    void operationLogWrittenIsFoundByItsQueryAndDeleted() throws Exception {
        String token = signIn(36001L, "log-reader");
        String user = "op-" + UUID.randomUUID().toString().substring(0, 8);
        // Query times are sent as local times in this pattern, while stored @timestamp values are
        // UTC.
        DateTimeFormatter local = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
        LocalDateTime now = LocalDateTime.now().withNano(0);
        // The daily index name uses the local date.
        String index = "operation-log-" + LocalDate.now().format(DateTimeFormatter.ofPattern("yyyy.MM.dd"));
        String id = UUID.randomUUID().toString();
        // Stores a document under a known id. @timestamp is now taken from the system zone into
        // UTC with a Z suffix; at UTC+8, 10:00:00 local becomes 02:00:00.000Z.
        exchange(HttpMethod.PUT, "http://localhost:9070/" + index + "/_doc/" + id, Map.of(
                "@timestamp", now.atZone(ZoneId.systemDefault()).withZoneSameInstant(ZoneOffset.UTC)
                        .format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")),
                "operationTime", now.format(local), "operationUser", user, "operationType", "UPDATE",
                "sysModel", "order", "operationUrl", "/mng/order/save", "operationStatus", "SUCCESS"));
        // A second document of the same user, with type DELETE and no @timestamp. The search by
        // UPDATE must not count it.
        exchange(HttpMethod.PUT, "http://localhost:9070/" + index + "/_doc/" + UUID.randomUUID(), Map.of(
                "operationTime", now.format(local), "operationUser", user, "operationType", "DELETE"));

        JsonNode found = call(HttpMethod.POST, "/operationLog/search", token, Map.of("operationUser", user, "operationType", "UPDATE"));
        assertThat(found.at("/data/total").asLong()).as(found.toString()).isEqualTo(1);
        assertThat(found.at("/data/records/0/id").asText()).isEqualTo(id);
        assertThat(found.at("/data/records/0/operationUrl").asText()).isEqualTo("/mng/order/save");
        JsonNode inRange = call(HttpMethod.POST, "/operationLog/search", token, Map.of("operationUser", user, "sysModel", "order",
                "startTime", now.minusMinutes(10).format(local), "endTime", now.plusMinutes(1).format(local)));
        // A window of ten minutes before to one minute after now holds the log. The window two to
        // three hours back must not.
        assertThat(inRange.at("/data/total").asLong()).as(inRange.toString()).isEqualTo(1);
        JsonNode earlier = call(HttpMethod.POST, "/operationLog/search", token, Map.of("operationUser", user, "sysModel", "order",
                "startTime", now.minusHours(3).format(local), "endTime", now.minusHours(2).format(local)));
        // asLong(0) reads a missing total as zero, so an absent total passes as no match.
        assertThat(earlier.at("/data/total").asLong(0)).as(earlier.toString()).isZero();

        JsonNode deleted = call(HttpMethod.POST, "/operationLog/deleteBatch", token, Map.of("idList", List.of(id)));
        assertThat(deleted.get("success").asBoolean()).as(deleted.toString()).isTrue();
        assertThat(call(HttpMethod.POST, "/operationLog/search", token, Map.of("operationUser", user, "operationType", "UPDATE"))
                .at("/data/total").asLong()).isZero();
    }

    /**
     * A search bounded on one side only keeps the operation logs on that side of the bound.
     */
    @Test
    void operationLogIsFoundByAStartTimeOrAnEndTimeAlone() throws Exception {
        String token = signIn(36004L, "log-reader-bound");
        String user = "op-" + UUID.randomUUID().toString().substring(0, 8);
        DateTimeFormatter local = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
        LocalDateTime now = LocalDateTime.now().withNano(0);
        String index = "operation-log-" + LocalDate.now().format(DateTimeFormatter.ofPattern("yyyy.MM.dd"));
        exchange(HttpMethod.PUT, "http://localhost:9070/" + index + "/_doc/" + UUID.randomUUID(), Map.of(
                "@timestamp", now.atZone(ZoneId.systemDefault()).withZoneSameInstant(ZoneOffset.UTC)
                        .format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")),
                "operationTime", now.format(local), "operationUser", user, "operationType", "UPDATE"));

        // A start time one minute before now keeps the log, and one minute after drops it. An end
        // time alone, one minute before now, also drops it.
        JsonNode afterStart = call(HttpMethod.POST, "/operationLog/search", token, Map.of("operationUser", user,
                "startTime", now.minusMinutes(1).format(local)));
        assertThat(afterStart.at("/data/total").asLong()).as(afterStart.toString()).isEqualTo(1);
        JsonNode laterStart = call(HttpMethod.POST, "/operationLog/search", token, Map.of("operationUser", user,
                "startTime", now.plusMinutes(1).format(local)));
        assertThat(laterStart.at("/data/total").asLong(0)).as(laterStart.toString()).isZero();
        JsonNode earlierEnd = call(HttpMethod.POST, "/operationLog/search", token, Map.of("operationUser", user,
                "endTime", now.minusMinutes(1).format(local)));
        assertThat(earlierEnd.at("/data/total").asLong(0)).as(earlierEnd.toString()).isZero();
    }

    /**
     * Application logs are shipped by Filebeat into the daily index filebeat-<log-group>-yyyy.MM.dd of the
     * configured Elasticsearch (the stand-in above); /logStash lists their apps (of today or of a range of days) and
     * levels and finds them by app, minimum level, keyword and time range (read as UTC, like @timestamp), newest first.
     */
    @Test
    void systemLogsAreListedAndFoundByAppLevelKeywordAndTime() throws Exception {
        String token = signIn(36003L, "system-log-reader");
        String shop = "shop-" + UUID.randomUUID().toString().substring(0, 8);
        String stock = "stock-" + shop.substring(5);
        // UTC wall time, used both for @timestamp and for the search window below, which is
        // matched as UTC.
        LocalDateTime utc = LocalDateTime.now(ZoneOffset.UTC).withNano(0);
        // The index URL is built from the first configured search URI, the configured log group
        // and the local date.
        String index = logStashProperties.getElasticsearchUris().get(0) + "/filebeat-" + logStashProperties.getLogGroup()
                + "-" + LocalDate.now().format(DateTimeFormatter.ofPattern("yyyy.MM.dd"));
        // Each row is app, level, message and minutes ago: shop INFO 5, ERROR 4, DEBUG 3, and
        // stock WARN 2.
        Object[][] logs = {{shop, "INFO", "order saved", 5}, {shop, "ERROR", "order failed", 4},
                {shop, "DEBUG", "order cached", 3}, {stock, "WARN", "stock low", 2}};
        for (Object[] log : logs) {
            int ago = (Integer) log[3];
            // "app.name" is a literal dotted key. time is local with milliseconds, and @timestamp
            // is the same moment in UTC.
            exchange(HttpMethod.PUT, index + "/_doc/" + UUID.randomUUID(), Map.of("app.name", log[0],
                    "level", log[1], "msg", log[2], "message", log[1] + " " + log[2],
                    "time", LocalDateTime.now().minusMinutes(ago).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss.SSS")),
                    "@timestamp", utc.minusMinutes(ago).format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"))));
        }

        JsonNode apps = call(HttpMethod.GET, "/logStash/appName?size=1000", token, null);
        // The data is compared as JSON text, so quoting the names keeps one app from matching
        // inside another's name.
        assertThat(apps.get("data").toString()).as(apps.toString()).contains("\"" + shop + "\"", "\"" + stock + "\"");
        DateTimeFormatter param = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
        JsonNode appsOfToday = call(HttpMethod.GET, "/logStash/appName?size=1000&startTime=" + LocalDate.now() + " 00:00:00&endTime="
                + LocalDateTime.now().format(param), token, null);
        assertThat(appsOfToday.get("data").toString()).as(appsOfToday.toString()).contains("\"" + shop + "\"", "\"" + stock + "\"");
        // A range of days in 2001 has no daily index, so no apps are listed. A start date with
        // month 13 and day 45 must make the request fail.
        JsonNode appsOf2001 = call(HttpMethod.GET, "/logStash/appName?startTime=2001-01-01 00:00:00&endTime=2001-01-02 00:00:00", token, null);
        assertThat(appsOf2001.get("data").size()).as(appsOf2001.toString()).isZero();
        assertThat(call(HttpMethod.GET, "/logStash/appName?startTime=2001-13-45", token, null).get("success").asBoolean()).isFalse();
        assertThat(call(HttpMethod.GET, "/logStash/logLevel", token, null).get("data").toString()).contains("\"WARN\"");
        JsonNode ofShop = call(HttpMethod.POST, "/logStash/search", token, Map.of("appName", shop));
        // The shop has three logs and stock's WARN is excluded. Newest first puts DEBUG "order
        // cached", 3 minutes old, at the top.
        assertThat(ofShop.at("/data/total").asLong()).as(ofShop.toString()).isEqualTo(3);
        assertThat(ofShop.at("/data/records/0/msg").asText()).isEqualTo("order cached");
        assertThat(ofShop.at("/data/records/0/appName").asText()).isEqualTo(shop);
        // A minimum of INFO keeps INFO and ERROR and drops DEBUG, giving 2. The newest of those is
        // ERROR, 4 minutes old.
        JsonNode atLeastInfo = call(HttpMethod.POST, "/logStash/search", token, Map.of("appName", shop, "logLevelMin", "INFO"));
        assertThat(atLeastInfo.at("/data/total").asLong()).as(atLeastInfo.toString()).isEqualTo(2);
        assertThat(atLeastInfo.at("/data/records/0/logLevel").asText()).isEqualTo("ERROR");
        JsonNode phrase = call(HttpMethod.POST, "/logStash/search", token, Map.of("appName", shop, "keyword", "order failed"));
        assertThat(phrase.at("/data/total").asLong()).as(phrase.toString()).isEqualTo(1);
        // A 270-second window, 4.5 minutes back from UTC now, holds the logs of 4 and 3 minutes
        // ago and not the one of 5, giving 2.
        JsonNode recent = call(HttpMethod.POST, "/logStash/search", token, Map.of("appName", shop,
                "startTime", utc.minusSeconds(270).format(param), "endTime", utc.format(param)));
        assertThat(recent.at("/data/total").asLong()).as(recent.toString()).isEqualTo(2);
        JsonNode noIndex = call(HttpMethod.POST, "/logStash/search", token, Map.of("appName", shop,
                "startTime", "2001-01-01 00:00:00", "endTime", "2001-01-02 00:00:00"));
        // asLong(-1) makes a missing total fail the assertion, instead of passing as zero.
        assertThat(noIndex.at("/data/total").asLong(-1)).as(noIndex.toString()).isZero();
    }

    @Test
    void operationConfigIsFoundByItsUrl() throws Exception {
        String token = signIn(36002L, "log-config");
        String path = "/mng/oc-" + UUID.randomUUID().toString().substring(0, 8);
        // Two configs share the path prefix and differ only in their last segment. The search for
        // the /save URL must find just one.
        for (String url : List.of(path + "/save", path + "/delete")) {
            JsonNode saved = call(HttpMethod.POST, "/operationConfig/save", token, Map.of("triggerTerminal", "PC",
                    "sysModel", "order", "operationType", "UPDATE", "operationUrl", url, "enabled", 1));
            assertThat(saved.get("success").asBoolean()).as(saved.toString()).isTrue();
        }
        JsonNode found = call(HttpMethod.POST, "/operationConfig/search", token, Map.of("operationUrl", path + "/save"));
        assertThat(found.at("/data/total").asLong()).as(found.toString()).isEqualTo(1);
        assertThat(found.at("/data/records/0/operationUrl").asText()).isEqualTo(path + "/save");
    }

    @Test
    void warningScenesAreAssignedToTheAppThatRunsTheirRules() throws Exception {
        String scene = "scene-" + UUID.randomUUID().toString().substring(0, 8);
        SysWarningRuleDO rule = new SysWarningRuleDO();
        rule.setRuleCode("rule-" + scene);
        rule.setRuleName("stock below minimum");
        rule.setScene(scene);
        rule.setExecTimeType("DAY");
        rule.setEnabled(true);
        // The rule starts out belonging to one app, so the assertion below can show the new app
        // appended after it.
        rule.setBelongApp("cloudt-basic");
        long ruleId = warningRuleRepoProc.save(rule).getId();

        // The same scene and app are posted twice. The app must be appended only once,
        // comma-separated after the existing one.
        for (int i = 0; i < 2; i++) {
            JsonNode saved = call(HttpMethod.POST, "/rpc/cloudt/system/warning/saveApp", null,
                    Map.of("scene", List.of(scene), "appCode", "cloudt-system"));
            assertThat(saved.get("success").asBoolean()).as(saved.toString()).isTrue();
        }
        // the app is added once, beside the one the rule had
        assertThat(warningRuleRepoProc.get(ruleId).getBelongApp()).isEqualTo("cloudt-basic,cloudt-system");
        // Without an appCode the request must fail.
        assertThat(call(HttpMethod.POST, "/rpc/cloudt/system/warning/saveApp", null, Map.of("scene", List.of(scene)))
                .get("success").asBoolean()).isFalse();
    }

    @Test
    void siteMessageToAnUnknownUserIsRefusedUnlessAskedToIgnoreIt() throws Exception {
        SysUserDO receiver = new SysUserDO();
        receiver.setUsername("site-msg-" + UUID.randomUUID().toString().substring(0, 8));
        receiver.setPassword("unused");
        long receiverId = userRepoProc.save(receiver).getId();
        String token = signIn(33002L, "site-msg-sender2");
        // An id a million past the new user's, taken to match no user.
        long unknownId = receiverId + 1_000_000L;

        // Mixing known and unknown receivers is refused outright. With ignoreUserNotExist set, the
        // send succeeds and the batch lists only the known receiver.
        JsonNode refused = call(HttpMethod.POST, "/openapi/siteMsg/send", token, Map.of(
                "receiverUserIds", List.of(receiverId, unknownId), "title", "t", "content", "c"));
        assertThat(refused.get("success").asBoolean()).isFalse();

        JsonNode sent = call(HttpMethod.POST, "/openapi/siteMsg/send", token, Map.of(
                "receiverUserIds", List.of(receiverId, unknownId), "title", "t", "content", "c", "ignoreUserNotExist", true));
        assertThat(sent.get("success").asBoolean()).as(sent.toString()).isTrue();
        JsonNode viewed = call(HttpMethod.GET, "/openapi/siteMsg/viewed?batchId=" + sent.get("data").asText(), token, null);
        assertThat(viewed.at("/data").size()).isEqualTo(1);
    }

    @Test
    void dataChangeLogSavedThroughRpcIsFoundByItsDocument() throws Exception {
        // nanoTime serves as a data id that no earlier run used, so the page query must find
        // exactly one log.
        long dataId = System.nanoTime();
        JsonNode saved = call(HttpMethod.POST, "/rpc/cloudt/system/data/modify/log/sysDataModifyLogSave", null, Map.of(
                "masType", "order", "dataId", dataId, "dataCode", "SO-1", "modifyContentJson", "{\"qty\":[1,2]}"));
        assertThat(saved.get("success").asBoolean()).as(saved.toString()).isTrue();

        SysDataModifyLogPageParamVO query = new SysDataModifyLogPageParamVO();
        query.setMasType("order");
        query.setDataId(dataId);
        // Read back through the service directly, not over HTTP, using the same type and data id.
        var page = dataModifyLogService.page(query);
        assertThat(page.getTotal()).isEqualTo(1);
        assertThat(page.getRecords().get(0).getModifyContentJson()).isEqualTo("{\"qty\":[1,2]}");
        assertThat(page.getRecords().get(0).getDataCode()).isEqualTo("SO-1");
    }

    @Test
    void fineReportViewCarriesTheSignedInUsersTokenForTheReportServer() throws Exception {
        String token = signIn(34001L, "report-reader");
        SystemProperties.FineReport settings = systemProperties.getFineReport();
        // A new RSA instance generates its own key pair. Its public key is configured below, and
        // its private key decrypts the tokens the service builds.
        RSA rsa = new RSA();
        // the shipped settings: the report server on this machine, the account passed as it is
        JsonNode plain = call(HttpMethod.GET, "/common/fineReport/view/report?viewlet=sales.cpt&encoded=false", token, null);
        assertThat(plain.at("/data/url").asText()).as(plain.toString())
                .isEqualTo("http://localhost:9041/webroot/decision/view/report?viewlet=sales.cpt&fine_username=report-reader");
        assertThat(call(HttpMethod.GET, "/common/fineReport/ssoToken", token, null).get("success").asBoolean()).isFalse();
        String serverAddr = settings.getServerAddr();
        // The settings bean is shared by the running service, so the server address and public key
        // are put back in finally even when an assertion fails.
        try {
            // With no server address configured, the view request must fail.
            settings.setServerAddr(null);
            assertThat(call(HttpMethod.GET, "/common/fineReport/view/report?viewlet=sales.cpt", token, null).get("success").asBoolean())
                    .as("no report server configured").isFalse();
            settings.setServerAddr(serverAddr);
            settings.setPublicKey(rsa.getPublicKeyBase64());
            // An .frm viewlet maps to the form URI, and with a public key set the link carries an
            // ssoToken. Decrypting it with the private key gives back the username.
            JsonNode form = call(HttpMethod.GET, "/common/fineReport/view/report?viewlet=entry.frm&encoded=false", token, null);
            assertThat(form.at("/data/uri").asText()).isEqualTo("/decision/view/form");
            String ssoToken = form.at("/data/uriParams/ssoToken/0").asText();
            assertThat(rsa.decryptStr(ssoToken, KeyType.PrivateKey)).isEqualTo("report-reader");
            JsonNode sso = call(HttpMethod.GET, "/common/fineReport/ssoToken", token, null);
            assertThat(rsa.decryptStr(sso.get("data").asText(), KeyType.PrivateKey)).isEqualTo("report-reader");
        } finally {
            settings.setServerAddr(serverAddr);
            settings.setPublicKey(null);
        }
    }

    @Test
    void fineReportExportIsFetchedFromTheReportServerAndStoredAsAFile() throws Exception {
        String token = signIn(34002L, "report-exporter");
        List<String> queries = new ArrayList<>();
        // the report server: the report answers its export, any other viewlet is not found
        HttpServer reportServer = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        reportServer.createContext("/webroot/decision/view/report", exchange -> {
            String query = exchange.getRequestURI().getQuery();
            queries.add(query);
            byte[] pdf = "%PDF-1.4 sales".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(query.contains("viewlet=sales.cpt") ? 200 : 404, pdf.length);
            exchange.getResponseBody().write(pdf);
            exchange.close();
        });
        reportServer.start();
        SystemProperties.FineReport settings = systemProperties.getFineReport();
        String serverAddr = settings.getServerAddr();
        // Points the service at this server's port. The account type USERNAME is expected to send
        // the username as fine_username.
        settings.setServerAddr("http://localhost:" + reportServer.getAddress().getPort() + "/webroot");
        settings.setAccountType(AccountType.USERNAME);
        try {
            JsonNode exported = call(HttpMethod.POST, "/rpc/cloudt/system/fineReport/export", token,
                    Map.of("viewlet", "sales.cpt", "format", "pdf", "params", Map.of("region", "east")));
            // The export is stored as a file: the reply carries a file code and a name made of the
            // viewlet's base and the format, sales.pdf. The first recorded query shows which
            // parameters went to the report server.
            assertThat(exported.at("/data/fileCode").asText()).as(exported.toString()).isNotBlank();
            assertThat(exported.at("/data/originalName").asText()).isEqualTo("sales.pdf");
            assertThat(queries.get(0)).contains("viewlet=sales.cpt", "fine_username=report-exporter", "format=pdf", "region=east");

            // missing.cpt gets a 404 from the server, so the export must fail.
            JsonNode missing = call(HttpMethod.POST, "/rpc/cloudt/system/fineReport/export", token,
                    Map.of("viewlet", "missing.cpt", "format", "excel"));
            assertThat(missing.get("success").asBoolean()).as(missing.toString()).isFalse();
        } finally {
            settings.setServerAddr(serverAddr);
            // stop(0) closes the server at once, without waiting for exchanges in progress.
            reportServer.stop(0);
        }
    }

    @Test
    void yongHongCallbackAnswersTheUserOfTheToken() throws Exception {
        String token = signIn(35001L, "bi-viewer");
        Instant now = Instant.now();
        // Signs an RS256 JWT with the same RSA key the service is built with. Its subject is "bi",
        // its yst_un claim is the username, and it is valid for 60 seconds.
        String biToken = JwtUtil.buildJwtEncoder(rsaKey).encode(JwtEncoderParameters.from(JwsHeader.with(SignatureAlgorithm.RS256).build(),
                JwtClaimsSet.builder().subject("bi").claim("yst_un", "bi-viewer").issuedAt(now).expiresAt(now.plusSeconds(60)).build()))
                .getTokenValue();
        // The callback must answer success and name the user from the token's yst_un claim.
        JsonNode answer = call(HttpMethod.POST, "/yongHong/callBack?token=" + biToken, token, null);
        assertThat(answer.get("result").asText()).as(answer.toString()).isEqualTo("success");
        assertThat(answer.get("userId").asText()).isEqualTo("bi-viewer");
    }

    /**
     * at() gives a missing node when there is no first record, and asLong reads that as 0, so the
     * polling loop keeps waiting.
     */
    private long readAmount(String token, String title) throws Exception {
        return call(HttpMethod.POST, "/mng/notice/pageMng", token, Map.of("title", title)).at("/data/records/0/readAmount").asLong();
    }

    private String signIn(long userId, String username) {
        return signIn(userId, username, null);
    }

    /**
     * A null tenant signs the user in without one. Every token is recorded so signOut can evict
     * it.
     */
    private String signIn(long userId, String username, SysTenantDTO tenant) {
        String token = TestTokens.signIn(rsaKey, authenticationCache, userId, username, tenant);
        tokens.add(token);
        return token;
    }

    private JsonNode call(HttpMethod method, String url, String token, Object body) throws Exception {
        // Set on every call, since HttpURLConnection, the default factory, cannot send PATCH.
        // TestRestTemplate does not throw on error statuses, so refusals still come back as JSON
        // with success false.
        rest.getRestTemplate().setRequestFactory(new HttpComponentsClientHttpRequestFactory());
        HttpHeaders headers = new HttpHeaders();
        if (token != null) {
            headers.setBearerAuth(token);
        }
        headers.set(HttpHeaders.CONTENT_TYPE, "application/json");
        String response = rest.exchange(url, method, new HttpEntity<>(body, headers), String.class).getBody();
        return objectMapper.readTree(response);
    }
}
