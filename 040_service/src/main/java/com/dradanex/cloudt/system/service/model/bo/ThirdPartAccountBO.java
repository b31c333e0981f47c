/*
 * Carries a tenant's third-party account details plus a free-form config map, which is read
 * through a typed lookup helper.
 */
package com.dradanex.cloudt.system.service.model.bo;

import java.io.Serializable;
import java.util.Map;

/**
 * 第三方帐号信息业务对象
 */
public class ThirdPartAccountBO implements Serializable {

    private static final long serialVersionUID = -323068314692152664L;

    private Long sysTenantId;

    private String businessType;
    private String account;
    private String accountType;
    /**
     * May be null. getConfigValue guards against that, but getConfig returns the map as it is.
     */
    private Map<String, Object> config;

    /**
     * Returns null when config is unset or lacks the key. The cast is unchecked here and only
     * checked where the result is assigned, so String s = getConfigValue("k") on an Integer value
     * throws ClassCastException in the caller.
     */
    @SuppressWarnings("unchecked")
    public <T> T getConfigValue(String key) {
        if (config == null) return null;
        return (T) config.get(key);
    }

    public Long getSysTenantId() {
        return sysTenantId;
    }

    public String getBusinessType() {
        return businessType;
    }

    public String getAccount() {
        return account;
    }

    public String getAccountType() {
        return accountType;
    }

    public Map<String, Object> getConfig() {
        return config;
    }

    public void setSysTenantId(final Long sysTenantId) {
        this.sysTenantId = sysTenantId;
    }

    public void setBusinessType(final String businessType) {
        this.businessType = businessType;
    }

    public void setAccount(final String account) {
        this.account = account;
    }

    public void setAccountType(final String accountType) {
        this.accountType = accountType;
    }

    public void setConfig(final Map<String, Object> config) {
        this.config = config;
    }
}
