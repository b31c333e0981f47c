/*
 * Declares the single mapping from a platform currency entity to the currency response DTO, shared
 * through INSTANCE and configured by BaseMapperConfig.
 */
package com.dradanex.cloudt.system.convert;

import com.dradanex.cloudt.core.common.BaseMapperConfig;
import com.dradanex.cloudt.system.dto.resp.SysCurrencyRespDTO;
import com.dradanex.cloudt.system.service.model.entity.SysPlatformCurrencyDO;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

@Mapper(config= BaseMapperConfig.class)
public interface CurrencyConvert {
    CurrencyConvert INSTANCE = Mappers.getMapper(CurrencyConvert.class);

    SysCurrencyRespDTO vo2Dto(SysPlatformCurrencyDO currencyDO);
}
