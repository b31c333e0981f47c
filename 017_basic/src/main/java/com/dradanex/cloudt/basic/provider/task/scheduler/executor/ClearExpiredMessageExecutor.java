/*
 * Runnable that logs a cutoff two months before now, formatted with DatetimeUtil, as the point
 * before which messages count as expired.
 */
package com.dradanex.cloudt.basic.provider.task.scheduler.executor;

import com.dradanex.boot.util.DatetimeUtil;

import java.time.LocalDateTime;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

/**
 * @description 清理过期消息数据实体，用于清理参考
 */
@Component
public class ClearExpiredMessageExecutor implements Runnable {

    private static final Logger log = LoggerFactory.getLogger(ClearExpiredMessageExecutor.class);

    @Override
    public void run() {
        // 暂时仅打印日志
        LocalDateTime expiredTime = calcExpiredTime();
        log.info("清理过期消息：{}", DatetimeUtil.toStr(expiredTime));
    }

    /**
     * 过期时间：两个月前
     */
    private LocalDateTime calcExpiredTime() {
        // minusMonths clamps to the month's last valid day, so 30 April yields 28 or 29 February.
        return LocalDateTime.now().minusMonths(2L);
    }

}
