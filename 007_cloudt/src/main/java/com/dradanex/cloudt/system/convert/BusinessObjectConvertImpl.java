/*
 * Copies business-object metadata between layers. It moves parsed business objects and their
 * nested params, operations and operation params onto persistence entities, and it turns those
 * entities into page, detail and permission views. It also builds DTOs from operation entities and
 * from param BOs. The bo2Do and copySaveVO overloads write into a target the caller passes in and
 * return that same object, so the caller decides whether it is a fresh entity or one loaded from
 * storage. The do2*, bo2DetailVO and do2Dto methods build a new object on each call. Fields that a
 * method does not set keep their previous value on the target, or their default on a new object.
 */
package com.dradanex.cloudt.system.convert;

import com.dradanex.cloudt.system.dto.SysBusinessOperationDTO;
import com.dradanex.cloudt.system.dto.SysBusinessParamDTO;
import com.dradanex.cloudt.system.model.bo.BusinessObjectConvertBO;
import com.dradanex.cloudt.system.model.bo.BusinessOperationParamBO;
import com.dradanex.cloudt.system.model.bo.BusinessParamBO;
import com.dradanex.cloudt.system.model.vo.resp.businessobject.BusinessObjectDetailRespVO;
import com.dradanex.cloudt.system.model.vo.resp.businessobject.BusinessObjectPageRespVO;
import com.dradanex.cloudt.system.model.vo.resp.businessobject.BusinessObjectParamRespVO;
import com.dradanex.cloudt.system.model.vo.resp.businessobject.BusinessOperationPageRespVO;
import com.dradanex.cloudt.system.model.vo.resp.businessobject.BusinessOperationRespVO;
import com.dradanex.cloudt.system.model.vo.resp.businessobject.BusinessPermissionParamRespVO;
import com.dradanex.cloudt.system.model.vo.save.businessobject.BusinessObjectSaveVO;
import com.dradanex.cloudt.system.model.vo.save.businessobject.BusinessOperationSaveVO;
import com.dradanex.cloudt.system.service.model.entity.SysBusinessObjectDO;
import com.dradanex.cloudt.system.service.model.entity.SysBusinessOperationDO;
import com.dradanex.cloudt.system.service.model.entity.SysBusinessOperationParamDO;
import com.dradanex.cloudt.system.service.model.entity.SysBusinessParamDO;
import org.springframework.util.StringUtils;

/**
 * Implements BusinessObjectConvert with plain getter-to-setter copies and keeps no state of its
 * own, so each result depends only on the arguments of that call.
 */
public class BusinessObjectConvertImpl implements BusinessObjectConvert {

    /**
     * Copies the ten descriptive and flag fields of a parsed business object onto objectDO. Id and
     * create/modify times are not written, so an entity loaded from storage keeps its identity and
     * audit times when it is refreshed from a new BO. Values are copied as-is, so a null in bo
     * replaces whatever objectDO held.
     */
    @Override
    public SysBusinessObjectDO bo2Do(BusinessObjectConvertBO bo, SysBusinessObjectDO objectDO) {
        // A null bo leaves the target untouched and returns it, even if the target itself is null.
        // When bo is non-null, objectDO must be non-null, or the first setter throws
        // NullPointerException.
        if ( bo == null ) {
            return objectDO;
        }

        objectDO.setOpenApiCode( bo.getOpenApiCode() );
        objectDO.setAppCode( bo.getAppCode() );
        objectDO.setCode( bo.getCode() );
        objectDO.setName( bo.getName() );
        objectDO.setDescription( bo.getDescription() );
        objectDO.setEntityClassName( bo.getEntityClassName() );
        objectDO.setDomain( bo.getDomain() );
        objectDO.setEnabled( bo.getEnabled() );
        objectDO.setPublicResource( bo.getPublicResource() );
        objectDO.setSupportTenant( bo.getSupportTenant() );

        return objectDO;
    }

    /**
     * Copies the column-level metadata of one business param onto paramDO. This covers its table
     * and column, Java type, enum details, its link to a related business object and field, and
     * its data and field permission flags. It has the same null rules as the business-object
     * overload: a null bo returns paramDO unchanged, and a non-null bo needs a non-null target.
     */
    @Override
    public SysBusinessParamDO bo2Do(BusinessObjectConvertBO.BusinessParam bo, SysBusinessParamDO paramDO) {
        if ( bo == null ) {
            return paramDO;
        }

        paramDO.setOpenApiCode( bo.getOpenApiCode() );
        paramDO.setBusinessObjectCode( bo.getBusinessObjectCode() );
        paramDO.setEntityClassName( bo.getEntityClassName() );
        paramDO.setTableName( bo.getTableName() );
        paramDO.setFieldName( bo.getFieldName() );
        paramDO.setColumnName( bo.getColumnName() );
        paramDO.setFieldDescription( bo.getFieldDescription() );
        paramDO.setFieldJavaType( bo.getFieldJavaType() );
        paramDO.setSingle( bo.getSingle() );
        paramDO.setEnumeration( bo.getEnumeration() );
        paramDO.setEnumType( bo.getEnumType() );
        paramDO.setRelatedBusinessObject( bo.getRelatedBusinessObject() );
        paramDO.setRelatedField( bo.getRelatedField() );
        paramDO.setUserType( bo.getUserType() );
        paramDO.setDataPermissionEnabled( bo.getDataPermissionEnabled() );
        paramDO.setFieldPermissionEnabled( bo.getFieldPermissionEnabled() );
        paramDO.setBaseField( bo.getBaseField() );
        paramDO.setDeprecated( bo.getDeprecated() );

        return paramDO;
    }

    /**
     * Copies operation metadata onto objectDO: permission settings, display type, style,
     * condition, icon and order, and the API name, description, URL and method. customName and
     * businessObjectId are not copied, so values already stored in them survive when the entity is
     * refreshed from a new BO.
     */
    @Override
    public SysBusinessOperationDO bo2Do(BusinessObjectConvertBO.Operation bo, SysBusinessOperationDO objectDO) {
        if ( bo == null ) {
            return objectDO;
        }

        // openApiCode, businessObjectCode and appCode are written together, so they all come from
        // the same BO and can't mix values from two sources.
        objectDO.setOpenApiCode( bo.getOpenApiCode() );
        objectDO.setBusinessObjectCode( bo.getBusinessObjectCode() );
        objectDO.setAppCode( bo.getAppCode() );
        objectDO.setOperationCode( bo.getOperationCode() );
        objectDO.setOperationDescription( bo.getOperationDescription() );
        objectDO.setDetail( bo.getDetail() );
        objectDO.setPermissionRef( bo.getPermissionRef() );
        objectDO.setOperationType( bo.getOperationType() );
        objectDO.setPermissionEnabled( bo.getPermissionEnabled() );
        objectDO.setFieldPermissionAutoFilter( bo.getFieldPermissionAutoFilter() );
        objectDO.setScope( bo.getScope() );
        objectDO.setState( bo.getState() );
        objectDO.setDisplayType( bo.getDisplayType() );
        objectDO.setDisplayStyle( bo.getDisplayStyle() );
        objectDO.setDisplayCondition( bo.getDisplayCondition() );
        objectDO.setDisplayIcon( bo.getDisplayIcon() );
        objectDO.setDisplayOrder( bo.getDisplayOrder() );
        objectDO.setApiName( bo.getApiName() );
        objectDO.setApiDescription( bo.getApiDescription() );
        objectDO.setApiUrl( bo.getApiUrl() );
        objectDO.setApiMethod( bo.getApiMethod() );
        objectDO.setEnabled( bo.getEnabled() );

        return objectDO;
    }

    /**
     * Copies one operation parameter onto objectDO, keyed by both the business object and
     * operation codes and the open-API object and operation codes. depth, paramPath and
     * collectionType are carried over exactly as the BO holds them, with no recalculation.
     */
    @Override
    public SysBusinessOperationParamDO bo2Do(BusinessObjectConvertBO.OperationParam bo, SysBusinessOperationParamDO objectDO) {
        if ( bo == null ) {
            return objectDO;
        }

        objectDO.setBusinessObjectCode( bo.getBusinessObjectCode() );
        objectDO.setBusinessOperationCode( bo.getBusinessOperationCode() );
        objectDO.setOpenApiCode( bo.getOpenApiCode() );
        objectDO.setOpenApiOperationCode( bo.getOpenApiOperationCode() );
        objectDO.setFieldName( bo.getFieldName() );
        objectDO.setFieldDescription( bo.getFieldDescription() );
        // request and apiResult are copied side by side. This method does not derive either flag
        // from the other or from paramIn.
        objectDO.setRequest( bo.getRequest() );
        objectDO.setFieldType( bo.getFieldType() );
        objectDO.setFieldJavaType( bo.getFieldJavaType() );
        objectDO.setRef( bo.getRef() );
        objectDO.setRefValue( bo.getRefValue() );
        objectDO.setDepth( bo.getDepth() );
        objectDO.setParamPath( bo.getParamPath() );
        objectDO.setApiResult( bo.getApiResult() );
        objectDO.setPagingResult( bo.getPagingResult() );
        objectDO.setRequired( bo.getRequired() );
        objectDO.setDeprecated( bo.getDeprecated() );
        objectDO.setParamIn( bo.getParamIn() );
        objectDO.setSingle( bo.getSingle() );
        objectDO.setCollectionType( bo.getCollectionType() );
        objectDO.setEnabled( bo.getEnabled() );

        return objectDO;
    }

    /**
     * Builds the list-row view of a business object: id, app code, code, name, description,
     * domain, enabled and create/modify times. publicResource and supportTenant are left out here
     * and only do2DetailVO adds them. Neither view carries openApiCode or entityClassName.
     */
    @Override
    public BusinessObjectPageRespVO do2PageRespVO(SysBusinessObjectDO businessObjectDO) {
        // Methods that build a new view return null for a null entity rather than an empty view.
        if ( businessObjectDO == null ) {
            return null;
        }

        BusinessObjectPageRespVO businessObjectPageRespVO = new BusinessObjectPageRespVO();

        businessObjectPageRespVO.setId( businessObjectDO.getId() );
        businessObjectPageRespVO.setAppCode( businessObjectDO.getAppCode() );
        businessObjectPageRespVO.setCode( businessObjectDO.getCode() );
        businessObjectPageRespVO.setName( businessObjectDO.getName() );
        businessObjectPageRespVO.setDescription( businessObjectDO.getDescription() );
        businessObjectPageRespVO.setDomain( businessObjectDO.getDomain() );
        businessObjectPageRespVO.setEnabled( businessObjectDO.getEnabled() );
        businessObjectPageRespVO.setCreateTime( businessObjectDO.getCreateTime() );
        businessObjectPageRespVO.setModifyTime( businessObjectDO.getModifyTime() );

        return businessObjectPageRespVO;
    }

    /**
     * Applies a save form to an entity the caller already holds. Only id and name are written, so
     * every other column keeps its stored value. id is also overwritten from saveVO, whatever the
     * entity held before.
     */
    @Override
    public SysBusinessObjectDO copySaveVO(BusinessObjectSaveVO saveVO, SysBusinessObjectDO businessObjectDO) {
        // With no form, the entity comes back exactly as passed in.
        if ( saveVO == null ) {
            return businessObjectDO;
        }

        businessObjectDO.setId( saveVO.getId() );
        businessObjectDO.setName( saveVO.getName() );

        return businessObjectDO;
    }

    /**
     * Applies a save form to an operation entity in the same way: only id and customName come from
     * the form. operationCode, the API fields and the permission flags keep their stored values.
     */
    @Override
    public SysBusinessOperationDO copySaveVO(BusinessOperationSaveVO saveVO, SysBusinessOperationDO operationDO) {
        if ( saveVO == null ) {
            return operationDO;
        }

        operationDO.setId( saveVO.getId() );
        operationDO.setCustomName( saveVO.getCustomName() );

        return operationDO;
    }

    /**
     * Builds the list-row view of an operation. Unlike the detail view, it includes
     * businessObjectId, permissionEnabled and permissionRef. It does not include scope, state,
     * apiName, apiDescription or enabled.
     */
    @Override
    public BusinessOperationPageRespVO do2PageRespVO(SysBusinessOperationDO businessObjectDO) {
        if ( businessObjectDO == null ) {
            return null;
        }

        BusinessOperationPageRespVO businessOperationPageRespVO = new BusinessOperationPageRespVO();

        businessOperationPageRespVO.setId( businessObjectDO.getId() );
        businessOperationPageRespVO.setBusinessObjectId( businessObjectDO.getBusinessObjectId() );
        businessOperationPageRespVO.setOperationCode( businessObjectDO.getOperationCode() );
        businessOperationPageRespVO.setDetail( businessObjectDO.getDetail() );
        businessOperationPageRespVO.setOperationType( businessObjectDO.getOperationType() );
        businessOperationPageRespVO.setPermissionEnabled( businessObjectDO.getPermissionEnabled() );
        businessOperationPageRespVO.setPermissionRef( businessObjectDO.getPermissionRef() );
        businessOperationPageRespVO.setFieldPermissionAutoFilter( businessObjectDO.getFieldPermissionAutoFilter() );
        businessOperationPageRespVO.setApiUrl( businessObjectDO.getApiUrl() );
        businessOperationPageRespVO.setApiMethod( businessObjectDO.getApiMethod() );

        return businessOperationPageRespVO;
    }

    /**
     * Builds the detail view of a business object: every field of the page row plus publicResource
     * and supportTenant.
     */
    @Override
    public BusinessObjectDetailRespVO do2DetailVO(SysBusinessObjectDO businessObjectDO) {
        if ( businessObjectDO == null ) {
            return null;
        }

        BusinessObjectDetailRespVO businessObjectDetailRespVO = new BusinessObjectDetailRespVO();

        businessObjectDetailRespVO.setId( businessObjectDO.getId() );
        businessObjectDetailRespVO.setAppCode( businessObjectDO.getAppCode() );
        businessObjectDetailRespVO.setCode( businessObjectDO.getCode() );
        businessObjectDetailRespVO.setName( businessObjectDO.getName() );
        businessObjectDetailRespVO.setDescription( businessObjectDO.getDescription() );
        businessObjectDetailRespVO.setDomain( businessObjectDO.getDomain() );
        businessObjectDetailRespVO.setEnabled( businessObjectDO.getEnabled() );
        businessObjectDetailRespVO.setPublicResource( businessObjectDO.getPublicResource() );
        businessObjectDetailRespVO.setSupportTenant( businessObjectDO.getSupportTenant() );
        businessObjectDetailRespVO.setCreateTime( businessObjectDO.getCreateTime() );
        businessObjectDetailRespVO.setModifyTime( businessObjectDO.getModifyTime() );

        return businessObjectDetailRespVO;
    }

    /**
     * Builds the operation detail from scalar fields only, so no parameter entries are set here.
     * bo2DetailVO builds the BusinessOperationRespVO.OperationParam items one at a time.
     * permissionEnabled and permissionRef are not copied into this view.
     */
    @Override
    public BusinessOperationRespVO do2DetailVO(SysBusinessOperationDO businessObjectDO) {
        if ( businessObjectDO == null ) {
            return null;
        }

        BusinessOperationRespVO businessOperationRespVO = new BusinessOperationRespVO();

        businessOperationRespVO.setId( businessObjectDO.getId() );
        businessOperationRespVO.setOperationCode( businessObjectDO.getOperationCode() );
        businessOperationRespVO.setDetail( businessObjectDO.getDetail() );
        businessOperationRespVO.setOperationType( businessObjectDO.getOperationType() );
        businessOperationRespVO.setFieldPermissionAutoFilter( businessObjectDO.getFieldPermissionAutoFilter() );
        businessOperationRespVO.setScope( businessObjectDO.getScope() );
        businessOperationRespVO.setState( businessObjectDO.getState() );
        businessOperationRespVO.setApiName( businessObjectDO.getApiName() );
        businessOperationRespVO.setApiDescription( businessObjectDO.getApiDescription() );
        businessOperationRespVO.setApiUrl( businessObjectDO.getApiUrl() );
        businessOperationRespVO.setApiMethod( businessObjectDO.getApiMethod() );
        businessOperationRespVO.setEnabled( businessObjectDO.getEnabled() );

        return businessOperationRespVO;
    }

    /**
     * Builds the param view used in business-object detail. It copies the field's Java type, its
     * related object and field, and both permission flags. It leaves out userType, which only
     * do2PermissionVO includes.
     */
    @Override
    public BusinessObjectParamRespVO do2DetailVO(SysBusinessParamDO businessParamDO) {
        if ( businessParamDO == null ) {
            return null;
        }

        BusinessObjectParamRespVO businessObjectParamRespVO = new BusinessObjectParamRespVO();

        businessObjectParamRespVO.setId( businessParamDO.getId() );
        businessObjectParamRespVO.setFieldName( businessParamDO.getFieldName() );
        businessObjectParamRespVO.setFieldDescription( businessParamDO.getFieldDescription() );
        businessObjectParamRespVO.setFieldJavaType( businessParamDO.getFieldJavaType() );
        businessObjectParamRespVO.setRelatedBusinessObject( businessParamDO.getRelatedBusinessObject() );
        businessObjectParamRespVO.setRelatedField( businessParamDO.getRelatedField() );
        businessObjectParamRespVO.setDataPermissionEnabled( businessParamDO.getDataPermissionEnabled() );
        businessObjectParamRespVO.setFieldPermissionEnabled( businessParamDO.getFieldPermissionEnabled() );

        return businessObjectParamRespVO;
    }

    /**
     * Reads the same entity type as do2DetailVO(SysBusinessParamDO) but shapes it for permission
     * settings: it drops fieldJavaType and adds userType.
     */
    @Override
    public BusinessPermissionParamRespVO do2PermissionVO(SysBusinessParamDO businessParamDO) {
        if ( businessParamDO == null ) {
            return null;
        }

        BusinessPermissionParamRespVO businessPermissionParamRespVO = new BusinessPermissionParamRespVO();

        businessPermissionParamRespVO.setId( businessParamDO.getId() );
        businessPermissionParamRespVO.setFieldName( businessParamDO.getFieldName() );
        businessPermissionParamRespVO.setFieldDescription( businessParamDO.getFieldDescription() );
        businessPermissionParamRespVO.setRelatedBusinessObject( businessParamDO.getRelatedBusinessObject() );
        businessPermissionParamRespVO.setRelatedField( businessParamDO.getRelatedField() );
        businessPermissionParamRespVO.setUserType( businessParamDO.getUserType() );
        businessPermissionParamRespVO.setDataPermissionEnabled( businessParamDO.getDataPermissionEnabled() );
        businessPermissionParamRespVO.setFieldPermissionEnabled( businessParamDO.getFieldPermissionEnabled() );

        return businessPermissionParamRespVO;
    }

    /**
     * Maps one operation-parameter BO into the nested item type of BusinessOperationRespVO. Only
     * nine values are carried over: name, description, field type, apiResult, required,
     * deprecated, paramIn, single and enabled.
     */
    @Override
    public BusinessOperationRespVO.OperationParam bo2DetailVO(BusinessOperationParamBO operationParamBO) {
        if ( operationParamBO == null ) {
            return null;
        }

        BusinessOperationRespVO.OperationParam operationParam = new BusinessOperationRespVO.OperationParam();

        operationParam.setFieldName( operationParamBO.getFieldName() );
        operationParam.setFieldDescription( operationParamBO.getFieldDescription() );
        operationParam.setFieldType( operationParamBO.getFieldType() );
        operationParam.setApiResult( operationParamBO.getApiResult() );
        operationParam.setRequired( operationParamBO.getRequired() );
        operationParam.setDeprecated( operationParamBO.getDeprecated() );
        operationParam.setParamIn( operationParamBO.getParamIn() );
        operationParam.setSingle( operationParamBO.getSingle() );
        operationParam.setEnabled( operationParamBO.getEnabled() );

        return operationParam;
    }

    /**
     * Exposes an operation entity as a DTO holding the app, business-object and operation codes,
     * the description, the permission fields and the API URL and method. id and the display and
     * state fields are not carried.
     */
    @Override
    public SysBusinessOperationDTO do2Dto(SysBusinessOperationDO operationDO) {
        if ( operationDO == null ) {
            return null;
        }

        SysBusinessOperationDTO sysBusinessOperationDTO = new SysBusinessOperationDTO();

        sysBusinessOperationDTO.setAppCode( operationDO.getAppCode() );
        sysBusinessOperationDTO.setBusinessObjectCode( operationDO.getBusinessObjectCode() );
        sysBusinessOperationDTO.setOperationCode( operationDO.getOperationCode() );
        sysBusinessOperationDTO.setOperationDescription( operationDO.getOperationDescription() );
        sysBusinessOperationDTO.setPermissionRef( operationDO.getPermissionRef() );
        sysBusinessOperationDTO.setPermissionEnabled( operationDO.getPermissionEnabled() );
        sysBusinessOperationDTO.setFieldPermissionAutoFilter( operationDO.getFieldPermissionAutoFilter() );
        sysBusinessOperationDTO.setApiUrl( operationDO.getApiUrl() );
        sysBusinessOperationDTO.setApiMethod( operationDO.getApiMethod() );

        return sysBusinessOperationDTO;
    }

    /**
     * The source here is a BusinessParamBO.
     */
    @Override
    public SysBusinessParamDTO do2Dto(BusinessParamBO businessParamBO) {
        // A null BO gives a null DTO. Otherwise a new DTO is filled from the param fields below.
        if ( businessParamBO == null ) {
            return null;
        }

        SysBusinessParamDTO sysBusinessParamDTO = new SysBusinessParamDTO();

        // A null entity class name skips the setter, so the DTO field keeps its default. Any
        // non-null name, even a blank one, is passed to hasText, which reports whether it contains
        // at least one non-whitespace character.
        if ( businessParamBO.getEntityClassName() != null ) {
            sysBusinessParamDTO.setEntityClassName( StringUtils.hasText( businessParamBO.getEntityClassName() ) );
        }
        sysBusinessParamDTO.setFieldName( businessParamBO.getFieldName() );
        sysBusinessParamDTO.setFieldDescription( businessParamBO.getFieldDescription() );
        sysBusinessParamDTO.setFieldJavaType( businessParamBO.getFieldJavaType() );
        sysBusinessParamDTO.setRelatedBusinessObject( businessParamBO.getRelatedBusinessObject() );
        sysBusinessParamDTO.setRelatedField( businessParamBO.getRelatedField() );
        sysBusinessParamDTO.setDataPermissionEnabled( businessParamBO.getDataPermissionEnabled() );
        sysBusinessParamDTO.setFieldPermissionEnabled( businessParamBO.getFieldPermissionEnabled() );

        return sysBusinessParamDTO;
    }
}
