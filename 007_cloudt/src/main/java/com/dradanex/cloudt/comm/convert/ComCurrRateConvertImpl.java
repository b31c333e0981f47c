/*
 * Converts exchange rate records between the view object and the entity in both directions.
 * toEntity and toVo each build a new object and copy the same twenty-seven properties in the same
 * order, so a record sent through one and then the other keeps those values. Neither method
 * validates, rounds or derives anything; it only moves values across.
 */
package com.dradanex.cloudt.comm.convert;

import com.dradanex.cloudt.comm.entity.ComCurrRateDO;
import com.dradanex.cloudt.comm.vo.ComCurrRateVO;

public class ComCurrRateConvertImpl implements ComCurrRateConvert {

    @Override
    public ComCurrRateDO toEntity(ComCurrRateVO comCurrRateVO) {
        // Null input gives null output instead of an empty entity; callers that go on to save must
        // check for it.
        if (comCurrRateVO == null) {
            return null;
        }

        ComCurrRateDO comCurrRateDO = new ComCurrRateDO();

        // Any property added to both types must be added here and in toVo, or it is silently
        // dropped in that direction.
        comCurrRateDO.setId(comCurrRateVO.getId());
        comCurrRateDO.setTenantId(comCurrRateVO.getTenantId());
        comCurrRateDO.setRemark(comCurrRateVO.getRemark());
        comCurrRateDO.setCreateUserId(comCurrRateVO.getCreateUserId());
        // Both the creator and updater names and the matching user ids are carried, so a round
        // trip through toVo keeps who changed the rate.
        comCurrRateDO.setCreator(comCurrRateVO.getCreator());
        comCurrRateDO.setCreateTime(comCurrRateVO.getCreateTime());
        comCurrRateDO.setModifyUserId(comCurrRateVO.getModifyUserId());
        comCurrRateDO.setUpdater(comCurrRateVO.getUpdater());
        comCurrRateDO.setModifyTime(comCurrRateVO.getModifyTime());
        comCurrRateDO.setDeleteFlag(comCurrRateVO.getDeleteFlag());
        comCurrRateDO.setAuditDataVersion(comCurrRateVO.getAuditDataVersion());
        comCurrRateDO.setOuId(comCurrRateVO.getOuId());
        // The second and third rate types, statuses and ratios are copied as separate properties;
        // none is filled from another when empty.
        comCurrRateDO.setRateType(comCurrRateVO.getRateType());
        comCurrRateDO.setRateType2(comCurrRateVO.getRateType2());
        comCurrRateDO.setRateType3(comCurrRateVO.getRateType3());
        comCurrRateDO.setRateStatus(comCurrRateVO.getRateStatus());
        comCurrRateDO.setRateStatus2(comCurrRateVO.getRateStatus2());
        comCurrRateDO.setRateSource(comCurrRateVO.getRateSource());
        comCurrRateDO.setFromCurr(comCurrRateVO.getFromCurr());
        comCurrRateDO.setToCurr(comCurrRateVO.getToCurr());
        comCurrRateDO.setCalMethod(comCurrRateVO.getCalMethod());
        // The ratio goes across unchanged; no scale, rounding or inversion between fromCurr and
        // toCurr is applied here.
        comCurrRateDO.setRatio(comCurrRateVO.getRatio());
        comCurrRateDO.setRatio2(comCurrRateVO.getRatio2());
        comCurrRateDO.setRatio3(comCurrRateVO.getRatio3());
        // validFrom and validTo are copied without checking that the start precedes the end.
        comCurrRateDO.setValidFrom(comCurrRateVO.getValidFrom());
        comCurrRateDO.setValidTo(comCurrRateVO.getValidTo());
        comCurrRateDO.setPeriodId(comCurrRateVO.getPeriodId());

        return comCurrRateDO;
    }

    @Override
    public ComCurrRateVO toVo(ComCurrRateDO comCurrRateDO) {
        // Same null rule as toEntity: null in, null out.
        if (comCurrRateDO == null) {
            return null;
        }

        ComCurrRateVO comCurrRateVO = new ComCurrRateVO();

        // Mirrors toEntity property for property; keep the two lists in step when either type
        // changes.
        comCurrRateVO.setId(comCurrRateDO.getId());
        comCurrRateVO.setTenantId(comCurrRateDO.getTenantId());
        comCurrRateVO.setRemark(comCurrRateDO.getRemark());
        comCurrRateVO.setCreateUserId(comCurrRateDO.getCreateUserId());
        comCurrRateVO.setCreator(comCurrRateDO.getCreator());
        comCurrRateVO.setCreateTime(comCurrRateDO.getCreateTime());
        comCurrRateVO.setModifyUserId(comCurrRateDO.getModifyUserId());
        comCurrRateVO.setUpdater(comCurrRateDO.getUpdater());
        comCurrRateVO.setModifyTime(comCurrRateDO.getModifyTime());
        comCurrRateVO.setDeleteFlag(comCurrRateDO.getDeleteFlag());
        comCurrRateVO.setAuditDataVersion(comCurrRateDO.getAuditDataVersion());
        comCurrRateVO.setOuId(comCurrRateDO.getOuId());
        comCurrRateVO.setRateType(comCurrRateDO.getRateType());
        comCurrRateVO.setRateType2(comCurrRateDO.getRateType2());
        comCurrRateVO.setRateType3(comCurrRateDO.getRateType3());
        comCurrRateVO.setRateStatus(comCurrRateDO.getRateStatus());
        comCurrRateVO.setRateStatus2(comCurrRateDO.getRateStatus2());
        comCurrRateVO.setRateSource(comCurrRateDO.getRateSource());
        comCurrRateVO.setFromCurr(comCurrRateDO.getFromCurr());
        comCurrRateVO.setToCurr(comCurrRateDO.getToCurr());
        comCurrRateVO.setCalMethod(comCurrRateDO.getCalMethod());
        comCurrRateVO.setRatio(comCurrRateDO.getRatio());
        comCurrRateVO.setRatio2(comCurrRateDO.getRatio2());
        comCurrRateVO.setRatio3(comCurrRateDO.getRatio3());
        comCurrRateVO.setValidFrom(comCurrRateDO.getValidFrom());
        comCurrRateVO.setValidTo(comCurrRateDO.getValidTo());
        comCurrRateVO.setPeriodId(comCurrRateDO.getPeriodId());

        return comCurrRateVO;
    }
}
