/*
 * Declares the Spring Cloud Stream bindings for the system module: one subscribable input channel
 * and one output channel, named by the two constants that listeners and binder configuration refer
 * to.
 */
package com.dradanex.cloudt.system.provider.mq;

import org.springframework.cloud.stream.annotation.Input;
import org.springframework.cloud.stream.annotation.Output;
import org.springframework.messaging.MessageChannel;
import org.springframework.messaging.SubscribableChannel;

public interface SystemMqBinding {

    String INPUT_SYSTEM = "cloudt-system-input";
    String OUTPUT_SYSTEM = "cloudt-system-output";

    @Input(INPUT_SYSTEM)
    SubscribableChannel systemInput();


    @Output(OUTPUT_SYSTEM)
    MessageChannel systemOutput();

}
