/*
 * Declares MapStruct mappings for permission data. Menu entities become menu responses,
 * custom-rule and API-field save requests become business objects, and role rule and field DTOs
 * become user data-permission views, with same-type copies of those DTOs as well. MapStruct
 * generates the implementation at build time using the shared base mapper config.
 */
package com.dradanex.cloudt.system.convert;

import com.dradanex.cloudt.core.common.BaseMapperConfig;
import com.dradanex.cloudt.system.dto.SysDpcRoleApiFieldsDTO;
import com.dradanex.cloudt.system.dto.SysDprRoleApiDataRuleListQueryDTO;
import com.dradanex.cloudt.system.model.vo.resp.index.AuthedUserFieldRespVO;
import com.dradanex.cloudt.system.model.vo.resp.index.UserDataPermissionRespVO;
import com.dradanex.cloudt.system.model.vo.resp.role.PermissionMenuRespVO;
import com.dradanex.cloudt.system.model.vo.save.dpr.SysDprApiCustomRuleSaveVO;
import com.dradanex.cloudt.system.model.vo.save.dpr.SysDprApiFieldSaveVO;
import com.dradanex.cloudt.system.service.model.bo.SysDprApiCustomRuleSaveBO;
import com.dradanex.cloudt.system.service.model.bo.SysDprApiFieldSaveBO;
import com.dradanex.cloudt.system.service.model.entity.SysPlatformMenusDO;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

@Mapper(config = BaseMapperConfig.class)
public interface PermissionConverter {

    /**
     * Fetches the generated implementation, so callers can use it without dependency injection.
     */
    PermissionConverter INSTANCE = Mappers.getMapper(PermissionConverter.class);

    PermissionMenuRespVO convertMenuRespVO(SysPlatformMenusDO menu);

    SysDprApiCustomRuleSaveBO convertCustomRuleSaveBO(SysDprApiCustomRuleSaveVO saveVO);

    SysDprApiFieldSaveBO convertFieldSaveBO(SysDprApiFieldSaveVO saveVO);

    UserDataPermissionRespVO.RowRule convertRowRule(SysDprRoleApiDataRuleListQueryDTO rule);

    UserDataPermissionRespVO.ApiField convertApiField(SysDpcRoleApiFieldsDTO field);

    /**
     * Both cloneRule overloads map a DTO to a new instance of its own type, and the argument's
     * type picks which overload runs.
     */
    SysDprRoleApiDataRuleListQueryDTO cloneRule(SysDprRoleApiDataRuleListQueryDTO rule);

    SysDpcRoleApiFieldsDTO cloneRule(SysDpcRoleApiFieldsDTO field);

    AuthedUserFieldRespVO convertApiFieldRespVO(SysDpcRoleApiFieldsDTO field);

}
