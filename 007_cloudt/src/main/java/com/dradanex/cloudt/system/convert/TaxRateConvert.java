/*
 * Declares tax-rate conversions. A save view object either becomes a new entity or is copied onto
 * an entity the caller already holds. An entity can become a page row or a detail view for the
 * screens, or a DTO returned to other services.
 */
package com.dradanex.cloudt.system.convert;

import com.dradanex.cloudt.core.common.BaseMapperConfig;
import com.dradanex.cloudt.system.dto.resp.SysTaxRateRespDTO;
import com.dradanex.cloudt.system.model.vo.resp.extend.TaxRateDetailRespVO;
import com.dradanex.cloudt.system.model.vo.resp.extend.TaxRatePageRespVO;
import com.dradanex.cloudt.system.model.vo.save.extend.TaxRateSaveVO;
import com.dradanex.cloudt.system.service.model.entity.SysTaxRateDO;

import org.mapstruct.Mapper;
import org.mapstruct.MappingTarget;
import org.mapstruct.factory.Mappers;

/**
 * 税率定义转换类
 */
@Mapper(config = BaseMapperConfig.class)
public interface TaxRateConvert {

    TaxRateConvert INSTANCE = Mappers.getMapper(TaxRateConvert.class);

    /**
     * 将TaxRateSaveVO转为SysTaxRateDO
     * @param saveVO
     * @return
     */
    SysTaxRateDO saveVo2Do(TaxRateSaveVO saveVO);

    /**
     * 将TaxRateSaveVO的属性赋值到DO
     * @param saveVO
     * @param entity
     */
    void copySaveVo2Do(TaxRateSaveVO saveVO, @MappingTarget SysTaxRateDO entity);

    /**
     * 将SysTaxRateDO转为TaxRatePageRespVO,用于将查询结果返回到页面
     * @param taxRateDO
     * @return
     */
    TaxRatePageRespVO do2PageRespVO(SysTaxRateDO taxRateDO);

    /**
     * 将SysTaxRateDO转为TaxRateDetailRespVO,用于将查询结果返回到页面
     * @param taxRateDO
     * @return
     */
    TaxRateDetailRespVO do2DetailRespVO(SysTaxRateDO taxRateDO);

    /**
     * 将SysTaxRateDO转为SysTaxRateRespDTO,用于服务对外返回
     *
     * @param taxRateDO
     * @return
     */
    SysTaxRateRespDTO do2DTO(SysTaxRateDO taxRateDO);

}
