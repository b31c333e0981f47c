/*
 * Copies platform-level UDC definitions (code tables with their values) and document-numbering
 * rules with their counters into tenant data. There are two ways in. Per tenant, each app bound to
 * the tenant is read in pages of 20, and each page is written inside that tenant's context. Per
 * definition, one UDC or rule is loaded once in the calling thread and then applied to every
 * tenant in a background task. Platform data is read before switching into tenant context, and the
 * same repositories then write the tenant rows. Existing tenant rows are merged rather than
 * replaced, so tenant names, issued counters and rules marked custom are kept.
 */
package com.dradanex.cloudt.system.service.impl;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.text.CharSequenceUtil;
import cn.hutool.core.util.BooleanUtil;
import cn.hutool.core.util.ObjectUtil;

import com.dradanex.cloudt.core.common.BaseServiceImpl;
import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.common.base.PagingVO;
import com.dradanex.cloudt.core.annotation.TenantOrgTransaction;
import com.dradanex.cloudt.core.annotation.TenantTransaction;
import com.dradanex.cloudt.core.annotation.common.TenantIsolateType;
import com.dradanex.cloudt.system.constant.SysNumType;
import com.dradanex.cloudt.system.convert.UdcConvert;
import com.dradanex.cloudt.system.dto.SysTenantDTO;
import com.dradanex.cloudt.system.seq.model.bo.SysSeqNextNumberBO;
import com.dradanex.cloudt.system.seq.model.bo.SysSeqRuleBO;
import com.dradanex.cloudt.system.seq.model.bo.SysSeqRuleDtlBO;
import com.dradanex.cloudt.system.model.bo.SysUdcBO;
import com.dradanex.cloudt.system.model.bo.SysUdcValueBO;
import com.dradanex.cloudt.system.service.SysTenantBasicDataService;
import com.dradanex.cloudt.system.service.model.entity.SysPlatformNextNumberDO;
import com.dradanex.cloudt.system.service.model.entity.SysPlatformNumberRuleDO;
import com.dradanex.cloudt.system.service.model.entity.SysPlatformNumberRuleDtlDO;
import com.dradanex.cloudt.system.service.model.entity.SysPlatformUdcDO;
import com.dradanex.cloudt.system.service.model.entity.SysPlatformUdcValueDO;
import com.dradanex.cloudt.system.seq.service.repo.SeqNextNumRepoProc;
import com.dradanex.cloudt.system.seq.service.repo.SeqRuleDtlRepoProc;
import com.dradanex.cloudt.system.seq.service.repo.SeqRuleRepoProc;
import com.dradanex.cloudt.system.service.repo.SysTenantAppRepoProc;
import com.dradanex.cloudt.system.service.repo.UdcRepoProc;
import com.dradanex.cloudt.system.service.repo.UdcValueRepoProc;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.stream.Collectors;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

@Service
@TenantTransaction(isolateType = TenantIsolateType.DEFAULT)
@TenantOrgTransaction(useTenantOrg = false)
public class SysTenantBasicDataServiceImpl extends BaseServiceImpl implements SysTenantBasicDataService {

    private static final Logger log = LogManager.getLogger(SysTenantBasicDataServiceImpl.class);

    /**
     * Shared mapper instance that copies UDC and UDC value BO fields onto the persisted DOs in
     * executeSyncUdc and copyUdcValue.
     */
    private static final UdcConvert CONVERT_UDC = UdcConvert.INSTANCE;

    @Autowired
    private UdcRepoProc udcRepoProc;

    @Autowired
    private UdcValueRepoProc udcValueRepoProc;

    @Autowired
    private SeqNextNumRepoProc nextNumRepoProc;

    @Autowired
    private SeqRuleRepoProc seqRuleRepoProc;

    @Autowired
    private SeqRuleDtlRepoProc seqRuleDtlRepoProc;

    /**
     * Supplies the app codes bound to a tenant, which decide which apps the per-tenant syncs
     * cover.
     */
    @Autowired
    private SysTenantAppRepoProc tenantAppRepoProc;

    /**
     * 同步所有UDC到租户
     *
     * @param tenantId 租户ID
     * @return Boolean
     */
    @Override
    public ApiResult<Boolean> syncUdc(Long tenantId) {
        // Resolves the tenant first, so an unknown id fails before any data is touched; the DTO is
        // later passed to each per-page tenant switch.
        SysTenantDTO tenant = tenantClientProvider.getTenant(tenantId);
        if (tenant == null) {
            return ApiResult.fail("租户不存在");
        }
        // Only apps bound to the tenant are synced; a tenant with no bound app gets a failure
        // rather than an ok with nothing done.
        Set<String> appCodes = tenantAppRepoProc.getAppCode(tenantId);
        if (appCodes.isEmpty()) {
            return ApiResult.fail("租户尚未绑定应用");
        }
        for (String appCode : appCodes) {
            // Pages are zero-based and fetched until an empty page comes back. An app with 45 UDCs
            // is read as pages 0, 1 and 2 (20, 20 and 5 rows), plus one final empty query on page
            // 3, and each page is written in its own tenant switch.
            int page = 0;
            int pageSize = 20;
            log.info("向租户【{}】同步UDC【{}】...", tenantId, appCode);
            PagingVO<SysUdcBO> pageUdc = queryUdc(page, pageSize, appCode);
            while (!pageUdc.isEmpty()) {
                syncUdcToTenant(tenant, appCode, pageUdc.getRecords());
                page++;
                pageUdc = queryUdc(page, pageSize, appCode);
            }
        }
        return ApiResult.ok(true);
    }

    /**
     * 同步单个UDC到所有租户
     *
     * @param appCode 应用标识
     * @param udcCode UDC代码
     * @return Boolean
     */
    public ApiResult<Boolean> syncUdc(String appCode, String udcCode) {
        if (CharSequenceUtil.hasBlank(appCode, udcCode)) {
            return ApiResult.fail("参数不能为空");
        }
        // Both the UDC and its values are read from platform data here, in the caller's context,
        // before the background task switches into each tenant.
        SysUdcBO udcBO = udcRepoProc.getBoByAppCodeAndUdcCode(appCode, udcCode);
        List<SysUdcValueBO> udcValueBoList = udcValueRepoProc.listBoByUdc(appCode, udcCode, true);
        // A UDC that no longer exists, or that has no values left, is treated as removed and
        // deleted from every tenant; otherwise it is upserted.
        if (udcBO == null || CollUtil.isEmpty(udcValueBoList)) {
            // The work runs asynchronously, so the ok(true) returned below only means the task was
            // started; failures are logged by the exceptionally handler and never reach the
            // caller.
            CompletableFuture.runAsync(() ->
                    tenantDataIsolateProvider.byAllTenant(() -> {
                        executeDeleteUdc(appCode, udcCode);
                        // The cache is cleared per tenant for this single UDC only, after its rows
                        // change, so later reads see the new state.
                        udcProvider.clearCache(appCode, udcCode);
                        return null;
                    })
            ).exceptionally(e -> {
                log.error("向所有租户删除UDC【{}-{}】失败", appCode, udcCode, e);
                return null;
            });
        } else {
            // The values are attached to the BO because executeSyncUdc reads them from
            // getValueList instead of querying again.
            udcBO.setValueList(udcValueBoList);
            CompletableFuture.runAsync(() ->
                    tenantDataIsolateProvider.byAllTenant(() -> {
                        executeSyncUdc(appCode, List.of(udcBO));
                        udcProvider.clearCache(appCode, udcCode);
                        return null;
                    })
            ).exceptionally(e -> {
                log.error("向所有租户同步UDC【{}-{}】失败", appCode, udcCode, e);
                return null;
            });
        }
        return ApiResult.ok(true);
    }

    /**
     * 同步所有发号规则到租户
     *
     * @param tenantId 租户ID
     * @return Boolean
     */
    @Override
    public ApiResult<Boolean> syncSequence(Long tenantId) {
        SysTenantDTO tenant = tenantClientProvider.getTenant(tenantId);
        if (tenant == null) {
            return ApiResult.fail("租户不存在");
        }
        Set<String> appCodes = tenantAppRepoProc.getAppCode(tenantId);
        if (appCodes.isEmpty()) {
            return ApiResult.fail("租户尚未绑定应用");
        }
        for (String appCode : appCodes) {
            int page = 0;
            int pageSize = 20;
            // Next-number counters are copied before the rules that refer to them; both passes use
            // the same page size, and the rule pass restarts at page 0.
            log.info("向租户【{}】同步下一编号【{}】...", tenantId, appCode);
            PagingVO<SysSeqNextNumberBO> pageNextNum = queryNextNum(page, pageSize, appCode);
            while (!pageNextNum.isEmpty()) {
                syncNextNumToTenant(tenant, appCode, pageNextNum.getRecords());
                page++;
                pageNextNum = queryNextNum(page, pageSize, appCode);
            }
            log.info("向租户【{}】同步发号规则【{}】...", tenantId, appCode);
            page = 0;
            PagingVO<SysSeqRuleBO> pageRule = querySeqRule(page, pageSize, appCode);
            while (!pageRule.isEmpty()) {
                syncSeqRuleToTenant(tenant, appCode, pageRule.getRecords());
                page++;
                pageRule = querySeqRule(page, pageSize, appCode);
            }
        }
        return ApiResult.ok(true);
    }

    /**
     * 同步发号规则到所有租户
     *
     * @param appCode  应用标识
     * @param ruleCode 规则代码
     * @return Boolean
     */
    public ApiResult<Boolean> syncSequence(String appCode, String ruleCode) {
        if (CharSequenceUtil.hasBlank(appCode, ruleCode)) {
            return ApiResult.fail("参数不能为空");
        }
        // A rule missing from platform data is deleted from every tenant in the background; that
        // deletion leaves the tenant's next-number rows in place.
        SysSeqRuleBO rule = seqRuleRepoProc.getBo(appCode, ruleCode);
        if (rule == null) {
            CompletableFuture.runAsync(() ->
                    tenantDataIsolateProvider.byAllTenant(() -> {
                        executeDeleteSeqRule(appCode, ruleCode);
                        return null;
                    })
            ).exceptionally(e -> {
                log.error("向所有租户删除发号规则【{}-{}】失败", appCode, ruleCode, e);
                return null;
            });
            return ApiResult.ok(true);
        }
        List<SysSeqRuleDtlBO> detailList = seqRuleDtlRepoProc.queryBoByRuleId(rule.getId());
        rule.setRuleDtlList(detailList);
        // Collects the next-number codes the rule uses. Only details of type NN count, their
        // numberPattern holds the code, and blank patterns are dropped. For details [NN
        // "ORDER_NO", a non-NN detail, NN ""] the set is {"ORDER_NO"}.
        Set<String> nextNumberCodes = detailList.stream().filter(t -> CharSequenceUtil.equals(t.getNumberType(), SysNumType.NN.name())).map(SysSeqRuleDtlBO::getNumberPattern).filter(StringUtils::hasText).collect(Collectors.toSet());
        // The counters travel with the rule so executeSyncSeqRule can upsert them in each tenant
        // without reading platform data again.
        rule.setNextNumberList(nextNumRepoProc.getBoByCode(appCode, nextNumberCodes));
        CompletableFuture.runAsync(() ->
                tenantDataIsolateProvider.byAllTenant(() -> {
                    executeSyncSeqRule(rule);
                    return null;
                })
        ).exceptionally(e -> {
            log.error("向所有租户同步发号规则【{}-{}】失败", appCode, ruleCode, e);
            return null;
        });
        return ApiResult.ok(true);
    }

    private PagingVO<SysSeqNextNumberBO> queryNextNum(Integer page, Integer pageSize, String appCode) {
        return nextNumRepoProc.pageBo(page, pageSize, appCode);
    }

    private void syncNextNumToTenant(SysTenantDTO tenant, String appCode, List<SysSeqNextNumberBO> nextNumberSystem) {
        tenantDataIsolateProvider.byTenantDirectly(() -> {
            // Existing codes are read inside the tenant context, so this is the tenant's own list.
            // Counters whose code already exists are left alone, which keeps their current
            // nextNumber from being reset.
            List<String> existsCodes = nextNumRepoProc.allCodes(appCode);
            List<SysPlatformNextNumberDO> nextNumberDoList = nextNumberSystem.stream()
                    .filter(t -> !existsCodes.contains(t.getCode()))
                    .map(t -> {
                        SysPlatformNextNumberDO nextNumberDO = new SysPlatformNextNumberDO();
                        nextNumberDO.setAppCode(t.getAppCode());
                        nextNumberDO.setCode(t.getCode());
                        nextNumberDO.setName(t.getName());
                        nextNumberDO.setStep(t.getStep());
                        // New counters start at 1 with version 1 and are marked internal; enabled
                        // defaults to true when the platform value is null.
                        nextNumberDO.setNextNumber(1L);
                        nextNumberDO.setNnPeriod(t.getNnPeriod());
                        nextNumberDO.setVersion(1);
                        nextNumberDO.setEnabled(ObjectUtil.defaultIfNull(t.getEnabled(), true));
                        nextNumberDO.setInternal(true);
                        nextNumberDO.setRemark(t.getRemark());
                        return nextNumberDO;
                    }).collect(Collectors.toList());
            // An empty save is skipped when every code on the page already exists in the tenant.
            if (!nextNumberDoList.isEmpty()) {
                nextNumRepoProc.save(nextNumberDoList);
            }
            return null;
        }, tenant);
    }

    private PagingVO<SysSeqRuleBO> querySeqRule(Integer page, Integer pageSize, String appCode) {
        // Details for the whole page are loaded in one query keyed by rule id. A rule with no
        // detail rows gets an empty list, which makes syncSeqRuleToTenant skip it.
        PagingVO<SysSeqRuleBO> pageRule = seqRuleRepoProc.pageBo(page, pageSize, appCode);
        if (pageRule.isEmpty()) {
            return pageRule;
        }
        Set<Long> ruleIds = pageRule.getRecords().stream().map(SysSeqRuleBO::getId).collect(Collectors.toSet());
        Map<Long, List<SysSeqRuleDtlBO>> ruleDtlMap = seqRuleDtlRepoProc.listBo(ruleIds);
        pageRule.each(t -> t.setRuleDtlList(ObjectUtil.defaultIfNull(ruleDtlMap.get(t.getId()), Collections.emptyList())));
        return pageRule;
    }

    private void syncSeqRuleToTenant(SysTenantDTO tenant, String appCode, List<SysSeqRuleBO> ruleSystem) {
        tenantDataIsolateProvider.byTenantDirectly(() -> {
            List<String> existsCodes = seqRuleRepoProc.allCodes(appCode);
            for (SysSeqRuleBO sysSeqRuleBO : ruleSystem) {
                // A rule is inserted only when the tenant lacks its code and it has at least one
                // detail; rules the tenant already has are not updated by this per-tenant pass.
                if (!existsCodes.contains(sysSeqRuleBO.getRuleCode()) && !CollUtil.isEmpty(sysSeqRuleBO.getRuleDtlList())) {
                    SysPlatformNumberRuleDO numberRuleDO = new SysPlatformNumberRuleDO();
                    numberRuleDO.setAppCode(sysSeqRuleBO.getAppCode());
                    numberRuleDO.setRuleCode(sysSeqRuleBO.getRuleCode());
                    numberRuleDO.setRuleName(sysSeqRuleBO.getRuleName());
                    numberRuleDO.setSampleCode(sysSeqRuleBO.getSampleCode());
                    numberRuleDO.setEnabled(ObjectUtil.defaultIfNull(sysSeqRuleBO.getEnabled(), true));
                    numberRuleDO.setRemark(sysSeqRuleBO.getRemark());
                    numberRuleDO.setTenantCustom(false);
                    // The rule is saved before its details because each detail takes
                    // numberRuleDO.getId() as its ruleId.
                    seqRuleRepoProc.save(numberRuleDO);
                    AtomicInteger seq = new AtomicInteger(1);
                    List<SysPlatformNumberRuleDtlDO> numberRuleDtlList = sysSeqRuleBO.getRuleDtlList().stream().map(t -> {
                        SysPlatformNumberRuleDtlDO ruleDtlDO = new SysPlatformNumberRuleDtlDO();
                        ruleDtlDO.setAppCode(t.getAppCode());
                        ruleDtlDO.setRuleId(numberRuleDO.getId());
                        // defaultIfNull receives getAndIncrement already evaluated for every
                        // detail, including those with their own seq, so the fallback counter
                        // advances per detail: seq values null, 5, null become 1, 5, 3.
                        ruleDtlDO.setSeq(ObjectUtil.defaultIfNull(t.getSeq(), seq.getAndIncrement()));
                        ruleDtlDO.setNumberType(t.getNumberType());
                        ruleDtlDO.setNumberPattern(t.getNumberPattern());
                        ruleDtlDO.setNnLen(t.getNnLen());
                        ruleDtlDO.setRemark(t.getRemark());
                        return ruleDtlDO;
                    }).collect(Collectors.toList());
                    seqRuleDtlRepoProc.save(numberRuleDtlList);
                }
            }
            return null;
        }, tenant);
    }

    private void executeSyncSeqRule(SysSeqRuleBO seqRuleBO) {
        // Looks up the tenant's copy by app and rule code. A missing copy is created with
        // tenantCustom false and saved so it gets an id.
        SysPlatformNumberRuleDO ruleDO = seqRuleRepoProc.get(seqRuleBO.getAppCode(), seqRuleBO.getRuleCode());
        if (ruleDO == null) {
            ruleDO = new SysPlatformNumberRuleDO();
            ruleDO.setAppCode(seqRuleBO.getAppCode());
            ruleDO.setRuleCode(seqRuleBO.getRuleCode());
            ruleDO.setRuleName(seqRuleBO.getRuleName());
            ruleDO.setSampleCode(seqRuleBO.getSampleCode());
            ruleDO.setEnabled(ObjectUtil.defaultIfNull(seqRuleBO.getEnabled(), true));
            ruleDO.setRemark(seqRuleBO.getRemark());
            ruleDO.setTenantCustom(false);
            seqRuleRepoProc.save(ruleDO);
        }
        // Rules the tenant marked as custom are left unchanged, including their details and
        // counters.
        if (Boolean.TRUE.equals(ruleDO.getTenantCustom())) {
            return;
        }
        // Only name, sample code and enabled are refreshed on an existing rule; app code, rule
        // code and remark keep their tenant values.
        ruleDO.setRuleName(seqRuleBO.getRuleName());
        ruleDO.setSampleCode(seqRuleBO.getSampleCode());
        ruleDO.setEnabled(ObjectUtil.defaultIfNull(seqRuleBO.getEnabled(), true));
        seqRuleRepoProc.save(ruleDO);
        AtomicInteger seq = new AtomicInteger(1);
        // Details are replaced wholesale: the old rows are deleted by rule id and the platform
        // list is inserted again, so edits to single details do not survive.
        seqRuleDtlRepoProc.deleteByRuleId(ruleDO.getId());
        // Effectively final copy of ruleDO, needed because ruleDO may be reassigned above and the
        // lambda below reads its id.
        SysPlatformNumberRuleDO finalRuleDO = ruleDO;
        List<SysPlatformNumberRuleDtlDO> numberRuleDtlList = seqRuleBO.getRuleDtlList().stream().map(t -> {
            SysPlatformNumberRuleDtlDO ruleDtlDO = new SysPlatformNumberRuleDtlDO();
            ruleDtlDO.setAppCode(t.getAppCode());
            ruleDtlDO.setRuleId(finalRuleDO.getId());
            ruleDtlDO.setSeq(ObjectUtil.defaultIfNull(t.getSeq(), seq.getAndIncrement()));
            ruleDtlDO.setNumberType(t.getNumberType());
            ruleDtlDO.setNumberPattern(t.getNumberPattern());
            ruleDtlDO.setNnLen(t.getNnLen());
            ruleDtlDO.setRemark(t.getRemark());
            return ruleDtlDO;
        }).collect(Collectors.toList());
        seqRuleDtlRepoProc.save(numberRuleDtlList);
        // Counters referenced by the rule are upserted. Existing rows keep nextNumber and version
        // so numbering continues, while name, period, step, enabled, remark and internal are
        // overwritten; if the tenant holds duplicate codes the first row wins.
        if (CollUtil.isNotEmpty(seqRuleBO.getNextNumberList())) {
            Set<String> nextNumberCodes = seqRuleBO.getNextNumberList().stream().map(SysSeqNextNumberBO::getCode).collect(Collectors.toSet());
            Map<String, SysPlatformNextNumberDO> nextNumberMap = nextNumRepoProc.getByCode(seqRuleBO.getAppCode(), nextNumberCodes).stream().collect(Collectors.toMap(SysPlatformNextNumberDO::getCode, t -> t, (t1, t2) -> t1));
            List<SysPlatformNextNumberDO> nextNumberList = new ArrayList<>();
            for (SysSeqNextNumberBO sysSeqNextNumberBO : seqRuleBO.getNextNumberList()) {
                SysPlatformNextNumberDO nextNumberDO = nextNumberMap.get(sysSeqNextNumberBO.getCode());
                if (nextNumberDO == null) {
                    // A counter the tenant lacks is created starting at 1 with version 1.
                    nextNumberDO = new SysPlatformNextNumberDO();
                    nextNumberDO.setAppCode(sysSeqNextNumberBO.getAppCode());
                    nextNumberDO.setCode(sysSeqNextNumberBO.getCode());
                    nextNumberDO.setNextNumber(1L);
                    nextNumberDO.setVersion(1);
                }
                nextNumberDO.setName(sysSeqNextNumberBO.getName());
                nextNumberDO.setNnPeriod(sysSeqNextNumberBO.getNnPeriod());
                nextNumberDO.setStep(sysSeqNextNumberBO.getStep());
                nextNumberDO.setEnabled(ObjectUtil.defaultIfNull(sysSeqNextNumberBO.getEnabled(), true));
                nextNumberDO.setRemark(sysSeqNextNumberBO.getRemark());
                nextNumberDO.setInternal(true);
                nextNumberList.add(nextNumberDO);
            }
            nextNumRepoProc.save(nextNumberList);
        }
    }

    private void executeDeleteSeqRule(String appCode, String ruleCode) {
        // A rule absent from the current tenant is a no-op; otherwise details are removed before
        // the rule itself.
        Long ruleId = seqRuleRepoProc.getIdByRuleCode(appCode, ruleCode);
        if (ruleId == null) {
            return;
        }
        seqRuleDtlRepoProc.deleteByRuleId(ruleId);
        seqRuleRepoProc.delete(ruleId);
    }

    /**
     * 分页查询UDC视图
     *
     * @param page     当前页
     * @param pageSize 每页大小
     * @return UDC视图
     */
    private PagingVO<SysUdcBO> queryUdc(Integer page, Integer pageSize, String appCode) {
        // Values for the whole page are fetched in one query and grouped by udcCode. UDCs with a
        // blank code are left out of that query and end up with an empty value list.
        PagingVO<SysUdcBO> pageUdc = udcRepoProc.pageAll(page, pageSize, appCode);
        if (pageUdc.isEmpty()) {
            return pageUdc;
        }
        Set<String> udcCodes = pageUdc.getRecords().stream().map(SysUdcBO::getUdcCode).filter(StringUtils::hasText).collect(Collectors.toSet());
        Map<String, List<SysUdcValueBO>> udcValueMap = udcValueRepoProc.queryBoByUdc(appCode, udcCodes, true).stream().collect(Collectors.groupingBy(SysUdcValueBO::getUdcCode));
        pageUdc.each(t -> t.setValueList(ObjectUtil.defaultIfNull(udcValueMap.get(t.getUdcCode()), Collections.emptyList())));
        return pageUdc;
    }

    /**
     * 同步UDC到指定租户
     *
     * @param tenant    租户信息
     * @param udcSystem 平台UDC
     */
    private void syncUdcToTenant(SysTenantDTO tenant, String appCode, List<SysUdcBO> udcSystem) {
        tenantDataIsolateProvider.byTenantDirectly(() -> {
            executeSyncUdc(appCode, udcSystem);
            // Passing null as the UDC code clears the cache for the whole app in this tenant,
            // since one page can touch many UDCs.
            udcProvider.clearCache(appCode, null);
            return null;
        }, tenant);
    }

    private void executeDeleteUdc(String appCode, String udcCode) {
        // Removes the UDC header and then its values by the same app and UDC code.
        udcRepoProc.delete(appCode, udcCode);
        udcValueRepoProc.delete(appCode, udcCode);
    }

    private void executeSyncUdc(String appCode, List<SysUdcBO> udcSystem) {
        // 同步UDC
        Set<String> udcCodes = udcSystem.stream().map(SysUdcBO::getUdcCode).collect(Collectors.toSet());
        // Existing tenant UDCs are indexed by code, and duplicate codes keep the first row. Values
        // are grouped per UDC code for the merge below.
        Map<String, SysPlatformUdcDO> existsUdcMap = udcRepoProc.queryByUdcCode(appCode, udcCodes).stream().collect(Collectors.toMap(SysPlatformUdcDO::getUdcCode, t -> t, (t1, t2) -> t1));
        Map<String, List<SysPlatformUdcValueDO>> existsUdcValueMap = udcValueRepoProc.queryByUdc(appCode, udcCodes, true).stream().collect(Collectors.groupingBy(SysPlatformUdcValueDO::getUdcCode));
        List<SysPlatformUdcDO> udcList = new ArrayList<>(udcCodes.size());
        List<SysPlatformUdcValueDO> udcValueList = new ArrayList<>(128);
        Set<Long> udcValueIdToDel = new HashSet<>(128);
        for (SysUdcBO sysUdcBO : udcSystem) {
            SysPlatformUdcDO udcDO = existsUdcMap.get(sysUdcBO.getUdcCode());
            if (udcDO == null) {
                udcDO = new SysPlatformUdcDO();
            }
            // The id and current name are captured before copyUdcBO overwrites the DO and then put
            // back. The id turns the save into an update, and a non-blank tenant name is kept in
            // place of the platform name.
            Long udcId = udcDO.getId();
            String udcName = udcDO.getUdcName();
            CONVERT_UDC.copyUdcBO(sysUdcBO, udcDO);
            udcDO.setId(udcId);
            if (CharSequenceUtil.isNotBlank(udcName)) {
                udcDO.setUdcName(udcName);
            }
            udcList.add(udcDO);

            // 当前租户的UDC值
            List<SysPlatformUdcValueDO> valueList = copyUdcValue(sysUdcBO, sysUdcBO.getValueList(), existsUdcValueMap.getOrDefault(sysUdcBO.getUdcCode().trim(), new ArrayList<>(16)));
            udcValueList.addAll(valueList);
            udcValueIdToDel.addAll(filterUdcValueIdToDel(sysUdcBO.getValueList(), valueList));
        }
        // UDCs and values are saved before stale values are deleted. Ids in udcValueIdToDel belong
        // to rows that are also in udcValueList, so those rows are saved first and then removed.
        udcRepoProc.save(udcList);
        udcValueRepoProc.save(udcValueList);
        if (!udcValueIdToDel.isEmpty()) {
            udcValueRepoProc.delete(udcValueIdToDel);
        }
    }

    /**
     * Merges one UDC's platform values with the tenant's existing values by trimmed value code and
     * returns the rows to save. Example: the platform has A and B; the tenant has A and C with
     * allowDefault true and D without it. The result is A (updated), B (new) and C, while D is
     * left out and so is neither saved nor deleted.
     */
    private List<SysPlatformUdcValueDO> copyUdcValue(SysUdcBO sysUdcBO, List<SysUdcValueBO> valueBOS, List<SysPlatformUdcValueDO> valueDOS) {
        Map<String, SysPlatformUdcValueDO> valueMap = valueDOS.stream().collect(Collectors.toMap(t -> t.getUdcValueCode().trim(), t -> t, (t1, t2) -> t1));
        List<SysPlatformUdcValueDO> valueList = new ArrayList<>(valueDOS.size());
        Set<String> existsCodes = new HashSet<>();
        for (SysUdcValueBO valueBO : valueBOS) {
            SysPlatformUdcValueDO valueDO = valueMap.get(valueBO.getUdcValueCode().trim());
            // New values are copied whole from the platform and given allowDefault true, the flag
            // that later merges and filterUdcValueIdToDel use to pick rows they may change or
            // delete.
            if (valueDO == null) {
                valueDO = new SysPlatformUdcValueDO();
                CONVERT_UDC.copyUdcValueBO(valueBO, valueDO);
                valueDO.setAllowDefault(true);
            } else {
                // For a matched value the platform name wins, and so does its order, which
                // defaults to 1 when null.
                valueDO.setUdcValueName(valueBO.getUdcValueName());
                valueDO.setUdcOrder(ObjectUtil.defaultIfNull(valueBO.getUdcOrder(), 1));
                // The tenant's allowStart is kept unless the platform UDC sets both allowUpdate
                // and allowAddValue to false, in which case the platform value is forced. A null
                // result falls back to the platform value.
                Boolean allowStart = valueDO.getAllowStart();
                if (Boolean.FALSE.equals(sysUdcBO.getAllowUpdate()) && Boolean.FALSE.equals(sysUdcBO.getAllowAddValue())) {
                    allowStart = valueBO.getAllowStart();
                }
                valueDO.setAllowStart(ObjectUtil.defaultIfNull(allowStart, valueBO.getAllowStart()));
                // Description and alias keep the tenant's text unless it is blank, while the
                // parent code is overwritten only when the platform gives one.
                valueDO.setUdcValueDescribe(CharSequenceUtil.blankToDefault(valueDO.getUdcValueDescribe(), valueBO.getUdcValueDescribe()));
                valueDO.setAllowDefault(true);
                if (StringUtils.hasText(valueBO.getParentUdcValueCode())) {
                    valueDO.setParentUdcValueCode(valueBO.getParentUdcValueCode());
                }
                valueDO.setValueAliasName(CharSequenceUtil.blankToDefault(valueDO.getValueAliasName(), valueBO.getValueAliasName()));
            }
            valueList.add(valueDO);
            existsCodes.add(valueDO.getUdcValueCode());
        }
        // Tenant values with allowDefault true whose code is no longer in the platform list are
        // appended so filterUdcValueIdToDel can pick them out; values without that flag are not
        // appended.
        for (SysPlatformUdcValueDO valueDO : valueDOS) {
            if (valueDO.getAllowDefault() != null
                    && valueDO.getAllowDefault()
                    && !existsCodes.contains(valueDO.getUdcValueCode())) {
                valueList.add(valueDO);
            }
        }
        return valueList;
    }

    /**
     * Returns the ids of rows with allowDefault true whose code is missing from the platform list,
     * comparing untrimmed codes. In the example above only C's id is returned. Rows without
     * allowDefault true are skipped, so they are never deleted here.
     */
    private Set<Long> filterUdcValueIdToDel(List<SysUdcValueBO> valueBOS, List<SysPlatformUdcValueDO> valueDOS) {
        Set<String> valueCodes = valueBOS.stream().map(SysUdcValueBO::getUdcValueCode).collect(Collectors.toSet());
        Set<Long> toDel = new HashSet<>(8);
        for (SysPlatformUdcValueDO valueDO : valueDOS) {
            if (!BooleanUtil.isTrue(valueDO.getAllowDefault())) {
                continue;
            }
            if (valueCodes.contains(valueDO.getUdcValueCode())) {
                continue;
            }
            toDel.add(valueDO.getId());
        }
        return toDel;
    }
}
