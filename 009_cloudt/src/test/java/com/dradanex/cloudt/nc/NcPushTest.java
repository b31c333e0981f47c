/*
 * Exercises the NC module inside the running system service in three ways: an authenticated call
 * to /nc/test, direct pushes through NcService to the NC server on port 9060, and a check of the
 * third-party API log that those pushes leave behind. Unique codes built from System.nanoTime tie
 * each push to the document or log entry it produced, so entries left by earlier runs do not
 * match. The server runs on a fixed port chosen before the context starts, because the log client
 * reaches the service through its own server.port.
 */
package com.dradanex.cloudt.nc;

import com.dradanex.cloudt.TestTokens;
import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

import com.dortera.nc.constants.NcBillTypeAndDataTypeEnums;
import com.dortera.nc.dto.NcRequestDTO;
import com.dortera.nc.dto.NcResponseDTO;
import com.dortera.nc.exception.NcApiException;
import com.dortera.nc.service.NcService;
import com.dradanex.cloudt.authorization.api.client.config.support.AuthenticationCache;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.nimbusds.jose.jwk.RSAKey;

import java.io.IOException;
import java.net.ServerSocket;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.test.context.DynamicPropertyRegistry;
import org.springframework.test.context.DynamicPropertySource;
import org.springframework.web.client.RestTemplate;

/**
 * The NC part as the system service loads it: /nc/test answers, and NcService sends documents
 * through the Forest client to the NC server (the stand-in from stubs/nc, which must be running on
 * port 9060 and checks the signed token), taking what it accepts and refuses; each push of a
 * document is logged in the system service's third-party API log, a refused one as failed.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.DEFINED_PORT)
class NcPushTest {

    @Autowired
    private TestRestTemplate rest;
    @Autowired
    private ObjectMapper objectMapper;
    @Autowired
    private RSAKey rsaKey;
    @Autowired
    private AuthenticationCache authenticationCache;
    @Autowired
    private NcService ncService;

    /**
     * The push log's Feign client calls cloudt-system, which the program's load balancer client
     * sends to its own server.port; the test server listens on a free port given as server.port.
     */
    @DynamicPropertySource
    static void serverPort(DynamicPropertyRegistry registry) throws IOException {
        // Binding port 0 asks the OS for a free port; the try block closes the socket again, which
        // releases the port so the embedded server can bind it under DEFINED_PORT.
        try (ServerSocket socket = new ServerSocket(0)) {
            int port = socket.getLocalPort();
            registry.add("server.port", () -> port);
        }
    }

    @Test
    void testEndpointAnswers() throws Exception {
        // TestTokens also receives the authentication cache, and the finally block removes the
        // token from it so it does not outlive the test.
        String token = signIn();
        try {
            HttpHeaders headers = new HttpHeaders();
            headers.setBearerAuth(token);
            // The POST has a null body and only the bearer header; the reply is an envelope with
            // success and data fields.
            JsonNode body = objectMapper.readTree(rest.postForObject("/nc/test/test", new HttpEntity<>(null, headers), String.class));
            assertThat(body.get("success").asBoolean()).isTrue();
            assertThat(body.get("data").asText()).isEqualTo("NC Hello, World!");
        } finally {
            authenticationCache.removeUserDetail(token);
        }
    }

    @Test
    void documentIsSentToNcAndRefusalBecomesNcApiException() throws Exception {
        // The nanoTime suffix makes the material code unique to this run, so the search through
        // the NC server's stored documents below finds this call's document.
        String code = "M" + System.nanoTime();
        NcResponseDTO accepted = ncService.callNcApiWithForest(request(NcBillTypeAndDataTypeEnums.MATERIAL.getBillType(),
                "{\"code\":\"" + code + "\"}"));
        assertThat(accepted.isSuccess()).isTrue();
        assertThat(accepted.getBilltype()).isEqualTo("MATERIAL");
        assertThat(accepted.getAction()).isEqualTo("WRITE");

        // The stand-in kept the document with the URL parameters the interceptor added.
        JsonNode documents = objectMapper.readTree(new RestTemplate().getForObject("http://localhost:9060/stub/documents", String.class));
        // Every stored document is scanned; if several contained the code, the last one would be
        // kept.
        JsonNode received = null;
        for (JsonNode document : documents) {
            if (document.get("data").asText().contains(code)) {
                received = document;
            }
        }
        assertThat(received).isNotNull();
        // appid and usercode are not set anywhere in request(); per the comment above they come
        // from the interceptor. datatype echoes the value request() set.
        assertThat(received.get("appid").asText()).isEqualTo("cloudt-system");
        assertThat(received.get("usercode").asText()).isEqualTo("cloudt");
        assertThat(received.get("datatype").asText()).isEqualTo("hd.vo.muap.pub.BillVO");

        // The same request with a bill type the NC server does not support is refused, and the
        // service raises NcApiException carrying status F and the server's message.
        assertThatThrownBy(() -> ncService.callNcApiWithForest(request("UNKNOWN", "{}")))
                .isInstanceOf(NcApiException.class)
                .hasMessageContaining("不支持的单据类型")
                .satisfies(e -> assertThat(((NcApiException) e).getStatus()).isEqualTo("F"));
    }

    @Test
    void pushIsLoggedAndRefusedPushIsLoggedAsFailed() throws Exception {
        // One minute back, in the log's date format, limits the query to recent entries, so this
        // test's two entries fall within the 100 records asked for.
        String since = LocalDateTime.now().minusMinutes(1).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
        long docId = System.nanoTime();
        String acceptedNo = "NC-A-" + docId;
        // This overload also passes business type, document id and business key, which end up on
        // the log entry; the refused push uses docId + 1 and its own key so the two entries can be
        // told apart.
        NcResponseDTO accepted = ncService.callNcApiWithForest(request(NcBillTypeAndDataTypeEnums.MATERIAL.getBillType(),
                "{\"code\":\"" + acceptedNo + "\"}"), "NC_MATERIAL", docId, acceptedNo);
        assertThat(accepted.isSuccess()).isTrue();
        String refusedNo = "NC-R-" + docId;
        assertThatThrownBy(() -> ncService.callNcApiWithForest(request("UNKNOWN", "{}"), "NC_MATERIAL", docId + 1, refusedNo))
                .isInstanceOf(NcApiException.class);

        // The log is queried by the NC URI and start time with no bearer header; entries are then
        // matched by businessKey, the last argument of each push.
        JsonNode page = objectMapper.readTree(rest.postForObject("/rpc/cloudt/system/thirdApiLog/queryByPage",
                Map.of("uri", "/service/muap/api", "reqTimeStart", since, "size", 100), String.class));
        assertThat(page.get("success").asBoolean()).isTrue();
        JsonNode acceptedLog = null;
        JsonNode refusedLog = null;
        for (JsonNode log : page.get("data").get("records")) {
            if (acceptedNo.equals(log.get("businessKey").asText())) {
                acceptedLog = log;
            } else if (refusedNo.equals(log.get("businessKey").asText())) {
                refusedLog = log;
            }
        }
        assertThat(acceptedLog).isNotNull();
        assertThat(acceptedLog.get("thirdApp").asText()).isEqualTo("NC");
        assertThat(acceptedLog.get("businessType").asText()).isEqualTo("NC_MATERIAL");
        assertThat(acceptedLog.get("reqSuccess").asBoolean()).isTrue();
        assertThat(acceptedLog.get("respSuccess").asBoolean()).isTrue();
        assertThat(acceptedLog.get("reqBody").asText()).contains(acceptedNo);
        assertThat(refusedLog).isNotNull();
        // A refused push is logged with both flags false and the NC server's refusal message as
        // respFailMsg.
        assertThat(refusedLog.get("reqSuccess").asBoolean()).isFalse();
        assertThat(refusedLog.get("respSuccess").asBoolean()).isFalse();
        assertThat(refusedLog.get("respFailMsg").asText()).contains("不支持的单据类型");
    }

    /**
     * Every request uses account 001, action WRITE and the material datatype, so the bill type
     * alone decides whether the NC server accepts it.
     */
    private static NcRequestDTO request(String billType, String data) {
        NcRequestDTO request = new NcRequestDTO();
        request.setAccount("001");
        request.setBilltype(billType);
        request.setDatatype(NcBillTypeAndDataTypeEnums.MATERIAL.getDataType());
        request.setData(data);
        request.setAction("WRITE");
        return request;
    }

    /**
     * Signs a token for a fixed user id and name; callers must remove it from the cache when done.
     */
    private String signIn() {
        String value = TestTokens.signIn(rsaKey, authenticationCache, 30034L, "nc-test-user");
        return value;
    }
}
