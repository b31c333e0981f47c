package com.dradanex.cloudt.system.service;

/**
 * <p>
 * 用户外部应用服务
 * </p>
 */
public interface UserOuterappMngService {
}
