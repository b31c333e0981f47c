/*
 * Serves paging, detail lookup, create-or-update, delete and enable toggling for platform currency
 * records, converting between request/response objects and the entity through a shared mapper.
 * Reads and targeted updates go through the repo-proc helper, while full saves go through the
 * repository. save picks an insert or update path by whether the request carries an id. Both paths
 * validate with Spring Assert, and the resulting IllegalArgumentException is turned into a failed
 * result instead of propagating.
 */
package com.dradanex.cloudt.platform.service.impl;

import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.common.base.PagingVO;
import com.dradanex.cloudt.platform.convert.SysPlatformCurrencyConvert;
import com.dradanex.cloudt.system.service.model.entity.SysPlatformCurrencyDO;
import com.dradanex.cloudt.platform.model.vo.extend.query.CurrencyPageQueryVO;
import com.dradanex.cloudt.platform.model.vo.extend.resp.CurrencyDetailRespVO;
import com.dradanex.cloudt.platform.model.vo.extend.resp.CurrencyPageRespVO;
import com.dradanex.cloudt.platform.model.vo.extend.save.CurrencySaveVO;
import com.dradanex.cloudt.platform.service.SysPlatformCurrencyService;
import com.dradanex.cloudt.platform.service.repo.SysPlatformCurrencyRepo;
import com.dradanex.cloudt.platform.service.repo.SysPlatformCurrencyRepoProc;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.Assert;

/**
 * <p>
 * 服务实现类
 * </p>
 *
 */
@Service
public class SysPlatformCurrencyServiceImpl implements SysPlatformCurrencyService {

    private static final SysPlatformCurrencyConvert CONVERT = SysPlatformCurrencyConvert.INSTANCE;

    @Autowired
    private SysPlatformCurrencyRepo currencyRepo;
    @Autowired
    private SysPlatformCurrencyRepoProc currencyRepoProc;


    @Override
    public ApiResult<PagingVO<CurrencyPageRespVO>> page(CurrencyPageQueryVO queryVO) {

        // The repo-proc returns a page of entities, and map converts each record to a page
        // response object.
        PagingVO<CurrencyPageRespVO> result = currencyRepoProc
                .pageMng(queryVO)
                .map(CONVERT::do2PageRespVO);

        return ApiResult.ok(result);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<Long> save(CurrencySaveVO saveVO) {

        // 数据转换和校验
        SysPlatformCurrencyDO currencyDO = null;
        try {
            // A null id means insert, so a request with no id and code "USD" goes through the
            // duplicate-code check. Any id goes to the update path, which loads the stored row.
            currencyDO = saveVO.getId() == null
                    ? convertForInsert(saveVO) : convertForUpdate(saveVO);
        } catch (IllegalArgumentException e) {
            // Validation fails before anything is written, so returning a failed result here
            // leaves nothing to roll back.
            return ApiResult.fail("保存失败，" + e.getMessage());
        }

        // 保存
        currencyRepo.save(currencyDO);

        return ApiResult.ok(currencyDO.getId());
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<Long> delete(Long id) {

        currencyRepoProc.delete(id);

        return ApiResult.ok(id);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<Long> switchEnabled(long id) {

        Boolean enabled = currencyRepoProc.getEnabled(id);
        // A missing flag counts as disabled, so null becomes true, true becomes false and false
        // becomes true.
        enabled = enabled == null || !enabled;

        currencyRepoProc.updateEnabled(id, enabled);

        return ApiResult.ok(id);
    }

    @Override
    public ApiResult<CurrencyDetailRespVO> get(Long id) {

        return currencyRepoProc.getOptional(id)
                .map(CONVERT::do2DetailRespVO)
                .map(ApiResult::ok)
                .orElse(ApiResult.noData());
    }

    /**
     * Builds a new entity from the request and rejects a blank or already-used currency code. It
     * fills defaults when absent: display decimals 0 and disabled. A negative decimal count fails
     * the assertion.
     */
    private SysPlatformCurrencyDO convertForInsert(CurrencySaveVO saveVO) {

        // 数据转换
        SysPlatformCurrencyDO currencyDO = CONVERT.saveVo2Do(saveVO);

        // 数据校验
        Assert.hasText(saveVO.getCurrCode(), "货币编码为空");
        boolean exists = currencyRepoProc.existsCode(saveVO.getCurrCode(), null);
        Assert.isTrue(!exists, "货币编码已存在");

        if (currencyDO.getDispDecimal() == null) {
            currencyDO.setDispDecimal(0);
        }
        Assert.isTrue(currencyDO.getDispDecimal() >= 0, "小数位数不能小于0");

        if (currencyDO.getEnabled() == null) {
            currencyDO.setEnabled(false);
        }

        return currencyDO;
    }

    /**
     * Loads the stored row and refuses any change of currency code, so stored "USD" with request
     * "EUR" fails. The other fields are then copied onto the loaded entity.
     */
    private SysPlatformCurrencyDO convertForUpdate(CurrencySaveVO saveVO) {

        // 校验已存在的数据
        SysPlatformCurrencyDO currencyDO = currencyRepoProc.get(saveVO.getId());

        // 数据校验
        Assert.hasText(saveVO.getCurrCode(), "货币编码为空");
        Assert.isTrue(currencyDO.getCurrCode().equals(saveVO.getCurrCode()), "货币编码不可修改");

        // 数据转换
        CONVERT.copySaveVo2Do(saveVO, currencyDO);

        // Defaults and the non-negative check run after the copy, so they apply to the merged
        // values.
        if (currencyDO.getDispDecimal() == null) {
            currencyDO.setDispDecimal(0);
        }
        Assert.isTrue(currencyDO.getDispDecimal() >= 0, "小数位数不能小于0");

        if (currencyDO.getEnabled() == null) {
            currencyDO.setEnabled(false);
        }

        return currencyDO;
    }

}
