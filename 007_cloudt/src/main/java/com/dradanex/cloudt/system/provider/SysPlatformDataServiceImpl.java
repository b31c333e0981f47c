/*
 * Serves platform area lookups over an RPC endpoint. It asks SysPlatformAreaService for the area
 * with the given code and converts the found entity to a DTO through AreaConvert. A match comes
 * back wrapped in an ok result, and no match gives a no-data result.
 */
package com.dradanex.cloudt.system.provider;

import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.platform.service.SysPlatformAreaService;
import com.dradanex.cloudt.system.convert.AreaConvert;
import com.dradanex.cloudt.system.provider.dto.SysPlatformAreaDTO;

import java.util.concurrent.atomic.AtomicReference;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 平台基础数据RPC实现
 */
@RestController
@RequestMapping(value = "/rpc/cloudt/system/basicdata", produces = "application/json")
public class SysPlatformDataServiceImpl implements SysPlatformDataService {
    private final SysPlatformAreaService sysPlatformAreaService;

    public SysPlatformDataServiceImpl(SysPlatformAreaService sysPlatformAreaService) {
        this.sysPlatformAreaService = sysPlatformAreaService;
    }

    @Override
    public ApiResult<SysPlatformAreaDTO> findOneByCode(String code) {
        // The reference only carries the result out of the two lambdas, which cannot assign a
        // local variable; one of the two branches below sets it before get() is called.
        AtomicReference<ApiResult<SysPlatformAreaDTO>> result = new AtomicReference<>();
        sysPlatformAreaService.findOneByCode(code).ifPresentOrElse(
                (sysPlatformAreaDO -> result.set(ApiResult.ok(AreaConvert.INSTANCE.do2Dto(sysPlatformAreaDO)))),
                () -> result.set(ApiResult.noData()));
        return result.get();
    }
}
