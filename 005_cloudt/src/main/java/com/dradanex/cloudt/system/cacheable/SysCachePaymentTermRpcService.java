package com.dradanex.cloudt.system.cacheable;

import com.dradanex.boot.core.support.common.CacheableService;
import com.dradanex.cloudt.comm.consumer.dto.ComPaymentTermRpcDTO;

import java.util.List;

import javax.validation.constraints.NotBlank;

/**
 * 支付条款缓存服务接口
 */
public interface SysCachePaymentTermRpcService extends CacheableService {

    /**
     * 获取全部
     *
     * @return
     */
    List<ComPaymentTermRpcDTO> listAll();

    /**
     * 根据code获取
     *
     * @param code
     * @return
     */
    ComPaymentTermRpcDTO getByCode(@NotBlank String code);
}
