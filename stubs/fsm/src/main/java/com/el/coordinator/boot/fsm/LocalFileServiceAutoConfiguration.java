// Stand-in for the client library of the outside file server (see stubs/fsm/pom.xml).
package com.el.coordinator.boot.fsm;

import com.el.coordinator.boot.fsm.service.FileService;
import com.el.coordinator.boot.fsm.service.LocalFileService;

import java.nio.file.Path;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.autoconfigure.condition.ConditionalOnMissingBean;
import org.springframework.context.annotation.Bean;

/**
 * Stand-in for the file server client library: without the outside file server, the files are kept
 * in a local folder (setting {@code fsm.local.dir}).
 */
public class LocalFileServiceAutoConfiguration {

    @Bean
    @ConditionalOnMissingBean(FileService.class)
    public LocalFileService localFileService(@Value("${fsm.local.dir:${java.io.tmpdir}/cloudt-fsm}") String dir) {
        return new LocalFileService(Path.of(dir));
    }
}
