/*
 * Hand-written implementation of SeqNumConvert that copies next-number entity fields one by one
 * into page and detail response objects. It also copies save-request fields into a new entity or
 * onto an existing one. Each method returns null, or does nothing, when its source is null. No
 * method reads or changes shared state, so the calls can come in any order.
 */
package com.dradanex.cloudt.system.seq.convert;

import com.dradanex.cloudt.system.seq.model.vo.resp.SeqNumPageRespVO;
import com.dradanex.cloudt.system.seq.model.vo.resp.SeqNumRespVO;
import com.dradanex.cloudt.system.seq.model.vo.save.SeqNumSaveVO;
import com.dradanex.cloudt.system.service.model.entity.SysPlatformNextNumberDO;

public class SeqNumConvertImpl implements SeqNumConvert {

    @Override
    public SeqNumPageRespVO do2MngRespVO(SysPlatformNextNumberDO nextNumberDO) {
        // A null entity gives a null response rather than an empty object, so callers must
        // null-check the result.
        if (nextNumberDO == null) {
            return null;
        }

        SeqNumPageRespVO seqNumPageRespVO = new SeqNumPageRespVO();

        // The page view carries the list columns, including the internal flag and the create and
        // modify times, but leaves out appCode, step and nnPeriod.
        seqNumPageRespVO.setId(nextNumberDO.getId());
        seqNumPageRespVO.setCode(nextNumberDO.getCode());
        seqNumPageRespVO.setName(nextNumberDO.getName());
        seqNumPageRespVO.setNextNumber(nextNumberDO.getNextNumber());
        seqNumPageRespVO.setEnabled(nextNumberDO.getEnabled());
        seqNumPageRespVO.setInternal(nextNumberDO.getInternal());
        seqNumPageRespVO.setCreateTime(nextNumberDO.getCreateTime());
        seqNumPageRespVO.setModifyTime(nextNumberDO.getModifyTime());

        return seqNumPageRespVO;
    }

    @Override
    public SeqNumRespVO do2DetailRespVO(SysPlatformNextNumberDO nextNumberDO) {
        if (nextNumberDO == null) {
            return null;
        }

        SeqNumRespVO seqNumRespVO = new SeqNumRespVO();

        // The detail view adds appCode, step and nnPeriod. Unlike the page view it leaves out
        // internal, createTime and modifyTime.
        seqNumRespVO.setId(nextNumberDO.getId());
        seqNumRespVO.setAppCode(nextNumberDO.getAppCode());
        seqNumRespVO.setCode(nextNumberDO.getCode());
        seqNumRespVO.setName(nextNumberDO.getName());
        seqNumRespVO.setStep(nextNumberDO.getStep());
        seqNumRespVO.setNextNumber(nextNumberDO.getNextNumber());
        seqNumRespVO.setNnPeriod(nextNumberDO.getNnPeriod());
        seqNumRespVO.setEnabled(nextNumberDO.getEnabled());

        return seqNumRespVO;
    }

    @Override
    public void copySaveVo2Do(SeqNumSaveVO saveVO, SysPlatformNextNumberDO nextNumberDO) {
        // Only the source is null-checked. The target entity must be non-null, or the first setter
        // throws NullPointerException.
        if (saveVO == null) {
            return;
        }

        // All eight fields, id included, overwrite the target, so a null value in the request
        // replaces the stored value with null.
        nextNumberDO.setId(saveVO.getId());
        nextNumberDO.setAppCode(saveVO.getAppCode());
        nextNumberDO.setCode(saveVO.getCode());
        nextNumberDO.setName(saveVO.getName());
        nextNumberDO.setStep(saveVO.getStep());
        nextNumberDO.setNextNumber(saveVO.getNextNumber());
        nextNumberDO.setNnPeriod(saveVO.getNnPeriod());
        nextNumberDO.setEnabled(saveVO.getEnabled());
    }

    @Override
    public SysPlatformNextNumberDO saveVo2Do(SeqNumSaveVO saveVO) {
        if (saveVO == null) {
            return null;
        }

        // Builds a fresh entity with the same eight fields that copySaveVo2Do writes; other entity
        // fields such as createTime are left unset.
        SysPlatformNextNumberDO sysPlatformNextNumberDO = new SysPlatformNextNumberDO();

        sysPlatformNextNumberDO.setId(saveVO.getId());
        sysPlatformNextNumberDO.setAppCode(saveVO.getAppCode());
        sysPlatformNextNumberDO.setCode(saveVO.getCode());
        sysPlatformNextNumberDO.setName(saveVO.getName());
        sysPlatformNextNumberDO.setStep(saveVO.getStep());
        sysPlatformNextNumberDO.setNextNumber(saveVO.getNextNumber());
        sysPlatformNextNumberDO.setNnPeriod(saveVO.getNnPeriod());
        sysPlatformNextNumberDO.setEnabled(saveVO.getEnabled());

        return sysPlatformNextNumberDO;
    }
}
