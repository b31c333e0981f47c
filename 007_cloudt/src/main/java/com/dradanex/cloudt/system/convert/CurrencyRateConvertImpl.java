/*
 * Converts currency-rate data between the save form, the stored entity, the detail and page
 * responses, and the query DTO by copying matching fields one by one. The save form is turned into
 * a new entity or copied onto an existing one. Entities are turned into one of the two response
 * shapes, and the query form is turned into the DTO. Each method returns null, or does nothing,
 * when its source is null, so callers must handle a null result.
 */
package com.dradanex.cloudt.system.convert;

import com.dradanex.cloudt.system.dto.req.SysCurrencyRateQueryDTO;
import com.dradanex.cloudt.system.model.vo.query.extend.CurrencyRateQueryVO;
import com.dradanex.cloudt.system.model.vo.resp.extend.CurrencyRateDetailRespVO;
import com.dradanex.cloudt.system.model.vo.resp.extend.CurrencyRatePageRespVO;
import com.dradanex.cloudt.system.model.vo.save.extend.CurrencyRateSaveVO;
import com.dradanex.cloudt.system.service.model.entity.SysCurrencyRateDO;

/**
 * 汇率的转换类
 *
 */
public class CurrencyRateConvertImpl implements CurrencyRateConvert {


    /**
     * Builds a new entity from the save form, including its id. A form whose id is already set
     * therefore yields an entity that refers to that existing row, while a null id stays null on
     * the entity.
     */
    @Override
    public SysCurrencyRateDO saveVo2Do(CurrencyRateSaveVO saveVO) {
        if ( saveVO == null ) {
            return null;
        }

        SysCurrencyRateDO sysCurrencyRateDO = new SysCurrencyRateDO();

        sysCurrencyRateDO.setId( saveVO.getId() );
        sysCurrencyRateDO.setFromCurr( saveVO.getFromCurr() );
        sysCurrencyRateDO.setToCurr( saveVO.getToCurr() );
        sysCurrencyRateDO.setRatio( saveVO.getRatio() );
        sysCurrencyRateDO.setCalMethod( saveVO.getCalMethod() );
        sysCurrencyRateDO.setEnabled( saveVO.getEnabled() );
        sysCurrencyRateDO.setValidFrom( saveVO.getValidFrom() );
        sysCurrencyRateDO.setValidTo( saveVO.getValidTo() );

        return sysCurrencyRateDO;
    }

    /**
     * Overwrites the eight listed fields of the given entity unconditionally, so a null in the
     * form clears the entity's value. For example, a null ratio sets ratio to null. Fields outside
     * this list, such as createTime, are left as they were. A null form leaves the entity
     * untouched, but a non-null form needs a non-null rateDO.
     */
    @Override
    public void copySaveVo2Do(CurrencyRateSaveVO saveVO, SysCurrencyRateDO rateDO) {
        if ( saveVO == null ) {
            return;
        }

        rateDO.setId( saveVO.getId() );
        rateDO.setFromCurr( saveVO.getFromCurr() );
        rateDO.setToCurr( saveVO.getToCurr() );
        rateDO.setRatio( saveVO.getRatio() );
        rateDO.setCalMethod( saveVO.getCalMethod() );
        rateDO.setEnabled( saveVO.getEnabled() );
        rateDO.setValidFrom( saveVO.getValidFrom() );
        rateDO.setValidTo( saveVO.getValidTo() );

    }

    /**
     * Carries the same eight fields as the save form and leaves createTime out, which is the only
     * difference from do2PageRespVO.
     */
    @Override
    public CurrencyRateDetailRespVO do2DetailRespVO(SysCurrencyRateDO rateDO) {
        if ( rateDO == null ) {
            return null;
        }

        CurrencyRateDetailRespVO currencyRateDetailRespVO = new CurrencyRateDetailRespVO();

        currencyRateDetailRespVO.setId( rateDO.getId() );
        currencyRateDetailRespVO.setFromCurr( rateDO.getFromCurr() );
        currencyRateDetailRespVO.setToCurr( rateDO.getToCurr() );
        currencyRateDetailRespVO.setRatio( rateDO.getRatio() );
        currencyRateDetailRespVO.setCalMethod( rateDO.getCalMethod() );
        currencyRateDetailRespVO.setEnabled( rateDO.getEnabled() );
        currencyRateDetailRespVO.setValidFrom( rateDO.getValidFrom() );
        currencyRateDetailRespVO.setValidTo( rateDO.getValidTo() );

        return currencyRateDetailRespVO;
    }

    /**
     * Copies the detail fields plus createTime, so page rows can show when each rate was created.
     */
    @Override
    public CurrencyRatePageRespVO do2PageRespVO(SysCurrencyRateDO rateDO) {
        if ( rateDO == null ) {
            return null;
        }

        CurrencyRatePageRespVO currencyRatePageRespVO = new CurrencyRatePageRespVO();

        currencyRatePageRespVO.setId( rateDO.getId() );
        currencyRatePageRespVO.setFromCurr( rateDO.getFromCurr() );
        currencyRatePageRespVO.setToCurr( rateDO.getToCurr() );
        currencyRatePageRespVO.setRatio( rateDO.getRatio() );
        currencyRatePageRespVO.setCalMethod( rateDO.getCalMethod() );
        currencyRatePageRespVO.setEnabled( rateDO.getEnabled() );
        currencyRatePageRespVO.setValidFrom( rateDO.getValidFrom() );
        currencyRatePageRespVO.setValidTo( rateDO.getValidTo() );
        currencyRatePageRespVO.setCreateTime( rateDO.getCreateTime() );

        return currencyRatePageRespVO;
    }

    /**
     * Passes the currency pair, validDate and the four validFrom/validTo bounds into the DTO
     * unchanged. The query form has no id, so none is set.
     */
    @Override
    public SysCurrencyRateQueryDTO vo2dto(CurrencyRateQueryVO queryVO) {
        if ( queryVO == null ) {
            return null;
        }

        SysCurrencyRateQueryDTO sysCurrencyRateQueryDTO = new SysCurrencyRateQueryDTO();

        sysCurrencyRateQueryDTO.setFromCurr( queryVO.getFromCurr() );
        sysCurrencyRateQueryDTO.setToCurr( queryVO.getToCurr() );
        sysCurrencyRateQueryDTO.setValidDate( queryVO.getValidDate() );
        sysCurrencyRateQueryDTO.setValidFromS( queryVO.getValidFromS() );
        sysCurrencyRateQueryDTO.setValidFromE( queryVO.getValidFromE() );
        sysCurrencyRateQueryDTO.setValidToS( queryVO.getValidToS() );
        sysCurrencyRateQueryDTO.setValidToE( queryVO.getValidToE() );

        return sysCurrencyRateQueryDTO;
    }
}
