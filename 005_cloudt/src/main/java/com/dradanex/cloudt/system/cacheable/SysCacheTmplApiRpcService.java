package com.dradanex.cloudt.system.cacheable;

import com.dradanex.boot.core.support.common.CacheableService;
import com.dradanex.cloudt.system.dto.SysTmplDTO;

import javax.validation.constraints.NotBlank;

/**
 * 打印api缓存服务
 *
 *
 **/
public interface SysCacheTmplApiRpcService extends CacheableService {

    /**
     * api信息获取
     * @param code 编码
     * @return {@link SysTmplDTO}
     */
    SysTmplDTO getByCode(@NotBlank String code);
}
