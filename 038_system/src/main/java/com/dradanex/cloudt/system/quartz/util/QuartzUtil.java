/*
 * Wraps Quartz CronExpression to check cron strings and to list upcoming fire times, optionally
 * filtered by a predicate. Blank input gives false or an empty list instead of an exception. The
 * two-argument overload delegates with a null filter.
 */
package com.dradanex.cloudt.system.quartz.util;

import cn.hutool.core.util.StrUtil;

import com.dradanex.boot.exception.BusinessException;
import com.dradanex.boot.util.DatetimeUtil;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.function.Predicate;

import org.quartz.CronExpression;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Cron表达式工具类
 */
public class QuartzUtil {

    private static final Logger logger = LoggerFactory.getLogger(QuartzUtil.class);

    private QuartzUtil() {
    }

    /**
     * 验证cron表达式是否有效
     *
     * @param cronExpression cron表达式
     * @return true： 有效，false： 无效
     */
    public static boolean validateCronExpression(String cronExpression) {
        // A blank string yields false without parsing.
        if (StrUtil.isBlank(cronExpression)) {
            return false;
        }
        return CronExpression.isValidExpression(cronExpression);
    }

    /**
     * 获取cron表达式最近几次执行时间
     *
     * @param cron  cron表达式
     * @param times 获取数量
     * @return 最近的执行时间列表
     */
    public static List<Date> getNextTriggerTimes(String cron, int times) {
        // A null validator accepts every computed time.
        return getNextTriggerTimes(cron, times, null);
    }

    /**
     * 获取cron表达式最近几次执行时间
     *
     * @param cron      cron表达式
     * @param times     获取数量
     * @param validator 校验器
     * @return 最近的执行时间列表
     */
    public static List<Date> getNextTriggerTimes(String cron, int times, Predicate<Date> validator) {
        // Blank cron or times of zero or less returns an immutable empty list, for example times 0
        // gives [].
        if (StrUtil.isBlank(cron) || times <= 0) {
            return Collections.emptyList();
        }
        List<Date> triggerTimes = null;
        try {
            CronExpression cronExpression = new CronExpression(cron);
            triggerTimes = new ArrayList<>(times);
            // Searching starts from now, and each found time becomes the lower bound for the next,
            // so the returned times strictly increase.
            Date afterTime = new Date();
            while (triggerTimes.size() < times) {
                afterTime = cronExpression.getNextValidTimeAfter(afterTime);
                if (afterTime == null) {
                    // 没有更多的触发时间
                    break;
                }
                // A rejected time is skipped but still advances afterTime, so the list fills with
                // later accepted times; with a filter rejecting weekends and times 3, three
                // weekday times are returned.
                if (validator != null && !validator.test(afterTime)) {
                    logger.info("cron表达式：{}，下一次触发时间：{}，不满足条件，跳过", cron, DatetimeUtil.toStr(afterTime));
                    continue;
                }
                triggerTimes.add(afterTime);
            }
        } catch (ParseException e) {
            // Unlike validateCronExpression, a syntactically invalid expression surfaces here as a
            // BusinessException.
            throw new BusinessException("获取下次执行时间异常", e);
        }
        // May hold fewer than times entries when the schedule runs out of future times.
        return triggerTimes;
    }

}
