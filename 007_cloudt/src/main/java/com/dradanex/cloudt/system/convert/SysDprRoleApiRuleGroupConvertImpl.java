/*
 * Converts one query result bean into a DTO by copying thirty-four fields of the same name. Each
 * row joins role, application, API permission, menu and data-permission rule-group columns. The
 * bean is only read and a new DTO is returned.
 */
package com.dradanex.cloudt.system.convert;

import com.dradanex.cloudt.system.dto.SysDprRoleApiRuleGroupDTO;
import com.dradanex.cloudt.system.model.vo.sbean.RoleApiRuleGroupBean;

public class SysDprRoleApiRuleGroupConvertImpl implements SysDprRoleApiRuleGroupConvert {

    @Override
    public SysDprRoleApiRuleGroupDTO toRuleGroupDTO(RoleApiRuleGroupBean bean) {
        // A null row yields a null DTO, so a list mapped row by row keeps its length and holds
        // null entries.
        if ( bean == null ) {
            return null;
        }

        // New object on every call, so nothing is shared between the bean and the DTO.
        SysDprRoleApiRuleGroupDTO sysDprRoleApiRuleGroupDTO = new SysDprRoleApiRuleGroupDTO();

        // Fields are copied as is. A row whose joined menu or rule group is absent simply passes
        // its null columns through.
        sysDprRoleApiRuleGroupDTO.setId( bean.getId() );
        sysDprRoleApiRuleGroupDTO.setTenantId( bean.getTenantId() );
        sysDprRoleApiRuleGroupDTO.setRoleId( bean.getRoleId() );
        sysDprRoleApiRuleGroupDTO.setRoleCode( bean.getRoleCode() );
        sysDprRoleApiRuleGroupDTO.setRoleName( bean.getRoleName() );
        sysDprRoleApiRuleGroupDTO.setRoleType( bean.getRoleType() );
        sysDprRoleApiRuleGroupDTO.setRoleTypeId( bean.getRoleTypeId() );
        sysDprRoleApiRuleGroupDTO.setAppId( bean.getAppId() );
        sysDprRoleApiRuleGroupDTO.setAppCode( bean.getAppCode() );
        sysDprRoleApiRuleGroupDTO.setAppName( bean.getAppName() );
        sysDprRoleApiRuleGroupDTO.setAppType( bean.getAppType() );
        sysDprRoleApiRuleGroupDTO.setAppDescribe( bean.getAppDescribe() );
        sysDprRoleApiRuleGroupDTO.setApiId( bean.getApiId() );
        sysDprRoleApiRuleGroupDTO.setApiPermissionPath( bean.getApiPermissionPath() );
        sysDprRoleApiRuleGroupDTO.setApiPermissionName( bean.getApiPermissionName() );
        sysDprRoleApiRuleGroupDTO.setApiPermissionCode( bean.getApiPermissionCode() );
        sysDprRoleApiRuleGroupDTO.setApiPermissionRequestType( bean.getApiPermissionRequestType() );
        sysDprRoleApiRuleGroupDTO.setApiPermissionDescribe( bean.getApiPermissionDescribe() );
        sysDprRoleApiRuleGroupDTO.setMenuId( bean.getMenuId() );
        sysDprRoleApiRuleGroupDTO.setMenusAppCode( bean.getMenusAppCode() );
        sysDprRoleApiRuleGroupDTO.setMenusName( bean.getMenusName() );
        sysDprRoleApiRuleGroupDTO.setMenusType( bean.getMenusType() );
        sysDprRoleApiRuleGroupDTO.setMenusNodeType( bean.getMenusNodeType() );
        sysDprRoleApiRuleGroupDTO.setMenusCode( bean.getMenusCode() );
        sysDprRoleApiRuleGroupDTO.setMenusParentCode( bean.getMenusParentCode() );
        sysDprRoleApiRuleGroupDTO.setMenusRoute( bean.getMenusRoute() );
        sysDprRoleApiRuleGroupDTO.setMenusDescribe( bean.getMenusDescribe() );
        // The rule-group fields, including its order and rule count, come straight from the bean
        // and are not computed here.
        sysDprRoleApiRuleGroupDTO.setDprRuleGroupId( bean.getDprRuleGroupId() );
        sysDprRoleApiRuleGroupDTO.setDprRuleGroupName( bean.getDprRuleGroupName() );
        sysDprRoleApiRuleGroupDTO.setDprRuleGroupDeclare( bean.getDprRuleGroupDeclare() );
        sysDprRoleApiRuleGroupDTO.setDprRuleGroupGroupEnable( bean.getDprRuleGroupGroupEnable() );
        sysDprRoleApiRuleGroupDTO.setDprRuleGroupType( bean.getDprRuleGroupType() );
        sysDprRoleApiRuleGroupDTO.setDprRuleGroupOrder( bean.getDprRuleGroupOrder() );
        sysDprRoleApiRuleGroupDTO.setDprRuleGroupRuleCount( bean.getDprRuleGroupRuleCount() );

        return sysDprRoleApiRuleGroupDTO;
    }
}
