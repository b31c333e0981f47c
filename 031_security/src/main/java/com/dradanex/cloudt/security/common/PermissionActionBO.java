/*
 * Serializable bean for one API permission: a path pattern, an HTTP method name and the role codes
 * allowed to call it. Lombok @Data generates the accessors, equals, hashCode and toString.
 */
package com.dradanex.cloudt.security.common;

import lombok.Data;

import java.io.Serializable;
import java.util.Set;

/**
 * <p>接口权限
 */
@Data
public class PermissionActionBO implements Serializable {
    private static final long serialVersionUID = -5646454890308581906L;

    /**
     * ID
     */
    private Long id;

    /**
     * 路径
     */
    private String pattern;

    /**
     * 方法
     *
     * <blockquote>{@code org.springframework.http.HttpRequest#getMethod}</blockquote>
     */
    private String httpMethod;

    /**
     * 允许访问角色
     */
    private Set<String> roleCodes;
}
