/*
 * Returns one user matched by a query. It has the same fields as the page row except the source
 * name, the user types with their names, and the tenants. Lombok @Data generates accessors,
 * equals, hashCode and toString.
 */
package com.dradanex.cloudt.system.model.vo.resp.user;

import java.time.LocalDateTime;
import java.io.Serializable;

import lombok.Data;

/**
 * A user found by a query.
 */
@Data
public class UserQueryRespVO implements Serializable {
    private static final long serialVersionUID = 1L;

    private Long id;
    private String username;
    private String fullName;
    private String gender;
    private String genderName;
    private String nickName;
    private String mobile;
    private String email;
    private String sourceType;
    private Boolean enabled;
    private LocalDateTime expiredTime;
    private LocalDateTime lastLoginTime;
    private LocalDateTime createTime;
}
