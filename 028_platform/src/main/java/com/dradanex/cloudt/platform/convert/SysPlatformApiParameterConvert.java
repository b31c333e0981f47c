/*
 * Declares the MapStruct mapper between API field parameters, their stored records and their view
 * objects. INSTANCE obtains the implementation through Mappers.getMapper, so callers can use it
 * without dependency injection.
 */
package com.dradanex.cloudt.platform.convert;

import com.dradanex.cloudt.core.common.BaseMapperConfig;
import com.dradanex.cloudt.platform.model.entity.SysPlatformApiParameterDO;
import com.dradanex.cloudt.platform.model.params.api.ApiFieldParam;
import com.dradanex.cloudt.platform.model.vo.SysPlatformApiParameterVO;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

@Mapper(
        config = BaseMapperConfig.class
)
public interface SysPlatformApiParameterConvert {

    SysPlatformApiParameterConvert INSTANCE = Mappers.getMapper( SysPlatformApiParameterConvert.class );

    SysPlatformApiParameterDO saveParamToDo(ApiFieldParam apiFieldParam);

    SysPlatformApiParameterVO doToVo(SysPlatformApiParameterDO sysPlatformApiParameterDO);

}
