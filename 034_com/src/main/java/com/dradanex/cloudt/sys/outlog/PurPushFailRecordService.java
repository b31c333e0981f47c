package com.dradanex.cloudt.sys.outlog;

import com.dradanex.cloudt.sys.outlog.param.PurRetryParam;

/**
 * 推送失败记录服务
 *
 */
public interface PurPushFailRecordService {

    /**
     * 重试
     *
     * @param docId
     */
    void retryPushAll(Long docId);

    /**
     * 重试
     *
     * @param param
     */
    void retryPush(PurRetryParam param);
}
