/*
 * Declares the currency-rate mappings under BaseMapperConfig: save forms into new or existing
 * entities, entities into detail and page views, and the query form into the query DTO.
 */
package com.dradanex.cloudt.system.convert;

import com.dradanex.cloudt.core.common.BaseMapperConfig;
import com.dradanex.cloudt.system.dto.req.SysCurrencyRateQueryDTO;
import com.dradanex.cloudt.system.model.vo.query.extend.CurrencyRateQueryVO;
import com.dradanex.cloudt.system.model.vo.resp.extend.CurrencyRateDetailRespVO;
import com.dradanex.cloudt.system.model.vo.resp.extend.CurrencyRatePageRespVO;
import com.dradanex.cloudt.system.model.vo.save.extend.CurrencyRateSaveVO;
import com.dradanex.cloudt.system.service.model.entity.SysCurrencyRateDO;

import org.mapstruct.Mapper;
import org.mapstruct.MappingTarget;
import org.mapstruct.factory.Mappers;

@Mapper(config= BaseMapperConfig.class)
public interface CurrencyRateConvert {
    CurrencyRateConvert INSTANCE = Mappers.getMapper(CurrencyRateConvert.class);

    SysCurrencyRateDO saveVo2Do(CurrencyRateSaveVO saveVO);

    void copySaveVo2Do(CurrencyRateSaveVO saveVO, @MappingTarget SysCurrencyRateDO currencyRateDO);

    CurrencyRateDetailRespVO do2DetailRespVO(SysCurrencyRateDO currencyRateDO);

    CurrencyRatePageRespVO do2PageRespVO(SysCurrencyRateDO currencyRateDO);

    /**
     * Turns the query form into the request DTO used to query currency rates.
     */
    SysCurrencyRateQueryDTO vo2dto(CurrencyRateQueryVO queryVO);
}
