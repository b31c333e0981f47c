/*
 * Declares MapStruct mappings for currency records. They build a new DO from a save VO, copy a
 * save VO onto an existing DO for updates, and expose a DO as either a detail or a page response.
 */
package com.dradanex.cloudt.platform.convert;

import com.dradanex.cloudt.core.common.BaseMapperConfig;
import com.dradanex.cloudt.platform.model.vo.extend.resp.CurrencyDetailRespVO;
import com.dradanex.cloudt.platform.model.vo.extend.resp.CurrencyPageRespVO;
import com.dradanex.cloudt.platform.model.vo.extend.save.CurrencySaveVO;
import com.dradanex.cloudt.system.service.model.entity.SysPlatformCurrencyDO;

import org.mapstruct.Mapper;
import org.mapstruct.MappingTarget;
import org.mapstruct.factory.Mappers;

@Mapper(
        config = BaseMapperConfig.class
)
public interface SysPlatformCurrencyConvert {

    SysPlatformCurrencyConvert INSTANCE = Mappers.getMapper( SysPlatformCurrencyConvert.class );

    SysPlatformCurrencyDO saveVo2Do(CurrencySaveVO saveVO);

    void copySaveVo2Do(CurrencySaveVO saveVO, @MappingTarget SysPlatformCurrencyDO currencyDO);

    CurrencyDetailRespVO do2DetailRespVO(SysPlatformCurrencyDO currencyDO);

    CurrencyPageRespVO do2PageRespVO(SysPlatformCurrencyDO currencyDO);
}
