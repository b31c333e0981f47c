/*
 * Request body of the unify query; the receiver rejects it when unifyId or unifyVerifier is blank
 * and runs jpql in preference to sql when both are set.
 */
package com.dradanex.boot.core.support.common.param;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

import lombok.Data;

/**
 * 统一查询的参数，由系统服务发给业务数据所在的服务
 * <p>
 * unifyId为查询记录的标识，unifyVerifier为校验码：系统服务将其加密后以unifyId为键存入Redis，执行方据此核对请求。
 * jpql与fields、sql二选一；params为命名参数，paramsFieldTypes为参数的Java类型（类的全名）。
 */
@Data
public class UnifyQueryParam implements Serializable {
    private static final long serialVersionUID = 3121409745284170052L;

    private String unifyId;

    private String unifyVerifier;

    /**
     * 查询的字段，与JPQL的查询列一一对应
     */
    private List<String> fields;

    private String jpql;

    private String sql;

    private Map<String, Object> params;

    /**
     * Keyed like params; a missing or unloadable type leaves that value unconverted.
     */
    private Map<String, String> paramsFieldTypes;
}
