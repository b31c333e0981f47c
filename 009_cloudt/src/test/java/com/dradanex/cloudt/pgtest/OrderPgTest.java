/*
 * Drives the order and order-detail endpoints over HTTP against a server started on a random port.
 * Each request carries a bearer token that is minted before each test and removed from the
 * authentication cache after it. Requests go through call, which attaches the token and parses the
 * response body as a JSON tree; the tests then read its success flag and data node. Order ids come
 * from the millisecond clock, so repeated runs write fresh rows, and each test ends by deleting
 * the order it saved.
 */
package com.dradanex.cloudt.pgtest;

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
import org.springframework.http.ResponseEntity;

/**
 * The order tables of /orders: an order and its detail saved are read back, the order is found by
 * its page query and a deleted order is gone.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class OrderPgTest {

    @Autowired
    private TestRestTemplate rest;
    @Autowired
    private ObjectMapper objectMapper;
    @Autowired
    private RSAKey rsaKey;
    @Autowired
    private AuthenticationCache authenticationCache;

    /**
     * Bearer token of the running test. signIn sets it and signOut removes it from the cache; call
     * reads it, so it must be set before any request is made.
     */
    private String token;

    @BeforeEach
    void signIn() {
        // Signs in user id 30046 through TestTokens with the application's RSA key and
        // authentication cache, and keeps the returned string as the bearer token.
        token = TestTokens.signIn(rsaKey, authenticationCache, 30046L, "orders-test-user");
    }

    @AfterEach
    void signOut() {
        // Drops the cached user detail keyed by this token, so the next test starts from its own
        // fresh sign-in.
        authenticationCache.removeUserDetail(token);
    }

    @Test
    void orderAndDetailAreSavedFoundAndDeleted() throws Exception {
        long orderId = System.currentTimeMillis();
        // The customer id is the order id's remainder below one billion, so it fits in an int and
        // differs between runs; for example 1704067200123 gives 67200123.
        int customerId = (int) (orderId % 1_000_000_000L);
        assertThat(call(HttpMethod.POST, "/orders/order/saveOrder", Map.of("orderId", orderId, "customerId", customerId,
                "orderDate", 202401, "totalAmount", 12.5)).get("success").asBoolean()).isTrue();
        JsonNode order = call(HttpMethod.GET, "/orders/order/getOrder?id=" + orderId, null).get("data");
        assertThat(order.get("customerId").asInt()).isEqualTo(customerId);
        assertThat(order.get("totalAmount").decimalValue()).isEqualByComparingTo("12.5");

        // The page query filters by the customer id, which only this run uses, so exactly one
        // record is expected and it must be the order just saved.
        JsonNode page = call(HttpMethod.POST, "/orders/order/page", Map.of("customerId", customerId)).get("data");
        assertThat(page.get("total").asLong()).isEqualTo(1L);
        assertThat(page.get("records").get(0).get("orderId").asLong()).isEqualTo(orderId);

        // The detail reuses the order id as its own detail id, so getOrderDetail below reads it
        // back by the same number.
        assertThat(call(HttpMethod.POST, "/orders/orderD/saveOrderDetail", Map.of("detailId", orderId, "orderId", customerId,
                "productId", 7, "quantity", 3, "price", 4.5, "orderDate", 202401)).get("success").asBoolean()).isTrue();
        JsonNode detail = call(HttpMethod.GET, "/orders/orderD/getOrderDetail?id=" + orderId, null).get("data");
        assertThat(detail.get("quantity").asInt()).isEqualTo(3);

        // deleteOrders takes a JSON array of ids rather than a single id.
        assertThat(call(HttpMethod.POST, "/orders/order/deleteOrders", List.of(orderId)).get("success").asBoolean()).isTrue();
        JsonNode deleted = call(HttpMethod.GET, "/orders/order/getOrder?id=" + orderId, null);
        assertThat(deleted.get("success").asBoolean()).isTrue();
        // After deletion the lookup still reports success but carries no order. data may be JSON
        // null or absent entirely; path returns a missing node instead of Java null, so either
        // case passes.
        assertThat(deleted.path("data").isNull() || deleted.path("data").isMissingNode()).isTrue();
    }

    @Test
    void orderPatchedWithOneFieldKeepsItsOtherFields() throws Exception {
        // Adding one millisecond keeps this id apart from the other test's id when both tests read
        // the same clock tick.
        long orderId = System.currentTimeMillis() + 1;
        int customerId = (int) (orderId % 1_000_000_000L);
        assertThat(call(HttpMethod.POST, "/orders/order/saveOrder", Map.of("orderId", orderId, "customerId", customerId,
                "orderDate", 202401, "totalAmount", 12.5)).get("success").asBoolean()).isTrue();
        HttpHeaders headers = new HttpHeaders();
        headers.setBearerAuth(token);
        // Only id and the new customer id are sent, as query parameters with no body. The response
        // is read as a raw string so that a failing status shows its body in the assertion
        // message.
        ResponseEntity<String> patched = rest.exchange("/orders/order/updateOrder?id=" + orderId + "&customerId=" + (customerId + 1),
                HttpMethod.PATCH, new HttpEntity<>(headers), String.class);
        assertThat(patched.getStatusCode().is2xxSuccessful()).as(String.valueOf(patched.getBody())).isTrue();
        JsonNode order = call(HttpMethod.GET, "/orders/order/getOrder?id=" + orderId, null).get("data");
        assertThat(order.get("customerId").asInt()).isEqualTo(customerId + 1);
        // Fields not named in the patch must keep the values they were saved with.
        assertThat(order.get("orderDate").asInt()).isEqualTo(202401);
        assertThat(order.get("totalAmount").decimalValue()).isEqualByComparingTo("12.5");
        call(HttpMethod.POST, "/orders/order/deleteOrders", List.of(orderId));
    }

    /**
     * Sends body as JSON (null for GETs) with the bearer token and parses the response text into a
     * tree. The HTTP status is not checked here, so a failure shows up only through the success
     * field the caller asserts.
     */
    private JsonNode call(HttpMethod method, String uri, Object body) throws Exception {
        HttpHeaders headers = new HttpHeaders();
        headers.setBearerAuth(token);
        String answer = rest.exchange(uri, method, new HttpEntity<>(body, headers), String.class).getBody();
        return objectMapper.readTree(answer);
    }
}
