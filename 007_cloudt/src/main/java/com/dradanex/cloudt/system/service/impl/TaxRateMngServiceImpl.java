/*
 * Administers tax rate records and clears a tax-rate cache through cacheTaxRateRpcService after
 * each save, delete and enabled toggle. save chooses insert or update by whether the id is null.
 * Validation uses Spring Assert, and save turns the resulting IllegalArgumentException into a
 * failure result carrying its message, before anything is written. Page and detail reads convert
 * entities to response objects and fill in the tax rate type name from UDC lookups inherited from
 * BaseServiceImpl.
 */
package com.dradanex.cloudt.system.service.impl;

import cn.hutool.core.text.CharSequenceUtil;

import com.dradanex.boot.common.BaseUdc;
import com.dradanex.cloudt.core.common.BaseServiceImpl;
import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.common.base.PagingVO;
import com.dradanex.cloudt.constant.TaxRateType;
import com.dradanex.cloudt.core.annotation.TenantOrgTransaction;
import com.dradanex.cloudt.core.annotation.TenantTransaction;
import com.dradanex.cloudt.core.annotation.common.TenantIsolateType;
import com.dradanex.cloudt.system.cacheable.SysCacheTaxRateRpcService;
import com.dradanex.cloudt.system.convert.TaxRateConvert;
import com.dradanex.cloudt.system.model.vo.query.extend.TaxRatePageQueryVO;
import com.dradanex.cloudt.system.model.vo.resp.extend.TaxRateDetailRespVO;
import com.dradanex.cloudt.system.model.vo.resp.extend.TaxRatePageRespVO;
import com.dradanex.cloudt.system.model.vo.save.extend.TaxRateSaveVO;
import com.dradanex.cloudt.system.service.TaxRateMngService;
import com.dradanex.cloudt.system.service.model.entity.SysTaxRateDO;
import com.dradanex.cloudt.system.service.repo.TaxRateRepo;
import com.dradanex.cloudt.system.service.repo.TaxRateRepoProc;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.Assert;

@Service
@TenantTransaction(isolateType = TenantIsolateType.TENANT)
@TenantOrgTransaction(useTenantOrg = false)
public class TaxRateMngServiceImpl extends BaseServiceImpl implements TaxRateMngService {

    private static final TaxRateConvert CONVERT = TaxRateConvert.INSTANCE;

    @Autowired
    private TaxRateRepo repo;
    @Autowired
    private TaxRateRepoProc repoProc;
    @Autowired
    private SysCacheTaxRateRpcService cacheTaxRateRpcService;

    @Transactional(rollbackFor = Exception.class)
    @Override
    public ApiResult<Long> save(TaxRateSaveVO saveVO) {
        SysTaxRateDO taxRateDO;
        try {
            // Only IllegalArgumentException from the Assert checks is caught; it arises before
            // repo.save, so a rejected request writes nothing and clears no cache.
            taxRateDO = saveVO.getId() == null ? convertForInsert(saveVO) : convertForUpdate(saveVO);
        } catch (IllegalArgumentException e) {
            return ApiResult.fail("保存失败，" + e.getMessage());
        }
        repo.save(taxRateDO);
        // The cache is cleared after every successful write, so cached rates are rebuilt from the
        // changed data.
        clearCache();
        return ApiResult.ok(taxRateDO.getId());
    }

    @Transactional(rollbackFor = Exception.class)
    @Override
    public ApiResult<Long> delete(Long id) {
        repoProc.delete(id);
        clearCache();
        return ApiResult.ok(id);
    }

    @Transactional(rollbackFor = Exception.class)
    @Override
    public ApiResult<Long> updateEnabled(Long id) {
        Boolean enabled = repoProc.getEnabled(id);
        // A null flag counts as disabled: null becomes true, true becomes false, false becomes
        // true.
        enabled = enabled == null || !enabled;
        repoProc.updateEnabled(id, enabled);
        clearCache();
        return ApiResult.ok(id);
    }

    @Override
    public ApiResult<PagingVO<TaxRatePageRespVO>> page(TaxRatePageQueryVO queryVO) {
        PagingVO<SysTaxRateDO> pageDO = repoProc.pageMng(queryVO);
        // An empty page returns its total with no rows and skips the UDC lookup.
        if (pageDO.isEmpty()) {
            return ApiResult.ok(new PagingVO<>(pageDO.getTotal(), Collections.emptyList()));
        }
        // One code-to-name map, built from the OUTPUT tax rate type, serves every row on the page.
        Map<String, String> udcMap = super.udcMap((BaseUdc) TaxRateType.OUTPUT);
        PagingVO<TaxRatePageRespVO> pageData = repoProc.pageMng(queryVO)
                .map(t -> {
                    TaxRatePageRespVO respVO = CONVERT.do2PageRespVO(t);
                    // The name is looked up by the stored type code; a code absent from the map
                    // leaves the name null.
                    respVO.setTaxRateTypeName(udcMap.get(t.getTaxRateType()));
                    return respVO;
                });
        return ApiResult.ok(pageData);
    }

    @Override
    public ApiResult<TaxRateDetailRespVO> get(Long id) {
        // A missing id gives a noData result rather than an error.
        return repoProc.getOptional(id)
                .map(t -> {
                    TaxRateDetailRespVO respVO = CONVERT.do2DetailRespVO(t);
                    // A blank or null type code skips the UDC lookup, so the name stays unset.
                    if (!CharSequenceUtil.hasBlank(t.getTaxRateType())) {
                        respVO.setTaxRateTypeName(super.udcValue((BaseUdc) new TaxRateType(t.getTaxRateType())));
                    }
                    return respVO;
                })
                .map(ApiResult::ok)
                .orElse(ApiResult.noData());
    }

    // -- private methods

    private void clearCache() {
        cacheTaxRateRpcService.clearCache();
    }

    private SysTaxRateDO convertForInsert(TaxRateSaveVO saveVO) {
        // Inserts require a tax rate code not used by any record, and a rate value of zero or
        // more: 0 passes, -0.01 fails. A missing enabled flag defaults to true.
        boolean exists = repoProc.existsRateNo(saveVO.getTaxRateNo(), null);
        Assert.isTrue(!exists, "税率编码已存在");
        Assert.isTrue(saveVO.getTaxRateValue().compareTo(BigDecimal.ZERO) >= 0, "税率值不能小于0");
        if (saveVO.getEnabled() == null) {
            saveVO.setEnabled(true);
        }
        return CONVERT.saveVo2Do(saveVO);
    }

    private SysTaxRateDO convertForUpdate(TaxRateSaveVO saveVO) {
        SysTaxRateDO taxRateDO = repoProc.get(saveVO.getId());
        Assert.notNull(taxRateDO, "修改的数据不存在");
        // Uniqueness is checked only when the code changes, so resaving a record under its own
        // code does not trip over itself.
        if (!taxRateDO.getTaxRateNo().equals(saveVO.getTaxRateNo())) {
            boolean exists = repoProc.existsRateNo(saveVO.getTaxRateNo(), null);
            Assert.isTrue(!exists, "税率编码已存在");
        }
        Assert.isTrue(saveVO.getTaxRateValue().compareTo(BigDecimal.ZERO) >= 0, "税率值不能小于0");
        // A missing enabled flag keeps the stored one on update.
        if (saveVO.getEnabled() == null) {
            saveVO.setEnabled(taxRateDO.getEnabled());
        }
        // Request fields are copied onto the loaded entity, which save then persists under the
        // same id.
        CONVERT.copySaveVo2Do(saveVO, taxRateDO);
        return taxRateDO;
    }
}
