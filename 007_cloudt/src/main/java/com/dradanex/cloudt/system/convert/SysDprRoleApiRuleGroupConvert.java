/*
 * Maps a role, API permission and rule-group query row into the DTO returned to the front end.
 */
package com.dradanex.cloudt.system.convert;

import com.dradanex.cloudt.core.common.BaseMapperConfig;
import com.dradanex.cloudt.system.dto.SysDprRoleApiRuleGroupDTO;
import com.dradanex.cloudt.system.model.vo.sbean.RoleApiRuleGroupBean;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

/**
 * Marked deprecated, so compilers warn on use.
 */
@Deprecated
@Mapper(config = BaseMapperConfig.class)
public interface SysDprRoleApiRuleGroupConvert {

    SysDprRoleApiRuleGroupConvert INSTANCE = Mappers.getMapper(SysDprRoleApiRuleGroupConvert.class);

    /**
     * 转换成 接口权限 + 数据规则 返回前端实体
     * @param bean 数据库结果
     * @return DTO
     */
    SysDprRoleApiRuleGroupDTO toRuleGroupDTO(RoleApiRuleGroupBean bean);
}
