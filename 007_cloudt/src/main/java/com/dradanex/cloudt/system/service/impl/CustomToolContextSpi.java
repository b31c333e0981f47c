/*
 * Adds a "now" variable to Velocity contexts used in transform templates, holding the current
 * local date-time as formatted by DatetimeUtil.
 */
package com.dradanex.cloudt.system.service.impl;

import com.dradanex.boot.util.DatetimeUtil;
import com.dradanex.cloudt.system.infinity.etl.transform.spi.ToolContextSpi;

import java.time.LocalDateTime;

import org.apache.velocity.VelocityContext;
import org.springframework.stereotype.Component;

@Component
public class CustomToolContextSpi implements ToolContextSpi {
    @Override
    public void register(VelocityContext context) {
        // The time is read once per register call, so each context gets the time it was built.
        context.put("now", DatetimeUtil.toStr(LocalDateTime.now()));
    }
}
