/*
 * Declares the conversions between tenant datasource save requests, stored entities and responses,
 * with shared mapping settings taken from BaseMapperConfig.
 */
package com.dradanex.cloudt.tenant.convert;

import com.dradanex.cloudt.core.common.BaseMapperConfig;
import com.dradanex.cloudt.tenant.model.entity.SysTenantDatasourceDO;
import com.dradanex.cloudt.tenant.model.vo.params.SysTenantDatasourceRespVO;
import com.dradanex.cloudt.tenant.model.vo.params.SysTenantDatasourceSaveVO;

import org.mapstruct.Mapper;
import org.mapstruct.MappingTarget;
import org.mapstruct.factory.Mappers;

/**
 * @description: 租户数据源转换类
 */
@Mapper(config = BaseMapperConfig.class)
public interface SysTenantDatasourceConvert {

    /**
     * Mappers.getMapper loads the implementing class named after this interface plus Impl, so
     * callers can use this constant without dependency injection.
     */
    SysTenantDatasourceConvert INSTANCE = Mappers.getMapper(SysTenantDatasourceConvert.class);

    SysTenantDatasourceDO saveVo2Do(SysTenantDatasourceSaveVO saveVO);

    void copySaveVo2Do(SysTenantDatasourceSaveVO saveVO, @MappingTarget SysTenantDatasourceDO datasourceDO);

    SysTenantDatasourceRespVO do2RespVO(SysTenantDatasourceDO datasourceDO);

}
