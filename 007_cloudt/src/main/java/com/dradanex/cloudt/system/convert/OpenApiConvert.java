package com.dradanex.cloudt.system.convert;

import com.dradanex.cloudt.core.common.BaseMapperConfig;
import com.dradanex.cloudt.system.model.bo.OpenApiBO;
import com.dradanex.cloudt.system.model.vo.resp.sys.OpenApiOperationPageRespVO;
import com.dradanex.cloudt.system.model.vo.resp.sys.OpenApiPageRespVO;
import com.dradanex.cloudt.system.service.model.entity.SysOpenApiComponentSchemaDO;
import com.dradanex.cloudt.system.service.model.entity.SysOpenApiInfoDO;
import com.dradanex.cloudt.system.service.model.entity.SysOpenApiOperationDO;

import org.mapstruct.Mapper;
import org.mapstruct.MappingTarget;
import org.mapstruct.factory.Mappers;

/**
 * Converts OpenAPI info, operations and component schemas between BO, entity and page response
 * forms. The bo2Do and do2PageRespVO overloads are chosen by argument type, so calling either with
 * a bare null literal is ambiguous and does not compile.
 */
@Mapper(config = BaseMapperConfig.class)
public interface OpenApiConvert {

    /**
     * Mappers.getMapper finds OpenApiConvertImpl by naming convention, so renaming either type
     * breaks this lookup when the class loads.
     */
    OpenApiConvert INSTANCE = Mappers.getMapper(OpenApiConvert.class);

    /**
     * BO转DO
     *
     * @param openApiBO     BO
     * @param openApiInfoDO DO
     * @return DO
     */
    SysOpenApiInfoDO bo2Do(OpenApiBO openApiBO, @MappingTarget SysOpenApiInfoDO openApiInfoDO);


    /**
     * BO转DO
     *
     * @param operation 操作
     * @return OpenApiOperationDO
     */
    SysOpenApiOperationDO bo2Do(OpenApiBO.Operation operation);

    /**
     * BO转DO
     *
     * @param componentSchema 组件模型
     * @return OpenApiComponentSchemaDO
     */
    SysOpenApiComponentSchemaDO bo2Do(OpenApiBO.ComponentSchema componentSchema);

    /**
     * DO转PageRespVO
     *
     * @param openApiOperationDO OpenApiOperationDO
     * @return OpenApiOperationPageRespVO
     */
    OpenApiOperationPageRespVO do2PageRespVO(SysOpenApiOperationDO openApiOperationDO);

    /**
     * DO转PageRespVO
     *
     * @param openApiOperationDO OpenApiInfoDO
     * @return OpenApiPageRespVO
     */
    OpenApiPageRespVO do2PageRespVO(SysOpenApiInfoDO openApiOperationDO);
}
