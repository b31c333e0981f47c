/*
 * Declares MapStruct mappings for tenant records. Create parameters become a new entity, update
 * parameters are copied onto an existing entity, and an entity can be turned into either a view
 * object or a DTO. All of these follow the shared settings in BaseMapperConfig.
 */
package com.dradanex.cloudt.tenant.convert;

import com.dradanex.cloudt.core.common.BaseMapperConfig;
import com.dradanex.cloudt.system.dto.SysTenantDTO;
import com.dradanex.cloudt.system.service.model.entity.SysTenantDO;
import com.dradanex.cloudt.tenant.model.vo.SysTenantVO;
import com.dradanex.cloudt.tenant.model.vo.params.SysTenantCreateParam;
import com.dradanex.cloudt.tenant.model.vo.params.SysTenantUpdateParam;

import org.mapstruct.Mapper;
import org.mapstruct.MappingTarget;
import org.mapstruct.factory.Mappers;

@Mapper(config = BaseMapperConfig.class)
public interface SysTenantConvert {
    /**
     * Shared instance loaded through MapStruct's factory, so it can be used without Spring
     * injection.
     */
    SysTenantConvert INSTANCE = Mappers.getMapper(SysTenantConvert.class);

    SysTenantDO saveParam2Do(SysTenantCreateParam createParam);

    /**
     * Fills the entity that is passed in rather than returning a new one.
     */
    void convertUpdateParam(SysTenantUpdateParam updateParam, @MappingTarget SysTenantDO tenantDO);

    SysTenantVO doToVO(SysTenantDO sysTenantDO);

    SysTenantDTO do2Dto(SysTenantDO sysTenantDO);
}
