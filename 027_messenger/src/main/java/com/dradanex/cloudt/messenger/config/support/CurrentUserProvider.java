package com.dradanex.cloudt.messenger.config.support;

/**
 * 当前用户提供者
 *
 */
@FunctionalInterface
public interface CurrentUserProvider {

    /**
     * 获取当前用户账号
     *
     * @return 当前用户账号
     */
    String currentUsername();
}
