package com.dradanex.cloudt.system.cacheable;

import com.dradanex.cloudt.common.base.param.IdCodeNameParam;
import com.dradanex.boot.core.support.common.CacheableService;
import com.dradanex.cloudt.system.dto.resp.SysPlatformMenusDTO;

import java.util.List;

import javax.validation.constraints.NotBlank;

/**
 * 应用菜单缓存服务接口
 */
public interface SysCacheMenuRpcService extends CacheableService {

    /**
     * 根据菜单编码获取具体菜单
     *
     * @param menuCode 菜单编码
     * @return 应用菜单
     */
    SysPlatformMenusDTO getMenuInfo(@NotBlank String menuCode);

    /**
     * 获取自身以及全部父级菜单
     *
     * @param menuCode 菜单编码
     * @return 菜单列表
     */
    List<IdCodeNameParam> getMenuWithParents(@NotBlank String menuCode);
}
