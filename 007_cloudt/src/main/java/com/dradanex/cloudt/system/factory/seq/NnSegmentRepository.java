package com.dradanex.cloudt.system.factory.seq;

/**
 * NN号段仓储接口
 * 定义从数据库获取号段的核心方法
 *
 */
public interface NnSegmentRepository {

    /**
     * 获取下一个可用号段
     *
     * @param bizTag      业务标识
     * @param bizStep     分配步长
     * @return 号段范围数组：[start, end]
     */
    long[] getNextSegment(String bizTag, int bizStep);
}
