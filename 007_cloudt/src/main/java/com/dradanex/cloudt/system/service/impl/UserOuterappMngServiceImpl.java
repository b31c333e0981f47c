package com.dradanex.cloudt.system.service.impl;

import com.dradanex.cloudt.core.annotation.TenantTransaction;
import com.dradanex.cloudt.core.annotation.common.TenantIsolateType;
import com.dradanex.cloudt.system.service.UserOuterappMngService;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 用户外部应用实现类
 * </p>
 *
 */
@Service
@TenantTransaction(isolateType = TenantIsolateType.DEFAULT)
public class UserOuterappMngServiceImpl implements UserOuterappMngService {
}
