/*
 * Declares the conversions for API permission records, from an add-request parameter to the stored
 * entity and from the entity to its view object, with shared mapping settings taken from
 * BaseMapperConfig.
 */
package com.dradanex.cloudt.platform.convert;

import com.dradanex.cloudt.core.common.BaseMapperConfig;
import com.dradanex.cloudt.platform.model.entity.SysPlatformApiPermissionDO;
import com.dradanex.cloudt.platform.model.params.api.AddApiPermissionParam;
import com.dradanex.cloudt.platform.model.vo.SysPlatformApiPermissionVO;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

/**
 * <p>
 * Api权限信息转换
 * </p>
 */
@Mapper(config = BaseMapperConfig.class)
public interface ApiPermissionConvert{
    
    /**
     * MapStruct's Mappers.getMapper loads the class named ApiPermissionConvertImpl from this
     * package, so callers can use this constant without Spring injection.
     */
    ApiPermissionConvert INSTANCE = Mappers.getMapper(ApiPermissionConvert.class);
    
    /**
     * Builds a new entity from an add request.
     */
    SysPlatformApiPermissionDO saveParamToDo(AddApiPermissionParam param);
    
    /**
     * Copies a stored entity into the view object returned to callers.
     */
    SysPlatformApiPermissionVO sysPlatformDOToSysPlatformVO(SysPlatformApiPermissionDO sysPlatformApiPermissionDO);
    
}
