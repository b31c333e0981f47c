/*
 * Converts currency data among the save VO, the stored SysPlatformCurrencyDO and two response
 * shapes. saveVo2Do and copySaveVo2Do copy the same five fields into a new or an existing DO, and
 * do2DetailRespVO and do2PageRespVO read them back. Only the page form also carries the creation
 * time. Null input yields null, or leaves the target as it is for the copy method.
 */
package com.dradanex.cloudt.platform.convert;

import com.dradanex.cloudt.platform.model.vo.extend.resp.CurrencyDetailRespVO;
import com.dradanex.cloudt.platform.model.vo.extend.resp.CurrencyPageRespVO;
import com.dradanex.cloudt.platform.model.vo.extend.save.CurrencySaveVO;
import com.dradanex.cloudt.system.service.model.entity.SysPlatformCurrencyDO;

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

    @Override
    public void copySaveVo2Do(CurrencySaveVO saveVO, SysPlatformCurrencyDO currencyDO) {
        // Returning early leaves currencyDO unchanged; past this point currencyDO must be
        // non-null.
        if ( saveVO == null ) {
            return;
        }

        // All five fields are overwritten, id included, and null values in the VO clear the
        // matching DO values.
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
        // Creation time appears only in the page response. Neither save method sets it, so it
        // stays null on a DO that has only passed through them.
        currencyPageRespVO.setCreateTime( currencyDO.getCreateTime() );

        return currencyPageRespVO;
    }
}
