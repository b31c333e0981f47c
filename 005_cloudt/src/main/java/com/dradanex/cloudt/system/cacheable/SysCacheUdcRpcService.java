package com.dradanex.cloudt.system.cacheable;

import com.dradanex.boot.core.support.common.CacheableService;
import com.dradanex.cloudt.system.dto.SysUdcDTO;

import javax.validation.constraints.NotBlank;

/**
 * UDC 接口服务
 */
public interface SysCacheUdcRpcService extends CacheableService {

    /**
     * 获取UDC信息
     *
     * @param udcCode UDC编码
     * @param code    UDC值编号
     * @return {@link SysUdcDTO}
     */
    SysUdcDTO getUdc(@NotBlank String udcCode, @NotBlank String code);
}
