/*
 * Copies a currency save request into a new currency entity property by property, without
 * validating or converting any value.
 */
package com.dradanex.cloudt.comm.convert;

import com.dradanex.cloudt.comm.entity.ComCurrDO;
import com.dradanex.cloudt.comm.vo.save.ComCurrSaveVO;

public class ComCurrConvertImpl implements ComCurrConvert {

    @Override
    public ComCurrDO toEntity(ComCurrSaveVO saveVO) {
        // A null request yields null rather than an empty entity, so callers must check before
        // saving.
        if (saveVO == null) {
            return null;
        }

        ComCurrDO comCurrDO = new ComCurrDO();

        // Each value is assigned as given, and any entity property not set here keeps whatever a
        // new ComCurrDO holds.
        comCurrDO.setId(saveVO.getId());
        comCurrDO.setTenantId(saveVO.getTenantId());
        comCurrDO.setRemark(saveVO.getRemark());
        comCurrDO.setCreateUserId(saveVO.getCreateUserId());
        comCurrDO.setCreateTime(saveVO.getCreateTime());
        comCurrDO.setModifyUserId(saveVO.getModifyUserId());
        comCurrDO.setModifyTime(saveVO.getModifyTime());
        comCurrDO.setDeleteFlag(saveVO.getDeleteFlag());
        comCurrDO.setAuditDataVersion(saveVO.getAuditDataVersion());
        comCurrDO.setCurrCode(saveVO.getCurrCode());
        comCurrDO.setCurrName(saveVO.getCurrName());
        comCurrDO.setDispDecimal(saveVO.getDispDecimal());
        comCurrDO.setEnableFlag(saveVO.getEnableFlag());

        return comCurrDO;
    }
}
