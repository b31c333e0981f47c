/*
 * Request body posted to the JDE server for one user, filled by
 * JdeUserSyncProvider.convertSyncData from the saved JDE account, language and time zone.
 */
package com.dradanex.cloudt.system.provider.usersync.jde.params;

import java.io.Serializable;

/**
 * <p>
 * JDE系统同步参数
 * </p>
 *
 */
public class JdeUserSyncDTO implements Serializable {
    private static final long serialVersionUID = 5557469778237582404L;

    /**
     * JDE账号
     */
    private String uluser;
    /**
     * 语言
     */
    private String ullngp;
    /**
     * 时区
     */
    private String ulutctime;

    /**
     * uluser is also stored as the external user code of the sync result, and the SSO converter
     * later takes it as the username.
     */
    public String getUluser() {
        return uluser;
    }

    public String getUllngp() {
        return ullngp;
    }

    public String getUlutctime() {
        return ulutctime;
    }

    public void setUluser(final String uluser) {
        this.uluser = uluser;
    }

    public void setUllngp(final String ullngp) {
        this.ullngp = ullngp;
    }

    public void setUlutctime(final String ulutctime) {
        this.ulutctime = ulutctime;
    }
}
