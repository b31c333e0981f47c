package com.dradanex.cloudt.system.controller.test;

import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.platform.model.vo.extend.resp.AreaDetailRespVO;

/**
 * <p>
 * http接口测试 结构体定义
 * </p>
 */
public interface SeeyonService {
    /**
     * 查询地区明细
     *
     * @param id 地区ID
     * @return 返回地区明细
     */
    ApiResult<AreaDetailRespVO> get(Long id);
}
