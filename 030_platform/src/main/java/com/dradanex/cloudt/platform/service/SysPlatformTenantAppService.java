/*
 * Empty service interface that declares no methods, so implementing it requires nothing.
 */
package com.dradanex.cloudt.platform.service;

public interface SysPlatformTenantAppService {

}
