/*
 * Hands out numbers from per-code sequences kept in the platform next-number table, guarding each
 * write with a version value and retrying instead of locking. createNextNumberForInit inserts a
 * sequence that starts at 1 with step 1. Both nextNumber methods read the stored state, let
 * generateNextNumber choose the current value, and let buildNextNumber write the advanced value.
 * generateNextNumber restarts at 1 when a day, week, month or year period has rolled over, or when
 * the length limit is reached. Each public method runs in a new transaction, so a reserved number
 * commits even if the caller's transaction rolls back.
 */
package com.dradanex.cloudt.system.factory.seq;

import cn.hutool.core.text.CharSequenceUtil;

import com.dradanex.boot.exception.BusinessException;
import com.dradanex.cloudt.constant.NextValuePeriod;
import com.dradanex.cloudt.platform.service.repo.number.SysPlatformNextNumberRepo;
import com.dradanex.cloudt.system.model.bo.SysSeqNextNumberBO;
import com.dradanex.cloudt.system.service.model.entity.SysPlatformNextNumberDO;
import com.dradanex.cloudt.system.service.repo.SeqNextNumRepoProc;

import java.time.LocalDateTime;
import java.time.temporal.WeekFields;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

@Component
class NextNumGenerateService {

    private static final Logger log = LogManager.getLogger(NextNumGenerateService.class);

    /**
     * The loop runs from 0 to REPEAT_TIMES inclusive, so up to 7 update attempts are made.
     */
    private static final int REPEAT_TIMES = 6;

    @Autowired
    private SeqNextNumRepoProc nextNumRepoProc;

    @Autowired
    private SysPlatformNextNumberRepo nextNumberRepo;

    @Transactional(rollbackFor = Exception.class, propagation = Propagation.REQUIRES_NEW)
    public Long createNextNumberForInit(@NotBlank String appCode, @NotBlank String nnCode) {
        SysPlatformNextNumberDO nextNumberDO = new SysPlatformNextNumberDO();
        nextNumberDO.setAppCode(appCode);
        nextNumberDO.setCode(nnCode);
        nextNumberDO.setName("递增序列");
        nextNumberDO.setStep(1);
        nextNumberDO.setNextNumber(1L);
        nextNumberDO.setNnTime(LocalDateTime.now());
        nextNumberDO.setVersion(1);
        nextNumberDO.setEnabled(true);
        nextNumberDO.setInternal(false);
        nextNumberRepo.save(nextNumberDO);
        return nextNumberDO.getId();
    }

    @Transactional(rollbackFor = Exception.class, propagation = Propagation.REQUIRES_NEW)
    public Long nextNumber(@NotNull Long nnId, Integer nnLen) {
        SysSeqNextNumberBO nextNumberBO = nextNumRepoProc.getBo(nnId);
        if (nextNumberBO == null) {
            throw new BusinessException("未找到下一序号[" + nnId + "]");
        }
        AtomicReference<SysSeqNextNumberBO> nextNumberAtomic = new AtomicReference<>(nextNumberBO);
        // Returns null rather than throwing when every attempt fails.
        return buildNextNumber(nextNumberAtomic, nnLen, 1);
    }

    @Transactional(rollbackFor = Exception.class, propagation = Propagation.REQUIRES_NEW)
    public List<Long> nextNumber(@NotNull Long nnId, Integer nnLen, int num) {
        SysSeqNextNumberBO nextNumberBO = nextNumRepoProc.getBo(nnId);
        if (nextNumberBO == null) {
            throw new BusinessException("未找到下一序号[" + nnId + "]");
        }
        AtomicReference<SysSeqNextNumberBO> nextNumberAtomic = new AtomicReference<>(nextNumberBO);
        // Reserves num consecutive steps in one update, and min is the first number of the block.
        Long min = buildNextNumber(nextNumberAtomic, nnLen, num);
        if (min == null) {
            return Collections.emptyList();
        }
        // max is the stored value after the reservation, one step past the block's last number, so
        // the iteration stops before it.
        final long max = Objects.requireNonNull(nextNumberAtomic.get().getNextNumber(), "生成下一序号异常").longValue();
        // same step fallback as used when reserving the range
        Integer step = nextNumberAtomic.get().getStep();
        final int increment = step == null || step <= 0 ? 1 : step;
        // For example, with min 5, step 2 and num 3, the stored value becomes 11 and the list is
        // 5, 7 and 9.
        return Stream.iterate(min, t -> t < max, t -> t + increment)
                .collect(Collectors.toList());
    }

    private Long buildNextNumber(AtomicReference<SysSeqNextNumberBO> nextNumberAtomic, Integer nnLen, int num) {
        // Captured once, so every attempt compares periods and writes nnTime against the same
        // moment.
        LocalDateTime nowTime = LocalDateTime.now();
        SysSeqNextNumberBO nextNumberBO = nextNumberAtomic.get();
        // A missing or non-positive step counts as 1, and the value written is one full step past
        // the last number in the block.
        for (int i = 0; i <= REPEAT_TIMES; i++) {
            Long nextNumber = generateNextNumber(nextNumberBO, nnLen, nowTime);
            final long step = nextNumberBO.getStep() == null || nextNumberBO.getStep() <= 0 ? 1 : nextNumberBO.getStep();
            long theNextNum = nextNumber + step * num;
            // 未设置周期时，批次末尾超过序号长度上限值，从1开始生成
            if (nnLen != null
                    && !(CharSequenceUtil.isNotBlank(nextNumberBO.getNnPeriod()) && nextNumberBO.getNnTime() != null)
                    && theNextNum - step >= Math.pow(10D, nnLen)) {
                // With no period set, the block restarts at 1 when its last number (theNextNum -
                // step) would reach 10^nnLen. With nnLen 3, step 1, a stored 999 and num 2, the
                // last number would be 1000, so 1 and 2 are handed out and 3 is stored.
                nextNumber = 1L;
                theNextNum = 1L + step * num;
            }
            // updateValue receives the version read with the state; on a false result the row is
            // reread and the whole calculation is repeated.
            boolean success = nextNumRepoProc.updateValue(nextNumberBO.getId(), theNextNum, nowTime,
                    nextNumberBO.getVersion());
            if (success) {
                log.info("{}成功生成下一序号：{}，重试次数：{}", nextNumberBO.getCode(), nextNumber, i);
                // Storing the new value in the BO lets the batch caller read the block's upper
                // bound from the reference.
                nextNumberBO.setNextNumber(theNextNum);
                nextNumberAtomic.set(nextNumberBO);
                return nextNumber;
            } else {
                log.info("{}失败生成下一序号：{}，重试第次：{}", nextNumberBO.getCode(), nextNumber, i);
            }
            nextNumberBO = nextNumRepoProc.getBo(nextNumberBO.getId());
        }
        log.warn("{}生成下一序号失败", nextNumberBO.getCode());
        // The single-number method passes this null on to its caller, and the batch form turns it
        // into an empty list.
        return null;
    }

    private Long generateNextNumber(SysSeqNextNumberBO nextNumberBO, Integer nnLen, LocalDateTime nowTime) {
        // A period applies only when both the period code and the last issue time are set. A code
        // that NextValuePeriod cannot parse keeps the stored value with no reset.
        if (CharSequenceUtil.isNotBlank(nextNumberBO.getNnPeriod())
                && nextNumberBO.getNnTime() != null) {
            final NextValuePeriod period = NextValuePeriod.parse(nextNumberBO.getNnPeriod());
            if (period == null) {
                return nextNumberBO.getNextNumber();
            }
            boolean isSameYear = nowTime.getYear() == nextNumberBO.getNnTime().getYear();
            switch (period) {
                case D:
                    // Daily sequences reset to 1 unless the last issue was on the same day of the
                    // same calendar year.
                    int nowD = nowTime.getDayOfYear(), nnD = nextNumberBO.getNnTime().getDayOfYear();
                    if (isSameYear && nowD == nnD) {
                        return nextNumberBO.getNextNumber();
                    } else {
                        return 1L;
                    }
                case W:
                    // Weekly sequences compare ISO week-based year and week. Because the calendar
                    // years must also match, a week spanning the turn of the year still resets on
                    // the first day of the new year.
                    if (isSameYear && nowTime.get(WeekFields.ISO.weekBasedYear())
                            == nextNumberBO.getNnTime().get(WeekFields.ISO.weekBasedYear())
                            && nowTime.get(WeekFields.ISO.weekOfWeekBasedYear())
                            == nextNumberBO.getNnTime().get(WeekFields.ISO.weekOfWeekBasedYear())) {
                        return nextNumberBO.getNextNumber();
                    } else {
                        return 1L;
                    }
                case M:
                    // Monthly sequences reset when the month or the calendar year differs, and
                    // yearly ones only when the year differs.
                    if (isSameYear && nowTime.getMonthValue() == nextNumberBO.getNnTime().getMonthValue()) {
                        return nextNumberBO.getNextNumber();
                    } else {
                        return 1L;
                    }
                case Y:
                    if (!isSameYear) {
                        return 1L;
                    } else {
                        return nextNumberBO.getNextNumber();
                    }
                default:
                    break;
            }
        } else if (nnLen != null && nextNumberBO.getNextNumber() >= Math.pow(10D, nnLen)) {
            // With no period, a stored value that has reached 10^nnLen, such as 1000 for length 3,
            // restarts at 1.
            return 1L;
        }
        // Also reached when the parsed period is a constant the switch does not handle.
        return nextNumberBO.getNextNumber();
    }
}
