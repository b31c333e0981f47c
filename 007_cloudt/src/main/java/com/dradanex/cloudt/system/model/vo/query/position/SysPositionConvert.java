/*
 * Declares a MapStruct mapper between the position entity and its view objects, exposed through
 * one shared instance.
 */
package com.dradanex.cloudt.system.model.vo.query.position;

import com.dradanex.cloudt.core.common.BaseMapperConfig;
import com.dradanex.cloudt.system.model.entity.SysPositionDO;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

@Mapper(config = BaseMapperConfig.class)
public interface SysPositionConvert {
    /**
     * Mappers.getMapper loads the implementation class named after this interface plus "Impl",
     * which is SysPositionConvertImpl.
     */
    SysPositionConvert INSTANCE = Mappers.getMapper(SysPositionConvert.class);

    SysPositionVo doToVo(SysPositionDO sysPositionDO);

    /**
     * Overloaded with the method below; the compile-time argument type picks which one runs.
     */
    SysPositionDO voToDo(SysPositionSaveVo sysPositionSaveVo);

    SysPositionDO voToDo(SysPositionVo sysPositionVo);
}
