/*
 * Declares a Spring Cloud Stream output binding that exposes a message channel under the binding
 * name cloudt-output.
 */
package com.dradanex.cloudt.core.compensate.output;

import org.springframework.cloud.stream.annotation.Output;
import org.springframework.messaging.MessageChannel;

public interface CloudTMqSource {
    String CLOUDT_OUTPUT1 = "cloudt-output";

    @Output(CloudTMqSource.CLOUDT_OUTPUT1)
    MessageChannel sendOutput1();
}
