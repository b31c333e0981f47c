// Stand-in for the Elasticsearch server of the operation and application logs (see stubs/elasticsearch/start).
package stubs.elasticsearch;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

/**
 * Stand-in for the Elasticsearch server that holds the operation logs: starts the web server that
 * {@link ElasticsearchStubController} answers on (port 9070).
 */
@SpringBootApplication
public class ElasticsearchStubApplication {

    public static void main(String[] args) {
        SpringApplication.run(ElasticsearchStubApplication.class, args);
    }
}
