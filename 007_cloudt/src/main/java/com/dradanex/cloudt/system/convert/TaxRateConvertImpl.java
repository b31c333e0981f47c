/*
 * Moves tax-rate data between the save view object, the entity and three read-side shapes. All of
 * them share eight properties: id, type, number, description, validFrom, validTo, value and
 * enabled; only the page row also gets createTime. Values go straight from getter to setter with
 * no checks, so no range or validity rule for the rate or its dates is applied here.
 */
package com.dradanex.cloudt.system.convert;

import com.dradanex.cloudt.system.dto.resp.SysTaxRateRespDTO;
import com.dradanex.cloudt.system.model.vo.resp.extend.TaxRateDetailRespVO;
import com.dradanex.cloudt.system.model.vo.resp.extend.TaxRatePageRespVO;
import com.dradanex.cloudt.system.model.vo.save.extend.TaxRateSaveVO;
import com.dradanex.cloudt.system.service.model.entity.SysTaxRateDO;

/**
 * 税率定义转换类
 */
public class TaxRateConvertImpl implements TaxRateConvert {

    /**
     * Creates a new entity holding the eight save-view properties; null input gives null.
     */
    @Override
    public SysTaxRateDO saveVo2Do(TaxRateSaveVO saveVO) {
        if ( saveVO == null ) {
            return null;
        }

        SysTaxRateDO sysTaxRateDO = new SysTaxRateDO();

        sysTaxRateDO.setId( saveVO.getId() );
        sysTaxRateDO.setTaxRateType( saveVO.getTaxRateType() );
        sysTaxRateDO.setTaxRateNo( saveVO.getTaxRateNo() );
        sysTaxRateDO.setTaxRateDesc( saveVO.getTaxRateDesc() );
        sysTaxRateDO.setValidFrom( saveVO.getValidFrom() );
        sysTaxRateDO.setValidTo( saveVO.getValidTo() );
        sysTaxRateDO.setTaxRateValue( saveVO.getTaxRateValue() );
        sysTaxRateDO.setEnabled( saveVO.getEnabled() );

        return sysTaxRateDO;
    }

    /**
     * Writes into a caller-owned entity instead of creating one. It overwrites all eight
     * properties, id included, and leaves every other property of the entity as it was.
     */
    @Override
    public void copySaveVo2Do(TaxRateSaveVO saveVO, SysTaxRateDO taxRateDO) {
        // A null save view leaves the entity untouched. A null entity with a non-null save view
        // fails with NullPointerException at the first setter.
        if ( saveVO == null ) {
            return;
        }

        // There are no per-field null checks, so a null in the save view clears the matching value
        // on the entity; for example, a missing validTo erases the stored end date.
        taxRateDO.setId( saveVO.getId() );
        taxRateDO.setTaxRateType( saveVO.getTaxRateType() );
        taxRateDO.setTaxRateNo( saveVO.getTaxRateNo() );
        taxRateDO.setTaxRateDesc( saveVO.getTaxRateDesc() );
        taxRateDO.setValidFrom( saveVO.getValidFrom() );
        taxRateDO.setValidTo( saveVO.getValidTo() );
        taxRateDO.setTaxRateValue( saveVO.getTaxRateValue() );
        taxRateDO.setEnabled( saveVO.getEnabled() );
    }

    /**
     * Page rows carry createTime in addition to the eight shared properties, which the detail view
     * and the DTO do not.
     */
    @Override
    public TaxRatePageRespVO do2PageRespVO(SysTaxRateDO taxRateDO) {
        if ( taxRateDO == null ) {
            return null;
        }

        TaxRatePageRespVO taxRatePageRespVO = new TaxRatePageRespVO();

        taxRatePageRespVO.setId( taxRateDO.getId() );
        taxRatePageRespVO.setTaxRateType( taxRateDO.getTaxRateType() );
        taxRatePageRespVO.setTaxRateNo( taxRateDO.getTaxRateNo() );
        taxRatePageRespVO.setTaxRateDesc( taxRateDO.getTaxRateDesc() );
        taxRatePageRespVO.setValidFrom( taxRateDO.getValidFrom() );
        taxRatePageRespVO.setValidTo( taxRateDO.getValidTo() );
        taxRatePageRespVO.setTaxRateValue( taxRateDO.getTaxRateValue() );
        taxRatePageRespVO.setEnabled( taxRateDO.getEnabled() );
        taxRatePageRespVO.setCreateTime( taxRateDO.getCreateTime() );

        return taxRatePageRespVO;
    }

    /**
     * Same eight properties as the page row, without createTime.
     */
    @Override
    public TaxRateDetailRespVO do2DetailRespVO(SysTaxRateDO taxRateDO) {
        if ( taxRateDO == null ) {
            return null;
        }

        TaxRateDetailRespVO taxRateDetailRespVO = new TaxRateDetailRespVO();

        taxRateDetailRespVO.setId( taxRateDO.getId() );
        taxRateDetailRespVO.setTaxRateNo( taxRateDO.getTaxRateNo() );
        taxRateDetailRespVO.setTaxRateType( taxRateDO.getTaxRateType() );
        taxRateDetailRespVO.setTaxRateDesc( taxRateDO.getTaxRateDesc() );
        taxRateDetailRespVO.setValidFrom( taxRateDO.getValidFrom() );
        taxRateDetailRespVO.setValidTo( taxRateDO.getValidTo() );
        taxRateDetailRespVO.setTaxRateValue( taxRateDO.getTaxRateValue() );
        taxRateDetailRespVO.setEnabled( taxRateDO.getEnabled() );

        return taxRateDetailRespVO;
    }

    /**
     * Builds the response for callers outside this service, holding the eight shared properties
     * and no audit fields.
     */
    @Override
    public SysTaxRateRespDTO do2DTO(SysTaxRateDO taxRateDO) {
        if ( taxRateDO == null ) {
            return null;
        }

        SysTaxRateRespDTO sysTaxRateRespDTO = new SysTaxRateRespDTO();

        sysTaxRateRespDTO.setId( taxRateDO.getId() );
        sysTaxRateRespDTO.setTaxRateNo( taxRateDO.getTaxRateNo() );
        sysTaxRateRespDTO.setTaxRateType( taxRateDO.getTaxRateType() );
        sysTaxRateRespDTO.setTaxRateDesc( taxRateDO.getTaxRateDesc() );
        sysTaxRateRespDTO.setTaxRateValue( taxRateDO.getTaxRateValue() );
        sysTaxRateRespDTO.setValidFrom( taxRateDO.getValidFrom() );
        sysTaxRateRespDTO.setValidTo( taxRateDO.getValidTo() );
        sysTaxRateRespDTO.setEnabled( taxRateDO.getEnabled() );

        return sysTaxRateRespDTO;
    }
}
