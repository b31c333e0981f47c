/*
 * Drives the MQ message record endpoints over HTTP against a Spring Boot server on a random port.
 * A message is saved under a fresh id, then its send result and its consume result are posted, and
 * the stored row is read back through the repository to check its flags. Every request goes
 * through call, which adds the MQ RPC base path to the given path, sends the map as the body and
 * parses the raw response text into a JSON tree.
 */
package com.dradanex.cloudt.system;

import static org.assertj.core.api.Assertions.assertThat;

import com.dradanex.cloudt.system.model.entity.SysMqMessageDO;
import com.dradanex.cloudt.system.service.repo.MqMessageRepoProc;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.Map;
import java.util.UUID;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpMethod;

/**
 * MQ message records kept by the system service for the services that send and consume messages
 * (/rpc/cloudt/system/mq): a message is stored, its send result and its consumption recorded.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class SystemMqMessageRecordTest {

    @Autowired
    private TestRestTemplate rest;
    @Autowired
    private ObjectMapper objectMapper;
    @Autowired
    private MqMessageRepoProc repoProc;

    @Test
    void messageIsStoredSentAndConsumedAndUnknownIdIsRefused() throws Exception {
        // A random UUID keeps the message id apart from rows left by other runs, so the repository
        // lookup below finds only this test's message.
        String messageId = UUID.randomUUID().toString();
        assertThat(call(HttpMethod.POST, "/saveMessage", Map.of("messageId", messageId, "appCode", "mq-test",
                "channel", "cloudtMqLog", "messageContent", "{\"a\":1}")).path("success").asBoolean()).isTrue();

        assertThat(call(HttpMethod.PUT, "/updateResult", Map.of("messageId", messageId, "success", true))
                .path("data").asText()).isEqualTo(messageId);
        assertThat(call(HttpMethod.POST, "/updateConsumeResult", Map.of("messageId", messageId, "success", true,
                "appCode", "mq-test"))
                .path("success").asBoolean()).isTrue();

        // The row is read straight from the repository rather than over HTTP, so the success,
        // consumed and retried flags are checked as they were stored.
        SysMqMessageDO message = repoProc.getByMessageId(messageId);
        assertThat(message.getSuccess()).isTrue();
        assertThat(message.getConsumed()).isTrue();
        assertThat(message.getRetried()).isFalse();

        // The body has no messageId. The test expects the response's success field to read false.
        assertThat(call(HttpMethod.PUT, "/updateResult", Map.of("success", true)).path("success").asBoolean()).isFalse();
    }

    @Test
    void savedMessageAnswersWithItsId() throws Exception {
        String messageId = UUID.randomUUID().toString();
        JsonNode saved = call(HttpMethod.POST, "/saveMessage", Map.of("messageId", messageId, "appCode", "mq-test",
                "channel", "cloudtMqLog", "messageContent", "{\"a\":1}"));
        assertThat(saved.path("data").asText()).as(saved.toString()).isEqualTo(messageId);
    }

    /**
     * No status check is made here. For an absent field, path() returns a missing node, which
     * reads as false or as empty text.
     */
    private JsonNode call(HttpMethod method, String path, Object body) throws Exception {
        String response = rest.exchange("/rpc/cloudt/system/mq" + path, method, new HttpEntity<>(body), String.class).getBody();
        return objectMapper.readTree(response);
    }
}
