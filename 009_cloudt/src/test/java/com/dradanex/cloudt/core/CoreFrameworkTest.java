/*
 * Starts the whole application on a random port and drives it over HTTP with TestRestTemplate,
 * reading each reply as raw JSON through the ObjectMapper. A nested controller, added to the
 * context by @Import, supplies three endpoints: one throws a BusinessException, one answers a
 * ping, and one saves and then updates an entity. Tests that need a user sign in with a token
 * built from the context's RSA key, and they remove its cached user detail afterwards. The thread
 * pool tests call ThreadPoolHolder directly and shut their pools down in finally blocks.
 */
package com.dradanex.cloudt.core;

import com.dradanex.cloudt.TestTokens;
import static org.assertj.core.api.Assertions.assertThat;

import com.dradanex.boot.exception.BusinessException;
import com.dradanex.cloudt.authorization.api.client.config.support.AuthenticationCache;
import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.context.threadpool.ThreadPoolHolder;
import com.dradanex.cloudt.core.compensate.model.entity.SysRocketMqConsumeFailLogDO;
import com.dradanex.cloudt.core.compensate.repo.SysRocketMqConsumeFailLogRepo;
import com.dradanex.cloudt.core.compensate.repo.SysRocketMqConsumeFailLogRepoProc;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.nimbusds.jose.jwk.RSAKey;

import java.util.Map;
import java.util.concurrent.ThreadPoolExecutor;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.context.annotation.Import;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.transaction.support.TransactionTemplate;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * The core framework through the running system service: exception handling, audit fields and the
 * access log kept in the database.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
@Import(CoreFrameworkTest.CoreTestController.class)
class CoreFrameworkTest {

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

    @Test
    void businessExceptionBecomesFailureResult() throws Exception {
        // The reply is parsed as a tree rather than bound to ApiResult, so the assertions see
        // exactly the fields the exception handling writes into the failure body.
        JsonNode body = objectMapper.readTree(rest.getForObject("/rpc/test/core/fail", String.class));

        assertThat(body.get("success").asBoolean()).isFalse();
        assertThat(body.get("code").asInt()).isEqualTo(5001);
        assertThat(body.get("msg").asText()).isEqualTo("测试业务异常");
        // Only the presence of errorNo is checked; the test does not fix its value.
        assertThat(body.get("errorNo").asText()).isNotBlank();
    }

    @Test
    void savedEntityGetsAuditFields() throws Exception {
        // User id 30001 and this name are the values the endpoint's entity must carry as its
        // creator and as its modifier.
        String token = signIn(30001L, "core-test-user");
        HttpHeaders headers = new HttpHeaders();
        headers.setBearerAuth(token);
        try {
            JsonNode body = objectMapper.readTree(rest.exchange("/mng/test/core/audit", HttpMethod.POST,
                    new HttpEntity<>(null, headers), String.class).getBody());
            // The endpoint returns two snapshots of one row: saved is read right after the insert,
            // and updated is read after the delete-flag update.
            JsonNode saved = body.get("data").get("saved");
            JsonNode updated = body.get("data").get("updated");

            assertThat(saved.get("createUserId").asLong()).isEqualTo(30001L);
            assertThat(saved.get("creator").asText()).isEqualTo("core-test-user");
            assertThat(saved.get("createTime").isNull()).isFalse();
            assertThat(saved.get("modifyTime").isNull()).isFalse();
            assertThat(saved.get("tenantId").isNull()).isFalse();
            assertThat(saved.get("deleteFlag").asInt()).isZero();
            // The update through the repo proc marks the modifier and the delete flag.
            assertThat(updated.get("deleteFlag").asInt()).isEqualTo(1);
            assertThat(updated.get("updater").asText()).isEqualTo("core-test-user");
            assertThat(updated.get("modifyUserId").asLong()).isEqualTo(30001L);
        } finally {
            // Runs even when an assertion fails, so the signed-in detail does not outlive the
            // test.
            authenticationCache.removeUserDetail(token);
        }
    }

    @Test
    void accessLogIsStoredInDatabase() throws Exception {
        // nanoTime makes the query string differ per run, so the count below cannot match a row
        // left by an earlier request.
        String marker = "marker=" + System.nanoTime();
        rest.getForObject("/rpc/test/core/ping?" + marker, String.class);

        Integer count = 0;
        // The log row may appear after the response, so the loop polls up to 60 times at 500 ms,
        // about 30 seconds, and stops as soon as the count is non-zero.
        for (int i = 0; i < 60 && count == 0; i++) {
            Thread.sleep(500);
            count = jdbcTemplate.queryForObject(
                    "select count(*) from sys_access_log where uri = ? and query_params = ? and result_code = ?",
                    Integer.class, "/rpc/test/core/ping", marker, 200);
        }
        // The single request must produce exactly one row with the matching uri, query and result
        // code 200.
        assertThat(count).isEqualTo(1);
    }

    @Test
    void namedThreadPoolsStayApart() throws Exception {
        ThreadPoolExecutor a = ThreadPoolHolder.createThreadPool("core-test-a-", 1, 2);
        // A different prefix must give a separate pool, even though both are made through the same
        // holder.
        ThreadPoolExecutor b = ThreadPoolHolder.createThreadPool("core-test-b-", 3, 4);
        try {
            assertThat(b).isNotSameAs(a);
            assertThat(a.getMaximumPoolSize()).isEqualTo(2);
            // Running one task proves that pool a names its threads with the given prefix.
            assertThat(a.submit(() -> Thread.currentThread().getName()).get()).startsWith("core-test-a-");
        } finally {
            a.shutdown();
            b.shutdown();
        }
    }

    @Test
    void registeredThreadPoolGrowsPastItsMaximum() {
        ThreadPoolExecutor pool = ThreadPoolHolder.createThreadPool("core-test-grow-", 1, 2);
        try {
            // Asking again with a registered prefix returns the same pool and applies the new
            // sizes, 4 and 8, to it, so the one shutdown below covers both calls.
            assertThat(ThreadPoolHolder.createThreadPool("core-test-grow-", 4, 8)).isSameAs(pool);
            assertThat(pool.getCorePoolSize()).isEqualTo(4);
            assertThat(pool.getMaximumPoolSize()).isEqualTo(8);
        } finally {
            pool.shutdown();
        }
    }

    private String signIn(Long userId, String username) {
        String token = TestTokens.signIn(rsaKey, authenticationCache, userId, username);
        return token;
    }

    @RestController
    static class CoreTestController {

        @Autowired
        private SysRocketMqConsumeFailLogRepo repo;
        @Autowired
        private SysRocketMqConsumeFailLogRepoProc repoProc;
        @Autowired
        private TransactionTemplate transactionTemplate;

        @GetMapping("/rpc/test/core/fail")
        public ApiResult<String> fail() {
            // The exception handling is expected to turn code 5001 and this message into the code
            // and msg of the failure body.
            throw new BusinessException(5001, "测试业务异常");
        }

        @GetMapping("/rpc/test/core/ping")
        public ApiResult<String> ping() {
            return ApiResult.ok("pong");
        }

        @PostMapping("/mng/test/core/audit")
        public ApiResult<Object> audit() {
            SysRocketMqConsumeFailLogDO log = new SysRocketMqConsumeFailLogDO();
            // nanoTime gives each saved row its own consumer key across repeated calls.
            log.setConsumerKey("core-test-" + System.nanoTime());
            Long id = repo.save(log).getId();
            // Read back through the repo proc straight after the save, so these audit fields are
            // the ones set on insert.
            SysRocketMqConsumeFailLogDO saved = repoProc.get(id);
            // The update runs inside a TransactionTemplate transaction; the test expects it to set
            // delete flag 1 and to fill the modifier fields.
            transactionTemplate.executeWithoutResult(status -> repoProc.updateDeleteFlag(id));
            // Reloaded after the update so the response shows the stored values; orElseThrow fails
            // the request if the row cannot be found.
            SysRocketMqConsumeFailLogDO updated = repo.findById(id).orElseThrow();
            return ApiResult.ok(Map.of("saved", saved, "updated", updated));
        }
    }
}
