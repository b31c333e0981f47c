/*
 * Starts the whole service on a random port and checks that it serves HTTP by asking for a path no
 * handler maps.
 */
package com.dradanex.cloudt;

import static org.assertj.core.api.Assertions.assertThat;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;

/**
 * The system service starts against MariaDB and Redis and answers HTTP on its port.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class CloudtSystemApplicationTest {

    @Autowired
    private TestRestTemplate rest;

    @Test
    void startsAndAnswersHttp() {
        ResponseEntity<String> response = rest.getForEntity("/rpc/no-such-page", String.class);
        // A 404 whose body names the requested path shows the error reply came from the running
        // app, not from a failed connection.
        assertThat(response.getStatusCode()).isEqualTo(HttpStatus.NOT_FOUND);
        assertThat(response.getBody()).contains("/rpc/no-such-page");
    }
}
