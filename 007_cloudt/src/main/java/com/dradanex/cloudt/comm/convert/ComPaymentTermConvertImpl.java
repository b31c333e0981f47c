/*
 * Copies payment-term data field by field between ComPaymentTermDO and the response and save VOs
 * through their getters and setters. Each method returns null for null input and otherwise builds
 * a new target object. Both methods copy the same eighteen properties, so a property added to the
 * entity and the VOs stays unset in the result until a matching line is added to both methods.
 */
package com.dradanex.cloudt.comm.convert;

import com.dradanex.cloudt.comm.entity.ComPaymentTermDO;
import com.dradanex.cloudt.comm.vo.resp.ComPaymentTermRespVO;
import com.dradanex.cloudt.comm.vo.save.ComPaymentTermSaveVO;

/**
 * <p>
 * 功能描述: 支付条款转换类
 * </p>
 */
public class ComPaymentTermConvertImpl implements ComPaymentTermConvert {

    @Override
    public ComPaymentTermRespVO doToVO(ComPaymentTermDO comPaymentTermDO) {
        // Null input maps to null rather than to an empty response object, so callers must handle
        // a null result.
        if ( comPaymentTermDO == null ) {
            return null;
        }

        // Any property of the response VO that is not assigned below keeps whatever value its
        // constructor gives it.
        ComPaymentTermRespVO comPaymentTermRespVO = new ComPaymentTermRespVO();

        // Business fields come first: code, name, day count, base-day type, calculation method,
        // validity range, enable flag and account code.
        comPaymentTermRespVO.setPtCode( comPaymentTermDO.getPtCode() );
        comPaymentTermRespVO.setPtName( comPaymentTermDO.getPtName() );
        comPaymentTermRespVO.setDays( comPaymentTermDO.getDays() );
        comPaymentTermRespVO.setBaseDayType( comPaymentTermDO.getBaseDayType() );
        comPaymentTermRespVO.setDayCalcMethod( comPaymentTermDO.getDayCalcMethod() );
        comPaymentTermRespVO.setValidFrom( comPaymentTermDO.getValidFrom() );
        comPaymentTermRespVO.setValidTo( comPaymentTermDO.getValidTo() );
        comPaymentTermRespVO.setEnableFlag( comPaymentTermDO.getEnableFlag() );
        comPaymentTermRespVO.setAccountCode( comPaymentTermDO.getAccountCode() );
        // Then the common record fields: id, tenant, remark, creator and modifier with their
        // times, delete flag and audit data version.
        comPaymentTermRespVO.setId( comPaymentTermDO.getId() );
        comPaymentTermRespVO.setTenantId( comPaymentTermDO.getTenantId() );
        comPaymentTermRespVO.setRemark( comPaymentTermDO.getRemark() );
        comPaymentTermRespVO.setCreateUserId( comPaymentTermDO.getCreateUserId() );
        comPaymentTermRespVO.setCreateTime( comPaymentTermDO.getCreateTime() );
        comPaymentTermRespVO.setModifyUserId( comPaymentTermDO.getModifyUserId() );
        comPaymentTermRespVO.setModifyTime( comPaymentTermDO.getModifyTime() );
        comPaymentTermRespVO.setDeleteFlag( comPaymentTermDO.getDeleteFlag() );
        comPaymentTermRespVO.setAuditDataVersion( comPaymentTermDO.getAuditDataVersion() );

        return comPaymentTermRespVO;
    }

    @Override
    public ComPaymentTermDO saveVOToDO(ComPaymentTermSaveVO comPaymentTermRespVO) {
        // A null save VO yields null, so a caller that persists the result must check for null
        // first.
        if ( comPaymentTermRespVO == null ) {
            return null;
        }

        // The audit fields, including the create and modify user and time, are taken from the save
        // VO as sent and are not filled here.
        ComPaymentTermDO comPaymentTermDO = new ComPaymentTermDO();

        comPaymentTermDO.setId( comPaymentTermRespVO.getId() );
        comPaymentTermDO.setTenantId( comPaymentTermRespVO.getTenantId() );
        comPaymentTermDO.setRemark( comPaymentTermRespVO.getRemark() );
        comPaymentTermDO.setCreateUserId( comPaymentTermRespVO.getCreateUserId() );
        comPaymentTermDO.setCreateTime( comPaymentTermRespVO.getCreateTime() );
        comPaymentTermDO.setModifyUserId( comPaymentTermRespVO.getModifyUserId() );
        comPaymentTermDO.setModifyTime( comPaymentTermRespVO.getModifyTime() );
        comPaymentTermDO.setDeleteFlag( comPaymentTermRespVO.getDeleteFlag() );
        comPaymentTermDO.setAuditDataVersion( comPaymentTermRespVO.getAuditDataVersion() );
        // Business fields follow the common ones here; the order of the setters has no effect on
        // the result.
        comPaymentTermDO.setPtCode( comPaymentTermRespVO.getPtCode() );
        comPaymentTermDO.setPtName( comPaymentTermRespVO.getPtName() );
        comPaymentTermDO.setDays( comPaymentTermRespVO.getDays() );
        comPaymentTermDO.setBaseDayType( comPaymentTermRespVO.getBaseDayType() );
        comPaymentTermDO.setDayCalcMethod( comPaymentTermRespVO.getDayCalcMethod() );
        comPaymentTermDO.setValidFrom( comPaymentTermRespVO.getValidFrom() );
        comPaymentTermDO.setValidTo( comPaymentTermRespVO.getValidTo() );
        comPaymentTermDO.setEnableFlag( comPaymentTermRespVO.getEnableFlag() );
        comPaymentTermDO.setAccountCode( comPaymentTermRespVO.getAccountCode() );

        return comPaymentTermDO;
    }
}
