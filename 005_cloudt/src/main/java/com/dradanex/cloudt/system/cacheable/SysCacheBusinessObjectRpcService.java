package com.dradanex.cloudt.system.cacheable;

import com.dradanex.boot.core.support.common.CacheableService;
import com.dradanex.cloudt.system.dto.SysBusinessObjectDTO;
import com.dradanex.cloudt.system.dto.SysBusinessOperationDTO;

import java.util.List;

import javax.validation.constraints.NotBlank;

/**
 * 业务对象,操作接口服务
 *
 *
 **/
public interface SysCacheBusinessObjectRpcService extends CacheableService {

    /**
     * 平台查询全部业务对象
     * @return
     */
    List<SysBusinessObjectDTO> allBusinessObject();

    /**
     * 获取业务对象详情包含操作
     * @param boCode
     * @return
     */
    SysBusinessObjectDTO getBusinessObjectDetail(@NotBlank String boCode);

    /**
     * 平台查询全部操作
     * @return
     */
    List<SysBusinessOperationDTO> allOperation();
}
