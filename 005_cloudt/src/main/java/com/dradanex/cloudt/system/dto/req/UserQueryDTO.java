/*
 * Holds user search criteria as a serializable bean, with several string sets per user attribute,
 * an ID set, an enabled flag and user types; Lombok's @Data generates the accessors, equals,
 * hashCode and toString.
 */
package com.dradanex.cloudt.system.dto.req;

import lombok.Data;

import java.io.Serializable;
import java.util.Set;

@Data
public class UserQueryDTO implements Serializable {

    private static final long serialVersionUID = 6042464505166710924L;

    private Set<Long> userIds;
    private Set<String> usernames;
    private Set<String> usernameLike;
    private Set<String> usernameRightLike;

    private Set<String> mobiles;
    private Set<String> mobileLike;
    private Set<String> mobileRightLike;

    private Set<String> emails;
    private Set<String> emailLike;
    private Set<String> emailRightLike;

    private Set<String> outerKeys;
    private Set<String> outerKeyLike;
    private Set<String> outerKeyRightLike;

    private Set<String> fullNames;
    private Set<String> fullNameLike;
    private Set<String> fullNameRightLike;

    /**
     * A boxed Boolean, so null stays distinct from true and false.
     */
    private Boolean enabled;

    private Set<String> userTypes;
}
