package com.dradanex.cloudt;

import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.boot.builder.SpringApplicationBuilder;

/**
 * Component scanning covers com.dradanex.cloudt and all its subpackages.
 */
@SpringBootApplication
public class CloudtSystemApplication {

    public static void main(String[] args) {
        new SpringApplicationBuilder(CloudtSystemApplication.class).run(args);
    }

}
