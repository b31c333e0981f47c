/*
 * Functional interface, so a lambda or method reference can supply the current user's details.
 */
package com.dradanex.cloudt.security.provider;

import com.dradanex.cloudt.security.entity.GeneralUserDetails;

/**
 * 当前登录用户Provider
 */
@FunctionalInterface
public interface CurrentUserProvider {

    GeneralUserDetails currentUser();
}
