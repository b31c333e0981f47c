/*
 * Turns a platform currency entity into its response DTO by copying id, code, name, display
 * decimals and enabled flag. A null entity yields null.
 */
package com.dradanex.cloudt.system.convert;

import com.dradanex.cloudt.system.dto.resp.SysCurrencyRespDTO;
import com.dradanex.cloudt.system.service.model.entity.SysPlatformCurrencyDO;

public class CurrencyConvertImpl implements CurrencyConvert {

    @Override
    public SysCurrencyRespDTO vo2Dto(SysPlatformCurrencyDO currencyDO) {
        if ( currencyDO == null ) {
            return null;
        }

        SysCurrencyRespDTO sysCurrencyRespDTO = new SysCurrencyRespDTO();

        sysCurrencyRespDTO.setId( currencyDO.getId() );
        sysCurrencyRespDTO.setCurrCode( currencyDO.getCurrCode() );
        sysCurrencyRespDTO.setCurrName( currencyDO.getCurrName() );
        // dispDecimal is passed through unchanged, with no rounding or range check here.
        sysCurrencyRespDTO.setDispDecimal( currencyDO.getDispDecimal() );
        sysCurrencyRespDTO.setEnabled( currencyDO.getEnabled() );

        return sysCurrencyRespDTO;
    }
}
