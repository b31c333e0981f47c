/*
 * Converts numbering rules and their detail lines between entities and views with plain field
 * copies and no shared state. A rule header is read into a page row or a detail view, and it is
 * updated in place from SeqRuleSaveVO. Each detail line is read into a record view or built fresh
 * from SeqRuleDetailSaveVO. Lines are mapped one at a time, and none of these methods sets a
 * line's link to its rule.
 */
package com.dradanex.cloudt.system.convert;

import com.dradanex.cloudt.system.model.vo.resp.sequence.SeqRuleDetailRecordRespVO;
import com.dradanex.cloudt.system.model.vo.resp.sequence.SeqRuleDetailsRespVO;
import com.dradanex.cloudt.system.model.vo.resp.sequence.SeqRulePageRespVO;
import com.dradanex.cloudt.system.model.vo.save.sequence.SeqRuleDetailSaveVO;
import com.dradanex.cloudt.system.model.vo.save.sequence.SeqRuleSaveVO;
import com.dradanex.cloudt.system.service.model.entity.SysPlatformNumberRuleDO;
import com.dradanex.cloudt.system.service.model.entity.SysPlatformNumberRuleDtlDO;

public class SeqRuleConvertImpl implements SeqRuleConvert {

    @Override
    public SeqRulePageRespVO do2MngRespVO(SysPlatformNumberRuleDO ruleDO) {
        if ( ruleDO == null ) {
            return null;
        }

        SeqRulePageRespVO seqRulePageRespVO = new SeqRulePageRespVO();

        seqRulePageRespVO.setId( ruleDO.getId() );
        seqRulePageRespVO.setRuleCode( ruleDO.getRuleCode() );
        seqRulePageRespVO.setRuleName( ruleDO.getRuleName() );
        seqRulePageRespVO.setSampleCode( ruleDO.getSampleCode() );
        seqRulePageRespVO.setEnabled( ruleDO.getEnabled() );
        seqRulePageRespVO.setCreateTime( ruleDO.getCreateTime() );
        seqRulePageRespVO.setModifyTime( ruleDO.getModifyTime() );

        return seqRulePageRespVO;
    }

    /**
     * The detail view adds appCode and remark but drops the timestamps that the page row carries.
     */
    @Override
    public SeqRuleDetailsRespVO do2DetailRespVO(SysPlatformNumberRuleDO ruleDO) {
        if ( ruleDO == null ) {
            return null;
        }

        SeqRuleDetailsRespVO seqRuleDetailsRespVO = new SeqRuleDetailsRespVO();

        seqRuleDetailsRespVO.setId( ruleDO.getId() );
        seqRuleDetailsRespVO.setAppCode( ruleDO.getAppCode() );
        seqRuleDetailsRespVO.setRuleCode( ruleDO.getRuleCode() );
        seqRuleDetailsRespVO.setRuleName( ruleDO.getRuleName() );
        seqRuleDetailsRespVO.setSampleCode( ruleDO.getSampleCode() );
        seqRuleDetailsRespVO.setEnabled( ruleDO.getEnabled() );
        seqRuleDetailsRespVO.setRemark( ruleDO.getRemark() );

        return seqRuleDetailsRespVO;
    }

    @Override
    public SeqRuleDetailRecordRespVO do2RespVO(SysPlatformNumberRuleDtlDO ruleDtlDO) {
        if ( ruleDtlDO == null ) {
            return null;
        }

        SeqRuleDetailRecordRespVO seqRuleDetailRecordRespVO = new SeqRuleDetailRecordRespVO();

        seqRuleDetailRecordRespVO.setId( ruleDtlDO.getId() );
        seqRuleDetailRecordRespVO.setNumberType( ruleDtlDO.getNumberType() );
        seqRuleDetailRecordRespVO.setNumberPattern( ruleDtlDO.getNumberPattern() );
        seqRuleDetailRecordRespVO.setNnLen( ruleDtlDO.getNnLen() );
        seqRuleDetailRecordRespVO.setSeq( ruleDtlDO.getSeq() );

        return seqRuleDetailRecordRespVO;
    }

    /**
     * Only remark, ruleName, sampleCode and enabled are written. The entity's id, appCode and
     * ruleCode stay as loaded, so this update cannot change which rule it is or its code. The four
     * values are written even when null. A null ruleDO with a non-null saveVO throws
     * NullPointerException at the first setter.
     */
    @Override
    public void copySaveVo(SeqRuleSaveVO saveVO, SysPlatformNumberRuleDO ruleDO) {
        if ( saveVO == null ) {
            return;
        }

        ruleDO.setRemark( saveVO.getRemark() );
        ruleDO.setRuleName( saveVO.getRuleName() );
        ruleDO.setSampleCode( saveVO.getSampleCode() );
        ruleDO.setEnabled( saveVO.getEnabled() );
    }

    /**
     * Builds a detail line from seq, numberType, numberPattern and nnLen only. No id is set, so
     * each call yields a line without an id, and no owning rule is recorded.
     */
    @Override
    public SysPlatformNumberRuleDtlDO saveVo2Do(SeqRuleDetailSaveVO detailSaveVO) {
        if ( detailSaveVO == null ) {
            return null;
        }

        SysPlatformNumberRuleDtlDO sysPlatformNumberRuleDtlDO = new SysPlatformNumberRuleDtlDO();

        sysPlatformNumberRuleDtlDO.setSeq( detailSaveVO.getSeq() );
        sysPlatformNumberRuleDtlDO.setNumberType( detailSaveVO.getNumberType() );
        sysPlatformNumberRuleDtlDO.setNumberPattern( detailSaveVO.getNumberPattern() );
        sysPlatformNumberRuleDtlDO.setNnLen( detailSaveVO.getNnLen() );

        return sysPlatformNumberRuleDtlDO;
    }
}
