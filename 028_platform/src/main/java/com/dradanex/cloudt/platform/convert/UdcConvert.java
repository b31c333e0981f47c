/*
 * Declares the mappings for UDC records and their values. Add and update requests become entities,
 * entities become views, and a value save request can be copied onto an existing value entity.
 */
package com.dradanex.cloudt.platform.convert;

import com.dradanex.cloudt.core.common.BaseMapperConfig;
import com.dradanex.cloudt.platform.model.params.udc.AddUdcParam;
import com.dradanex.cloudt.platform.model.params.udc.AddUdcValueParam;
import com.dradanex.cloudt.platform.model.params.udc.UdcValueSaveVO;
import com.dradanex.cloudt.platform.model.params.udc.UpdateUdcParam;
import com.dradanex.cloudt.platform.model.vo.SysPlatformUdcVO;
import com.dradanex.cloudt.platform.model.vo.SysPlatformUdcValueVO;
import com.dradanex.cloudt.system.service.model.entity.SysPlatformUdcDO;
import com.dradanex.cloudt.system.service.model.entity.SysPlatformUdcValueDO;

import org.mapstruct.Mapper;
import org.mapstruct.MappingTarget;
import org.mapstruct.factory.Mappers;

@Mapper(config = BaseMapperConfig.class)
public interface UdcConvert {

    UdcConvert INSTANCE = Mappers.getMapper(UdcConvert.class);

    SysPlatformUdcDO saveParamToDo(AddUdcParam addUdcParam);

    void copySaveVo2Do(UdcValueSaveVO updateParam,@MappingTarget SysPlatformUdcValueDO valueDO);

    /**
     * The overloads of saveParamToDo and selectDOToVO are resolved by argument type: one for the
     * UDC itself and one for its values.
     */
    SysPlatformUdcValueDO saveParamToDo(AddUdcValueParam addUdcValueParam);

    SysPlatformUdcVO selectDOToVO(SysPlatformUdcDO sysPlatformUdcDO);

    SysPlatformUdcValueVO selectDOToVO(SysPlatformUdcValueDO sysPlatformUdcValueDO);

    /**
     * The update request becomes a new entity rather than being copied onto an existing one.
     */
    SysPlatformUdcDO updateParamToDo(UpdateUdcParam updateUdcParam);

}
