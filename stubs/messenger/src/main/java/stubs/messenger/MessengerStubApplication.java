// Stand-in for the outside messaging server coord-messenger (see stubs/messenger/start).
package stubs.messenger;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

/**
 * Stand-in for the outside messaging server coord-messenger: starts the web server that
 * {@link MessengerStubController} answers on (port 9030).
 */
@SpringBootApplication
public class MessengerStubApplication {

    public static void main(String[] args) {
        SpringApplication.run(MessengerStubApplication.class, args);
    }
}
