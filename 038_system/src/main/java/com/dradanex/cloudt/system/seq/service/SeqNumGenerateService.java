/*
 * Provides the lookups used in numbering: it resolves a rule id or a counter id from an app code
 * plus code, and it loads the detail rows of a rule. Each is a direct repository call. The
 * class-level tenant annotations cover every method, with isolation set to TENANT and tenant-org
 * use turned off.
 */
package com.dradanex.cloudt.system.seq.service;

import com.dradanex.cloudt.core.annotation.TenantOrgTransaction;
import com.dradanex.cloudt.core.annotation.TenantTransaction;
import com.dradanex.cloudt.core.annotation.common.TenantIsolateType;
import com.dradanex.cloudt.system.seq.model.bo.SysSeqRuleDtlBO;
import com.dradanex.cloudt.system.seq.service.repo.SeqNextNumRepoProc;
import com.dradanex.cloudt.system.seq.service.repo.SeqRuleDtlRepoProc;
import com.dradanex.cloudt.system.seq.service.repo.SeqRuleRepoProc;

import java.util.List;

import javax.validation.constraints.NotBlank;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 发号工具生成服务
 *
 */
@TenantTransaction(isolateType = TenantIsolateType.TENANT)
@TenantOrgTransaction(useTenantOrg = false)
@Service
public class SeqNumGenerateService {

    @Autowired
    private SeqNextNumRepoProc nextNumRepoProc;
    @Autowired
    private SeqRuleDtlRepoProc ruleDtlRepoProc;
    @Autowired
    private SeqRuleRepoProc ruleRepoProc;

    /**
     * 通过编码获取取号规则ID
     *
     * @param appCode  服务Code
     * @param ruleCode 编码
     * @return 通过编码获取取号规则ID
     */
    public Long getRuleIdByCode(@NotBlank String appCode, @NotBlank String ruleCode) {
        // The repository result is returned as is; no null check or exception is added for an
        // unknown code.
        return ruleRepoProc.getIdByRuleCode(appCode, ruleCode);
    }

    /**
     * 通过编码获取下一序计生成器ID
     *
     * @param appCode 服务Code
     * @param nnCode  下一序号Code
     * @return id 下一序计生成器ID
     */
    public Long getNextNumberIdByCode(@NotBlank String appCode, @NotBlank String nnCode) {
        // Like the rule lookup, this returns whatever the repository yields for the app code and
        // counter code.
        return nextNumRepoProc.getIdByCode(appCode, nnCode);
    }

    /**
     * 通过取号规则ID查询取号规则明细
     *
     * @param ruleId 取号规则ID
     * @return 取号规则明细
     */
    public List<SysSeqRuleDtlBO> getRuleDetailsByRuleId(long ruleId) {
        // The parameter is a primitive long, so passing a null Long from getRuleIdByCode throws
        // NullPointerException on unboxing at the call site.
        return ruleDtlRepoProc.queryBoByRuleId(ruleId);
    }

}
