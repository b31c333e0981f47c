/*
 * Serializable user filter holding sets of ids, plus usernames, mobiles, emails and full names,
 * each in three suffixed variants, along with an enabled flag and user types; Lombok @Data
 * generates accessors, equals/hashCode and toString.
 */
package com.dradanex.cloudt.system.dto.req;

import java.io.Serializable;
import java.util.Set;

import lombok.Data;

/**
 * 用户查询
 *
 */
@Data
public class UserQueryDTO implements Serializable {
    private static final long serialVersionUID = 6042464505166710924L;

    /**
     * Sets drop duplicate values, and any field may be null since none has a default or
     * validation.
     */
    private Set<Long> userIds;

    private Set<String> usernames;

    private Set<String> usernameLike;

    /**
     * The Like and RightLike fields are plain sets here, and matching is decided by the consumer
     * of this object.
     */
    private Set<String> usernameRightLike;
    /**
     * 手机
     */
    private Set<String> mobiles;
    /**
     * 手机
     */
    private Set<String> mobileLike;
    /**
     * 手机
     */
    private Set<String> mobileRightLike;

    /**
     * 邮箱
     */
    private Set<String> emails;
    /**
     * 邮箱
     */
    private Set<String> emailLike;
    /**
     * 邮箱
     */
    private Set<String> emailRightLike;

    /**
     * 姓名
     */
    private Set<String> fullNames;
    /**
     * 姓名
     */
    private Set<String> fullNameLike;
    /**
     * 姓名
     */
    private Set<String> fullNameRightLike;
    /**
     * 是否可用
     */
    private Boolean enabled;
    /**
     * 用户类别
     */
    private Set<String> userTypes;
}
