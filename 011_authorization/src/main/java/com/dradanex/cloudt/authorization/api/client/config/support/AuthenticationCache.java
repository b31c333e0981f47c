package com.dradanex.cloudt.authorization.api.client.config.support;

import com.dradanex.cloudt.security.entity.GeneralUserDetails;

import java.time.Duration;

import org.springframework.lang.NonNull;
import org.springframework.lang.Nullable;

public interface AuthenticationCache {

    void setUserDetail(@NonNull String token, @NonNull GeneralUserDetails userDetails, Duration expiresIn);

    @Nullable
    GeneralUserDetails getUserDetail(@NonNull String token);

    void removeUserDetail(@NonNull String token);

    /**
     * Gives the cached user of the token a new lifetime, without writing it again.
     *
     * @return false when no user is cached under the token
     */
    boolean renewUserDetail(@NonNull String token, @NonNull Duration expiresIn);
}
