/*
 * Pulls users from a UserSourceProvider in batches and pushes each batch to the authorization
 * server through UserTransferHelper, which is obtained for the server address given to the
 * constructor. run() repeats query, upsert and callback until the provider returns no more users
 * or an upsert reports failure. The batch size and rollback flag are mutable settings that a
 * caller can change between runs.
 */
package com.dradanex.cloudt.authorization.sdk.cas.task;

import com.dradanex.cloudt.authorization.sdk.cas.UserSourceProvider;
import com.dradanex.cloudt.authorization.sdk.cas.provider.UserTransferHelper;
import com.dradanex.cloudt.authorization.sdk.model.Result;

import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.Assert;
import org.springframework.util.CollectionUtils;

/**
 * 自动同步用户账号任务
 *
 */
public class AutoSyncUserTask implements Runnable {

    private static final Logger logger = LoggerFactory.getLogger(AutoSyncUserTask.class);

    /** 单次最大同步记录数 **/
    private static final int maxBatchSize = 100;

    private final UserSourceProvider userSourceProvider;

    /**
     * Values below 1 make run() return without querying anything, e.g. 0 disables syncing for that
     * run.
     */
    private int syncSize = 50;

    /**
     * Passed unchanged to every upsertUserBatch call in the loop.
     */
    private boolean rollbackAllOnException;

    private final UserTransferHelper userTransferHelper;

    public AutoSyncUserTask(String server, UserSourceProvider userSourceProvider) {
        this.userSourceProvider = userSourceProvider;
        this.userTransferHelper = UserTransferHelper.getInstance(server);
    }

    /**
     * 同步用户数据
     */
    @Override
    public void run() {
        if (userSourceProvider == null) {
            return;
        }
        if (syncSize < 1) {
            return;
        }

        final int size = Math.min(syncSize, maxBatchSize);
        List userModels = userSourceProvider.queryUser(size);
        // CollectionUtils.isEmpty is true for null as well as an empty list, so either ends the
        // loop; exceptions from the provider or helper propagate out of run().
        while (!CollectionUtils.isEmpty(userModels)) {
            Result result = userTransferHelper.upsertUserBatch(
                    rollbackAllOnException, userModels);
            if (result.getSuccess()) {
                // Only a non-empty result map reaches successCallback, so the provider is not
                // called for batches that return nothing.
                if (!CollectionUtils.isEmpty((Map) result.getData())) {
                    userSourceProvider.successCallback((Map) result.getData());
                }
            } else {
                logger.error("CAS同步用户账号失败：{}", result.getMsg());
                // A failed batch stops the whole run, so later users wait for the next scheduled
                // run.
                break;
            }
            userModels = userSourceProvider.queryUser(size);
        }
    }

    /**
     * 设置单次同步大小
     *
     * @param syncSize 单次同步大小
     */
    public void setSyncSize(int syncSize) {
        // Assert.isTrue throws IllegalArgumentException for values above 100 and leaves the old
        // size in place.
        Assert.isTrue(syncSize <= maxBatchSize, "最大值为" + maxBatchSize);
        this.syncSize = syncSize;
    }

    /**
     * 是否同步时，出现异常，回滚整批数据
     *
     * @param rollbackAllOnException 回滚整批数据
     */
    public void setRollbackAllOnException(boolean rollbackAllOnException) {
        this.rollbackAllOnException = rollbackAllOnException;
    }


}
