/*
 * Binds settings under "dortera.transaction" for the transaction auto-configuration: the enable
 * flag, the body of the execution pointcut, the timeout of read-write transactions and two sets of
 * extra method-name prefixes. The getters hand out the live mutable sets, and the
 * auto-configuration adds its built-in prefixes into them.
 */
package com.dradanex.cloudt.context.transaction;

import java.time.Duration;
import java.util.HashSet;
import java.util.Set;

import org.springframework.boot.context.properties.ConfigurationProperties;

/**
 * 事务配置
 *
 */
@ConfigurationProperties(prefix = TransactionProperties.CONFIG_PREFIX)
public class TransactionProperties {
    /**
     * Package-private so that the auto-configuration's condition and this binding share one
     * prefix.
     */
    static final String CONFIG_PREFIX = "dortera.transaction";

    /**
     * The auto-configuration's condition reads the environment, not this field, so this default
     * alone does not activate it.
     */
    private Boolean enable = true;

    private String pointcut = "* com.dradanex..service..impl.*ServiceImpl.*(..)";

    /**
     * 超时时间
     */
    private Duration timeout = Duration.ofSeconds(30);

    /**
     * 开启读写事务的方法前缀
     */
    private Set<String> requiredMethodPrefix = new HashSet<>();

    /**
     * 开启只读事务的方法前缀
     */
    private Set<String> readonlyMethodPrefix = new HashSet<>();

    public Boolean getEnable() {
        return enable;
    }

    public void setEnable(Boolean enable) {
        this.enable = enable;
    }

    public String getPointcut() {
        return pointcut;
    }

    public void setPointcut(String pointcut) {
        this.pointcut = pointcut;
    }

    public Duration getTimeout() {
        return timeout;
    }

    public void setTimeout(Duration timeout) {
        this.timeout = timeout;
    }

    public Set<String> getRequiredMethodPrefix() {
        return requiredMethodPrefix;
    }

    public void setRequiredMethodPrefix(Set<String> requiredMethodPrefix) {
        this.requiredMethodPrefix = requiredMethodPrefix;
    }

    public Set<String> getReadonlyMethodPrefix() {
        return readonlyMethodPrefix;
    }

    public void setReadonlyMethodPrefix(Set<String> readonlyMethodPrefix) {
        this.readonlyMethodPrefix = readonlyMethodPrefix;
    }
}
