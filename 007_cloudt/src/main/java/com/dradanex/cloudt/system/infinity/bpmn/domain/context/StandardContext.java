package com.dradanex.cloudt.system.infinity.bpmn.domain.context;

import lombok.Data;

/**
 * 流程标准上下文: each node reads the output of the node before it ({@link #getPrevParam()}) and
 * hands on its own ({@link #setResponse(Object)}); the end node makes the last output the flow's
 * result.
 */
@Data
public class StandardContext<T> {

    private Object response;

    private T httpResult;

    /**
     * The output of the previous node (or the flow's input at the first node).
     */
    public Object getPrevParam() {
        return response;
    }

    /**
     * 结果为最后一个节点的输出
     */
    @SuppressWarnings("unchecked")
    public void setHttpResult() {
        this.httpResult = (T) response;
    }
}
