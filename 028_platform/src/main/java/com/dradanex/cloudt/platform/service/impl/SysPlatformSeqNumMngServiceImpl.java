/*
 * Manages next-number counters: it creates, edits, reads, deletes, toggles and pages them, and
 * each call returns an ApiResult carrying either the record id or VO, or a failure message.
 * Lookups, existence checks, deletes, enabling and paging go through SeqNextNumRepoProc. Inserts
 * and edits are written through SysPlatformNextNumberRepo.save on the loaded or converted entity.
 * Deletion is refused while SeqRuleDtlRepoProc reports the counter as used by a numbering rule,
 * matched by app code and counter code. Write methods run in a transaction that rolls back on any
 * Exception.
 */
package com.dradanex.cloudt.platform.service.impl;

import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.common.base.PagingVO;
import com.dradanex.cloudt.platform.convert.SysPlatformNextNumberConvert;
import com.dradanex.cloudt.platform.model.params.seq.SysPlatformSeqNumPageQueryParam;
import com.dradanex.cloudt.platform.model.params.seq.SysPlatformSeqNumSaveParam;
import com.dradanex.cloudt.platform.model.params.seq.SysPlatformSeqNumUpdateParam;
import com.dradanex.cloudt.platform.model.vo.sequence.SysPlatformSeqNumPageRespVO;
import com.dradanex.cloudt.platform.model.vo.sequence.SysPlatformSeqNumRespVO;
import com.dradanex.cloudt.platform.service.SysPlatformSeqNumMngService;
import com.dradanex.cloudt.platform.service.repo.number.SysPlatformNextNumberRepo;
import com.dradanex.cloudt.system.seq.model.vo.query.SeqNumPageQueryVO;
import com.dradanex.cloudt.system.seq.service.repo.SeqNextNumRepoProc;
import com.dradanex.cloudt.system.seq.service.repo.SeqRuleDtlRepoProc;
import com.dradanex.cloudt.system.service.model.entity.SysPlatformNextNumberDO;

import java.time.LocalDateTime;

import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 平台下一编号管理
 */
@Service
public class SysPlatformSeqNumMngServiceImpl implements SysPlatformSeqNumMngService {

    /**
     * Shared converter between params, entities and response VOs, used by update, save, get and
     * page.
     */
    private static final SysPlatformNextNumberConvert CONVERT = SysPlatformNextNumberConvert.INSTANCE;

    private final SysPlatformNextNumberRepo nextNumberRepo;
    private final SeqNextNumRepoProc nextNumRepoProc;
    private final SeqRuleDtlRepoProc ruleDtlRepoProc;

    public SysPlatformSeqNumMngServiceImpl(SysPlatformNextNumberRepo nextNumberRepo, SeqNextNumRepoProc nextNumRepoProc,
                                           SeqRuleDtlRepoProc ruleDtlRepoProc) {
        this.nextNumberRepo = nextNumberRepo;
        this.nextNumRepoProc = nextNumRepoProc;
        this.ruleDtlRepoProc = ruleDtlRepoProc;
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<Long> update(Long id, SysPlatformSeqNumUpdateParam sysPlatformSeqNumUpdateParam) {
        // A missing id yields a failure result rather than an exception, so nothing is written.
        SysPlatformNextNumberDO nextNumberDO = nextNumRepoProc.get(id);
        if (nextNumberDO == null) {
            return ApiResult.fail("下一编号不存在");
        }
        // The param is converted to a separate entity only to read its fields; the loaded entity
        // is what gets saved, so fields not set below, such as code and app code, stay as loaded.
        SysPlatformNextNumberDO changed = CONVERT.voToDO(sysPlatformSeqNumUpdateParam);
        // Step, next number and enabled keep their stored value when the param leaves them null;
        // name and period are copied as given, so a null there is written as null.
        nextNumberDO.setName(changed.getName());
        nextNumberDO.setStep(changed.getStep() == null ? nextNumberDO.getStep() : changed.getStep());
        nextNumberDO.setNextNumber(changed.getNextNumber() == null ? nextNumberDO.getNextNumber() : changed.getNextNumber());
        nextNumberDO.setNnPeriod(changed.getNnPeriod());
        nextNumberDO.setEnabled(changed.getEnabled() == null ? nextNumberDO.getEnabled() : changed.getEnabled());
        nextNumberRepo.save(nextNumberDO);
        return ApiResult.ok(id);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<Long> save(SysPlatformSeqNumSaveParam sysPlatformSeqNumSaveParam) {
        // Code uniqueness is checked within the app code; a clash returns a failure naming the
        // code before anything is converted or saved.
        if (nextNumRepoProc.existsCode(sysPlatformSeqNumSaveParam.getAppCode(), sysPlatformSeqNumSaveParam.getCode())) {
            return ApiResult.fail("下一编号代码已存在：" + sysPlatformSeqNumSaveParam.getCode());
        }
        SysPlatformNextNumberDO nextNumberDO = CONVERT.voToDO(sysPlatformSeqNumSaveParam);
        // Unset fields get defaults of step 1, next number 1, enabled true and internal false; for
        // example, a param with only code, app code and name is stored as 1, 1, true, false.
        if (nextNumberDO.getStep() == null) {
            nextNumberDO.setStep(1);
        }
        if (nextNumberDO.getNextNumber() == null) {
            nextNumberDO.setNextNumber(1L);
        }
        if (nextNumberDO.getEnabled() == null) {
            nextNumberDO.setEnabled(true);
        }
        if (nextNumberDO.getInternal() == null) {
            nextNumberDO.setInternal(false);
        }
        // Version 1 and the current time as nnTime are set on every insert, whatever the param
        // carried.
        nextNumberDO.setVersion(1);
        nextNumberDO.setNnTime(LocalDateTime.now());
        // The id returned is taken from the entity that save hands back, so it is the key assigned
        // on insert.
        return ApiResult.ok(nextNumberRepo.save(nextNumberDO).getId());
    }

    @Override
    public ApiResult<SysPlatformSeqNumRespVO> get(Long id) {
        SysPlatformNextNumberDO nextNumberDO = nextNumRepoProc.get(id);
        if (nextNumberDO == null) {
            return ApiResult.fail("下一编号不存在");
        }
        return ApiResult.ok(CONVERT.doToVO(nextNumberDO));
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<Long> delete(Long id) {
        SysPlatformNextNumberDO nextNumberDO = nextNumRepoProc.get(id);
        if (nextNumberDO == null) {
            return ApiResult.fail("下一编号不存在");
        }
        // A counter still referenced by a rule detail under the same app code and code cannot be
        // deleted; the check runs before the delete, so the record stays in place.
        if (ruleDtlRepoProc.isInUseForNextNum(nextNumberDO.getAppCode(), nextNumberDO.getCode())) {
            return ApiResult.fail("下一编号已被发号规则使用，不能删除");
        }
        nextNumRepoProc.delete(id);
        return ApiResult.ok(id);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<Long> switchEnabled(Long id, Boolean enabled) {
        if (!nextNumRepoProc.exists(id)) {
            return ApiResult.fail("下一编号不存在");
        }
        // A null flag is treated as false, so switchEnabled(id, null) disables the counter.
        nextNumRepoProc.updateEnabled(id, Boolean.TRUE.equals(enabled));
        return ApiResult.ok(id);
    }

    @Override
    public ApiResult<PagingVO<SysPlatformSeqNumPageRespVO>> page(SysPlatformSeqNumPageQueryParam sysPlatformSeqNumPageQueryParam) {
        SeqNumPageQueryVO queryVO = new SeqNumPageQueryVO();
        // Copies properties with matching names and compatible types from the param to the query
        // VO; fields without a counterpart keep their defaults.
        BeanUtils.copyProperties(sysPlatformSeqNumPageQueryParam, queryVO);
        // Each entity on the returned page is mapped by doPageToVO.
        return ApiResult.ok(nextNumRepoProc.pageMng(queryVO).map(CONVERT::doPageToVO));
    }
}
