package com.dradanex.cloudt.system.cacheable;

import com.dradanex.boot.core.support.common.CacheableService;
import com.dradanex.cloudt.system.vo.SysSettingVO;

import java.util.List;

import javax.validation.constraints.NotBlank;

/**
 * 系统个性化设置缓存接口服务
 */
public interface SysCacheSettingRpcService extends CacheableService {

    /**
     * 查询所有设置
     * @return  所有设置列表
     */
    List<SysSettingVO> all();

    /**
     * 通过编号查询设置
     * @param no  编号
     * @return  设置
     */
    SysSettingVO oneByNo(@NotBlank(message = "编号不能为空") String no);
}
