package com.dradanex.cloudt.system.seq.convert;

import com.dradanex.cloudt.core.common.BaseMapperConfig;
import com.dradanex.cloudt.system.seq.model.vo.resp.SeqRuleDetailRecordRespVO;
import com.dradanex.cloudt.system.seq.model.vo.resp.SeqRuleDetailsRespVO;
import com.dradanex.cloudt.system.seq.model.vo.resp.SeqRulePageRespVO;
import com.dradanex.cloudt.system.seq.model.vo.save.SeqRuleDetailSaveVO;
import com.dradanex.cloudt.system.seq.model.vo.save.SeqRuleSaveVO;
import com.dradanex.cloudt.system.service.model.entity.SysPlatformNumberRuleDO;
import com.dradanex.cloudt.system.service.model.entity.SysPlatformNumberRuleDtlDO;

import org.mapstruct.Mapper;
import org.mapstruct.MappingTarget;
import org.mapstruct.factory.Mappers;

/**
 * 编码规则Convert
 *
 */
@Mapper(config = BaseMapperConfig.class)
public interface SeqRuleConvert {

    /**
     * Seq Rule Convert
     */
    static SeqRuleConvert INSTANCE = Mappers.getMapper(SeqRuleConvert.class);

    /**
     * Do to Mng vo
     *
     * @param ruleDO do对象
     * @return vo
     */
    SeqRulePageRespVO do2MngRespVO(SysPlatformNumberRuleDO ruleDO);

    /**
     * Do to detail vo
     *
     * @param ruleDO do对象
     * @return vo
     */
    SeqRuleDetailsRespVO do2DetailRespVO(SysPlatformNumberRuleDO ruleDO);

    /**
     * Do to detail item vo
     *
     * @param ruleDtlDO do对象
     * @return vo
     */
    SeqRuleDetailRecordRespVO do2RespVO(SysPlatformNumberRuleDtlDO ruleDtlDO);

    /**
     * 保存vo to do
     *
     * @param saveVO vo
     */
    void copySaveVo(SeqRuleSaveVO saveVO, @MappingTarget SysPlatformNumberRuleDO ruleDO);

    /**
     * detail save vo to rule detail do
     *
     * @param detailSaveVO vo
     * @return do对象
     */
    SysPlatformNumberRuleDtlDO saveVo2Do(SeqRuleDetailSaveVO detailSaveVO);

}
