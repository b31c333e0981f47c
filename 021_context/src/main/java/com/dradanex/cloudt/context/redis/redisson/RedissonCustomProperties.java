/*
 * Collects Redisson server settings bound under dortera.redis.redisson and turns them into a
 * Redisson Config that holds one server mode. The five mode objects are created up front in final
 * fields, so binding writes into them through the getters. buildConfig checks them in a fixed
 * order and hands the first one that names an address to an OverridableConfig; when none does it
 * returns null, and RedissonCustomAutoConfiguration then builds its Config from Spring's Redis
 * properties.
 */
package com.dradanex.cloudt.context.redis.redisson;

import org.redisson.config.CloudtSingleServerConfig;
import org.redisson.config.ClusterServersConfig;
import org.redisson.config.Config;
import org.redisson.config.MasterSlaveServersConfig;
import org.redisson.config.ReplicatedServersConfig;
import org.redisson.config.SentinelServersConfig;
import org.redisson.config.SingleServerConfig;
import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

/**
 * Binds under dortera.redis.redisson. The nested server configs are filled in place through
 * their getters.
 */
@ConfigurationProperties(prefix = RedissonCustomProperties.CONFIG_PREFIX)
public class RedissonCustomProperties {
    static final String CONFIG_PREFIX = "dortera.redis.redisson";

    /**
     * The enabled condition of the auto-configuration reads dortera.redis.redisson.enabled from
     * the environment, not through this field.
     */
    private Boolean enabled;

    private final ClusterServersConfig clusterServersConfig = new ClusterServersConfig();

    private final SingleServerConfig singleServerConfig = new CloudtSingleServerConfig();

    private final MasterSlaveServersConfig masterSlaveServersConfig = new MasterSlaveServersConfig();

    private final ReplicatedServersConfig replicatedServersConfig = new ReplicatedServersConfig();

    private final SentinelServersConfig sentinelServersConfig = new SentinelServersConfig();

    public Boolean getEnabled() {
        return enabled;
    }

    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }

    public ClusterServersConfig getClusterServersConfig() {
        return clusterServersConfig;
    }

    public SingleServerConfig getSingleServerConfig() {
        return singleServerConfig;
    }

    public MasterSlaveServersConfig getMasterSlaveServersConfig() {
        return masterSlaveServersConfig;
    }

    public ReplicatedServersConfig getReplicatedServersConfig() {
        return replicatedServersConfig;
    }

    public SentinelServersConfig getSentinelServersConfig() {
        return sentinelServersConfig;
    }

    public Config buildConfig() {
        OverridableConfig config = new OverridableConfig();
        // The order is cluster nodes, single address, master address, replicated nodes, sentinel
        // addresses; once one matches, the settings of the later modes are ignored.
        if (!CollectionUtils.isEmpty(getClusterServersConfig().getNodeAddresses())) {
            config.setClusterServersConfig(getClusterServersConfig());
        } else if (StringUtils.hasText(getSingleServerConfig().getAddress())) {
            config.setSingleServerConfig(getSingleServerConfig());
        } else if (StringUtils.hasText(getMasterSlaveServersConfig().getMasterAddress())) {
            config.setMasterSlaveServersConfig(getMasterSlaveServersConfig());
        } else if (!CollectionUtils.isEmpty(getReplicatedServersConfig().getNodeAddresses())) {
            config.setReplicatedServersConfig(getReplicatedServersConfig());
        } else if (!CollectionUtils.isEmpty(getSentinelServersConfig().getSentinelAddresses())) {
            config.setSentinelServersConfig(getSentinelServersConfig());
        } else {
            return null;
        }

        return config;
    }


    /**
     * Re-declares each server-mode setter as public so buildConfig, outside Redisson's package,
     * can place the bound objects into a Config; every override only delegates to Config.
     */
    static class OverridableConfig extends Config {
        @Override
        public void setClusterServersConfig(ClusterServersConfig clusterServersConfig) {
            super.setClusterServersConfig(clusterServersConfig);
        }

        @Override
        public void setReplicatedServersConfig(ReplicatedServersConfig replicatedServersConfig) {
            super.setReplicatedServersConfig(replicatedServersConfig);
        }

        @Override
        public void setSingleServerConfig(SingleServerConfig singleServerConfig) {
            super.setSingleServerConfig(singleServerConfig);
        }

        @Override
        public void setSentinelServersConfig(SentinelServersConfig sentinelServersConfig) {
            super.setSentinelServersConfig(sentinelServersConfig);
        }

        @Override
        public void setMasterSlaveServersConfig(MasterSlaveServersConfig masterSlaveServersConfig) {
            super.setMasterSlaveServersConfig(masterSlaveServersConfig);
        }
    }
}
