package com.dradanex.cloudt.system.service;

import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.system.model.vo.query.dpr.SysDprRoleApiDataRuleListQueryVO;
import com.dradanex.cloudt.system.model.vo.resp.dpr.SysDprRoleApiDataRuleListRespVO;
import com.dradanex.cloudt.system.model.vo.save.dpr.SysDprRoleApiDataRuleListAddVo;

/**
 * 数据权限设置服务
 *
 */
public interface RoleAppApiDataPermissionService {

    /**
     * 新增系统角色的菜单API下的数据过滤规则
     * 先删除，再新增
     *
     * @param vo
     * @return
     */
    ApiResult<Long> sysDprRoleApiDataRuleListAdd(SysDprRoleApiDataRuleListAddVo vo);


    /**
     * 查询系统角色的菜单API的数据过滤规则
     *
     * @param vo
     * @return
     */
    ApiResult<SysDprRoleApiDataRuleListRespVO> sysDprRoleApiDataRuleListQuery(SysDprRoleApiDataRuleListQueryVO vo);


}
