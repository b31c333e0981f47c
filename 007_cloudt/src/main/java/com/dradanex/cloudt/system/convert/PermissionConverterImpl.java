/*
 * Converts permission-related objects between layers. It turns platform menu entities into menu
 * responses and custom-rule and field save requests into business objects. It turns role data-rule
 * and field DTOs into the row-rule, field and authorised-field parts of a user's data-permission
 * response, and copies DTOs into new instances of their own type. The methods share no state and
 * call none of each other, so they can be used in any order. Every method returns null for a null
 * argument; otherwise it creates the target with its no-argument constructor and copies properties
 * one by one through matching getters and setters, without converting any value.
 */
package com.dradanex.cloudt.system.convert;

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

/**
 * Has no fields, so one instance carries nothing from one call to the next; target properties a
 * method does not list keep whatever the target's constructor gave them.
 */
public class PermissionConverterImpl implements PermissionConverter {

    /**
     * Copies only five properties (id, code, name, app code and parent code); any other property
     * of the menu entity does not reach the response.
     */
    @Override
    public PermissionMenuRespVO convertMenuRespVO(SysPlatformMenusDO sysPlatformMenusDO) {
        // A null entity gives null rather than an empty response, so callers must check the result
        // before using it.
        if ( sysPlatformMenusDO == null ) {
            return null;
        }

        PermissionMenuRespVO permissionMenuRespVO = new PermissionMenuRespVO();

        permissionMenuRespVO.setId( sysPlatformMenusDO.getId() );
        permissionMenuRespVO.setMenusCode( sysPlatformMenusDO.getMenusCode() );
        permissionMenuRespVO.setMenusName( sysPlatformMenusDO.getMenusName() );
        permissionMenuRespVO.setMenusAppCode( sysPlatformMenusDO.getMenusAppCode() );
        permissionMenuRespVO.setMenusParentCode( sysPlatformMenusDO.getMenusParentCode() );

        return permissionMenuRespVO;
    }

    /**
     * Copies eleven properties from the request to the business object, including the rule value's
     * display name and the three bs1 to bs3 values, each assigned as is, null included.
     */
    @Override
    public SysDprApiCustomRuleSaveBO convertCustomRuleSaveBO(SysDprApiCustomRuleSaveVO saveVO) {
        if ( saveVO == null ) {
            return null;
        }

        SysDprApiCustomRuleSaveBO sysDprApiCustomRuleSaveBO = new SysDprApiCustomRuleSaveBO();

        sysDprApiCustomRuleSaveBO.setDprRuleName( saveVO.getDprRuleName() );
        sysDprApiCustomRuleSaveBO.setDprRuleField( saveVO.getDprRuleField() );
        sysDprApiCustomRuleSaveBO.setDprRuleCondition( saveVO.getDprRuleCondition() );
        sysDprApiCustomRuleSaveBO.setDprRuleValueType( saveVO.getDprRuleValueType() );
        sysDprApiCustomRuleSaveBO.setDataSet( saveVO.getDataSet() );
        sysDprApiCustomRuleSaveBO.setDprRuleValue( saveVO.getDprRuleValue() );
        sysDprApiCustomRuleSaveBO.setDprRuleValueName( saveVO.getDprRuleValueName() );
        sysDprApiCustomRuleSaveBO.setDprRuleDeclare( saveVO.getDprRuleDeclare() );
        sysDprApiCustomRuleSaveBO.setBs1( saveVO.getBs1() );
        sysDprApiCustomRuleSaveBO.setBs2( saveVO.getBs2() );
        sysDprApiCustomRuleSaveBO.setBs3( saveVO.getBs3() );

        return sysDprApiCustomRuleSaveBO;
    }

    /**
     * Name and remark are always copied, even when null, while the three visibility and update
     * flags are copied only when the request supplies them.
     */
    @Override
    public SysDprApiFieldSaveBO convertFieldSaveBO(SysDprApiFieldSaveVO saveVO) {
        if ( saveVO == null ) {
            return null;
        }

        SysDprApiFieldSaveBO sysDprApiFieldSaveBO = new SysDprApiFieldSaveBO();

        sysDprApiFieldSaveBO.setFieldName( saveVO.getFieldName() );
        sysDprApiFieldSaveBO.setFieldRemark( saveVO.getFieldRemark() );
        // Skipping the setter for a null flag leaves the business object's own initial value in
        // place instead of overwriting it with null. For example, a request with only
        // fieldApiVisible set to false yields a business object with that flag false and the other
        // two flags at their initial values.
        if ( saveVO.getFieldApiVisible() != null ) {
            sysDprApiFieldSaveBO.setFieldApiVisible( saveVO.getFieldApiVisible() );
        }
        if ( saveVO.getFieldFormVisible() != null ) {
            sysDprApiFieldSaveBO.setFieldFormVisible( saveVO.getFieldFormVisible() );
        }
        if ( saveVO.getFieldFormUpdate() != null ) {
            sysDprApiFieldSaveBO.setFieldFormUpdate( saveVO.getFieldFormUpdate() );
        }

        return sysDprApiFieldSaveBO;
    }

    /**
     * Builds one row-rule entry of a user's data-permission response from a role's data-rule row.
     * It carries the permission scope (type, ref, role, app, business object, API path, request
     * type, API code, menu) and the rule itself (name, relation, field, condition, value, value
     * type, data set, bs1 to bs3).
     */
    @Override
    public UserDataPermissionRespVO.RowRule convertRowRule(SysDprRoleApiDataRuleListQueryDTO dprRoleApiDataRuleListQueryDTO) {
        if ( dprRoleApiDataRuleListQueryDTO == null ) {
            return null;
        }

        UserDataPermissionRespVO.RowRule rowRule = new UserDataPermissionRespVO.RowRule();

        // DTO properties that cloneRule copies but this method does not, such as roleId,
        // dprRuleId, ruleGroupCode, order, ruleOrder, dataRange and the ref values, are dropped.
        // The resulting row rule therefore holds no rule id or ordering.
        rowRule.setPermissionType( dprRoleApiDataRuleListQueryDTO.getPermissionType() );
        rowRule.setPermissionRef( dprRoleApiDataRuleListQueryDTO.getPermissionRef() );
        rowRule.setRoleCode( dprRoleApiDataRuleListQueryDTO.getRoleCode() );
        rowRule.setAppCode( dprRoleApiDataRuleListQueryDTO.getAppCode() );
        rowRule.setBusinessObjectCode( dprRoleApiDataRuleListQueryDTO.getBusinessObjectCode() );
        rowRule.setApiPermissionPath( dprRoleApiDataRuleListQueryDTO.getApiPermissionPath() );
        rowRule.setApiPermissionRequestType( dprRoleApiDataRuleListQueryDTO.getApiPermissionRequestType() );
        rowRule.setApiPermissionCode( dprRoleApiDataRuleListQueryDTO.getApiPermissionCode() );
        rowRule.setMenusCode( dprRoleApiDataRuleListQueryDTO.getMenusCode() );
        rowRule.setDprRuleName( dprRoleApiDataRuleListQueryDTO.getDprRuleName() );
        rowRule.setDprRuleRelation( dprRoleApiDataRuleListQueryDTO.getDprRuleRelation() );
        rowRule.setDprRuleField( dprRoleApiDataRuleListQueryDTO.getDprRuleField() );
        rowRule.setDprRuleCondition( dprRoleApiDataRuleListQueryDTO.getDprRuleCondition() );
        rowRule.setDprRuleValue( dprRoleApiDataRuleListQueryDTO.getDprRuleValue() );
        rowRule.setDprRuleValueType( dprRoleApiDataRuleListQueryDTO.getDprRuleValueType() );
        rowRule.setDataSet( dprRoleApiDataRuleListQueryDTO.getDataSet() );
        rowRule.setBs1( dprRoleApiDataRuleListQueryDTO.getBs1() );
        rowRule.setBs2( dprRoleApiDataRuleListQueryDTO.getBs2() );
        rowRule.setBs3( dprRoleApiDataRuleListQueryDTO.getBs3() );

        return rowRule;
    }

    /**
     * Carries the same scope properties as convertRowRule, followed by the field name, readable,
     * writeable and the three visibility and update flags; roleId and id, which cloneRule copies,
     * are left out.
     */
    @Override
    public UserDataPermissionRespVO.ApiField convertApiField(SysDpcRoleApiFieldsDTO apiFieldsDTO) {
        if ( apiFieldsDTO == null ) {
            return null;
        }

        UserDataPermissionRespVO.ApiField apiField = new UserDataPermissionRespVO.ApiField();

        apiField.setPermissionType( apiFieldsDTO.getPermissionType() );
        apiField.setPermissionRef( apiFieldsDTO.getPermissionRef() );
        apiField.setRoleCode( apiFieldsDTO.getRoleCode() );
        apiField.setAppCode( apiFieldsDTO.getAppCode() );
        apiField.setBusinessObjectCode( apiFieldsDTO.getBusinessObjectCode() );
        apiField.setApiPermissionPath( apiFieldsDTO.getApiPermissionPath() );
        apiField.setApiPermissionRequestType( apiFieldsDTO.getApiPermissionRequestType() );
        apiField.setApiPermissionCode( apiFieldsDTO.getApiPermissionCode() );
        apiField.setMenusCode( apiFieldsDTO.getMenusCode() );
        apiField.setFieldName( apiFieldsDTO.getFieldName() );
        // All five flags are copied as they are, null included, unlike convertFieldSaveBO, which
        // skips null flags.
        apiField.setReadable( apiFieldsDTO.getReadable() );
        apiField.setWriteable( apiFieldsDTO.getWriteable() );
        apiField.setFieldApiVisible( apiFieldsDTO.getFieldApiVisible() );
        apiField.setFieldFormVisible( apiFieldsDTO.getFieldFormVisible() );
        apiField.setFieldFormUpdate( apiFieldsDTO.getFieldFormUpdate() );

        return apiField;
    }

    /**
     * Copies all thirty properties listed below into a new DTO of the same type. The caller can
     * then reassign fields on the copy, for example to change the role code, without altering the
     * fields of the original.
     */
    @Override
    public SysDprRoleApiDataRuleListQueryDTO cloneRule(SysDprRoleApiDataRuleListQueryDTO ruleDTO) {
        if ( ruleDTO == null ) {
            return null;
        }

        // Setters are called only on the new instance, so ruleDTO itself is read and never
        // modified.
        SysDprRoleApiDataRuleListQueryDTO sysDprRoleApiDataRuleListQueryDTO = new SysDprRoleApiDataRuleListQueryDTO();

        sysDprRoleApiDataRuleListQueryDTO.setRoleId( ruleDTO.getRoleId() );
        sysDprRoleApiDataRuleListQueryDTO.setRoleCode( ruleDTO.getRoleCode() );
        sysDprRoleApiDataRuleListQueryDTO.setPermissionType( ruleDTO.getPermissionType() );
        sysDprRoleApiDataRuleListQueryDTO.setPermissionRef( ruleDTO.getPermissionRef() );
        sysDprRoleApiDataRuleListQueryDTO.setAppCode( ruleDTO.getAppCode() );
        sysDprRoleApiDataRuleListQueryDTO.setBusinessObjectCode( ruleDTO.getBusinessObjectCode() );
        sysDprRoleApiDataRuleListQueryDTO.setApiPermissionCode( ruleDTO.getApiPermissionCode() );
        sysDprRoleApiDataRuleListQueryDTO.setApiPermissionPath( ruleDTO.getApiPermissionPath() );
        sysDprRoleApiDataRuleListQueryDTO.setApiPermissionRequestType( ruleDTO.getApiPermissionRequestType() );
        sysDprRoleApiDataRuleListQueryDTO.setMenusCode( ruleDTO.getMenusCode() );
        sysDprRoleApiDataRuleListQueryDTO.setRuleGroupCode( ruleDTO.getRuleGroupCode() );
        sysDprRoleApiDataRuleListQueryDTO.setDprRuleId( ruleDTO.getDprRuleId() );
        sysDprRoleApiDataRuleListQueryDTO.setOrder( ruleDTO.getOrder() );
        sysDprRoleApiDataRuleListQueryDTO.setRuleOrder( ruleDTO.getRuleOrder() );
        sysDprRoleApiDataRuleListQueryDTO.setDataSet( ruleDTO.getDataSet() );
        sysDprRoleApiDataRuleListQueryDTO.setDprRuleRelation( ruleDTO.getDprRuleRelation() );
        sysDprRoleApiDataRuleListQueryDTO.setDprRuleName( ruleDTO.getDprRuleName() );
        sysDprRoleApiDataRuleListQueryDTO.setDataRange( ruleDTO.getDataRange() );
        sysDprRoleApiDataRuleListQueryDTO.setDprRuleField( ruleDTO.getDprRuleField() );
        sysDprRoleApiDataRuleListQueryDTO.setRefResource( ruleDTO.getRefResource() );
        sysDprRoleApiDataRuleListQueryDTO.setRefBusinessObject( ruleDTO.getRefBusinessObject() );
        sysDprRoleApiDataRuleListQueryDTO.setRefField( ruleDTO.getRefField() );
        sysDprRoleApiDataRuleListQueryDTO.setDprRuleFieldType( ruleDTO.getDprRuleFieldType() );
        sysDprRoleApiDataRuleListQueryDTO.setDprSysInternally( ruleDTO.getDprSysInternally() );
        sysDprRoleApiDataRuleListQueryDTO.setDprRuleCondition( ruleDTO.getDprRuleCondition() );
        sysDprRoleApiDataRuleListQueryDTO.setDprRuleValueType( ruleDTO.getDprRuleValueType() );
        sysDprRoleApiDataRuleListQueryDTO.setDprRuleValue( ruleDTO.getDprRuleValue() );
        sysDprRoleApiDataRuleListQueryDTO.setBs1( ruleDTO.getBs1() );
        sysDprRoleApiDataRuleListQueryDTO.setBs2( ruleDTO.getBs2() );
        sysDprRoleApiDataRuleListQueryDTO.setBs3( ruleDTO.getBs3() );

        return sysDprRoleApiDataRuleListQueryDTO;
    }

    /**
     * Overload for field-permission DTOs; Java chooses between the two cloneRule methods by the
     * argument's declared type. This one copies seventeen properties, including id and the
     * readable, writeable and visibility flags.
     */
    @Override
    public SysDpcRoleApiFieldsDTO cloneRule(SysDpcRoleApiFieldsDTO ruleDTO) {
        if ( ruleDTO == null ) {
            return null;
        }

        SysDpcRoleApiFieldsDTO sysDpcRoleApiFieldsDTO = new SysDpcRoleApiFieldsDTO();

        sysDpcRoleApiFieldsDTO.setRoleId( ruleDTO.getRoleId() );
        sysDpcRoleApiFieldsDTO.setRoleCode( ruleDTO.getRoleCode() );
        sysDpcRoleApiFieldsDTO.setPermissionType( ruleDTO.getPermissionType() );
        sysDpcRoleApiFieldsDTO.setPermissionRef( ruleDTO.getPermissionRef() );
        sysDpcRoleApiFieldsDTO.setAppCode( ruleDTO.getAppCode() );
        sysDpcRoleApiFieldsDTO.setBusinessObjectCode( ruleDTO.getBusinessObjectCode() );
        sysDpcRoleApiFieldsDTO.setApiPermissionCode( ruleDTO.getApiPermissionCode() );
        sysDpcRoleApiFieldsDTO.setApiPermissionPath( ruleDTO.getApiPermissionPath() );
        sysDpcRoleApiFieldsDTO.setApiPermissionRequestType( ruleDTO.getApiPermissionRequestType() );
        sysDpcRoleApiFieldsDTO.setMenusCode( ruleDTO.getMenusCode() );
        sysDpcRoleApiFieldsDTO.setId( ruleDTO.getId() );
        sysDpcRoleApiFieldsDTO.setFieldName( ruleDTO.getFieldName() );
        sysDpcRoleApiFieldsDTO.setReadable( ruleDTO.getReadable() );
        sysDpcRoleApiFieldsDTO.setWriteable( ruleDTO.getWriteable() );
        sysDpcRoleApiFieldsDTO.setFieldApiVisible( ruleDTO.getFieldApiVisible() );
        sysDpcRoleApiFieldsDTO.setFieldFormVisible( ruleDTO.getFieldFormVisible() );
        sysDpcRoleApiFieldsDTO.setFieldFormUpdate( ruleDTO.getFieldFormUpdate() );

        return sysDpcRoleApiFieldsDTO;
    }

    /**
     * Reduces a field-permission DTO to the three properties the authorised-user field response
     * holds: field name, readable and writeable. Scope, ids and the visibility flags are
     * discarded.
     */
    @Override
    public AuthedUserFieldRespVO convertApiFieldRespVO(SysDpcRoleApiFieldsDTO ruleDTO) {
        if ( ruleDTO == null ) {
            return null;
        }

        AuthedUserFieldRespVO authedUserFieldRespVO = new AuthedUserFieldRespVO();

        authedUserFieldRespVO.setFieldName( ruleDTO.getFieldName() );
        authedUserFieldRespVO.setReadable( ruleDTO.getReadable() );
        authedUserFieldRespVO.setWriteable( ruleDTO.getWriteable() );

        return authedUserFieldRespVO;
    }
}
