/*
 * Exposes a user's id, username, tenant id and full details through getters only.
 */
package com.dradanex.cloudt.authorization.api.client.config.support;

import com.dradanex.cloudt.security.entity.GeneralUserDetails;

public interface AuthenticationContext {

    Long getUserId();

    String getUsername();

    Long getTenantId();

    GeneralUserDetails getUser();
}
