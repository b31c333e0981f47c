/*
 * Maintains the ordered detail lines of a numbering rule. A batch call replaces every line of one
 * rule. Removal by IDs deletes lines and renumbers the rule's remaining lines from 0. The read
 * methods return lines as view objects or DTOs. Saves go through the repository, while rule-scoped
 * deletes and queries go through the repository-proc. Each public method answers with an ApiResult
 * and fails on null or empty input rather than throwing, except for the width assertion in the
 * batch update.
 */
package com.dradanex.cloudt.platform.service.impl;

import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.constant.SysNumType;
import com.dradanex.cloudt.platform.convert.SysPlatformNumberRuleDtlConvert;
import com.dradanex.cloudt.platform.model.entity.SysPlatformNumberRuleDtlDO;
import com.dradanex.cloudt.platform.model.params.seq.SysPlatformNumberRuleDtlDTO;
import com.dradanex.cloudt.platform.model.params.seq.SysPlatformNumberRuleDtlVO;
import com.dradanex.cloudt.platform.service.ISysPlatformNumberRuleDtlService;
import com.dradanex.cloudt.platform.service.repo.SysPlatformNumberRuleDtlRepo;
import com.dradanex.cloudt.platform.service.repo.SysPlatformNumberRuleDtlRepoProc;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.stream.Collectors;

import javax.transaction.Transactional;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.Assert;
import org.springframework.util.CollectionUtils;

/**
 * <p>
 * 服务实现类
 * </p>
 *
 */
@Service
public class ISysPlatformNumberRuleDtlServiceImpl implements ISysPlatformNumberRuleDtlService {
    private final static Logger log = LogManager.getLogger(ISysPlatformNumberRuleDtlServiceImpl.class);

    private static final SysPlatformNumberRuleDtlConvert CONVERT = SysPlatformNumberRuleDtlConvert.INSTANCE;

    @Autowired
    private SysPlatformNumberRuleDtlRepo sysNumberRuleDtlRepo;

    @Autowired
    private SysPlatformNumberRuleDtlRepoProc sysPlatformNumberRuleDtlRepoProc;

    @Override
    @Transactional(rollbackOn = Exception.class)
    public ApiResult<Long> updateInBatch(List<SysPlatformNumberRuleDtlVO> details) {
        if (CollectionUtils.isEmpty(details)) {
            return ApiResult.fail("规则明细为空");
        }

        // The rule ID of the first line is written onto every line, so the batch always targets
        // one rule even when later lines carry other IDs.
        Long ruleId = details.get(0).getRuleId();
        if (ruleId == null) {
            return ApiResult.fail("发货期规则ID为空");
        }

        // Existing lines are deleted before the new ones are saved, which gives replace-all
        // behaviour. If the width assertion below throws, the transaction also undoes this delete.
        sysPlatformNumberRuleDtlRepoProc.deleteByRuleId(ruleId);
        AtomicInteger i = new AtomicInteger();
        List<SysPlatformNumberRuleDtlDO> detailDoList = details.stream()
                .map(detail -> {
                    detail.setRuleId(ruleId);
                    if (detail.getSeq() == null) {
                        // Only lines without a sequence draw from this counter, so lines with
                        // sequences null, 5, null end up with 0, 5, 1.
                        detail.setSeq(i.getAndIncrement());
                    }

                    // A next-number line needs a positive width. A failing assert throws
                    // IllegalArgumentException out of the stream instead of returning a fail
                    // result.
                    if (SysNumType.NN.name().equals(detail.getNumberType())) {
                        Assert.isTrue(detail.getNnLen() != null && (detail.getNnLen().intValue() > 0),
                                "取号类型是[下一编号]时自增序号宽度不能小于0");
                    }
                    return CONVERT.voToDO(detail);
                })
                .collect(Collectors.toList());
        sysNumberRuleDtlRepo.saveAll(detailDoList);

        return ApiResult.ok(ruleId);
    }

    @Override
    @Transactional(rollbackOn = Exception.class)
    public ApiResult<Boolean> removeByIds(List<Long> ids) {
        if (CollectionUtils.isEmpty(ids)) {
            return ApiResult.fail("ID为空");
        }

        // The lookup stops at the first ID that resolves to a rule, and that rule's remaining
        // lines are the ones renumbered below. If no ID resolves, the method fails before deleting
        // anything.
        Long ruleId = null;
        for (Long id : ids) {
            ruleId = sysPlatformNumberRuleDtlRepoProc.getRuleId(id);
            if (ruleId != null) {
                break;
            }
        }

        if (ruleId == null) {
            return ApiResult.fail("记录不存在");
        }

        // 删除记录
        sysPlatformNumberRuleDtlRepoProc.delete(ids);

        List<SysPlatformNumberRuleDtlDO> details = sysPlatformNumberRuleDtlRepoProc.queryDetails(ruleId);
        if (details.isEmpty()) {
            return ApiResult.ok(true);
        }

        // Surviving lines are renumbered in query order, so removing the middle line of 0, 1, 2
        // leaves 0, 1 with no gap.
        int seq = 0;
        for (SysPlatformNumberRuleDtlDO detail : details) {
            detail.setSeq(seq);
            seq++;
        }

        sysNumberRuleDtlRepo.saveAll(details);

        return ApiResult.ok(true);
    }

    @Override
    public ApiResult<Long> removeByRuleId(Long ruleId) {
        if (ruleId == null) {
            return ApiResult.fail("规则ID为空");
        }
        sysPlatformNumberRuleDtlRepoProc.deleteByRuleId(ruleId);
        return ApiResult.ok(ruleId);
    }

    @Override
    public ApiResult<List<SysPlatformNumberRuleDtlVO>> listByRuleId(Long ruleId) {
        if (ruleId == null) {
            return ApiResult.fail("规则ID为空");
        }

        List<SysPlatformNumberRuleDtlDO> details = sysPlatformNumberRuleDtlRepoProc.queryDetails(ruleId);
        if (details.isEmpty()) {
            return ApiResult.ok(Collections.emptyList());
        }

        // A number type missing from this map leaves the line's type name null.
        Map<String, String> numberTypeUdc = getUdcNumberTypeMap();

        List<SysPlatformNumberRuleDtlVO> result = details.stream()
                .map(t -> {
                    SysPlatformNumberRuleDtlVO vo = CONVERT.doToVO(t);
                    vo.setNumberTypeName(numberTypeUdc.get(vo.getNumberType()));
                    return vo;
                })
                .collect(Collectors.toList());

        return ApiResult.ok(result);
    }

    @Override
    public ApiResult<List<SysPlatformNumberRuleDtlDTO>> listDtoByRuleId(Long ruleId) {
        if (ruleId == null) {
            return ApiResult.fail("规则ID为空");
        }

        List<SysPlatformNumberRuleDtlDTO> result = sysPlatformNumberRuleDtlRepoProc.queryByRuleId(ruleId);
        return ApiResult.ok(result);
    }

    @Override
    public ApiResult<SysPlatformNumberRuleDtlVO> oneById(Long id) {
        if (id == null) {
            return ApiResult.fail("ID为空");
        }

        // A missing record still gives a successful result carrying null, unlike a null ID, which
        // fails.
        SysPlatformNumberRuleDtlVO ruleDtlVO = sysPlatformNumberRuleDtlRepoProc.getOptional(id)
                .map(CONVERT::doToVO)
                .orElse(null);
        return ApiResult.ok(ruleDtlVO);
    }

    private Map<String, String> getUdcNumberTypeMap() {
        Map<String, String> map = new HashMap<>();
        map.put("RV", "运行时动态值");
        map.put("FS", "固定值");
        map.put("DP", "格式化日期时间");
        map.put("NN", "下一编号");

        return map;
    }
}
