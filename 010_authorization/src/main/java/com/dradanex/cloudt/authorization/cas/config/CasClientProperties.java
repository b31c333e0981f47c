/*
 * Holds the settings bound under the CAS client prefix that switch on and tune user syncing; the
 * auto-configuration binds it and the sync scheduler reads it.
 */
package com.dradanex.cloudt.authorization.cas.config;

import java.time.Duration;

import org.springframework.boot.context.properties.ConfigurationProperties;

/**
 * @ClassName: CasClientProperties
 * @Description: CAS客户端配置
 */
@ConfigurationProperties(CasClientProperties.CONFIG_PREFIX)
public class CasClientProperties {
    /**
     * Prefix for all fields below, e.g. dortera.cas.client.sync-size.
     */
    public static final String CONFIG_PREFIX = "dortera.cas.client";
    private Boolean enabled = false;
    /**
     * A blank value makes each sync run log a warning and return without querying the provider.
     */
    private String platformCode;
    private Boolean syncFailThrow = false;
    /**
     * Passed to the batch upsert call for every batch; the scheduler treats null as false.
     */
    private Boolean rollBackAllOnException = false;
    /**
     * Delay between the end of one run and the start of the next; null or under one millisecond
     * disables the task, and it is read once at registration.
     */
    private Duration syncAutoInterval = Duration.ofMinutes(30);
    /**
     * Users requested per batch, capped at 100; null falls back to 50 and values below 1 skip
     * syncing, e.g. 250 gives batches of 100.
     */
    private Integer syncSize = 50;

    public Boolean getEnabled() {
        return enabled;
    }

    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }

    public String getPlatformCode() {
        return platformCode;
    }

    public void setPlatformCode(String platformCode) {
        this.platformCode = platformCode;
    }

    public Boolean getSyncFailThrow() {
        return syncFailThrow;
    }

    public void setSyncFailThrow(Boolean syncFailThrow) {
        this.syncFailThrow = syncFailThrow;
    }

    public Boolean getRollBackAllOnException() {
        return rollBackAllOnException;
    }

    public void setRollBackAllOnException(Boolean rollBackAllOnException) {
        this.rollBackAllOnException = rollBackAllOnException;
    }

    public Duration getSyncAutoInterval() {
        return syncAutoInterval;
    }

    public void setSyncAutoInterval(Duration syncAutoInterval) {
        this.syncAutoInterval = syncAutoInterval;
    }

    public Integer getSyncSize() {
        return syncSize;
    }

    public void setSyncSize(Integer syncSize) {
        this.syncSize = syncSize;
    }
}
