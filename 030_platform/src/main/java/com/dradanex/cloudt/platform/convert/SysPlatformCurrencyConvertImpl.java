/*
 * Maps currency data between the save object, the stored entity SysPlatformCurrencyDO and two
 * response types by copying getters to setters. Each conversion handles the same five fields: id,
 * code, name, display decimals and enabled flag. Only the page response also gets the creation
 * time. Null input gives null, or no change for the in-place copy.
 */
package com.dradanex.cloudt.platform.convert;

import com.dradanex.cloudt.platform.model.entity.SysPlatformCurrencyDO;
import com.dradanex.cloudt.platform.model.vo.extend.resp.CurrencyDetailRespVO;
import com.dradanex.cloudt.platform.model.vo.extend.resp.CurrencyPageRespVO;
import com.dradanex.cloudt.platform.model.vo.extend.save.CurrencySaveVO;

public class SysPlatformCurrencyConvertImpl implements SysPlatformCurrencyConvert {

    @Override
    public SysPlatformCurrencyDO saveVo2Do(CurrencySaveVO saveVO) {
        if ( saveVO == null ) {
            return null;
        }

        SysPlatformCurrencyDO sysPlatformCurrencyDO = new SysPlatformCurrencyDO();

        sysPlatformCurrencyDO.setId( saveVO.getId() );
        sysPlatformCurrencyDO.setCurrCode( saveVO.getCurrCode() );
        sysPlatformCurrencyDO.setCurrName( saveVO.getCurrName() );
        sysPlatformCurrencyDO.setDispDecimal( saveVO.getDispDecimal() );
        sysPlatformCurrencyDO.setEnabled( saveVO.getEnabled() );

        return sysPlatformCurrencyDO;
    }

    /**
     * Writes into the given entity instead of building one, so values the save object lacks, such
     * as creation time, are kept. All five copied fields, the id included, are overwritten even
     * with null, and a null entity with a non-null save object throws NullPointerException.
     */
    @Override
    public void copySaveVo2Do(CurrencySaveVO saveVO, SysPlatformCurrencyDO currencyDO) {
        if ( saveVO == null ) {
            return;
        }

        currencyDO.setId( saveVO.getId() );
        currencyDO.setCurrCode( saveVO.getCurrCode() );
        currencyDO.setCurrName( saveVO.getCurrName() );
        currencyDO.setDispDecimal( saveVO.getDispDecimal() );
        currencyDO.setEnabled( saveVO.getEnabled() );
    }

    @Override
    public CurrencyDetailRespVO do2DetailRespVO(SysPlatformCurrencyDO currencyDO) {
        if ( currencyDO == null ) {
            return null;
        }

        CurrencyDetailRespVO currencyDetailRespVO = new CurrencyDetailRespVO();

        currencyDetailRespVO.setId( currencyDO.getId() );
        currencyDetailRespVO.setCurrCode( currencyDO.getCurrCode() );
        currencyDetailRespVO.setCurrName( currencyDO.getCurrName() );
        currencyDetailRespVO.setDispDecimal( currencyDO.getDispDecimal() );
        currencyDetailRespVO.setEnabled( currencyDO.getEnabled() );

        return currencyDetailRespVO;
    }

    /**
     * Same five fields as do2DetailRespVO, plus the entity's creation time, which the page
     * response carries and the detail response does not.
     */
    @Override
    public CurrencyPageRespVO do2PageRespVO(SysPlatformCurrencyDO currencyDO) {
        if ( currencyDO == null ) {
            return null;
        }

        CurrencyPageRespVO currencyPageRespVO = new CurrencyPageRespVO();

        currencyPageRespVO.setId( currencyDO.getId() );
        currencyPageRespVO.setCurrCode( currencyDO.getCurrCode() );
        currencyPageRespVO.setCurrName( currencyDO.getCurrName() );
        currencyPageRespVO.setDispDecimal( currencyDO.getDispDecimal() );
        currencyPageRespVO.setEnabled( currencyDO.getEnabled() );
        currencyPageRespVO.setCreateTime( currencyDO.getCreateTime() );

        return currencyPageRespVO;
    }
}
