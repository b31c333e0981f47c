/*
 * Hands out batches of numbers from a stored counter row and retries a version-checked update when
 * it does not take effect. nextNumber loads the row inside a transaction, and buildNextNumber gets
 * the batch start from generateNextNumber, which applies a reset by period or by width.
 * buildNextNumber then writes the new stored value with the version it read, and nextNumber
 * expands the start and the new stored value into the list. createNextNumberForInit persists a
 * fresh counter that starts at 1 with step 1.
 */
package com.dradanex.cloudt.system.seq.service;

import cn.hutool.core.text.CharSequenceUtil;

import com.dradanex.boot.exception.BusinessException;
import com.dradanex.cloudt.constant.NextValuePeriod;
import com.dradanex.cloudt.system.seq.model.bo.SysSeqNextNumberBO;
import com.dradanex.cloudt.system.seq.service.repo.SeqNextNumRepoProc;
import com.dradanex.cloudt.system.service.model.entity.SysPlatformNextNumberDO;

import java.time.LocalDateTime;
import java.time.temporal.WeekFields;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.persistence.EntityManager;
import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.transaction.support.TransactionTemplate;

/**
 * 用途描述： 下一序号生成服务
 *
 */
@Component
public class NextNumGenerateService {
    private static final Logger log = LogManager.getLogger(NextNumGenerateService.class);

    // 生成重复次数，超过后返回失败
    private static final int REPEAT_TIMES = 6;

    /**
     * Supplies the counter row as a BO and performs the versioned write, whose boolean result
     * tells whether it took effect.
     */
    @Autowired
    private SeqNextNumRepoProc nextNumRepoProc;
    @Autowired
    private TransactionTemplate transactionTemplate;
    @Autowired
    private EntityManager entityManager;

    /**
     * 创建下一序号
     *
     * @param appCode 服务Code
     * @param nnCode  下一序号Code
     * @return 下一序号ID
     */
    public Long createNextNumberForInit(@NotBlank String appCode, @NotBlank String nnCode) {
        // The new counter starts at 1 with step 1, version 1 and no period, so the first batch
        // begins at 1.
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

        // The row is persisted in its own transaction, which commits before the id is read and
        // returned.
        transactionTemplate.executeWithoutResult(t -> {
            entityManager.persist(nextNumberDO);
        });
        return nextNumberDO.getId();
    }

    /**
     * 依据下一序计生成器ID生成num个序号
     *
     * @param nnId 下一序号ID
     * @param nnLen 序号长度
     * @param num  每次生成个数
     * @return 序号集合
     */
    public List<Long> nextNumber(@NotNull Long nnId, Integer nnLen, int num) {
        // Reading the row, retrying the update and building the list all run in one transaction.
        return transactionTemplate.execute(transactionStatus -> {
            // 生成下一序号
            SysSeqNextNumberBO nextNumberBO = nextNumRepoProc.getBo(nnId);
            if (nextNumberBO == null) {
                throw new BusinessException("未找到下一序号[" + nnId + "]");
            }
            AtomicReference<SysSeqNextNumberBO> nextNumberAtomic = new AtomicReference<>(nextNumberBO);
            // min is the first number of the batch, or null once every attempt has failed, which
            // the caller receives as an empty list rather than an exception.
            Long min = buildNextNumber(nextNumberAtomic, nnLen, num);
            // 生成重复次数超过规定次数
            if (min == null) {
                return Collections.emptyList();
            }
            // 声明最大值
            long max = Objects.requireNonNull(nextNumberAtomic.get().getNextNumber(), "生成下一序号异常");
            // 步长与生成时一致，未设置或非正数时按1处理
            Integer stepValue = nextNumberAtomic.get().getStep();
            int step = stepValue != null && stepValue > 0 ? stepValue : 1;
            return Stream.iterate(min, t -> t < max, t -> t + step)
                    .collect(Collectors.toList());
        });
    }

    /**
     * 生成下一序号
     *
     * @param nextNumberAtomic 下一序号原子引用
     * @param nnLen            序号长度
     * @param num              每次生成个数
     * @return 下一序号数值
     */
    private Long buildNextNumber(AtomicReference<SysSeqNextNumberBO> nextNumberAtomic, Integer nnLen, int num) {
        // The time is taken once, so every attempt compares periods against the same moment and
        // writes the same timestamp.
        LocalDateTime nowTime = LocalDateTime.now();
        SysSeqNextNumberBO nextNumberBO = nextNumberAtomic.get();
        // Runs REPEAT_TIMES + 1 attempts, that is 7, before giving up.
        for (int i = 0; i <= REPEAT_TIMES; i++) {
            Long nextNumber = generateNextNumber(nextNumberBO, nnLen, nowTime);
            // The step falls back to 1 when it is null or not positive. The step is held as a long,
            // so step * num cannot overflow int.
            long step = nextNumberBO.getStep() != null && nextNumberBO.getStep() > 0 ? nextNumberBO.getStep() : 1;
            // theNextNum is one step past the last number of the batch and becomes the stored
            // value.
            long theNextNum = nextNumber + step * num;
            // 未设置周期时，批次末尾超过序号长度上限值，从1开始生成
            if (nnLen != null
                    && !(CharSequenceUtil.isNotBlank(nextNumberBO.getNnPeriod()) && nextNumberBO.getNnTime() != null)
                    && theNextNum - step >= Math.pow(10, nnLen)) {
                // Example: nnLen 3, step 1, stored 998 and num 3 give theNextNum 1001 and a last
                // value of 1000, which reaches 10^3. The batch therefore restarts as 1, 2, 3 and
                // stores 4.
                nextNumber = 1L;
                theNextNum = 1L + step * num;
            }
            // The row id, the new value, the timestamp and the version read earlier are passed. On
            // a false result the loop re-reads the row and recomputes the batch from fresh values.
            boolean success = nextNumRepoProc.updateValue(nextNumberBO.getId(), theNextNum,
                    nowTime, nextNumberBO.getVersion());
            if (success) {
                log.info("{}成功生成下一序号：{}，重试次数：{}", nextNumberBO.getCode(), nextNumber, i);
                // Updating the shared BO lets nextNumber read the stored end value and the step
                // without another query.
                nextNumberBO.setNextNumber(theNextNum);
                nextNumberAtomic.set(nextNumberBO);
                return nextNumber;
            }
            log.info("{}失败生成下一序号：{}，重试第{}次",
                    nextNumberBO.getCode(), nextNumber, i);
            // The re-read picks up the current stored value and version before the next attempt.
            nextNumberBO = nextNumRepoProc.getBo(nextNumberBO.getId());
        }
        log.warn("{}生成下一序号失败", nextNumberBO.getCode());
        return null;
    }

    /**
     * 依据序号长度和周期生成下一序号
     *
     * @param nextNumberBO 下一序号BO
     * @param nnLen        序号长度
     * @param nowTime      当前时间
     * @return 下一序号
     */
    private Long generateNextNumber(SysSeqNextNumberBO nextNumberBO, Integer nnLen, LocalDateTime nowTime) {
        // 生成下一序号的重置逻辑
        if (CharSequenceUtil.isNotBlank(nextNumberBO.getNnPeriod()) && nextNumberBO.getNnTime() != null) {
            // An unrecognised period string leaves the stored value unchanged, and no width check
            // is made.
            NextValuePeriod period = NextValuePeriod.parse(nextNumberBO.getNnPeriod());
            if (period == null) {
                return nextNumberBO.getNextNumber();
            }
            // Each period compares now with the time kept on the row. Example: under M, a row last
            // set in month 4 restarts at 1 when now is in month 5 of the same year.
            boolean isSameYear = nowTime.getYear() == nextNumberBO.getNnTime().getYear();
            switch (period) {
                case Y: // 年度清零
                    if (!isSameYear) {
                        return 1L;
                    }
                    break;
                case M: // 月度清零
                    if (!isSameYear
                            || nowTime.getMonthValue() != nextNumberBO.getNnTime().getMonthValue()) {
                        return 1L;
                    }
                    break;
                // Compares the ISO week-based year and the ISO week number, and also the calendar
                // year, so crossing a calendar year resets even inside one ISO week.
                case W: // 周度清零
                    if (!isSameYear
                            || nowTime.get(WeekFields.ISO.weekBasedYear())
                            != nextNumberBO.getNnTime().get(WeekFields.ISO.weekBasedYear())
                            || nowTime.get(WeekFields.ISO.weekOfWeekBasedYear())
                            != nextNumberBO.getNnTime().get(WeekFields.ISO.weekOfWeekBasedYear())) {
                        return 1L;
                    }
                    break;
                case D: // 日度清零
                    // Comparing the day of year alone would match the same day in different years,
                    // so the year check is also required.
                    int nowD = nowTime.getDayOfYear();
                    int nnD = nextNumberBO.getNnTime().getDayOfYear();
                    if (!isSameYear || nowD != nnD) {
                        return 1L;
                    }
                    break;
                default: // 不清零
                    return nextNumberBO.getNextNumber();
            }
        } else if (nnLen != null && nextNumberBO.getNextNumber() >= Math.pow(10, nnLen)) {
            // 设置序号长度且超过序号长度上限值，进行清零操作
            return 1L;
        }
        // Reached when no reset applies, including a period that has not rolled over. The width
        // limit is used only when no period is set: with nnLen 4, a stored 10000 returns 1 above,
        // while 9999 is returned as is.
        return nextNumberBO.getNextNumber();
    }
}
