package com.dradanex.cloudt.system.modules.xingyunzuo.service;

import com.dradanex.cloudt.common.base.ApiResult;

/**
 * 星云座验证服务接口
 */
public interface XingyunzuoService {

    /**
     * 获取星云座应用访问令牌
     * @return 令牌
     */
    ApiResult<String> generateToken();

}
