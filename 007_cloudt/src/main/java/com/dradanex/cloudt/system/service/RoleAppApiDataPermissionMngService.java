package com.dradanex.cloudt.system.service;

import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.system.model.vo.save.dpr.SysDprRoleApiDataColumnRuleFieldsSaveVO;
import com.dradanex.cloudt.system.model.vo.save.dpr.SysDprRoleApiDataRuleGroupAddVO;
import com.dradanex.cloudt.system.model.vo.save.dpr.SysDprRoleApiDataRuleGroupRuleValueSaveVO;

/**
 * 数据权限设置过程的中间服务
 */
@Deprecated
public interface RoleAppApiDataPermissionMngService {

    /**
     * 新增系统角色的菜单API的数据过滤规则组
     *
     * @param vo
     * @return
     */
    ApiResult<Long> sysDprRoleApiDataRuleGroupAdd(SysDprRoleApiDataRuleGroupAddVO vo);

    /**
     * 针对已有的系统角色的菜单API的数据过滤规则组，新增规则组中的规则或修改已有规则
     *
     * @param vo
     * @return
     */
    ApiResult<Long> sysDprRoleApiDataRuleGroupRuleValueSave(SysDprRoleApiDataRuleGroupRuleValueSaveVO vo);

    /**
     * 生成SQL
     * @param vo
     * @return
     */
    ApiResult<String> getSysDprRoleApiDataRuleGroupSql(SysDprRoleApiDataRuleGroupAddVO vo);

    /**
     * 删除系统角色的菜单API的数据过滤规则组
     *
     * @param id 数据过滤规则组id
     * @return
     */
    ApiResult<Long> sysDprRoleApiDataRuleGroupDelete(Long id);

    /**
     * 针对某一API，返回字段集合，过滤字段等
     * 根据角色app、菜单app及APPID，对结果保存及更新，包括返回字段，过滤字段
     *
     * @param vo
     * @return
     */
    ApiResult<Long> sysDprRoleApiDataColumnRuleFieldsSave(SysDprRoleApiDataColumnRuleFieldsSaveVO vo);
}
