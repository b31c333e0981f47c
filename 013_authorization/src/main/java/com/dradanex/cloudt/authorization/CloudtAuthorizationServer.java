package com.dradanex.cloudt.authorization;

import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.boot.builder.SpringApplicationBuilder;

/**
 * Component scanning covers only this package and its subpackages.
 */
@SpringBootApplication
public class CloudtAuthorizationServer {
    public static void main(String[] args) {
        new SpringApplicationBuilder(CloudtAuthorizationServer.class).run(args);
    }
}
