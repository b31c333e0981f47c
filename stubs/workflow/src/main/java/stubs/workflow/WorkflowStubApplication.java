// Stand-in for the outside workflow engine cloudt-workflow (see stubs/workflow/start).
package stubs.workflow;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

/**
 * Stand-in for the outside workflow engine cloudt-workflow: starts the web server that
 * {@link WorkflowStubController} answers on (port 9040).
 */
@SpringBootApplication
public class WorkflowStubApplication {

    public static void main(String[] args) {
        SpringApplication.run(WorkflowStubApplication.class, args);
    }
}
