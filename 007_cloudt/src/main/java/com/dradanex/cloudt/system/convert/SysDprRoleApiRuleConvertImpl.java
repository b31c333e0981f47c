/*
 * Copies data-permission rule records field by field, with no conversion between getter and
 * setter. beanToDto turns a rule list-query bean into a list-query DTO with the same named fields.
 * do2Do builds a new row-rule entity from an existing one. Both methods return null for null input
 * and otherwise allocate a fresh target, so neither writes to its argument.
 */
package com.dradanex.cloudt.system.convert;

import com.dradanex.cloudt.system.dto.SysDprRoleApiDataRuleListQueryDTO;
import com.dradanex.cloudt.system.model.vo.sbean.SysDprRoleApiDataRuleListQueryBean;
import com.dradanex.cloudt.system.service.model.entity.SysDprRoleApiRowRuleDO;

/**
 * Hand-written form of the conversion interface. Any property not set here keeps whatever the
 * target's no-argument constructor gives it.
 */
public class SysDprRoleApiRuleConvertImpl implements SysDprRoleApiRuleConvert {

    @Override
    public SysDprRoleApiDataRuleListQueryDTO beanToDto(SysDprRoleApiDataRuleListQueryBean bean) {
        // A null bean yields null rather than an empty DTO, so callers must null-check the result.
        if ( bean == null ) {
            return null;
        }

        SysDprRoleApiDataRuleListQueryDTO sysDprRoleApiDataRuleListQueryDTO = new SysDprRoleApiDataRuleListQueryDTO();

        // Each copy passes the bean's value through unchanged; a null in the bean stays null in
        // the DTO.
        sysDprRoleApiDataRuleListQueryDTO.setRoleId( bean.getRoleId() );
        sysDprRoleApiDataRuleListQueryDTO.setRoleCode( bean.getRoleCode() );
        sysDprRoleApiDataRuleListQueryDTO.setAppCode( bean.getAppCode() );
        sysDprRoleApiDataRuleListQueryDTO.setApiPermissionCode( bean.getApiPermissionCode() );
        sysDprRoleApiDataRuleListQueryDTO.setApiPermissionPath( bean.getApiPermissionPath() );
        sysDprRoleApiDataRuleListQueryDTO.setApiPermissionRequestType( bean.getApiPermissionRequestType() );
        sysDprRoleApiDataRuleListQueryDTO.setMenusCode( bean.getMenusCode() );
        sysDprRoleApiDataRuleListQueryDTO.setDprRuleId( bean.getDprRuleId() );
        sysDprRoleApiDataRuleListQueryDTO.setRuleOrder( bean.getRuleOrder() );
        sysDprRoleApiDataRuleListQueryDTO.setDataSet( bean.getDataSet() );
        sysDprRoleApiDataRuleListQueryDTO.setDprRuleRelation( bean.getDprRuleRelation() );
        sysDprRoleApiDataRuleListQueryDTO.setDprRuleName( bean.getDprRuleName() );
        sysDprRoleApiDataRuleListQueryDTO.setDataRange( bean.getDataRange() );
        sysDprRoleApiDataRuleListQueryDTO.setDprRuleField( bean.getDprRuleField() );
        sysDprRoleApiDataRuleListQueryDTO.setDprRuleFieldType( bean.getDprRuleFieldType() );
        sysDprRoleApiDataRuleListQueryDTO.setDprSysInternally( bean.getDprSysInternally() );
        sysDprRoleApiDataRuleListQueryDTO.setDprRuleCondition( bean.getDprRuleCondition() );
        sysDprRoleApiDataRuleListQueryDTO.setDprRuleValueType( bean.getDprRuleValueType() );
        sysDprRoleApiDataRuleListQueryDTO.setDprRuleValue( bean.getDprRuleValue() );
        // The three trailing properties are copied like the rest, with no interpretation.
        sysDprRoleApiDataRuleListQueryDTO.setBs1( bean.getBs1() );
        sysDprRoleApiDataRuleListQueryDTO.setBs2( bean.getBs2() );
        sysDprRoleApiDataRuleListQueryDTO.setBs3( bean.getBs3() );

        return sysDprRoleApiDataRuleListQueryDTO;
    }

    @Override
    public SysDprRoleApiRowRuleDO do2Do(SysDprRoleApiRowRuleDO ruleDO) {
        // Null in gives null out, matching beanToDto.
        if ( ruleDO == null ) {
            return null;
        }

        SysDprRoleApiRowRuleDO sysDprRoleApiRowRuleDO = new SysDprRoleApiRowRuleDO();

        // Identity, tenant, audit, delete-flag and version properties are copied as well. The copy
        // therefore carries the source's id and audit values unchanged, and a caller that needs a
        // distinct record has to reset them itself.
        sysDprRoleApiRowRuleDO.setId( ruleDO.getId() );
        sysDprRoleApiRowRuleDO.setTenantId( ruleDO.getTenantId() );
        sysDprRoleApiRowRuleDO.setBelongOrgId( ruleDO.getBelongOrgId() );
        sysDprRoleApiRowRuleDO.setTenantOrgId( ruleDO.getTenantOrgId() );
        sysDprRoleApiRowRuleDO.setRemark( ruleDO.getRemark() );
        sysDprRoleApiRowRuleDO.setCreateUserId( ruleDO.getCreateUserId() );
        sysDprRoleApiRowRuleDO.setCreator( ruleDO.getCreator() );
        sysDprRoleApiRowRuleDO.setCreateTime( ruleDO.getCreateTime() );
        sysDprRoleApiRowRuleDO.setModifyUserId( ruleDO.getModifyUserId() );
        sysDprRoleApiRowRuleDO.setUpdater( ruleDO.getUpdater() );
        sysDprRoleApiRowRuleDO.setModifyTime( ruleDO.getModifyTime() );
        sysDprRoleApiRowRuleDO.setDeleteFlag( ruleDO.getDeleteFlag() );
        sysDprRoleApiRowRuleDO.setAuditDataVersion( ruleDO.getAuditDataVersion() );
        sysDprRoleApiRowRuleDO.setSecBuId( ruleDO.getSecBuId() );
        sysDprRoleApiRowRuleDO.setSecUserId( ruleDO.getSecUserId() );
        sysDprRoleApiRowRuleDO.setSecOuId( ruleDO.getSecOuId() );
        // Role, app, menu and API codes tie the rule to where it applies; they are copied verbatim
        // with the rule group and rule ids.
        sysDprRoleApiRowRuleDO.setRoleId( ruleDO.getRoleId() );
        sysDprRoleApiRowRuleDO.setAppCode( ruleDO.getAppCode() );
        sysDprRoleApiRowRuleDO.setMenuCode( ruleDO.getMenuCode() );
        sysDprRoleApiRowRuleDO.setApiCode( ruleDO.getApiCode() );
        sysDprRoleApiRowRuleDO.setDprRuleGroupId( ruleDO.getDprRuleGroupId() );
        sysDprRoleApiRowRuleDO.setDprRuleId( ruleDO.getDprRuleId() );
        // The role-level value and its type are kept apart from the rule-level value and its type,
        // which are copied further down. Both pairs travel together.
        sysDprRoleApiRowRuleDO.setRoleRuleValue( ruleDO.getRoleRuleValue() );
        sysDprRoleApiRowRuleDO.setRoleRuleValueType( ruleDO.getRoleRuleValueType() );
        sysDprRoleApiRowRuleDO.setRuleOrder( ruleDO.getRuleOrder() );
        sysDprRoleApiRowRuleDO.setDprRuleRelation( ruleDO.getDprRuleRelation() );
        // Each Name property is copied alongside its coded counterpart, so the copy keeps the same
        // display text without any lookup.
        sysDprRoleApiRowRuleDO.setDprRuleRelationName( ruleDO.getDprRuleRelationName() );
        sysDprRoleApiRowRuleDO.setDprRuleName( ruleDO.getDprRuleName() );
        sysDprRoleApiRowRuleDO.setDprRuleDeclare( ruleDO.getDprRuleDeclare() );
        sysDprRoleApiRowRuleDO.setDprRuleField( ruleDO.getDprRuleField() );
        sysDprRoleApiRowRuleDO.setDprRuleFieldType( ruleDO.getDprRuleFieldType() );
        sysDprRoleApiRowRuleDO.setDprRuleFieldTypeName( ruleDO.getDprRuleFieldTypeName() );
        sysDprRoleApiRowRuleDO.setDprRuleFieldDeclare( ruleDO.getDprRuleFieldDeclare() );
        sysDprRoleApiRowRuleDO.setDprRuleCondition( ruleDO.getDprRuleCondition() );
        sysDprRoleApiRowRuleDO.setDprRuleConditionName( ruleDO.getDprRuleConditionName() );
        sysDprRoleApiRowRuleDO.setDprRuleValueType( ruleDO.getDprRuleValueType() );
        sysDprRoleApiRowRuleDO.setDprRuleValueTypeName( ruleDO.getDprRuleValueTypeName() );
        sysDprRoleApiRowRuleDO.setDataSet( ruleDO.getDataSet() );
        sysDprRoleApiRowRuleDO.setDprRuleValue( ruleDO.getDprRuleValue() );
        sysDprRoleApiRowRuleDO.setDprRuleValueName( ruleDO.getDprRuleValueName() );
        sysDprRoleApiRowRuleDO.setDprRuleValueDeclare( ruleDO.getDprRuleValueDeclare() );
        sysDprRoleApiRowRuleDO.setDprSysInternally( ruleDO.getDprSysInternally() );
        sysDprRoleApiRowRuleDO.setDprSysInternallyName( ruleDO.getDprSysInternallyName() );
        sysDprRoleApiRowRuleDO.setDataRange( ruleDO.getDataRange() );
        // The three trailing properties are copied like the rest, with no interpretation.
        sysDprRoleApiRowRuleDO.setBs1( ruleDO.getBs1() );
        sysDprRoleApiRowRuleDO.setBs2( ruleDO.getBs2() );
        sysDprRoleApiRowRuleDO.setBs3( ruleDO.getBs3() );

        return sysDprRoleApiRowRuleDO;
    }
}
