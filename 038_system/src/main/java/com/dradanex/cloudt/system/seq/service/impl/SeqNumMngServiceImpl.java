/*
 * Manages next-number counters: creating or updating one, toggling its enabled flag, deleting it,
 * and reading one or a page. Write methods run in transactions rolled back on any exception, and
 * expected failures come back as ApiResult.fail rather than being thrown. Counter codes must be
 * unique within an app code, as checked by SeqNextNumRepoProc.existsCode. A counter referenced by
 * a rule detail (SeqRuleDtlRepoProc.isInUseForNextNum) may neither change its code nor be deleted.
 * New rows are persisted through the EntityManager, while updates only modify the entity returned
 * by get, with no explicit save call.
 */
package com.dradanex.cloudt.system.seq.service.impl;

import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.common.base.PagingVO;
import com.dradanex.cloudt.constant.NextValuePeriod;
import com.dradanex.cloudt.system.seq.convert.SeqNumConvert;
import com.dradanex.cloudt.system.seq.model.vo.query.SeqNumPageQueryVO;
import com.dradanex.cloudt.system.seq.model.vo.resp.SeqNumPageRespVO;
import com.dradanex.cloudt.system.seq.model.vo.resp.SeqNumRespVO;
import com.dradanex.cloudt.system.seq.model.vo.save.SeqNumSaveVO;
import com.dradanex.cloudt.system.seq.service.SeqNumMngService;
import com.dradanex.cloudt.system.seq.service.repo.SeqNextNumRepoProc;
import com.dradanex.cloudt.system.seq.service.repo.SeqRuleDtlRepoProc;
import com.dradanex.cloudt.system.service.model.entity.SysPlatformNextNumberDO;

import java.time.LocalDateTime;

import javax.persistence.EntityManager;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.StringUtils;

/**
 * 下一编号管理
 */
@Service
public class SeqNumMngServiceImpl implements SeqNumMngService {

    /**
     * The EntityManager is used only to persist newly created counters.
     */
    private final SeqNextNumRepoProc nextNumRepoProc;
    private final SeqRuleDtlRepoProc ruleDtlRepoProc;
    private final EntityManager entityManager;

    public SeqNumMngServiceImpl(SeqNextNumRepoProc nextNumRepoProc, SeqRuleDtlRepoProc ruleDtlRepoProc,
                                EntityManager entityManager) {
        this.nextNumRepoProc = nextNumRepoProc;
        this.ruleDtlRepoProc = ruleDtlRepoProc;
        this.entityManager = entityManager;
    }

    /**
     * Creates a counter when id is null and updates one otherwise, then returns the row id. Both
     * checks below run before any lookup, so invalid input fails without reading the database.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<Long> save(SeqNumSaveVO saveVO) {
        // A null or blank period is allowed and skips parsing. Only a non-blank value that
        // NextValuePeriod.parse maps to null is rejected.
        if (StringUtils.hasText(saveVO.getNnPeriod()) && NextValuePeriod.parse(saveVO.getNnPeriod()) == null) {
            return ApiResult.fail("未知的编号周期：" + saveVO.getNnPeriod());
        }
        // A null step passes here and becomes 1 further down. A step of 0 or less is rejected:
        // step 0 fails, step 1 passes.
        if (saveVO.getStep() != null && saveVO.getStep() < 1) {
            return ApiResult.fail("步长不能小于1");
        }
        SysPlatformNextNumberDO nextNumberDO;
        if (saveVO.getId() == null) {
            // Uniqueness is per app, so the same code may exist under another app code.
            if (nextNumRepoProc.existsCode(saveVO.getAppCode(), saveVO.getCode())) {
                return ApiResult.fail("下一编号代码已存在：" + saveVO.getCode());
            }
            nextNumberDO = SeqNumConvert.INSTANCE.saveVo2Do(saveVO);
            // Counters created here are never built-in, start at optimistic-lock version 1 and
            // record the current time as their issue time.
            nextNumberDO.setInternal(false);
            nextNumberDO.setVersion(1);
            nextNumberDO.setNnTime(LocalDateTime.now());
        } else {
            nextNumberDO = nextNumRepoProc.get(saveVO.getId());
            if (nextNumberDO == null) {
                return ApiResult.fail("下一编号不存在");
            }
            // The uniqueness check is needed only when the app code or the code differs from the
            // stored row. Otherwise existsCode would find the row itself and reject an unchanged
            // save.
            boolean codeChanged = !nextNumberDO.getCode().equals(saveVO.getCode())
                    || !saveVO.getAppCode().equals(nextNumberDO.getAppCode());
            if (codeChanged && nextNumRepoProc.existsCode(saveVO.getAppCode(), saveVO.getCode())) {
                return ApiResult.fail("下一编号代码已存在：" + saveVO.getCode());
            }
            // The stored (old) app code and code are checked, because rule details refer to the
            // counter by them. A counter in use keeps its code even when the new code is free.
            if (codeChanged && ruleDtlRepoProc.isInUseForNextNum(nextNumberDO.getAppCode(), nextNumberDO.getCode())) {
                return ApiResult.fail("下一编号已被发号规则使用，不能修改代码");
            }
            SeqNumConvert.INSTANCE.copySaveVo2Do(saveVO, nextNumberDO);
        }
        // Defaults apply to both create and update, only where the entity still holds null after
        // mapping. Example: a new counter with no step or next number starts at step 1 and next
        // number 1, enabled.
        if (nextNumberDO.getStep() == null) {
            nextNumberDO.setStep(1);
        }
        if (nextNumberDO.getNextNumber() == null) {
            nextNumberDO.setNextNumber(1L);
        }
        if (nextNumberDO.getEnabled() == null) {
            nextNumberDO.setEnabled(true);
        }
        // Only a new entity lacks an id, and only that entity is persisted. The result returns
        // whatever id the entity holds after persist.
        if (nextNumberDO.getId() == null) {
            entityManager.persist(nextNumberDO);
        }
        return ApiResult.ok(nextNumberDO.getId());
    }

    /**
     * Flips the enabled flag and returns the id.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<Long> updateEnabled(Long id) {
        // A null here can mean a missing row or a stored null, so exists is asked only in that
        // case.
        Boolean enabled = nextNumRepoProc.getEnabled(id);
        if (enabled == null && !nextNumRepoProc.exists(id)) {
            return ApiResult.fail("下一编号不存在");
        }
        // A stored null counts as disabled: null or false become true, and true becomes false.
        nextNumRepoProc.updateEnabled(id, !Boolean.TRUE.equals(enabled));
        return ApiResult.ok(id);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<Long> delete(Long id) {
        SysPlatformNextNumberDO nextNumberDO = nextNumRepoProc.get(id);
        if (nextNumberDO == null) {
            return ApiResult.fail("下一编号不存在");
        }
        if (ruleDtlRepoProc.isInUseForNextNum(nextNumberDO.getAppCode(), nextNumberDO.getCode())) {
            return ApiResult.fail("下一编号已被发号规则使用，不能删除");
        }
        nextNumRepoProc.delete(id);
        return ApiResult.ok(id);
    }

    @Override
    public ApiResult<SeqNumRespVO> get(Long id) {
        SysPlatformNextNumberDO nextNumberDO = nextNumRepoProc.get(id);
        if (nextNumberDO == null) {
            return ApiResult.fail("下一编号不存在");
        }
        return ApiResult.ok(SeqNumConvert.INSTANCE.do2DetailRespVO(nextNumberDO));
    }

    @Override
    public ApiResult<PagingVO<SeqNumPageRespVO>> pageMng(SeqNumPageQueryVO queryVO) {
        // The repository filters and pages the rows, and each record is then mapped with
        // do2MngRespVO.
        PagingVO<SysPlatformNextNumberDO> pageData = nextNumRepoProc.pageMng(queryVO);
        return ApiResult.ok(pageData.map(SeqNumConvert.INSTANCE::do2MngRespVO));
    }
}
