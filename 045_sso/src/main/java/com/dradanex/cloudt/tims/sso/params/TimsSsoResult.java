/*
 * Holds the code, message and data string of an SSO reply, and turns it into either the data or a
 * BusinessException.
 */
package com.dradanex.cloudt.tims.sso.params;

import com.dradanex.boot.exception.BusinessException;
import com.dradanex.cloudt.tims.sso.common.TimsSsoConstant;

import java.io.Serializable;
import java.util.Objects;
import java.util.function.Function;

import lombok.Data;

/**
 * SSO接口返回结果
 */
@Data
public class TimsSsoResult implements Serializable {

    private static final long serialVersionUID = -6011787357391373432L;

    /**
     * 结果码，200为成功
     */
    private Integer code;

    /**
     * 提示信息
     */
    private String msg;

    /**
     * 数据
     */
    private String data;

    public boolean isSuccess() {
        // Objects.equals keeps a null code from throwing; a null code counts as failure.
        return Objects.equals(code, TimsSsoConstant.CODE_SUCCESS);
    }

    /**
     * 成功时返回数据，失败时按结果码生成提示信息并抛出异常
     *
     * @param errorMsg 根据结果码生成提示信息
     * @return 数据
     * @throws BusinessException 调用失败
     */
    public String getDataSafely(Function<Integer, String> errorMsg) {
        if (isSuccess()) {
            return data;
        }
        // The caller's mapping from code to text wins. With a null code, or when the mapping gives
        // null for the code (say 401), the server's msg is thrown instead.
        String message = code == null ? null : errorMsg.apply(code);
        throw new BusinessException(message == null ? msg : message);
    }
}
