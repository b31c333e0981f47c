/*
 * Hand-written implementation of SeqRuleConvert that maps number-rule header entities to page and
 * detail responses, and rule-detail entities to record responses. It also maps save requests onto
 * header and detail entities. Each method returns null or leaves the target untouched when its
 * source is null. Headers and detail rows are mapped by separate methods, so the caller has to
 * assemble a rule together with its details.
 */
package com.dradanex.cloudt.system.seq.convert;

import com.dradanex.cloudt.system.seq.model.vo.resp.SeqRuleDetailRecordRespVO;
import com.dradanex.cloudt.system.seq.model.vo.resp.SeqRuleDetailsRespVO;
import com.dradanex.cloudt.system.seq.model.vo.resp.SeqRulePageRespVO;
import com.dradanex.cloudt.system.seq.model.vo.save.SeqRuleDetailSaveVO;
import com.dradanex.cloudt.system.seq.model.vo.save.SeqRuleSaveVO;
import com.dradanex.cloudt.system.service.model.entity.SysPlatformNumberRuleDO;
import com.dradanex.cloudt.system.service.model.entity.SysPlatformNumberRuleDtlDO;

public class SeqRuleConvertImpl implements SeqRuleConvert {

    @Override
    public SeqRulePageRespVO do2MngRespVO(SysPlatformNumberRuleDO ruleDO) {
        // A null rule maps to null instead of an empty response.
        if ( ruleDO == null ) {
            return null;
        }

        SeqRulePageRespVO seqRulePageRespVO = new SeqRulePageRespVO();

        // The page view holds the id, code, name, sample, enabled flag and timestamps; appCode and
        // remark are left out.
        seqRulePageRespVO.setId( ruleDO.getId() );
        seqRulePageRespVO.setRuleCode( ruleDO.getRuleCode() );
        seqRulePageRespVO.setRuleName( ruleDO.getRuleName() );
        seqRulePageRespVO.setSampleCode( ruleDO.getSampleCode() );
        seqRulePageRespVO.setEnabled( ruleDO.getEnabled() );
        seqRulePageRespVO.setCreateTime( ruleDO.getCreateTime() );
        seqRulePageRespVO.setModifyTime( ruleDO.getModifyTime() );

        return seqRulePageRespVO;
    }

    @Override
    public SeqRuleDetailsRespVO do2DetailRespVO(SysPlatformNumberRuleDO ruleDO) {
        if ( ruleDO == null ) {
            return null;
        }

        SeqRuleDetailsRespVO seqRuleDetailsRespVO = new SeqRuleDetailsRespVO();

        // The detail view swaps the timestamps for appCode and remark. Detail rows are not
        // included here; do2RespVO maps them one at a time.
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

        // numberTypeName on the response is never set here, so it stays null unless the caller
        // fills it.
        seqRuleDetailRecordRespVO.setId( ruleDtlDO.getId() );
        seqRuleDetailRecordRespVO.setNumberType( ruleDtlDO.getNumberType() );
        seqRuleDetailRecordRespVO.setNumberPattern( ruleDtlDO.getNumberPattern() );
        seqRuleDetailRecordRespVO.setNnLen( ruleDtlDO.getNnLen() );
        seqRuleDetailRecordRespVO.setSeq( ruleDtlDO.getSeq() );

        return seqRuleDetailRecordRespVO;
    }

    @Override
    public void copySaveVo(SeqRuleSaveVO saveVO, SysPlatformNumberRuleDO ruleDO) {
        // Only the source is checked, so a null ruleDO throws NullPointerException on the first
        // setter.
        if ( saveVO == null ) {
            return;
        }

        // Only four fields are written. The target's id, appCode and ruleCode keep their existing
        // values, so copying a save request cannot change which rule the entity is.
        ruleDO.setRemark( saveVO.getRemark() );
        ruleDO.setRuleName( saveVO.getRuleName() );
        ruleDO.setSampleCode( saveVO.getSampleCode() );
        ruleDO.setEnabled( saveVO.getEnabled() );
    }

    @Override
    public SysPlatformNumberRuleDtlDO saveVo2Do(SeqRuleDetailSaveVO detailSaveVO) {
        if ( detailSaveVO == null ) {
            return null;
        }

        SysPlatformNumberRuleDtlDO sysPlatformNumberRuleDtlDO = new SysPlatformNumberRuleDtlDO();

        // No id is set, so the result holds only seq, type, pattern and width. Anything that ties
        // it to a rule must be set by the caller.
        sysPlatformNumberRuleDtlDO.setSeq( detailSaveVO.getSeq() );
        sysPlatformNumberRuleDtlDO.setNumberType( detailSaveVO.getNumberType() );
        sysPlatformNumberRuleDtlDO.setNumberPattern( detailSaveVO.getNumberPattern() );
        sysPlatformNumberRuleDtlDO.setNnLen( detailSaveVO.getNnLen() );

        return sysPlatformNumberRuleDtlDO;
    }
}
