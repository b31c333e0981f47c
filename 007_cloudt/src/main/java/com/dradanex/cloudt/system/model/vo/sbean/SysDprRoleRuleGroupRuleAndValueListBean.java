package com.dradanex.cloudt.system.model.vo.sbean;

import cn.zhxu.bs.bean.SearchBean;

import com.dradanex.cloudt.system.service.model.entity.SysDprRoleApiRuleValueDO;

/**
 * 角色规则组查询Bean
 *
 */
@Deprecated
@SearchBean(
        tables = "sys_dpr_rapi_rvalue rarg",
        where = "rarg.delete_flag = 0",
        autoMapTo = "rarg")
public class SysDprRoleRuleGroupRuleAndValueListBean extends SysDprRoleApiRuleValueDO {

}
