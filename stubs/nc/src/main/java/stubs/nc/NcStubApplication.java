// Stand-in for the outside NC server (see stubs/nc/start).
package stubs.nc;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

/**
 * Stand-in for the outside NC server: starts the web server that {@link NcStubController} answers
 * on (port 9060).
 */
@SpringBootApplication
public class NcStubApplication {

    public static void main(String[] args) {
        SpringApplication.run(NcStubApplication.class, args);
    }
}
