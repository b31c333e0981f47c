/*
 * Maps a built-in user's login name to its fixed id and display name; the only constant, ADMIN,
 * has id 1 and username admin. parse looks the name up in a map built once from values() and
 * returns null for a blank or unknown name.
 */
package com.dradanex.cloudt.security.common;

import java.util.Arrays;
import java.util.Map;
import java.util.stream.Collectors;

import org.springframework.util.StringUtils;

/**
 * 系统内置用户
 */
public enum InnerUserEnum {

    ADMIN(1L, "admin", "系统管理员");

    private final Long id;
    private final String username;
    private final String displayName;

    InnerUserEnum(final Long id, final String username, final String displayName) {
        this.id = id;
        this.username = username;
        this.displayName = displayName;
    }

    public Long getId() {
        return id;
    }

    public String getUsername() {
        return username;
    }

    public String getDisplayName() {
        return displayName;
    }

    /**
     * Keyed by username; if two constants ever shared a username, the merge function keeps the one
     * declared first instead of throwing.
     */
    private static final Map<String, InnerUserEnum> USER_MAP = Arrays
            .stream(InnerUserEnum.values())
            .collect(Collectors.toMap(
                    InnerUserEnum::getUsername, user -> user,
                    (user1, user2) -> user1));

    public static InnerUserEnum parse(String username) {
        if (!StringUtils.hasText(username)) {
            return null;
        }
        // The lookup is case-sensitive, so Admin returns null.
        return USER_MAP.get(username);
    }
}
