/*
 * Manages numbering rules: updating a rule with its detail rows, toggling its enabled flag,
 * reading one rule with its details or a page of rules, and producing a sample code through
 * SeqNumFactory. Write methods run in transactions rolled back on any exception, and expected
 * failures are returned through ApiResult.fail. A rule owns its detail rows: an update deletes all
 * of them and inserts the submitted list, stamping each row with the rule's id, code and app code.
 */
package com.dradanex.cloudt.system.seq.service.impl;

import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.common.base.PagingVO;
import com.dradanex.cloudt.system.constant.SysNumType;
import com.dradanex.cloudt.system.seq.common.SeqNumFactory;
import com.dradanex.cloudt.system.seq.convert.SeqRuleConvert;
import com.dradanex.cloudt.system.seq.model.vo.query.SeqRulePageQueryVO;
import com.dradanex.cloudt.system.seq.model.vo.resp.SeqRuleDetailRecordRespVO;
import com.dradanex.cloudt.system.seq.model.vo.resp.SeqRuleDetailsRespVO;
import com.dradanex.cloudt.system.seq.model.vo.resp.SeqRulePageRespVO;
import com.dradanex.cloudt.system.seq.model.vo.save.SeqRuleDetailSaveVO;
import com.dradanex.cloudt.system.seq.model.vo.save.SeqRuleSaveVO;
import com.dradanex.cloudt.system.seq.service.SeqRuleMngService;
import com.dradanex.cloudt.system.seq.service.repo.SeqRuleDtlRepoProc;
import com.dradanex.cloudt.system.seq.service.repo.SeqRuleRepoProc;
import com.dradanex.cloudt.system.service.model.entity.SysPlatformNumberRuleDO;
import com.dradanex.cloudt.system.service.model.entity.SysPlatformNumberRuleDtlDO;

import java.util.ArrayList;
import java.util.List;

import javax.persistence.EntityManager;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 发号规则管理
 */
@Service
public class SeqRuleMngServiceImpl implements SeqRuleMngService {

    private final SeqRuleRepoProc ruleRepoProc;
    private final SeqRuleDtlRepoProc ruleDtlRepoProc;
    private final SeqNumFactory seqNumFactory;
    /**
     * The EntityManager is used only to insert the replacement detail rows.
     */
    private final EntityManager entityManager;

    public SeqRuleMngServiceImpl(SeqRuleRepoProc ruleRepoProc, SeqRuleDtlRepoProc ruleDtlRepoProc,
                                 SeqNumFactory seqNumFactory, EntityManager entityManager) {
        this.ruleRepoProc = ruleRepoProc;
        this.ruleDtlRepoProc = ruleDtlRepoProc;
        this.seqNumFactory = seqNumFactory;
        this.entityManager = entityManager;
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<Long> update(Long id, SeqRuleSaveVO saveVO) {
        SysPlatformNumberRuleDO ruleDO = ruleRepoProc.get(id);
        if (ruleDO == null) {
            return ApiResult.fail("发号规则不存在");
        }
        // One detail whose type SysNumType.parse maps to null rejects the whole update before
        // anything is modified.
        for (SeqRuleDetailSaveVO detail : saveVO.getDetailsList()) {
            if (SysNumType.parse(detail.getNumberType()) == null) {
                return ApiResult.fail("未知取号类型：" + detail.getNumberType());
            }
        }
        SeqRuleConvert.INSTANCE.copySaveVo(saveVO, ruleDO);

        // 明细整体替换
        ruleDtlRepoProc.deleteByRuleId(id);
        // Fallback position: the i-th submitted detail gets seq i when it brings none. The counter
        // advances for every detail, so seqs [null, 5, null] are stored as 1, 5, 3.
        int seq = 1;
        for (SeqRuleDetailSaveVO detailSaveVO : saveVO.getDetailsList()) {
            SysPlatformNumberRuleDtlDO dtlDO = SeqRuleConvert.INSTANCE.saveVo2Do(detailSaveVO);
            dtlDO.setRuleId(id);
            // Rule code and app code are taken from the rule entity, not from the submitted
            // detail, so each inserted row matches its parent.
            dtlDO.setRuleCode(ruleDO.getRuleCode());
            dtlDO.setAppCode(ruleDO.getAppCode());
            if (dtlDO.getSeq() == null) {
                dtlDO.setSeq(seq);
            }
            seq++;
            entityManager.persist(dtlDO);
        }
        return ApiResult.ok(id);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<Long> updateEnabled(Long id) {
        // A null here can mean a missing rule or a stored null, so exists is asked only in that
        // case. A stored null counts as disabled and is flipped to true.
        Boolean enabled = ruleRepoProc.getEnabled(id);
        if (enabled == null && !ruleRepoProc.exists(id)) {
            return ApiResult.fail("发号规则不存在");
        }
        ruleRepoProc.updateEnabled(id, !Boolean.TRUE.equals(enabled));
        return ApiResult.ok(id);
    }

    @Override
    public ApiResult<SeqRuleDetailsRespVO> get(Long id) {
        SysPlatformNumberRuleDO ruleDO = ruleRepoProc.get(id);
        if (ruleDO == null) {
            return ApiResult.fail("发号规则不存在");
        }
        SeqRuleDetailsRespVO respVO = SeqRuleConvert.INSTANCE.do2DetailRespVO(ruleDO);
        List<SeqRuleDetailRecordRespVO> details = new ArrayList<>();
        for (SysPlatformNumberRuleDtlDO dtlDO : ruleDtlRepoProc.queryByRuleId(id)) {
            SeqRuleDetailRecordRespVO detail = SeqRuleConvert.INSTANCE.do2RespVO(dtlDO);
            // An unknown stored type code leaves the name null instead of failing the read.
            SysNumType numType = SysNumType.parse(detail.getNumberType());
            detail.setNumberTypeName(numType == null ? null : numType.getDescription());
            details.add(detail);
        }
        respVO.setDetailsList(details);
        return ApiResult.ok(respVO);
    }

    @Override
    public ApiResult<PagingVO<SeqRulePageRespVO>> pageMng(SeqRulePageQueryVO queryVO) {
        PagingVO<SysPlatformNumberRuleDO> pageData = ruleRepoProc.pageMng(queryVO);
        return ApiResult.ok(pageData.map(SeqRuleConvert.INSTANCE::do2MngRespVO));
    }

    @Override
    public ApiResult<String> getSample(Long id, List<String> runtimeValues) {
        return ApiResult.ok(seqNumFactory.generateSampleCode(id, runtimeValues));
    }
}
