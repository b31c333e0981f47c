/*
 * Tests automatic and manual retries of failed third-party calls recorded in the system service's
 * third-party API log. Before each test a local HttpServer stands in as the third party, recording
 * every request it gets, and the shared retry settings are switched on with two attempts two
 * seconds apart; after each test the server stops and the old settings return. Each test saves a
 * failed call through the rpc endpoint, then polls the /mng/thirdLog page by business key until
 * the log reaches the expected state, and inspects its retries, detail or aggregate. The queue of
 * received requests shows exactly what the retries sent.
 */
package com.dradanex.cloudt.nc;

import static org.assertj.core.api.Assertions.assertThat;

import com.dradanex.cloudt.TestTokens;
import com.dradanex.cloudt.authorization.api.client.config.support.AuthenticationCache;
import com.dradanex.cloudt.system.config.SystemProperties;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.nimbusds.jose.jwk.RSAKey;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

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
 * A failed third-party call saved in the third-party API log through /rpc/cloudt/system/thirdApiLog
 * is retried by the system service against the third party (an HTTP server the test starts, which
 * answers with an ApiResult) and listed through /mng/thirdLog with its retries.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class ThirdApiLogRetryTest {

    @Autowired
    private TestRestTemplate rest;
    @Autowired
    private ObjectMapper objectMapper;
    @Autowired
    private RSAKey rsaKey;
    @Autowired
    private AuthenticationCache authenticationCache;
    @Autowired
    private SystemProperties systemProperties;

    private HttpServer thirdParty;
    /**
     * A concurrent queue, because the server's handler thread adds to it while the test thread
     * reads it; each entry is the path, the X-System-Retry header value and the body, separated by
     * single spaces.
     */
    private final Queue<String> received = new ConcurrentLinkedQueue<>();
    private Boolean enabledRetry;
    private Integer retryTimes;
    private List<Duration> retryIntervals;

    @BeforeEach
    void startThirdPartyAndEnableRetry() throws Exception {
        // Host localhost with port 0 binds a free port; backlog 0 leaves the system default.
        thirdParty = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        thirdParty.createContext("/", exchange -> {
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            received.add(exchange.getRequestURI().getPath() + " " + exchange.getRequestHeaders().getFirst("X-System-Retry") + " " + body);
            // Paths ending in /accept get a successful ApiResult and any other path gets code 500
            // with success false, yet the HTTP status is 200 in both cases, so only the body tells
            // a refusal apart.
            boolean accept = exchange.getRequestURI().getPath().endsWith("/accept");
            String answer = accept ? "{\"code\":200,\"success\":true,\"msg\":\"ok\",\"time\":" + System.currentTimeMillis() + "}"
                    : "{\"code\":500,\"success\":false,\"msg\":\"库存不足\",\"time\":" + System.currentTimeMillis() + "}";
            // The length sent is the byte count of the UTF-8 answer, which differs from the
            // character count once the refusal message with its multi-byte characters is included.
            byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        thirdParty.start();

        // The settings object is changed in place on the shared bean, so its old values are copied
        // first.
        SystemProperties.ThirdApiLog settings = systemProperties.getThirdApiLog();
        enabledRetry = settings.getEnabledRetry();
        retryTimes = settings.getRetryTimes();
        retryIntervals = settings.getRetryIntervals();
        settings.setEnabledRetry(true);
        // At most two attempts: the refusal tests expect exactly two received requests and two
        // retry records because of this value.
        settings.setRetryTimes(2);
        // A retry is planned while the transaction that records the failure before it is still open:
        // the interval leaves it time to commit.
        settings.setRetryIntervals(List.of(Duration.ofSeconds(2)));
    }

    @AfterEach
    void stopThirdPartyAndRestoreSettings() {
        // stop(0) closes the server without waiting for open exchanges.
        thirdParty.stop(0);
        SystemProperties.ThirdApiLog settings = systemProperties.getThirdApiLog();
        settings.setEnabledRetry(enabledRetry);
        settings.setRetryTimes(retryTimes);
        settings.setRetryIntervals(retryIntervals);
    }

    @Test
    void failedCallIsRetriedAndTheLogMarkedSuccessful() throws Exception {
        // The nanoTime suffix keeps the key unique, which waitForLog needs because it asserts that
        // the key matches exactly one log.
        String key = "RETRY-OK-" + System.nanoTime();
        long logId = saveFailedCall("/push/accept", key, true);

        String token = TestTokens.signIn(rsaKey, authenticationCache, 30131L, "third-log-user");
        try {
            // The first automatic retry to /push/accept succeeds, so the log settles with
            // respSuccess true and retryTimes 1.
            JsonNode log = waitForLog(token, key, l -> l.get("respSuccess").asBoolean());
            assertThat(log.get("id").asLong()).isEqualTo(logId);
            assertThat(log.get("retryTimes").asInt()).isEqualTo(1);

            JsonNode retries = get(token, "/mng/thirdLog/listRetry?id=" + logId).get("data");
            assertThat(retries).hasSize(1);
            assertThat(retries.get(0).get("respSuccess").asBoolean()).isTrue();
            // The third party got the logged request once, marked as the retry of that log.
            assertThat(received).containsExactly("/push/accept " + retries.get(0).get("id").asText() + " {\"orderNo\":\"" + key + "\"}");

            JsonNode detail = get(token, "/mng/thirdLog/detail?id=" + logId).get("data");
            assertThat(detail.get("respSuccess").asBoolean()).isTrue();
            assertThat(detail.get("respBody").asText()).contains("\"success\":true");
        } finally {
            authenticationCache.removeUserDetail(token);
        }
    }

    @Test
    void refusedRetriesStopAtTheRetryLimit() throws Exception {
        String key = "RETRY-NO-" + System.nanoTime();
        // /push/refuse always answers success false, so every automatic attempt fails until the
        // limit of two is reached.
        long logId = saveFailedCall("/push/refuse", key, true);

        String token = TestTokens.signIn(rsaKey, authenticationCache, 30132L, "third-log-user2");
        try {
            // A 2xx answer whose ApiResult is not a success counts as failed: tried twice, then given up.
            JsonNode log = waitForLog(token, key, l -> l.get("failReason").asText().contains("最大重试次数"));
            assertThat(log.get("id").asLong()).isEqualTo(logId);
            assertThat(log.get("respSuccess").asBoolean()).isFalse();
            // Two requests reached the third party, one per allowed attempt; each retry record
            // carries the third party's msg as its failReason, while the log's own failReason
            // names the retry limit.
            assertThat(received).hasSize(2);

            JsonNode retries = get(token, "/mng/thirdLog/listRetry?id=" + logId).get("data");
            assertThat(retries).hasSize(2);
            for (JsonNode retry : retries) {
                assertThat(retry.get("respSuccess").asBoolean()).isFalse();
                assertThat(retry.get("failReason").asText()).isEqualTo("库存不足");
            }
        } finally {
            authenticationCache.removeUserDetail(token);
        }
    }

    @Test
    void retriesOfALogArePagedByAPlainGet() throws Exception {
        String key = "RETRY-PAGE-" + System.nanoTime();
        long logId = saveFailedCall("/push/refuse", key, true);

        String token = TestTokens.signIn(rsaKey, authenticationCache, 30135L, "third-log-user5");
        try {
            waitForLog(token, key, l -> l.get("failReason").asText().contains("最大重试次数"));
            // With two retry records and size=1, the page reports total 2 but holds one record.
            JsonNode page = get(token, "/mng/thirdLog/pageRetry?id=" + logId + "&size=1");
            assertThat(page.get("success").asBoolean()).as(page.toString()).isTrue();
            assertThat(page.at("/data/total").asLong()).isEqualTo(2);
            assertThat(page.at("/data/records")).hasSize(1);
        } finally {
            authenticationCache.removeUserDetail(token);
        }
    }

    @Test
    void editedLogIsRetriedByHandAndTheLogMarkedSuccessful() throws Exception {
        String key = "RETRY-HAND-" + System.nanoTime();
        // needRetry false means no automatic retry runs, so the only request the third party sees
        // comes from the manual save below.
        long logId = saveFailedCall("/push/refuse", key, false);

        String token = TestTokens.signIn(rsaKey, authenticationCache, 30133L, "third-log-user3");
        try {
            String body = "{\"orderNo\":\"" + key + "\",\"qty\":1}";
            // save with retry=true overwrites the address, URI, method, body and headers of the
            // existing log and sends the edited request; reqHeadersJson is a JSON string mapping
            // each header name to a list of values.
            JsonNode saved = post(token, "/mng/thirdLog/save?retry=true", Map.of(
                    "id", logId,
                    "serverAddr", "http://localhost:" + thirdParty.getAddress().getPort(),
                    "uri", "/push/v2/accept",
                    "reqMethod", "POST",
                    "reqBody", body,
                    "reqHeadersJson", "{\"Content-Type\":[\"application/json\"]}"));
            assertThat(saved.get("success").asBoolean()).as(saved.toString()).isTrue();

            // The edited request is sent at once, by hand (no automatic retry was asked for).
            waitForLog(token, key, l -> l.get("respSuccess").asBoolean());
            JsonNode retries = get(token, "/mng/thirdLog/listRetry?id=" + logId).get("data");
            assertThat(retries).hasSize(1);
            // The retry record carries the name of the user whose token made the manual save.
            assertThat(retries.get(0).get("username").asText()).isEqualTo("third-log-user3");
            assertThat(received).containsExactly("/push/v2/accept " + retries.get(0).get("id").asText() + " " + body);
            JsonNode detail = get(token, "/mng/thirdLog/detail?id=" + logId).get("data");
            // The detail keeps the edited request as retryParam, here with the new URI.
            assertThat(detail.get("retryParam").get("uri").asText()).isEqualTo("/push/v2/accept");
        } finally {
            authenticationCache.removeUserDetail(token);
        }
    }

    @Test
    void callsOfOneBusinessKeyAreListedAsOneAggregate() throws Exception {
        String key = "AGG-" + System.nanoTime();
        // Two failed calls share one key; needRetry false keeps both logs unchanged while the
        // aggregate is read.
        saveFailedCall("/push/refuse", key, false);
        long lastId = saveFailedCall("/push/refuse", key, false);

        String token = TestTokens.signIn(rsaKey, authenticationCache, 30134L, "third-log-user4");
        try {
            // groups are ordered by their latest request time
            JsonNode page = post(token, "/mng/thirdLog/pageAgg", Map.of("businessKey", key));
            assertThat(page.at("/data/total").asLong()).as(page.toString()).isEqualTo(1);
            assertThat(page.at("/data/records/0/reqTimes").asLong()).isEqualTo(2);
            // The single group counts both calls in reqTimes, and its id is that of the later
            // call, lastId.
            assertThat(page.at("/data/records/0/id").asLong()).isEqualTo(lastId);
        } finally {
            authenticationCache.removeUserDetail(token);
        }
    }

    /** A call that got no answer: not sent successfully and no successful response (both unset). */
    private long saveFailedCall(String uri, String key, boolean needRetry) throws Exception {
        // A HashMap is needed because Map.of takes at most ten pairs; these ten fill it, so the
        // body and headers are put afterwards.
        Map<String, Object> call = new HashMap<>(Map.of(
                "appCode", "cloudt-order",
                "restful", true,
                "server", false,
                "serverAddr", "http://localhost:" + thirdParty.getAddress().getPort(),
                "thirdApp", "ERP",
                "businessType", "ORDER_PUSH",
                "businessKey", key,
                "uri", uri,
                "reqMethod", "POST",
                "needRetry", needRetry));
        call.put("reqBody", "{\"orderNo\":\"" + key + "\"}");
        // Headers go in as a map from name to a list of values, which the rpc endpoint takes
        // directly, unlike the JSON string that the manual save uses.
        call.put("reqHeaders", Map.of("Content-Type", List.of("application/json")));
        JsonNode saved = objectMapper.readTree(rest.postForObject("/rpc/cloudt/system/thirdApiLog/save", call, String.class));
        assertThat(saved.get("success").asBoolean()).as(saved.toString()).isTrue();
        // The data field of the reply holds the id of the new log.
        return saved.get("data").asLong();
    }

    /**
     * Polls the log page up to 60 times, 500 ms apart (about 30 seconds), which leaves room for
     * two retries two seconds apart; each poll asserts that the key matches exactly one log before
     * testing the predicate.
     */
    private JsonNode waitForLog(String token, String key, java.util.function.Predicate<JsonNode> done) throws Exception {
        JsonNode log = null;
        for (int i = 0; i < 60; i++) {
            JsonNode page = post(token, "/mng/thirdLog/page", Map.of("businessKey", key));
            assertThat(page.get("success").asBoolean()).as(page.toString()).isTrue();
            JsonNode records = page.get("data").get("records");
            assertThat(records).hasSize(1);
            log = records.get(0);
            if (done.test(log)) {
                return log;
            }
            Thread.sleep(500L);
        }
        // On timeout the error shows the last log read and everything the third party received.
        throw new AssertionError("log not settled: " + log + ", third party got " + received);
    }

    /**
     * Both helpers send the bearer header and parse the reply body as JSON, so failures show up as
     * success false in the envelope rather than as exceptions.
     */
    private JsonNode get(String token, String url) throws Exception {
        return objectMapper.readTree(rest.exchange(url, HttpMethod.GET, new HttpEntity<>(headers(token)), String.class).getBody());
    }

    private JsonNode post(String token, String url, Object body) throws Exception {
        return objectMapper.readTree(rest.exchange(url, HttpMethod.POST, new HttpEntity<>(body, headers(token)), String.class).getBody());
    }

    private static HttpHeaders headers(String token) {
        HttpHeaders headers = new HttpHeaders();
        headers.setBearerAuth(token);
        return headers;
    }
}
