/*
 * Maintains the detail rows of a numbering rule: it replaces them in bulk, deletes them by ids or
 * by rule, and reads them back as VOs or DTOs. Each write method first checks its input and the
 * parent rule, then changes rows through the repositories inside one transaction. It then calls
 * syncToTenant, which after commit schedules a delayed copy of the rule to tenants if automatic
 * sync is enabled. The VO reader adds each number type's display name from a fixed map.
 */
package com.dradanex.cloudt.platform.service.impl;

import com.dradanex.cloudt.core.common.BaseServiceImpl;
import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.platform.convert.SysPlatformNumberRuleDtlConvert;
import com.dradanex.cloudt.platform.model.params.seq.SysPlatformNumberRuleDtlDTO;
import com.dradanex.cloudt.platform.model.params.seq.SysPlatformNumberRuleDtlVO;
import com.dradanex.cloudt.platform.service.ISysPlatformNumberRuleDtlService;
import com.dradanex.cloudt.platform.service.repo.number.SysPlatformNumberRuleDtlRepo;
import com.dradanex.cloudt.platform.service.repo.number.SysPlatformNumberRuleDtlRepoProc;
import com.dradanex.cloudt.platform.service.repo.number.SysPlatformNumberRuleRepoProc;
import com.dradanex.cloudt.system.constant.SysNumType;
import com.dradanex.cloudt.system.service.SysTenantBasicDataService;
import com.dradanex.cloudt.system.config.TenantProperties;
import com.dradanex.cloudt.system.service.model.entity.SysPlatformNumberRuleDO;
import com.dradanex.cloudt.system.service.model.entity.SysPlatformNumberRuleDtlDO;
import com.dradanex.cloudt.system.util.TransactionUtil;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.stream.Collectors;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.Assert;
import org.springframework.util.CollectionUtils;

/**
 * {@link ISysPlatformNumberRuleDtlService}
 *
 **/
@Service
public class ISysPlatformNumberRuleDtlServiceImpl extends BaseServiceImpl implements ISysPlatformNumberRuleDtlService {

    private static final Logger log = LogManager.getLogger(ISysPlatformNumberRuleDtlServiceImpl.class);
    /**
     * Shared mapper instance used by every method here to convert between VO and DO.
     */
    private final static SysPlatformNumberRuleDtlConvert CONVERT = SysPlatformNumberRuleDtlConvert.INSTANCE;

    @Autowired
    private SysPlatformNumberRuleDtlRepo sysNumberRuleDtlRepo;

    @Autowired
    private SysPlatformNumberRuleRepoProc numberRuleRepoProc;

    @Autowired
    private SysPlatformNumberRuleDtlRepoProc sysPlatformNumberRuleDtlRepoProc;
    /**
     * Optional beans; when TenantProperties is absent, syncToTenant returns without doing
     * anything.
     */
    @Autowired(required = false)
    private TenantProperties tenantProperties;
    @Autowired(required = false)
    private SysTenantBasicDataService tenantBasicDataService;

    /**
     * Replaces every detail of one rule. Old rows are deleted before the new ones are saved, and
     * both steps roll back together if any element fails the width check.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<Long> updateInBatch(List<SysPlatformNumberRuleDtlVO> details) {

        if (CollectionUtils.isEmpty(details)) {
            return ApiResult.fail("规则明细为空");
        }

        // The first element's ruleId chooses the rule, and the mapping below overwrites the ruleId
        // on all other elements with it.
        Long ruleId = details.get(0).getRuleId();

        if (ruleId == null) {
            return ApiResult.fail("发号规则ID为空");
        }

        SysPlatformNumberRuleDO rule = numberRuleRepoProc.get(ruleId);

        if (rule == null) {
            return ApiResult.fail("发号规则不存在");
        }

        // 1. 删除原记录
        sysPlatformNumberRuleDtlRepoProc.deleteByRuleId(ruleId);

        // 2. 插入新记录到数据库
        AtomicInteger i = new AtomicInteger();

        // The mapping changes the caller's VOs in place before converting them.
        List<SysPlatformNumberRuleDtlDO> detailDoList = details.stream().map(detail -> {
            detail.setRuleId(ruleId);
            detail.setRuleCode(rule.getRuleCode());
            // The counter starts at 0 and advances only for elements without a seq, so seqs [5,
            // null, null] become [5, 0, 1].
            if (detail.getSeq() == null) {
                detail.setSeq(i.getAndIncrement());
            }
            // 判断如果类型为 自增序号并且宽度 <=0, 抛出错误
            if (SysNumType.NN.name().equals(detail.getNumberType())) {
                // A failed Assert throws IllegalArgumentException, which rollbackFor turns into a
                // rollback of the earlier delete.
                Assert.isTrue(detail.getNnLen() != null && detail.getNnLen() > 0,
                        "取号类型是[下一编号]时自增序号宽度不能小于0");
            }
            return CONVERT.voToDO(detail);
        }).collect(Collectors.toList());

        sysNumberRuleDtlRepo.saveAll(detailDoList);

        // 3. 同步到租户
        syncToTenant(rule.getAppCode(), rule.getRuleCode());

        return ApiResult.ok(ruleId);
    }

    /**
     * Every listed id is deleted, but only the rule of the first id that still resolves is
     * renumbered and synced.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<Boolean> removeByIds(List<Long> ids) {

        if (CollectionUtils.isEmpty(ids)) {
            return ApiResult.fail("ID为空");
        }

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

        SysPlatformNumberRuleDO rule = numberRuleRepoProc.get(ruleId);

        if (rule == null) {
            return ApiResult.fail("发号规则不存在");
        }

        sysPlatformNumberRuleDtlRepoProc.delete(ids);
        // 重新计算序号
        List<SysPlatformNumberRuleDtlDO> details = sysPlatformNumberRuleDtlRepoProc.queryDetails(ruleId);

        // With nothing left, renumbering is skipped, but the sync still runs so tenants drop the
        // deleted details.
        if (details.isEmpty()) {
            syncToTenant(rule.getAppCode(), rule.getRuleCode());
            return ApiResult.ok(true);
        }

        // Rewrites seq as a dense 0-based sequence in the order queryDetails returns the rows; for
        // example, remaining seqs 0, 2, 3 become 0, 1, 2.
        int seq = 0;
        for (SysPlatformNumberRuleDtlDO detail : details) {
            detail.setSeq(seq);
            seq++;
        }

        sysNumberRuleDtlRepo.saveAll(details);
        // 同步
        syncToTenant(rule.getAppCode(), rule.getRuleCode());

        return ApiResult.ok(true);
    }

    /**
     * Returns ok with the ruleId even if the rule had no detail rows to delete.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<Long> removeByRuleId(Long ruleId) {

        if (ruleId == null) {
            return ApiResult.fail("规则ID为空");
        }

        SysPlatformNumberRuleDO rule = numberRuleRepoProc.get(ruleId);

        if (rule == null) {
            return ApiResult.fail("发号规则不存在");
        }

        sysPlatformNumberRuleDtlRepoProc.deleteByRuleId(ruleId);
        // 同步
        syncToTenant(rule.getAppCode(), rule.getRuleCode());
        return ApiResult.ok(ruleId);
    }

    /**
     * Detail rows are converted to VOs; numberTypeName stays null for any code that is missing
     * from the fixed map.
     */
    @Override
    public ApiResult<List<SysPlatformNumberRuleDtlVO>> listByRuleId(Long ruleId) {

        if (ruleId == null) {
            return ApiResult.fail("规则ID为空");
        }

        List<SysPlatformNumberRuleDtlDO> details = sysPlatformNumberRuleDtlRepoProc.queryDetails(ruleId);

        if (details.isEmpty()) {
            return ApiResult.ok(Collections.emptyList());
        }

        Map<String, String> numberTypeUdc = getUdcNumberTypeMap();

        List<SysPlatformNumberRuleDtlVO> result = details.stream().map(t -> {
            SysPlatformNumberRuleDtlVO vo = CONVERT.doToVO(t);
            vo.setNumberTypeName(numberTypeUdc.get(vo.getNumberType()));
            return vo;
        }).collect(Collectors.toList());

        return ApiResult.ok(result);
    }

    /**
     * Unlike the write methods, this does not check that the rule exists and returns whatever the
     * repository yields.
     */
    @Override
    public ApiResult<List<SysPlatformNumberRuleDtlDTO>> listDtoByRuleId(Long ruleId) {
        if (ruleId == null) {
            return ApiResult.fail("规则ID为空");
        }
        List<SysPlatformNumberRuleDtlDTO> result = sysPlatformNumberRuleDtlRepoProc.queryByRuleId(ruleId);
        return ApiResult.ok(result);
    }

    /**
     * An unknown id gives a successful result with null data rather than a failure.
     */
    @Override
    public ApiResult<SysPlatformNumberRuleDtlVO> oneById(Long id) {
        if (id == null) {
            return ApiResult.fail("ID为空");
        }
        SysPlatformNumberRuleDtlVO ruleDtlVO = sysPlatformNumberRuleDtlRepoProc.getOptional(id)
                .map(CONVERT::doToVO)
                .orElse(null);
        return ApiResult.ok(ruleDtlVO);
    }

    /**
     * 返回UDC 字段取号类型
     *
     * @return key:value
     */
    private Map<String, String> getUdcNumberTypeMap() {

        Map<String, String> map = new HashMap<>();
        map.put("RV", "运行时动态值");
        map.put("FS", "固定值");
        map.put("DP", "格式化日期时间");
        map.put("NN", "下一编号");
        return map;
    }

    /**
     * 同步数据
     */
    private void syncToTenant(String appCode, String ruleCode) {
        // The sync runs only when tenant properties are present and the auto-sync flag is not
        // false.
        if (tenantProperties == null || Boolean.FALSE.equals(tenantProperties.isAutoSyncBasicData())) {
            return;
        }
        // The sync runs on another thread after the calling transaction commits, and is skipped
        // on rollback. The pause only delays it. An interrupt during the pause cancels the sync.
        Runnable task = () -> {
            try {
                TimeUnit.SECONDS.sleep(2);
            } catch (InterruptedException ignored) {
                // Restores the interrupt flag that sleep cleared, so the executor thread can still
                // see the interrupt.
                Thread.currentThread().interrupt();
                return;
            }
            tenantBasicDataService.syncSequence(appCode, ruleCode);
        };
        // Even submitting the task to the executor waits for the commit, so the sync never sees
        // uncommitted rows.
        TransactionUtil.runAfterCommit(() -> taskExecutor.execute(task));
    }
}
