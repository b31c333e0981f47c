/*
 * Declares a MapStruct mapper between the settings view object and the settings entity, in both
 * directions, generated under BaseMapperConfig and reached through INSTANCE.
 */
package com.dradanex.cloudt.system.convert;

import com.dradanex.cloudt.core.common.BaseMapperConfig;
import com.dradanex.cloudt.system.model.entity.SysSettingDO;
import com.dradanex.cloudt.system.vo.SysSettingVO;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

@Mapper(config = BaseMapperConfig.class)
public interface SysSettingConvert {

    SysSettingConvert INSTANCE = Mappers.getMapper(SysSettingConvert.class);

    /**
     * Conversion follows property names; the two directions are separate methods, and the
     * generated code decides which properties each one copies.
     */
    SysSettingDO voToDO(SysSettingVO vo);

    SysSettingVO doToVO(SysSettingDO sdo);
}
