/*
 * Implements the sequence-number mappings by copying fields one by one between
 * SysPlatformNextNumberDO and its responses and request parameters. Reads produce a page or a
 * detail response, writes produce a new entity from save or update parameters, and null input
 * gives null in every method. The two response builders differ only in timestamps, and the two
 * entity builders differ in which identifying fields they take.
 */
package com.dradanex.cloudt.platform.convert;

import com.dradanex.cloudt.platform.model.entity.SysPlatformNextNumberDO;
import com.dradanex.cloudt.platform.model.params.seq.SysPlatformSeqNumSaveParam;
import com.dradanex.cloudt.platform.model.params.seq.SysPlatformSeqNumUpdateParam;
import com.dradanex.cloudt.platform.model.vo.sequence.SysPlatformSeqNumPageRespVO;
import com.dradanex.cloudt.platform.model.vo.sequence.SysPlatformSeqNumRespVO;

/**
 * <p>说明： 编号序列号 DO 实现转换类 </p>
 **/
public class SysPlatformNextNumberConvertImpl implements SysPlatformNextNumberConvert {

    /**
     * Copies nine sequence fields, app code, id, code, name, step, next number, period, enabled
     * and internal, plus the creation and modification times.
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
        sysPlatformSeqNumPageRespVO.setNnPeriod( sysNextNumber.getNnPeriod() );
        sysPlatformSeqNumPageRespVO.setEnabled( sysNextNumber.getEnabled() );
        sysPlatformSeqNumPageRespVO.setInternal( sysNextNumber.getInternal() );
        sysPlatformSeqNumPageRespVO.setCreateTime( sysNextNumber.getCreateTime() );
        sysPlatformSeqNumPageRespVO.setModifyTime( sysNextNumber.getModifyTime() );

        return sysPlatformSeqNumPageRespVO;
    }

    /**
     * Copies the same nine fields as doPageToVO but neither timestamp.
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
     * Builds a new entity from save parameters; app code and code are copied but the id is not, so
     * the id stays as the entity's constructor sets it.
     */
    @Override
    public SysPlatformNextNumberDO voToDO(SysPlatformSeqNumSaveParam sysNextNumber) {
        if ( sysNextNumber == null ) {
            return null;
        }

        SysPlatformNextNumberDO sysPlatformNextNumberDO = new SysPlatformNextNumberDO();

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
     * Builds a partial entity from update parameters with only name, step, next number, period,
     * enabled and internal; the id, app code and code are not copied. For example, an update with
     * name A and step 2 yields an entity holding those two values, the other four as the parameter
     * has them, and no identifying field, so this entity alone does not say which record to
     * change.
     */
    @Override
    public SysPlatformNextNumberDO voToDO(SysPlatformSeqNumUpdateParam sysNextNumber) {
        if ( sysNextNumber == null ) {
            return null;
        }

        SysPlatformNextNumberDO sysPlatformNextNumberDO = new SysPlatformNextNumberDO();

        sysPlatformNextNumberDO.setName( sysNextNumber.getName() );
        sysPlatformNextNumberDO.setStep( sysNextNumber.getStep() );
        sysPlatformNextNumberDO.setNextNumber( sysNextNumber.getNextNumber() );
        sysPlatformNextNumberDO.setNnPeriod( sysNextNumber.getNnPeriod() );
        sysPlatformNextNumberDO.setEnabled( sysNextNumber.getEnabled() );
        sysPlatformNextNumberDO.setInternal( sysNextNumber.getInternal() );

        return sysPlatformNextNumberDO;
    }
}
