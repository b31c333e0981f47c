/*
 * Holds constants for flows. Its one method builds the list of context classes in a fixed order:
 * StandardContext, then GlobalContext, then InfinityContext. Because the class is abstract, it
 * cannot be instantiated directly.
 */
package com.dradanex.cloudt.system.infinity.bpmn.domain.constant;

import com.dradanex.cloudt.system.infinity.bpmn.domain.context.GlobalContext;
import com.dradanex.cloudt.system.infinity.bpmn.domain.context.InfinityContext;
import com.dradanex.cloudt.system.infinity.bpmn.domain.context.StandardContext;
import java.util.ArrayList;
import java.util.List;

/**
 * 流程常量
 */
public abstract class BpmnConstant {

    /**
     * The context classes every flow run gets; a new, changeable list each call.
     */
    public static List<Class<?>> bpmnCommonContext() {
        List<Class<?>> context = new ArrayList<>();
        context.add(StandardContext.class);
        context.add(GlobalContext.class);
        context.add(InfinityContext.class);
        return context;
    }
}
