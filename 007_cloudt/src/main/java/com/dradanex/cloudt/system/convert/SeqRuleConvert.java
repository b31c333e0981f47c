/*
 * Declares the numbering-rule mappings: a rule entity to a page row or a detail view, a
 * rule-detail entity to a record view, a save view applied onto an existing rule through
 * @MappingTarget, and a detail save view to a new detail entity. Mappers.getMapper places the
 * implementing class into INSTANCE when the interface is initialised.
 */
package com.dradanex.cloudt.system.convert;

import com.dradanex.cloudt.core.common.BaseMapperConfig;
import com.dradanex.cloudt.system.model.vo.resp.sequence.SeqRuleDetailRecordRespVO;
import com.dradanex.cloudt.system.model.vo.resp.sequence.SeqRuleDetailsRespVO;
import com.dradanex.cloudt.system.model.vo.resp.sequence.SeqRulePageRespVO;
import com.dradanex.cloudt.system.model.vo.save.sequence.SeqRuleDetailSaveVO;
import com.dradanex.cloudt.system.model.vo.save.sequence.SeqRuleSaveVO;
import com.dradanex.cloudt.system.service.model.entity.SysPlatformNumberRuleDO;
import com.dradanex.cloudt.system.service.model.entity.SysPlatformNumberRuleDtlDO;

import org.mapstruct.Mapper;
import org.mapstruct.MappingTarget;
import org.mapstruct.factory.Mappers;

@Mapper(config = BaseMapperConfig.class)
public interface SeqRuleConvert {
    SeqRuleConvert INSTANCE = Mappers.getMapper(SeqRuleConvert.class);

    //do2VO-S
    SeqRulePageRespVO do2MngRespVO(SysPlatformNumberRuleDO ruleDO);

    SeqRuleDetailsRespVO do2DetailRespVO(SysPlatformNumberRuleDO ruleDO);

    SeqRuleDetailRecordRespVO do2RespVO(SysPlatformNumberRuleDtlDO ruleDtlDO);
    //do2VO-E


    void copySaveVo(SeqRuleSaveVO saveVO, @MappingTarget SysPlatformNumberRuleDO ruleDO);

    SysPlatformNumberRuleDtlDO saveVo2Do(SeqRuleDetailSaveVO detailSaveVO);
}
