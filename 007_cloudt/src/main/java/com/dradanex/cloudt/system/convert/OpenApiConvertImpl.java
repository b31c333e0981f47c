/*
 * Copies OpenAPI description data from the business object, and from its nested operation and
 * component schema parts, into stored entities, then from those entities into the page views.
 * bo2Do and do2PageRespVO are overloaded, so the argument's static type picks the mapping, and a
 * bare null argument would not compile without a cast. The info mapping fills an entity the caller
 * supplies, while the operation, schema and view mappings each build a new object. Every copy is a
 * plain assignment that passes nulls through.
 */
package com.dradanex.cloudt.system.convert;

import com.dradanex.cloudt.system.model.bo.OpenApiBO;
import com.dradanex.cloudt.system.model.vo.resp.sys.OpenApiOperationPageRespVO;
import com.dradanex.cloudt.system.model.vo.resp.sys.OpenApiPageRespVO;
import com.dradanex.cloudt.system.service.model.entity.SysOpenApiComponentSchemaDO;
import com.dradanex.cloudt.system.service.model.entity.SysOpenApiInfoDO;
import com.dradanex.cloudt.system.service.model.entity.SysOpenApiOperationDO;

public class OpenApiConvertImpl implements OpenApiConvert {
    @Override
    public SysOpenApiInfoDO bo2Do(OpenApiBO openApiBO, SysOpenApiInfoDO openApiInfoDO) {
        // A null business object returns the target unchanged. A non-null one with a null target
        // throws a NullPointerException at the first setter.
        if ( openApiBO == null ) {
            return openApiInfoDO;
        }

        // The id is overwritten too, so a business object with a null id clears the id of an
        // entity being updated.
        openApiInfoDO.setId( openApiBO.getId() );
        openApiInfoDO.setProject( openApiBO.getProject() );
        openApiInfoDO.setProjectName( openApiBO.getProjectName() );
        openApiInfoDO.setEnv( openApiBO.getEnv() );
        openApiInfoDO.setEnvName( openApiBO.getEnvName() );
        openApiInfoDO.setAppCode( openApiBO.getAppCode() );
        openApiInfoDO.setAppName( openApiBO.getAppName() );
        openApiInfoDO.setTitle( openApiBO.getTitle() );
        openApiInfoDO.setDescription( openApiBO.getDescription() );
        openApiInfoDO.setVersion( openApiBO.getVersion() );
        openApiInfoDO.setBuildTime( openApiBO.getBuildTime() );
        openApiInfoDO.setProjectVersion( openApiBO.getProjectVersion() );
        openApiInfoDO.setCloudtBootVersion( openApiBO.getCloudtBootVersion() );
        // Fields the page view reads, such as the code, state and fail reason, are not written
        // here and keep the entity's existing values.
        openApiInfoDO.setTagsJson( openApiBO.getTagsJson() );

        return openApiInfoDO;
    }

    @Override
    public SysOpenApiOperationDO bo2Do(OpenApiBO.Operation operation) {
        if ( operation == null ) {
            return null;
        }

        // No id or tags JSON is set on the new operation entity; only the operation fields below
        // are copied.
        SysOpenApiOperationDO sysOpenApiOperationDO = new SysOpenApiOperationDO();

        sysOpenApiOperationDO.setOperationCode( operation.getOperationCode() );
        sysOpenApiOperationDO.setOperationId( operation.getOperationId() );
        sysOpenApiOperationDO.setSummary( operation.getSummary() );
        sysOpenApiOperationDO.setDescription( operation.getDescription() );
        sysOpenApiOperationDO.setBusinessOperation( operation.getBusinessOperation() );
        sysOpenApiOperationDO.setEnabled( operation.getEnabled() );
        sysOpenApiOperationDO.setUrl( operation.getUrl() );
        sysOpenApiOperationDO.setMethod( operation.getMethod() );
        sysOpenApiOperationDO.setApiType( operation.getApiType() );
        sysOpenApiOperationDO.setOperationGroup( operation.getOperationGroup() );
        sysOpenApiOperationDO.setReturnTypeJson( operation.getReturnTypeJson() );
        sysOpenApiOperationDO.setParameterTypesJson( operation.getParameterTypesJson() );

        return sysOpenApiOperationDO;
    }

    @Override
    public SysOpenApiComponentSchemaDO bo2Do(OpenApiBO.ComponentSchema componentSchema) {
        if ( componentSchema == null ) {
            return null;
        }

        SysOpenApiComponentSchemaDO sysOpenApiComponentSchemaDO = new SysOpenApiComponentSchemaDO();

        // Only the schema path and type are copied, and any other field of the new entity stays as
        // constructed.
        sysOpenApiComponentSchemaDO.setSchemaPath( componentSchema.getSchemaPath() );
        sysOpenApiComponentSchemaDO.setSchemaType( componentSchema.getSchemaType() );

        return sysOpenApiComponentSchemaDO;
    }

    @Override
    public OpenApiOperationPageRespVO do2PageRespVO(SysOpenApiOperationDO openApiOperationDO) {
        if ( openApiOperationDO == null ) {
            return null;
        }

        OpenApiOperationPageRespVO openApiOperationPageRespVO = new OpenApiOperationPageRespVO();

        // The page view leaves out the operation code, operation id and enabled flag, and it takes
        // the tags JSON, which bo2Do does not set on operation entities.
        openApiOperationPageRespVO.setId( openApiOperationDO.getId() );
        openApiOperationPageRespVO.setMethod( openApiOperationDO.getMethod() );
        openApiOperationPageRespVO.setUrl( openApiOperationDO.getUrl() );
        openApiOperationPageRespVO.setSummary( openApiOperationDO.getSummary() );
        openApiOperationPageRespVO.setDescription( openApiOperationDO.getDescription() );
        openApiOperationPageRespVO.setTagsJson( openApiOperationDO.getTagsJson() );
        openApiOperationPageRespVO.setBusinessOperation( openApiOperationDO.getBusinessOperation() );
        openApiOperationPageRespVO.setApiType( openApiOperationDO.getApiType() );
        openApiOperationPageRespVO.setOperationGroup( openApiOperationDO.getOperationGroup() );
        openApiOperationPageRespVO.setReturnTypeJson( openApiOperationDO.getReturnTypeJson() );
        openApiOperationPageRespVO.setParameterTypesJson( openApiOperationDO.getParameterTypesJson() );

        return openApiOperationPageRespVO;
    }

    @Override
    public OpenApiPageRespVO do2PageRespVO(SysOpenApiInfoDO openApiOperationDO) {
        if ( openApiOperationDO == null ) {
            return null;
        }

        OpenApiPageRespVO openApiPageRespVO = new OpenApiPageRespVO();

        // This view adds the code, state, fail reason, business object state and time fields that
        // the info bo2Do does not write. Their values therefore come from the stored record, not
        // from the business object.
        openApiPageRespVO.setId( openApiOperationDO.getId() );
        openApiPageRespVO.setOpenApiCode( openApiOperationDO.getOpenApiCode() );
        openApiPageRespVO.setProject( openApiOperationDO.getProject() );
        openApiPageRespVO.setProjectName( openApiOperationDO.getProjectName() );
        openApiPageRespVO.setEnv( openApiOperationDO.getEnv() );
        openApiPageRespVO.setEnvName( openApiOperationDO.getEnvName() );
        openApiPageRespVO.setAppCode( openApiOperationDO.getAppCode() );
        openApiPageRespVO.setAppName( openApiOperationDO.getAppName() );
        openApiPageRespVO.setTitle( openApiOperationDO.getTitle() );
        openApiPageRespVO.setDescription( openApiOperationDO.getDescription() );
        // The version and tags JSON that bo2Do stores are not copied into this view; only the
        // project and cloudt boot versions are.
        openApiPageRespVO.setBuildTime( openApiOperationDO.getBuildTime() );
        openApiPageRespVO.setProjectVersion( openApiOperationDO.getProjectVersion() );
        openApiPageRespVO.setCloudtBootVersion( openApiOperationDO.getCloudtBootVersion() );
        openApiPageRespVO.setState( openApiOperationDO.getState() );
        openApiPageRespVO.setFailReason( openApiOperationDO.getFailReason() );
        openApiPageRespVO.setBusinessObjectState( openApiOperationDO.getBusinessObjectState() );
        openApiPageRespVO.setBusinessObjectEndUpdateTime( openApiOperationDO.getBusinessObjectEndUpdateTime() );
        openApiPageRespVO.setCreateTime( openApiOperationDO.getCreateTime() );
        openApiPageRespVO.setModifyTime( openApiOperationDO.getModifyTime() );

        return openApiPageRespVO;
    }
}
