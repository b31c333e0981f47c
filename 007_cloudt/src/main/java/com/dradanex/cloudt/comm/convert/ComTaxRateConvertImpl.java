/*
 * Copies a tax rate save request into a new tax rate entity, one property at a time, with no
 * checks.
 */
package com.dradanex.cloudt.comm.convert;

import com.dradanex.cloudt.comm.entity.ComTaxRateDO;
import com.dradanex.cloudt.comm.vo.save.ComTaxRateSaveVO;

public class ComTaxRateConvertImpl implements ComTaxRateConvert {

    @Override
    public ComTaxRateDO toEntity(ComTaxRateSaveVO saveVO) {
        // Null input returns null rather than an empty entity.
        if (saveVO == null) {
            return null;
        }

        ComTaxRateDO comTaxRateDO = new ComTaxRateDO();

        // Entity properties not listed here keep their defaults from the new ComTaxRateDO.
        comTaxRateDO.setId(saveVO.getId());
        comTaxRateDO.setTenantId(saveVO.getTenantId());
        comTaxRateDO.setRemark(saveVO.getRemark());
        comTaxRateDO.setCreateUserId(saveVO.getCreateUserId());
        comTaxRateDO.setCreateTime(saveVO.getCreateTime());
        comTaxRateDO.setModifyUserId(saveVO.getModifyUserId());
        comTaxRateDO.setModifyTime(saveVO.getModifyTime());
        comTaxRateDO.setDeleteFlag(saveVO.getDeleteFlag());
        comTaxRateDO.setAuditDataVersion(saveVO.getAuditDataVersion());
        comTaxRateDO.setOuId(saveVO.getOuId());
        comTaxRateDO.setTaxRateNo(saveVO.getTaxRateNo());
        comTaxRateDO.setTaxRateDesc(saveVO.getTaxRateDesc());
        // The validity dates are copied without checking their order or overlap with other rates.
        comTaxRateDO.setValidFrom(saveVO.getValidFrom());
        comTaxRateDO.setValidTo(saveVO.getValidTo());
        // taxRateValue and taxRateIndex pass through unchanged; no scaling or range check happens
        // here.
        comTaxRateDO.setTaxRateValue(saveVO.getTaxRateValue());
        comTaxRateDO.setTaxRateIndex(saveVO.getTaxRateIndex());

        return comTaxRateDO;
    }
}
