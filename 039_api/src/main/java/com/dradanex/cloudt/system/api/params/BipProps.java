/*
 * Holds server address, application and user credentials, tenant, secret level and grant type as a
 * serializable bean with one getter and one setter per property. Nothing here validates or
 * normalizes the values, and the only defaults come from the three field initializers.
 */
package com.dradanex.cloudt.system.api.params;

import java.io.Serializable;

/**
 * SISO配置
 */
public class BipProps implements Serializable {

    /**
     * Fixed serial version keeps serialized copies readable across builds whose fields stay
     * compatible.
     */
    private static final long serialVersionUID = -2390641626624564006L;

    /**
     * Boxed flag starting at false; setEnabled(null) is accepted, after which getEnabled returns
     * null and unboxing it would throw NullPointerException.
     */
    private Boolean enabled = false;
    private String serverIp;
    /**
     * Port is kept as text, so no numeric or range check happens here.
     */
    private String serverPort;
    private String busiCenter;
    private String appId;
    private String appSecret;
    private String publicKey;
    private String nccUser;
    private String nccPwd;
    private String tenantId;
    /**
     * Starts at "L0" and keeps that value unless setSecretLevel replaces it; a null passed to the
     * setter replaces it too.
     */
    private String secretLevel = "L0";
    /**
     * Starts at "client" and follows the same rule as secretLevel.
     */
    private String grantType = "client";


    public Boolean getEnabled() {
        return enabled;
    }

    public String getServerIp() {
        return serverIp;
    }

    public String getServerPort() {
        return serverPort;
    }

    public String getBusiCenter() {
        return busiCenter;
    }

    public String getAppId() {
        return appId;
    }

    public String getAppSecret() {
        return appSecret;
    }

    public String getPublicKey() {
        return publicKey;
    }

    public String getNccUser() {
        return nccUser;
    }

    public String getNccPwd() {
        return nccPwd;
    }

    public String getTenantId() {
        return tenantId;
    }

    public String getSecretLevel() {
        return secretLevel;
    }

    public String getGrantType() {
        return grantType;
    }

    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }

    public void setServerIp(String serverIp) {
        this.serverIp = serverIp;
    }

    public void setServerPort(String serverPort) {
        this.serverPort = serverPort;
    }

    public void setBusiCenter(String busiCenter) {
        this.busiCenter = busiCenter;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setAppSecret(String appSecret) {
        this.appSecret = appSecret;
    }

    public void setPublicKey(String publicKey) {
        this.publicKey = publicKey;
    }

    public void setNccUser(String nccUser) {
        this.nccUser = nccUser;
    }

    public void setNccPwd(String nccPwd) {
        this.nccPwd = nccPwd;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    public void setSecretLevel(String secretLevel) {
        this.secretLevel = secretLevel;
    }

    public void setGrantType(String grantType) {
        this.grantType = grantType;
    }
}
