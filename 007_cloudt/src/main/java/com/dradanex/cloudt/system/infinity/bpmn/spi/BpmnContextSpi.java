/*
 * Supplies extra context classes appended to each flow run's context.
 */
package com.dradanex.cloudt.system.infinity.bpmn.spi;

import java.util.List;

/***
 * BPMN上下文扩展点
 *
 */
public interface BpmnContextSpi {

    List<Class<?>> extraContext();
}
