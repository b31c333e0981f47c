package com.dortera.workflow;

import java.io.Serializable;

import lombok.Data;

/**
 * 工作流服务与回调的统一返回结果
 *
 * @param <T> 返回数据类型
 */
@Data
public class WorkflowResult<T> implements Serializable {
    private static final long serialVersionUID = -4470417640957683128L;

    /**
     * 是否成功
     */
    private boolean success;

    /**
     * 提示信息
     */
    private String msg;

    /**
     * 返回数据
     */
    private T data;

    /**
     * 成功结果
     *
     * @param data 返回数据
     * @param <T>  返回数据类型
     * @return 结果
     */
    public static <T> WorkflowResult<T> success(T data) {
        WorkflowResult<T> result = new WorkflowResult<>();
        result.setSuccess(true);
        result.setData(data);
        return result;
    }
}
