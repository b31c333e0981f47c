/*
 * Declares the MapStruct mappings between the payment-term entity, its response VO and its save
 * VO, taking shared mapping settings from BaseMapperConfig.
 */
package com.dradanex.cloudt.comm.convert;

import com.dradanex.cloudt.comm.entity.ComPaymentTermDO;
import com.dradanex.cloudt.comm.vo.resp.ComPaymentTermRespVO;
import com.dradanex.cloudt.comm.vo.save.ComPaymentTermSaveVO;
import com.dradanex.cloudt.core.common.BaseMapperConfig;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

/**
 * <p>
 * 功能描述: 支付条款转换类
 * </p>
 */
@Mapper(config= BaseMapperConfig.class)
public interface ComPaymentTermConvert {
    /**
     * Mappers.getMapper loads the implementation class named with the Impl suffix,
     * ComPaymentTermConvertImpl.
     */
    ComPaymentTermConvert INSTANCE = Mappers.getMapper(ComPaymentTermConvert.class);

    ComPaymentTermRespVO doToVO(ComPaymentTermDO comPaymentTermDO);

    ComPaymentTermDO saveVOToDO(ComPaymentTermSaveVO comPaymentTermRespVO);
}
