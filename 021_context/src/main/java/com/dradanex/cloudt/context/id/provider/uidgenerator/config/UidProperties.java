/*
 * Holds the bit layout, epoch and worker settings for second-based unique ids. The default widths
 * 28 + 22 + 13 plus the sign bit add up to 64. With seqBits at 13, each worker can issue 2^13 =
 * 8192 ids per second. With workerBits at 22, there are 2^22 worker ids.
 */
package com.dradanex.cloudt.context.id.provider.uidgenerator.config;

import java.io.Serializable;

import lombok.Data;

/**
 * UidGenerator配置
 * <p>64位：1位符号位 + timeBits位秒级时间差 + workerBits位workerId + seqBits位序列号</p>
 */
@Data
public class UidProperties implements Serializable {
    private static final long serialVersionUID = -3390553720962815743L;

    /**
     * 时间位数（秒），默认28位约8.7年
     */
    private int timeBits = 28;

    /**
     * workerId位数
     */
    private int workerBits = 22;

    /**
     * 序列号位数，每秒每个worker可生成2^seqBits个ID
     */
    private int seqBits = 13;

    /**
     * 起始日期，格式yyyy-MM-dd
     */
    private String epochStr = "2024-01-01";

    /**
     * 工作机器ID，为空时为1
     * <p>配套使用：assignerType=MANUAL时生效</p>
     */
    private Long workerId;

    /**
     * 缓存key前缀，默认cloudt_uid
     * <p>配套使用：assignerType=REDIS时生效</p>
     */
    private String cachePrefix;
}
