// Stand-in for the unified identity centre (CAS) (see stubs/cas/start).
package stubs.cas;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

/**
 * Stand-in for the unified identity centre (CAS): starts the web server that
 * {@link CasStubController} answers on (port 9090).
 */
@SpringBootApplication
public class CasStubApplication {

    public static void main(String[] args) {
        SpringApplication.run(CasStubApplication.class, args);
    }
}
