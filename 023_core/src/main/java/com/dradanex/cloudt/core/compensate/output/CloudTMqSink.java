/*
 * Declares a Spring Cloud Stream input binding that exposes a subscribable channel under the name
 * cloudt-input.
 */
package com.dradanex.cloudt.core.compensate.output;

import org.springframework.cloud.stream.annotation.Input;
import org.springframework.messaging.SubscribableChannel;

public interface CloudTMqSink {
    String CLOUDTINPUT = "cloudt-input";

    @Input(CloudTMqSink.CLOUDTINPUT)
    SubscribableChannel cloudInput1();
}
