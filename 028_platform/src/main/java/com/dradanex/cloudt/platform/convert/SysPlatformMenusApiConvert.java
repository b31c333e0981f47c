/*
 * Declares MapStruct mappings for linking menus to APIs. An AddMenusApiParam becomes a
 * SysPlatformMenusApiDO for storage, and a SysPlatformMenusDO becomes a MenusAndOperationNumVO.
 * INSTANCE obtains the implementation through Mappers.getMapper for use without injection.
 */
package com.dradanex.cloudt.platform.convert;

import com.dradanex.cloudt.core.common.BaseMapperConfig;
import com.dradanex.cloudt.platform.model.entity.SysPlatformMenusApiDO;
import com.dradanex.cloudt.platform.model.params.menus.AddMenusApiParam;
import com.dradanex.cloudt.platform.model.vo.MenusAndOperationNumVO;
import com.dradanex.cloudt.system.service.model.entity.SysPlatformMenusDO;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

@Mapper(
        config = BaseMapperConfig.class
)
public interface SysPlatformMenusApiConvert {

    SysPlatformMenusApiConvert INSTANCE = Mappers.getMapper( SysPlatformMenusApiConvert.class );

    SysPlatformMenusApiDO saveParamToDo(AddMenusApiParam addMenusApiParam);

    MenusAndOperationNumVO sysPlatformDOToSysPlatformMenusApiVO(SysPlatformMenusDO sysPlatformMenusDO);
}
