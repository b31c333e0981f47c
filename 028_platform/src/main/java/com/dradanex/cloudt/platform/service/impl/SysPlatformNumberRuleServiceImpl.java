/*
 * Maintains numbering rules and issues codes from them. Create and update keep rule codes unique,
 * with update excluding the rule's own id from the check. Removal deletes the rule's detail rows
 * before the rule itself, both in one transaction. The code-generating methods check that the rule
 * exists and then hand the id and string params to SeqNumFactory; the overloads that take a rule
 * code first resolve it to an id through getIdByCode. oneCombined returns a rule with its detail
 * rows attached.
 */
package com.dradanex.cloudt.platform.service.impl;

import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.common.base.PagingVO;
import com.dradanex.cloudt.platform.convert.SysPlatformNumberRuleConvert;
import com.dradanex.cloudt.platform.convert.SysPlatformNumberRuleDtlConvert;
import com.dradanex.cloudt.platform.model.params.seq.SysPlatformNumberRuleAddParam;
import com.dradanex.cloudt.platform.model.params.seq.SysPlatformNumberRuleQParam;
import com.dradanex.cloudt.platform.model.params.seq.SysPlatformNumberRuleVO;
import com.dradanex.cloudt.platform.service.ISysPlatformNumberRuleService;
import com.dradanex.cloudt.platform.service.repo.number.SysPlatformNumberRuleDtlRepoProc;
import com.dradanex.cloudt.platform.service.repo.number.SysPlatformNumberRuleRepo;
import com.dradanex.cloudt.platform.service.repo.number.SysPlatformNumberRuleRepoProc;
import com.dradanex.cloudt.system.seq.common.SeqNumFactory;
import com.dradanex.cloudt.system.service.model.entity.SysPlatformNumberRuleDO;

import java.util.List;
import java.util.stream.Collectors;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 发号器规则管理：规则的增删改查，以及按规则取号
 */
@Service
public class SysPlatformNumberRuleServiceImpl implements ISysPlatformNumberRuleService {

    /**
     * Shared static converter between rule params, entities and VOs.
     */
    private static final SysPlatformNumberRuleConvert CONVERT = SysPlatformNumberRuleConvert.INSTANCE;

    private final SysPlatformNumberRuleRepo ruleRepo;
    private final SysPlatformNumberRuleRepoProc ruleRepoProc;
    private final SysPlatformNumberRuleDtlRepoProc ruleDtlRepoProc;
    private final SeqNumFactory seqNumFactory;

    public SysPlatformNumberRuleServiceImpl(SysPlatformNumberRuleRepo ruleRepo, SysPlatformNumberRuleRepoProc ruleRepoProc,
                                            SysPlatformNumberRuleDtlRepoProc ruleDtlRepoProc, SeqNumFactory seqNumFactory) {
        this.ruleRepo = ruleRepo;
        this.ruleRepoProc = ruleRepoProc;
        this.ruleDtlRepoProc = ruleDtlRepoProc;
        this.seqNumFactory = seqNumFactory;
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<Long> create(SysPlatformNumberRuleAddParam numberRuleVO) {
        // The code must not be used by any other rule.
        if (ruleRepoProc.existsRuleCode(numberRuleVO.getRuleCode())) {
            return ApiResult.fail("发号规则编码已存在");
        }
        SysPlatformNumberRuleDO ruleDO = CONVERT.voToDO(numberRuleVO);
        // The id is cleared so save inserts a new row even when the param carries an id.
        ruleDO.setId(null);
        // A missing enabled flag defaults to true.
        if (ruleDO.getEnabled() == null) {
            ruleDO.setEnabled(true);
        }
        ruleRepo.save(ruleDO);
        return ApiResult.ok(ruleDO.getId());
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<Long> update(SysPlatformNumberRuleAddParam numberRuleVO) {
        if (numberRuleVO.getId() == null) {
            return ApiResult.fail("发号规则ID为空");
        }
        SysPlatformNumberRuleDO ruleDO = ruleRepoProc.get(numberRuleVO.getId());
        if (ruleDO == null) {
            return ApiResult.fail("发号规则不存在");
        }
        // The uniqueness check skips this rule's own id, so keeping the same code passes.
        if (ruleRepoProc.existsRuleCode(numberRuleVO.getRuleCode(), numberRuleVO.getId())) {
            return ApiResult.fail("发号规则编码已存在");
        }
        // Param values are copied onto the loaded entity, so save updates the existing row.
        CONVERT.copyAddVoToDO(numberRuleVO, ruleDO);
        ruleRepo.save(ruleDO);
        return ApiResult.ok(ruleDO.getId());
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<Long> updateEnabled(Long id) {
        // A null flag may mean a missing row or an unset flag, so exists decides which. The toggle
        // writes false when the flag was true, and true when it was false or null.
        Boolean enabled = ruleRepoProc.getEnabled(id);
        if (enabled == null && !ruleRepoProc.exists(id)) {
            return ApiResult.fail("发号规则不存在");
        }
        ruleRepoProc.updateEnabled(id, !Boolean.TRUE.equals(enabled));
        return ApiResult.ok(id);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<Boolean> removeById(Long id) {
        if (!ruleRepoProc.exists(id)) {
            return ApiResult.fail("发号规则不存在");
        }
        // Detail rows go first, then the rule, inside the same transaction.
        ruleDtlRepoProc.deleteByRuleId(id);
        ruleRepoProc.delete(id);
        return ApiResult.ok(true);
    }

    @Override
    public ApiResult<PagingVO<SysPlatformNumberRuleVO>> search(SysPlatformNumberRuleQParam sysPlatformNumberRuleQParam) {
        // Paging comes from the repository; each row of the page is mapped to a VO.
        return ApiResult.ok(ruleRepoProc.queryForPage(sysPlatformNumberRuleQParam).map(CONVERT::doToVO));
    }

    @Override
    public ApiResult<String> generateSampleCode(Long ruleId, List<String> strParams) {
        // A null id, such as an unresolved code from the String overload, fails here as a missing
        // rule.
        if (ruleId == null || !ruleRepoProc.exists(ruleId)) {
            return ApiResult.fail("发号规则不存在");
        }
        return ApiResult.ok(seqNumFactory.generateSampleCode(ruleId, strParams));
    }

    @Override
    public ApiResult<String> generateSampleCode(String ruleCode, List<String> strParams) {
        // The code is resolved to an id; when that yields null, the id overload reports the rule
        // as missing.
        return generateSampleCode(ruleRepoProc.getIdByCode(ruleCode), strParams);
    }

    @Override
    public ApiResult<String> generateCode(Long ruleId, List<String> strParams) {
        if (ruleId == null || !ruleRepoProc.exists(ruleId)) {
            return ApiResult.fail("发号规则不存在");
        }
        // The string params are passed through unchanged to the factory, which builds the code for
        // this rule.
        return ApiResult.ok(seqNumFactory.generateCode(ruleId, strParams));
    }

    @Override
    public ApiResult<String> generateCode(String ruleCode, List<String> strParams) {
        return generateCode(ruleRepoProc.getIdByCode(ruleCode), strParams);
    }

    @Override
    public ApiResult<SysPlatformNumberRuleVO> oneCombined(Long id) {
        SysPlatformNumberRuleDO ruleDO = ruleRepoProc.get(id);
        if (ruleDO == null) {
            return ApiResult.fail("发号规则不存在");
        }
        SysPlatformNumberRuleVO vo = CONVERT.doToVO(ruleDO);
        // Detail rows of the rule are converted one by one and attached to the rule VO.
        vo.setRuleDtlList(ruleDtlRepoProc.queryDetails(id).stream()
                .map(SysPlatformNumberRuleDtlConvert.INSTANCE::doToVO)
                .collect(Collectors.toList()));
        return ApiResult.ok(vo);
    }
}
