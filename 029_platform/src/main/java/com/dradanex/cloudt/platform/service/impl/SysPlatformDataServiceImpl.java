/*
 * Answers platform-data lookups by handing each area-code query to the injected area service and
 * returning its ApiResult unchanged, adding no state or logic of its own.
 */
package com.dradanex.cloudt.platform.service.impl;

import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.platform.service.SysPlatformAreaService;
import com.dradanex.cloudt.system.provider.dto.SysPlatformAreaDTO;
import com.dradanex.cloudt.system.service.SysPlatformDataService;

import org.springframework.stereotype.Service;

/**
 * 平台数据服务接口实现
 */
@Service
public class SysPlatformDataServiceImpl implements SysPlatformDataService {

    private final SysPlatformAreaService sysPlatformAreaService;

    /**
     * Spring fills this single constructor argument with the area service bean.
     */
    public SysPlatformDataServiceImpl(SysPlatformAreaService sysPlatformAreaService) {
        this.sysPlatformAreaService = sysPlatformAreaService;
    }

    @Override
    public ApiResult<SysPlatformAreaDTO> findOneByCode(String code) {
        // Empty, null or unknown codes are handled entirely by the area service.
        return sysPlatformAreaService.findOneByCode(code);
    }
}
