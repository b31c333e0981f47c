/*
 * MapStruct mapper between the config VO and its database entity. INSTANCE gives a static handle,
 * so callers can convert without injection.
 */
package com.dradanex.cloudt.log.convert;

import com.dradanex.cloudt.core.common.BaseMapperConfig;
import com.dradanex.cloudt.log.model.vo.resp.OperationConfigVO;
import com.dradanex.cloudt.system.service.model.entity.SysOperationConfigDO;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

@Mapper(config = BaseMapperConfig.class)
public interface OperationConfigConvert {

    OperationConfigConvert INSTANCE = Mappers.getMapper(OperationConfigConvert.class);


    SysOperationConfigDO saveVo2Do(OperationConfigVO dto);

    OperationConfigVO do2VO(SysOperationConfigDO dto);

}
