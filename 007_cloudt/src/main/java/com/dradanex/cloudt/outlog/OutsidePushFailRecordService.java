package com.dradanex.cloudt.outlog;

import com.dradanex.cloudt.outlog.param.PurRetryParam;

/**
 * 外部推送失败记录服务
 */
public interface OutsidePushFailRecordService {

    /**
     * 重试，id 为空时重试全部
     */
    void retryPushAll(Long id);

    /**
     * 重试指定单据
     */
    void retryPush(PurRetryParam param);
}
