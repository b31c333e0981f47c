/*
 * Declares conversions for application records: add and update parameters into the stored entity,
 * and the entity into its view object, with shared settings from BaseMapperConfig.
 */
package com.dradanex.cloudt.platform.convert;

import com.dradanex.cloudt.core.common.BaseMapperConfig;
import com.dradanex.cloudt.system.service.model.entity.SysPlatformAppDO;
import com.dradanex.cloudt.platform.model.params.app.AddAppParam;
import com.dradanex.cloudt.platform.model.params.app.UpdateAppParam;
import com.dradanex.cloudt.platform.model.vo.SysPlatformAppVO;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

/**
 * <p>
 * 应用信息转换
 * </p>
 */
@Mapper(config = BaseMapperConfig.class)
public interface AppConvert{
    
    /**
     * Resolved by MapStruct as AppConvertImpl in this package, so callers can use this constant
     * without Spring injection.
     */
    AppConvert INSTANCE = Mappers.getMapper(AppConvert.class);
    
    /**
     * Builds an entity for insertion from an add request.
     */
    SysPlatformAppDO saveParamToDo(AddAppParam param);

    /**
     * The parameter holds the entity even though it is named like a view object.
     */
    SysPlatformAppVO sysPlatformAppDOToSysPlatformAppVO(SysPlatformAppDO sysPlatformAppVO);
    
    /**
     * Builds a partial entity from an update request.
     */
    SysPlatformAppDO updateParamToDo(UpdateAppParam param);
}
