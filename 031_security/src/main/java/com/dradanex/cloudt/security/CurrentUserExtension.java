/*
 * Declares a pluggable hook that derives extra serializable data from a user's details.
 */
package com.dradanex.cloudt.security;

import com.dradanex.cloudt.security.entity.GeneralUserDetails;

import java.io.Serializable;

/**
 * 可扩展当前用户信息接口定义
 *
 * @param <T> extension的返回值类型。
 */
public interface CurrentUserExtension<T extends Serializable> {

    /**
     * Implementations decide how the given details map to the returned T.
     */
    T extension(GeneralUserDetails details);
}
