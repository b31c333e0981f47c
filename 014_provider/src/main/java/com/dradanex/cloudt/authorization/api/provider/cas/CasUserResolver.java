/*
 * Maps a user record fetched from the unified identity server to a local user id.
 */
package com.dradanex.cloudt.authorization.api.provider.cas;

import com.dradanex.cloudt.authorization.sdk.cas.model.AuthUserDTO;

/**
 * cas用户解析器（统一身份认证需要）
 *
 */
public interface CasUserResolver {
    Long resolve(AuthUserDTO authUser);
}
