package com.dradanex.cloudt.system.cacheable;

import com.dradanex.boot.core.support.common.CacheableService;
import com.dradanex.cloudt.system.dto.resp.SysAreaRespDTO;

import java.util.List;

import javax.validation.constraints.NotBlank;

/**
 * 地区信息缓存服务接口
 */
public interface SysCacheAreaRpcService extends CacheableService {
    /**
     * 地区信息获取
     *
     * @param code 地区编码
     * @return {@link SysAreaRespDTO}
     */
    SysAreaRespDTO getByCode(@NotBlank String code);

    /**
     * 全部地区
     *
     * @return 地区列表
     */
    List<SysAreaRespDTO> getAll();

}
