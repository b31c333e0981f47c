package com.dradanex.cloudt.basic.rpc.cacheable;

import com.dradanex.boot.core.support.common.CacheableService;
import com.dradanex.cloudt.basic.rpc.param.YstDemoDTO;

import javax.validation.constraints.NotBlank;

/**
 * <p>
 * Demo缓存Service
 * </p>
 **/
public interface CacheDemoRpcService extends CacheableService {

    /**
     * 根据编码获取示例数据
     *
     * @param code 编码
     * @return 示例数据
     */
    YstDemoDTO getByCode(@NotBlank String code);
}
