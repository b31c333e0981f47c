/*
 * Moves next-number settings between SysPlatformNextNumberDO and its views by direct
 * getter-to-setter copies. The page row and the detail view carry different subsets. Only the row
 * gets the internal flag and the timestamps, and only the detail gets appCode, step and nnPeriod.
 * Both write methods copy the same eight fields from SeqNumSaveVO, id included, one into a new
 * entity and one into a given entity.
 */
package com.dradanex.cloudt.system.convert;

import com.dradanex.cloudt.system.model.vo.resp.sequence.SeqNumPageRespVO;
import com.dradanex.cloudt.system.model.vo.resp.sequence.SeqNumRespVO;
import com.dradanex.cloudt.system.model.vo.save.sequence.SeqNumSaveVO;
import com.dradanex.cloudt.system.service.model.entity.SysPlatformNextNumberDO;

public class SeqNumConvertImpl implements SeqNumConvert {

    @Override
    public SeqNumPageRespVO do2MngRespVO(SysPlatformNextNumberDO nextNumberDO) {
        if ( nextNumberDO == null ) {
            return null;
        }

        SeqNumPageRespVO seqNumPageRespVO = new SeqNumPageRespVO();

        seqNumPageRespVO.setId( nextNumberDO.getId() );
        seqNumPageRespVO.setCode( nextNumberDO.getCode() );
        seqNumPageRespVO.setName( nextNumberDO.getName() );
        seqNumPageRespVO.setNextNumber( nextNumberDO.getNextNumber() );
        seqNumPageRespVO.setEnabled( nextNumberDO.getEnabled() );
        seqNumPageRespVO.setInternal( nextNumberDO.getInternal() );
        seqNumPageRespVO.setCreateTime( nextNumberDO.getCreateTime() );
        seqNumPageRespVO.setModifyTime( nextNumberDO.getModifyTime() );

        return seqNumPageRespVO;
    }

    @Override
    public SeqNumRespVO do2DetailRespVO(SysPlatformNextNumberDO nextNumberDO) {
        if ( nextNumberDO == null ) {
            return null;
        }

        SeqNumRespVO seqNumRespVO = new SeqNumRespVO();

        seqNumRespVO.setId( nextNumberDO.getId() );
        seqNumRespVO.setAppCode( nextNumberDO.getAppCode() );
        seqNumRespVO.setCode( nextNumberDO.getCode() );
        seqNumRespVO.setName( nextNumberDO.getName() );
        seqNumRespVO.setStep( nextNumberDO.getStep() );
        seqNumRespVO.setNextNumber( nextNumberDO.getNextNumber() );
        seqNumRespVO.setNnPeriod( nextNumberDO.getNnPeriod() );
        seqNumRespVO.setEnabled( nextNumberDO.getEnabled() );

        return seqNumRespVO;
    }

    /**
     * Overwrites the eight fields in place. Any null in the save view, such as a missing step or
     * nextNumber, reaches the entity's setter unchanged. nextNumberDO must be non-null whenever
     * saveVO is, or the first setter throws NullPointerException.
     */
    @Override
    public void copySaveVo2Do(SeqNumSaveVO saveVO, SysPlatformNextNumberDO nextNumberDO) {
        if ( saveVO == null ) {
            return;
        }

        nextNumberDO.setId( saveVO.getId() );
        nextNumberDO.setAppCode( saveVO.getAppCode() );
        nextNumberDO.setCode( saveVO.getCode() );
        nextNumberDO.setName( saveVO.getName() );
        nextNumberDO.setStep( saveVO.getStep() );
        nextNumberDO.setNextNumber( saveVO.getNextNumber() );
        nextNumberDO.setNnPeriod( saveVO.getNnPeriod() );
        nextNumberDO.setEnabled( saveVO.getEnabled() );
    }

    /**
     * Copies the same eight fields as copySaveVo2Do, but into a fresh entity. Fields outside the
     * save view, such as the internal flag and the audit times, are not set here.
     */
    @Override
    public SysPlatformNextNumberDO saveVo2Do(SeqNumSaveVO saveVO) {
        if ( saveVO == null ) {
            return null;
        }

        SysPlatformNextNumberDO sysPlatformNextNumberDO = new SysPlatformNextNumberDO();

        sysPlatformNextNumberDO.setId( saveVO.getId() );
        sysPlatformNextNumberDO.setAppCode( saveVO.getAppCode() );
        sysPlatformNextNumberDO.setCode( saveVO.getCode() );
        sysPlatformNextNumberDO.setName( saveVO.getName() );
        sysPlatformNextNumberDO.setStep( saveVO.getStep() );
        sysPlatformNextNumberDO.setNextNumber( saveVO.getNextNumber() );
        sysPlatformNextNumberDO.setNnPeriod( saveVO.getNnPeriod() );
        sysPlatformNextNumberDO.setEnabled( saveVO.getEnabled() );

        return sysPlatformNextNumberDO;
    }
}
