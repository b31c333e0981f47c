// Stand-in for the WeCom server API (see stubs/wecom/start).
package stubs.wecom;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

/**
 * Stand-in for the WeCom server API: starts the web server that {@link WecomStubController}
 * answers on (port 9042).
 */
@SpringBootApplication
public class WecomStubApplication {

    public static void main(String[] args) {
        SpringApplication.run(WecomStubApplication.class, args);
    }
}
