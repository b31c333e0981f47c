package com.dradanex.cloudt.tenant.service;

import com.dradanex.cloudt.common.base.param.CodeNameParam;
import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.tenant.model.vo.params.SysTenantDatasourceRespVO;
import com.dradanex.cloudt.tenant.model.vo.params.SysTenantDatasourceSaveVO;

import java.util.List;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

/**
 * 说明：租户数据源服务
 *
 *
 */
public interface SysTenantDatasourceService {

    /**
     * 应用列表查询
     * @param sysTenantId
     * @return
     */
    ApiResult<List<CodeNameParam>> appList(Long sysTenantId);

    /**
     * 保存租户数据源信息
     * @param saveVO
     * @return
     */
    ApiResult<Long> save(SysTenantDatasourceSaveVO saveVO);

    /**
     * 数据源连接测试
     * @param saveVO
     * @return
     */
    ApiResult<String> testConnection(SysTenantDatasourceSaveVO saveVO);

    /**
     * 查询租户数据源信息
     * @param sysTenantId 租户ID
     * @param appCode
     * @return
     */
    ApiResult<SysTenantDatasourceRespVO> get(@NotNull Long sysTenantId, @NotBlank String appCode);
}
