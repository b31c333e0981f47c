/*
 * Serializable bean holding one interface's code, request method, URL and permission code; Lombok
 * @Getter and @Setter generate all its accessors.
 */
package com.dradanex.cloudt.system.model.bo;

import lombok.Getter;
import lombok.Setter;

import java.io.Serializable;

/**
 * 接口对象
 */
@Getter
@Setter
public class OperationRequestInfoBO implements Serializable {
    private static final long serialVersionUID = -9148907172688728401L;

    /**
     * 接口编码
     */
    private String operationCode;

    /**
     * 接口请求方法：POST 或者 GET
     */
    private String apiMethod;

    /**
     * 接口地址
     */
    private String apiUrl;

    /**
     * 请求权限编码
     */
    private String permissionRef;
}
