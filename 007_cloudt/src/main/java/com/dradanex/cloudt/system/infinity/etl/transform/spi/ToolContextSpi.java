/*
 * Extension point for adding tools to a Velocity context.
 */
package com.dradanex.cloudt.system.infinity.etl.transform.spi;

import org.apache.velocity.VelocityContext;

/***
 * velocity工具上下文
 *
 */
public interface ToolContextSpi {

    void register(VelocityContext context);
}
