/*
 * Declares, through MapStruct with the shared BaseMapperConfig, the currency mappings from a save
 * object to a new entity or into an existing one, and from an entity to a detail or a page
 * response; INSTANCE holds the implementation loaded by Mappers.getMapper.
 */
package com.dradanex.cloudt.platform.convert;

import com.dradanex.cloudt.core.common.BaseMapperConfig;
import com.dradanex.cloudt.platform.model.entity.SysPlatformCurrencyDO;
import com.dradanex.cloudt.platform.model.vo.extend.resp.CurrencyDetailRespVO;
import com.dradanex.cloudt.platform.model.vo.extend.resp.CurrencyPageRespVO;
import com.dradanex.cloudt.platform.model.vo.extend.save.CurrencySaveVO;

import org.mapstruct.Mapper;
import org.mapstruct.MappingTarget;
import org.mapstruct.factory.Mappers;

@Mapper(config = BaseMapperConfig.class)
public interface SysPlatformCurrencyConvert {

    SysPlatformCurrencyConvert INSTANCE = Mappers.getMapper(SysPlatformCurrencyConvert.class);

    SysPlatformCurrencyDO saveVo2Do(CurrencySaveVO saveVO);

    void copySaveVo2Do(CurrencySaveVO saveVO, @MappingTarget SysPlatformCurrencyDO currencyDO);

    CurrencyDetailRespVO do2DetailRespVO(SysPlatformCurrencyDO currencyDO);

    CurrencyPageRespVO do2PageRespVO(SysPlatformCurrencyDO currencyDO);

}
