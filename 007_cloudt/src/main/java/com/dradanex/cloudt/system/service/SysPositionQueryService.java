package com.dradanex.cloudt.system.service;

import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.common.base.param.IdCodeNameParam;

import java.util.List;
import java.util.Set;

/**
 * 岗位查询
 */
public interface SysPositionQueryService {

    /**
     * 查询组织下的岗位
     *
     * @param orgId    组织ID
     * @param orgCode  组织编码
     * @param size     条数
     * @param postName 岗位名称
     * @return 岗位的ID、编码、名称
     */
    ApiResult<List<IdCodeNameParam>> queryList(Long orgId, String orgCode, Integer size, String postName);

    /**
     * 按编码查询岗位
     *
     * @param codes 岗位编码
     * @return 岗位的ID、编码、名称
     */
    ApiResult<List<IdCodeNameParam>> queryIdCodeNamesByCodes(Set<String> codes);
}
