/*
 * Maintains currency conversion rate records and serves them back with display names. save picks
 * insert or update by whether an id is present. Both paths validate through Spring Assert, and
 * save turns the resulting IllegalArgumentException into a failed result before anything is
 * written. updateEnabled flips the stored flag and delete removes by id. page and get enrich
 * converted rows with currency names, fetched in one batch by queryCurrName through
 * tenantDataIsolateProvider.byDefaultDirectly, and with the description of the parsed calculation
 * method.
 */
package com.dradanex.cloudt.system.service.impl;

import cn.hutool.core.collection.CollUtil;

import com.dradanex.cloudt.core.common.BaseServiceImpl;
import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.common.base.PagingVO;
import com.dradanex.cloudt.constant.CurrencyRateCalcMethod;
import com.dradanex.cloudt.core.annotation.TenantOrgTransaction;
import com.dradanex.cloudt.core.annotation.TenantTransaction;
import com.dradanex.cloudt.core.annotation.common.TenantIsolateType;
import com.dradanex.cloudt.system.convert.CurrencyRateConvert;
import com.dradanex.cloudt.system.model.vo.query.extend.CurrencyRatePageQueryVO;
import com.dradanex.cloudt.system.model.vo.resp.extend.CurrencyRateDetailRespVO;
import com.dradanex.cloudt.system.model.vo.resp.extend.CurrencyRatePageRespVO;
import com.dradanex.cloudt.system.model.vo.save.extend.CurrencyRateSaveVO;
import com.dradanex.cloudt.system.service.CurrencyRateMngService;
import com.dradanex.cloudt.system.service.model.entity.SysCurrencyRateDO;
import com.dradanex.cloudt.system.service.repo.CurrencyRateRepoProc;
import com.dradanex.cloudt.system.service.repo.CurrencyRepoProc;

import java.math.BigDecimal;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.Assert;

@Service
@TenantTransaction(isolateType = TenantIsolateType.TENANT)
@TenantOrgTransaction(useTenantOrg = false)
public class CurrencyRateMngServiceImpl extends BaseServiceImpl implements CurrencyRateMngService {

    private static final CurrencyRateConvert CONVERT = CurrencyRateConvert.INSTANCE;

    @Autowired
    private CurrencyRateRepoProc currencyRateRepoProc;

    @Autowired
    private CurrencyRepoProc currencyRepoProc;

    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<Long> save(CurrencyRateSaveVO saveVO) {
        SysCurrencyRateDO rateDO;
        try {
            // A null id means a new record. Any id, even one whose row no longer exists, takes the
            // update path, where a missing row fails the Assert.
            rateDO = saveVO.getId() == null ? convertForInsert(saveVO) : convertForUpdate(saveVO);
        } catch (IllegalArgumentException e) {
            // Only IllegalArgumentException from the checks becomes a failed result, with its
            // message appended. Any other exception propagates and, through rollbackFor, rolls the
            // transaction back.
            return ApiResult.fail("保存失败，" + e.getMessage());
        }

        // On update this is the loaded entity with the request copied onto it, so the write
        // replaces the stored row rather than adding one.
        currencyRateRepoProc.save(rateDO);

        return ApiResult.ok(rateDO.getId());
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<Long> delete(Long id) {
        currencyRateRepoProc.delete(id);
        return ApiResult.ok(id);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<Long> updateEnabled(Long id) {
        Boolean enabled = currencyRateRepoProc.getEnabled(id);

        // Null counts as never set and becomes true. Otherwise the flag is inverted, so true gives
        // false and false gives true.
        enabled = enabled == null ? true : !enabled;

        currencyRateRepoProc.updateEnabled(id, enabled);

        return ApiResult.ok(id);
    }

    @Override
    public ApiResult<PagingVO<CurrencyRatePageRespVO>> page(CurrencyRatePageQueryVO queryVO) {
        PagingVO<CurrencyRatePageRespVO> pageData = currencyRateRepoProc.pageMng(queryVO).map(CONVERT::do2PageRespVO);

        // An empty page is returned as is, which skips the name query.
        if (pageData.isEmpty()) {
            return ApiResult.ok(pageData);
        }

        // Both ends of every row go into one set so each code is looked up once. Rows USD→CNY and
        // CNY→EUR give the three codes USD, CNY and EUR.
        Set<String> currCodes = pageData.stream()
                .flatMap(t -> Stream.of(t.getFromCurr(), t.getToCurr()))
                .collect(Collectors.toSet());

        if (!currCodes.isEmpty()) {
            Map<String, String> nameMap = queryCurrName(currCodes);

            // A code absent from nameMap leaves its name null. A method code that parse cannot
            // resolve leaves calMethodName null.
            pageData.each(t -> {
                t.setFromCurrName(nameMap.get(t.getFromCurr()));
                t.setToCurrName(nameMap.get(t.getToCurr()));
                t.setCalMethodName(convertCalcMethodName(t.getCalMethod()));
            });
        }
        return ApiResult.ok(pageData);
    }

    @Override
    public ApiResult<CurrencyRateDetailRespVO> get(Long id) {
        // An unknown id yields ApiResult.noData() rather than a failure. A found row gets both
        // currency names from a single query.
        return currencyRateRepoProc.getOptional(id)
                .map(t -> {
                    CurrencyRateDetailRespVO respVO = CONVERT.do2DetailRespVO(t);
                    Map<String, String> nameMap = queryCurrName(List.of(t.getFromCurr(), t.getToCurr()));
                    respVO.setFromCurrName(nameMap.get(t.getFromCurr()));
                    respVO.setToCurrName(nameMap.get(t.getToCurr()));
                    respVO.setCalMethodName(convertCalcMethodName(t.getCalMethod()));
                    return respVO;
                })
                .map(ApiResult::ok)
                .orElse(ApiResult.noData());
    }

    /**
     * Checks for a new record. The ordered from/to pair must not exist yet, the ratio must be
     * strictly above zero (so 0 is rejected as well), and the method code must parse. An absent
     * enabled flag defaults to true.
     */
    private SysCurrencyRateDO convertForInsert(CurrencyRateSaveVO saveVO) {
        // check uk
        Long existsId = currencyRateRepoProc.getIdByFromAndTo(saveVO.getFromCurr(), saveVO.getToCurr());
        Assert.isNull(existsId, "已存在" + saveVO.getFromCurrName() + "至" + saveVO.getToCurrName() + "的转换配置");
        // check ratio
        Assert.isTrue(saveVO.getRatio().compareTo(BigDecimal.ZERO) > 0, "汇率不可小于0");
        // check calc method
        CurrencyRateCalcMethod calcMethod =  CurrencyRateCalcMethod.parse(saveVO.getCalMethod());
        Assert.notNull(calcMethod, "未知算法");

        if (saveVO.getEnabled() == null) {
            saveVO.setEnabled(true);
        }

        return CONVERT.saveVo2Do(saveVO);
    }

    /**
     * Loads the target row first so the update works on its stored values. Enabled falls back to
     * the stored flag instead of true; the ratio and method checks match convertForInsert.
     */
    private SysCurrencyRateDO convertForUpdate(CurrencyRateSaveVO saveVO) {
        SysCurrencyRateDO rateDO = currencyRateRepoProc.get(saveVO.getId());
        Assert.notNull(rateDO, "修改的数据不存在");
        // check uk
        if (!rateDO.getFromCurr().equals(saveVO.getFromCurr())
                || !rateDO.getToCurr().equals(saveVO.getToCurr())) {
            // Uniqueness is checked only when the pair changed. Resaving a record with its own
            // pair therefore does not find itself and fail.
            Long existsId = currencyRateRepoProc.getIdByFromAndTo(saveVO.getFromCurr(), saveVO.getToCurr());
            Assert.isNull(existsId, "已存在" + saveVO.getFromCurrName() + "至" + saveVO.getToCurrName() + "的转换配置");
        }
        // check ratio
        Assert.isTrue(saveVO.getRatio().compareTo(BigDecimal.ZERO) > 0, "汇率不可小于0");
        // check calc method
        CurrencyRateCalcMethod calcMethod =  CurrencyRateCalcMethod.parse(saveVO.getCalMethod());
        Assert.notNull(calcMethod, "未知算法");

        if (saveVO.getEnabled() == null) {
            saveVO.setEnabled(rateDO.getEnabled());
        }

        // Fields are copied onto the loaded entity, which is returned for save to write.
        CONVERT.copySaveVo2Do(saveVO, rateDO);
        return rateDO;
    }

    private Map<String, String> queryCurrName(Collection<String> currCodes) {
        // An empty or null collection gives an empty map without touching the repository.
        if (CollUtil.isEmpty(currCodes)) {
            return Collections.emptyMap();
        }
        return super.tenantDataIsolateProvider.byDefaultDirectly(() -> currencyRepoProc.getNameByCurrCode(currCodes));
    }

    private String convertCalcMethodName(String calcMethod) {
        CurrencyRateCalcMethod method = CurrencyRateCalcMethod.parse(calcMethod);

        // When parse returns null the name is null rather than an error, so the display field
        // stays blank.
        return method == null ? null : method.getDescription();
    }
}
