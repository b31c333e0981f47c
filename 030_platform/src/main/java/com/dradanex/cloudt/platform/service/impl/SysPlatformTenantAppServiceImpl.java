/*
 * Registers a Spring service for the tenant app service interface that declares only a logger and
 * no operations of its own.
 */
package com.dradanex.cloudt.platform.service.impl;

import com.dradanex.cloudt.platform.service.SysPlatformTenantAppService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * <p>
 * 租户应用表 服务实现类
 * </p>
 *
 */
@Service
public class SysPlatformTenantAppServiceImpl implements SysPlatformTenantAppService {

    private static final Logger log = LoggerFactory.getLogger(SysPlatformTenantAppServiceImpl.class);

}
