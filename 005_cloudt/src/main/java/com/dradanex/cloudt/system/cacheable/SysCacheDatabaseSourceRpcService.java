/*
 * Declares data source lookups on a CacheableService contract: a list of all platform data
 * sources, or one data source fetched by its non-blank code.
 */
package com.dradanex.cloudt.system.cacheable;

import com.dradanex.boot.core.support.common.CacheableService;
import com.dradanex.cloudt.system.datasource.SysPlatformDatabaseSourceVO;

import java.util.List;

import javax.validation.constraints.NotBlank;

public interface SysCacheDatabaseSourceRpcService extends CacheableService {

    /**
     * 获取全部数据源
     * @return
     */
    List<SysPlatformDatabaseSourceVO> getAll();

    /**
     * 根据编码获取数据源
     * @param code
     * @return
     */
    SysPlatformDatabaseSourceVO getByCode(@NotBlank String code);
}
