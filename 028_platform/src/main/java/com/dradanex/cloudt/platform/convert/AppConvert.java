/*
 * Declares MapStruct mappings that turn application add and update parameters into the application
 * entity, and the entity into its view object, with shared settings taken from BaseMapperConfig.
 */
package com.dradanex.cloudt.platform.convert;

import com.dradanex.cloudt.core.common.BaseMapperConfig;
import com.dradanex.cloudt.platform.model.params.app.AddAppParam;
import com.dradanex.cloudt.platform.model.params.app.UpdateAppParam;
import com.dradanex.cloudt.platform.model.vo.SysPlatformAppVO;
import com.dradanex.cloudt.system.service.model.entity.SysPlatformAppDO;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

/**
 * 应用转换类
 **/
@Mapper(config = BaseMapperConfig.class)
public interface AppConvert {

    /**
     * Generated implementation loaded by MapStruct, for callers that use the converter without
     * dependency injection.
     */
    AppConvert INSTANCE = Mappers.getMapper(AppConvert.class);

    SysPlatformAppDO saveParamToDo(AddAppParam addAppParam);

    SysPlatformAppVO sysPlatformAppDOToSysPlatformAppVO(SysPlatformAppDO sysPlatformAppDO);

    SysPlatformAppDO updateParamToDo(UpdateAppParam updateParam);
}
