/*
 * Looks up the permission actions cached in Redis under one fixed key and returns them, or an
 * empty list when nothing is cached.
 */
package com.dradanex.cloudt.security.provider;

import com.dradanex.cloudt.common.util.RedisUtils;
import com.dradanex.cloudt.security.common.PermissionActionBO;

import java.util.Collections;
import java.util.List;

@Deprecated
public class PermissionProvider {
    private final RedisUtils redisUtils;

    public PermissionProvider(RedisUtils redisUtils) {
        this.redisUtils = redisUtils;
    }

    public List<PermissionActionBO> queryPermissionActions() {
        List<PermissionActionBO> permissionActions = (List<PermissionActionBO>) redisUtils.get("permission_action_role");

        // When the key holds nothing, callers get an immutable empty list rather than null, so
        // they never need a null check.
        if (permissionActions == null) {
            return Collections.emptyList();
        }

        return permissionActions;
    }
}
