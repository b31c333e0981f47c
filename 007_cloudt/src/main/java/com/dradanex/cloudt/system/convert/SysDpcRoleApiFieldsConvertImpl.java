/*
 * Copies API field-rule data getter to setter. beanToDto turns a list-query bean into the DTO, and
 * do2Do builds a field-by-field copy of a DO. Both return null for null input, and the class has
 * no fields, so calls share no state.
 */
package com.dradanex.cloudt.system.convert;

import com.dradanex.cloudt.system.dto.SysDpcRoleApiFieldsDTO;
import com.dradanex.cloudt.system.model.vo.sbean.SysDprRoleApiDataColumnRuleListQueryBean;
import com.dradanex.cloudt.system.service.model.entity.SysDpcrApiFieldsDO;

public class SysDpcRoleApiFieldsConvertImpl implements SysDpcRoleApiFieldsConvert {

    @Override
    public SysDpcRoleApiFieldsDTO beanToDto(SysDprRoleApiDataColumnRuleListQueryBean bean) {
        if ( bean == null ) {
            return null;
        }

        SysDpcRoleApiFieldsDTO sysDpcRoleApiFieldsDTO = new SysDpcRoleApiFieldsDTO();

        // Each bean field has the same name as its DTO field, so it is copied directly with no
        // conversion, trimming or defaulting, and nulls stay null.
        sysDpcRoleApiFieldsDTO.setRoleId( bean.getRoleId() );
        sysDpcRoleApiFieldsDTO.setRoleCode( bean.getRoleCode() );
        sysDpcRoleApiFieldsDTO.setAppCode( bean.getAppCode() );
        sysDpcRoleApiFieldsDTO.setApiPermissionCode( bean.getApiPermissionCode() );
        sysDpcRoleApiFieldsDTO.setApiPermissionPath( bean.getApiPermissionPath() );
        sysDpcRoleApiFieldsDTO.setApiPermissionRequestType( bean.getApiPermissionRequestType() );
        // The DTO keeps the menusCode spelling, while the DO below uses menuCode, so the two types
        // do not line up field for field.
        sysDpcRoleApiFieldsDTO.setMenusCode( bean.getMenusCode() );
        sysDpcRoleApiFieldsDTO.setFieldName( bean.getFieldName() );
        sysDpcRoleApiFieldsDTO.setFieldApiVisible( bean.getFieldApiVisible() );
        sysDpcRoleApiFieldsDTO.setFieldFormVisible( bean.getFieldFormVisible() );
        sysDpcRoleApiFieldsDTO.setFieldFormUpdate( bean.getFieldFormUpdate() );

        return sysDpcRoleApiFieldsDTO;
    }

    @Override
    public SysDpcrApiFieldsDO do2Do(SysDpcrApiFieldsDO apiFieldsDO) {
        if ( apiFieldsDO == null ) {
            return null;
        }

        // The result is a separate DO, so setting its fields does not change the source.
        // Reference-typed values are still shared rather than cloned.
        SysDpcrApiFieldsDO sysDpcrApiFieldsDO = new SysDpcrApiFieldsDO();

        // The id, the tenant and organisation ids and the audit fields are copied as well, so the
        // copy has the same identity and history as the source.
        sysDpcrApiFieldsDO.setId( apiFieldsDO.getId() );
        sysDpcrApiFieldsDO.setTenantId( apiFieldsDO.getTenantId() );
        sysDpcrApiFieldsDO.setBelongOrgId( apiFieldsDO.getBelongOrgId() );
        sysDpcrApiFieldsDO.setTenantOrgId( apiFieldsDO.getTenantOrgId() );
        sysDpcrApiFieldsDO.setRemark( apiFieldsDO.getRemark() );
        sysDpcrApiFieldsDO.setCreateUserId( apiFieldsDO.getCreateUserId() );
        sysDpcrApiFieldsDO.setCreator( apiFieldsDO.getCreator() );
        sysDpcrApiFieldsDO.setCreateTime( apiFieldsDO.getCreateTime() );
        sysDpcrApiFieldsDO.setModifyUserId( apiFieldsDO.getModifyUserId() );
        sysDpcrApiFieldsDO.setUpdater( apiFieldsDO.getUpdater() );
        sysDpcrApiFieldsDO.setModifyTime( apiFieldsDO.getModifyTime() );
        sysDpcrApiFieldsDO.setDeleteFlag( apiFieldsDO.getDeleteFlag() );
        sysDpcrApiFieldsDO.setAuditDataVersion( apiFieldsDO.getAuditDataVersion() );
        sysDpcrApiFieldsDO.setSecBuId( apiFieldsDO.getSecBuId() );
        sysDpcrApiFieldsDO.setSecUserId( apiFieldsDO.getSecUserId() );
        sysDpcrApiFieldsDO.setSecOuId( apiFieldsDO.getSecOuId() );
        // The rule fields (role, app, menu, API code and field name) use the DO's own names, which
        // differ from the DTO's apiPermission naming above.
        sysDpcrApiFieldsDO.setRoleId( apiFieldsDO.getRoleId() );
        sysDpcrApiFieldsDO.setAppCode( apiFieldsDO.getAppCode() );
        sysDpcrApiFieldsDO.setMenuCode( apiFieldsDO.getMenuCode() );
        sysDpcrApiFieldsDO.setApiCode( apiFieldsDO.getApiCode() );
        sysDpcrApiFieldsDO.setFieldName( apiFieldsDO.getFieldName() );
        sysDpcrApiFieldsDO.setFieldRemark( apiFieldsDO.getFieldRemark() );
        // The three visibility flags are copied as they are, and a null flag stays null in the
        // copy.
        sysDpcrApiFieldsDO.setFieldApiVisible( apiFieldsDO.getFieldApiVisible() );
        sysDpcrApiFieldsDO.setFieldFormVisible( apiFieldsDO.getFieldFormVisible() );
        sysDpcrApiFieldsDO.setFieldFormUpdate( apiFieldsDO.getFieldFormUpdate() );

        return sysDpcrApiFieldsDO;
    }
}
