/*
 * Copies sequence-number data between the stored entity and its request and response types, one
 * getter-to-setter assignment per field. Two methods read the entity: the page view also carries
 * create and modify times, while the detail view omits them. Two methods build a new entity: from
 * a save request that includes app code and code, and from an update request that copies only
 * name, step, next number, period and the enabled and internal flags. Each method returns null for
 * a null argument.
 */
package com.dradanex.cloudt.platform.convert;

import com.dradanex.cloudt.platform.model.params.seq.SysPlatformSeqNumSaveParam;
import com.dradanex.cloudt.platform.model.params.seq.SysPlatformSeqNumUpdateParam;
import com.dradanex.cloudt.platform.model.vo.sequence.SysPlatformSeqNumPageRespVO;
import com.dradanex.cloudt.platform.model.vo.sequence.SysPlatformSeqNumRespVO;
import com.dradanex.cloudt.system.service.model.entity.SysPlatformNextNumberDO;

public class SysPlatformNextNumberConvertImpl implements SysPlatformNextNumberConvert {

    /**
     * Page-list view, which adds create and modify times on top of the fields the detail view has.
     */
    @Override
    public SysPlatformSeqNumPageRespVO doPageToVO(SysPlatformNextNumberDO sysNextNumber) {
        if ( sysNextNumber == null ) {
            return null;
        }

        SysPlatformSeqNumPageRespVO sysPlatformSeqNumPageRespVO = new SysPlatformSeqNumPageRespVO();

        sysPlatformSeqNumPageRespVO.setAppCode( sysNextNumber.getAppCode() );
        sysPlatformSeqNumPageRespVO.setId( sysNextNumber.getId() );
        sysPlatformSeqNumPageRespVO.setCode( sysNextNumber.getCode() );
        sysPlatformSeqNumPageRespVO.setName( sysNextNumber.getName() );
        sysPlatformSeqNumPageRespVO.setStep( sysNextNumber.getStep() );
        sysPlatformSeqNumPageRespVO.setNextNumber( sysNextNumber.getNextNumber() );
        // Period is copied here before the flags, while the detail view copies it after them. The
        // order does not matter because each setter writes its own property.
        sysPlatformSeqNumPageRespVO.setNnPeriod( sysNextNumber.getNnPeriod() );
        sysPlatformSeqNumPageRespVO.setEnabled( sysNextNumber.getEnabled() );
        sysPlatformSeqNumPageRespVO.setInternal( sysNextNumber.getInternal() );
        sysPlatformSeqNumPageRespVO.setCreateTime( sysNextNumber.getCreateTime() );
        sysPlatformSeqNumPageRespVO.setModifyTime( sysNextNumber.getModifyTime() );

        return sysPlatformSeqNumPageRespVO;
    }

    /**
     * Detail view, with the same identifying and counter fields as the page view but no
     * timestamps.
     */
    @Override
    public SysPlatformSeqNumRespVO doToVO(SysPlatformNextNumberDO sysNextNumber) {
        if ( sysNextNumber == null ) {
            return null;
        }

        SysPlatformSeqNumRespVO sysPlatformSeqNumRespVO = new SysPlatformSeqNumRespVO();

        sysPlatformSeqNumRespVO.setAppCode( sysNextNumber.getAppCode() );
        sysPlatformSeqNumRespVO.setId( sysNextNumber.getId() );
        sysPlatformSeqNumRespVO.setCode( sysNextNumber.getCode() );
        sysPlatformSeqNumRespVO.setName( sysNextNumber.getName() );
        sysPlatformSeqNumRespVO.setStep( sysNextNumber.getStep() );
        sysPlatformSeqNumRespVO.setNextNumber( sysNextNumber.getNextNumber() );
        sysPlatformSeqNumRespVO.setEnabled( sysNextNumber.getEnabled() );
        sysPlatformSeqNumRespVO.setInternal( sysNextNumber.getInternal() );
        sysPlatformSeqNumRespVO.setNnPeriod( sysNextNumber.getNnPeriod() );

        return sysPlatformSeqNumRespVO;
    }

    /**
     * Builds a new entity from a save request. The id is not copied, so it stays unset on the
     * result.
     */
    @Override
    public SysPlatformNextNumberDO voToDO(SysPlatformSeqNumSaveParam sysNextNumber) {
        if ( sysNextNumber == null ) {
            return null;
        }

        SysPlatformNextNumberDO sysPlatformNextNumberDO = new SysPlatformNextNumberDO();

        // App code and code are set only on this path; the update overload below never copies
        // them.
        sysPlatformNextNumberDO.setAppCode( sysNextNumber.getAppCode() );
        sysPlatformNextNumberDO.setCode( sysNextNumber.getCode() );
        sysPlatformNextNumberDO.setName( sysNextNumber.getName() );
        sysPlatformNextNumberDO.setStep( sysNextNumber.getStep() );
        sysPlatformNextNumberDO.setNextNumber( sysNextNumber.getNextNumber() );
        sysPlatformNextNumberDO.setNnPeriod( sysNextNumber.getNnPeriod() );
        sysPlatformNextNumberDO.setEnabled( sysNextNumber.getEnabled() );
        sysPlatformNextNumberDO.setInternal( sysNextNumber.getInternal() );

        return sysPlatformNextNumberDO;
    }

    /**
     * Builds a partial entity from an update request. Id, app code and code are left unset, so the
     * result does not by itself say which stored record it belongs to.
     */
    @Override
    public SysPlatformNextNumberDO voToDO(SysPlatformSeqNumUpdateParam sysNextNumber) {
        if ( sysNextNumber == null ) {
            return null;
        }

        SysPlatformNextNumberDO sysPlatformNextNumberDO = new SysPlatformNextNumberDO();

        // Example: a request with a new name, step 5 and the other four fields filled yields an
        // entity holding those six values, with id, app code and code still null.
        sysPlatformNextNumberDO.setName( sysNextNumber.getName() );
        sysPlatformNextNumberDO.setStep( sysNextNumber.getStep() );
        sysPlatformNextNumberDO.setNextNumber( sysNextNumber.getNextNumber() );
        sysPlatformNextNumberDO.setNnPeriod( sysNextNumber.getNnPeriod() );
        sysPlatformNextNumberDO.setEnabled( sysNextNumber.getEnabled() );
        sysPlatformNextNumberDO.setInternal( sysNextNumber.getInternal() );

        return sysPlatformNextNumberDO;
    }
}
