/*
 * Declares two platform lookups: project versions as code/name pairs, and service instances
 * selected by a service IP and a default-parameter flag.
 */
package com.dradanex.cloudt.system.service;

import com.dradanex.cloudt.common.base.param.CodeNameParam;
import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.system.model.vo.resp.common.CommonAppInstanceRespVO;

import java.util.List;

public interface PlatformQueryService {

    /**
     * 查询项目所有版本
     * @return 项目版本
     */
    ApiResult<List<CodeNameParam>> listProjectVersion();

    /**
     * Neither argument carries a validation annotation, so null may be passed.
     */
    ApiResult<List<CommonAppInstanceRespVO>> serviceInstanceList(String serviceIp, Boolean isDefaultParam);
}
