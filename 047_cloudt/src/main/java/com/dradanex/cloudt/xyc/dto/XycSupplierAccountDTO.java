/*
 * Carries the fields needed to create a new supplier login account, with a getter and setter per
 * field and one derived status check. It is the JSON request body of
 * XycSupplierAccountRpcService.saveAccount.
 */
package com.dradanex.cloudt.xyc.dto;

import java.io.Serializable;

/**
 * bid 新建供应商账号请求信息
 */
public class XycSupplierAccountDTO implements Serializable {

    /**
     * Fixed version id for Java serialization; changing it makes instances serialized under the
     * old value unreadable.
     */
    private static final long serialVersionUID = -7286541254728283048L;

    /**
     * 新建sys_account 的登录名
     */
    private String loginName;
    /**
     * 新建sys_account 的全名
     */
    private String fullName;
    /**
     * 新建sys_account 的登录密码
     */
    private String enPassword;

    /**
     * 1-启用
     */
    private Integer statusCd;
    /**
     * 密码是否需要重置
     */
    private Boolean needReset;
    /**
     * 供应商id
     */
    private String supplierId;

    /**
     * True only when statusCd is exactly 1. The null test runs first because comparing with 1
     * unboxes the Integer, which would throw on null. So null gives false, 0 gives false and 1
     * gives true.
     */
    public boolean isValid() {
        return null != this.statusCd && this.statusCd == 1;
    }


    public String getEnPassword() {
        return this.enPassword;
    }

    public String getLoginName() {
        return this.loginName;
    }

    public Integer getStatusCd() {
        return this.statusCd;
    }

    public String getFullName() {
        return this.fullName;
    }

    public String getSupplierId() {
        return this.supplierId;
    }

    public Boolean getNeedReset() {
        return this.needReset;
    }

    public void setEnPassword(final String enPassword) {
        this.enPassword = enPassword;
    }

    public void setLoginName(final String loginName) {
        this.loginName = loginName;
    }

    public void setStatusCd(final Integer statusCd) {
        this.statusCd = statusCd;
    }

    public void setFullName(final String fullName) {
        this.fullName = fullName;
    }

    public void setSupplierId(final String supplierId) {
        this.supplierId = supplierId;
    }

    public void setNeedReset(final Boolean needReset) {
        this.needReset = needReset;
    }
}
