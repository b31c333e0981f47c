/*
 * Holds a user's identity in an external app: an open id, a union id, the tenant code and optional
 * phone details in the nested MobileInfo. It is a plain mutable bean with no validation. It is the
 * return type of UserOuterAppProvider.get, and both classes are Serializable so an instance can be
 * serialized whole.
 */
package com.dradanex.cloudt.system.service.dto;

import java.io.Serializable;

/**
 * @description 外部应用（小程序，APP等应用）用户信息，openId,unionId等
 */
public class SysUserOuterAppDTO implements Serializable {
    /**
     * Fixes the serialized form's version, so instances serialized earlier can still be
     * deserialized; changing it makes those fail with InvalidClassException.
     */
    private static final long serialVersionUID = -3602200706888136586L;

    /**
     * 用户微信开放唯一ID
     */
    private String openId;

    /**
     * 微信用户在开放平台的UnionId
     */
    private String unionId;

    /**
     * 手机号码信息
     */
    private MobileInfo mobileInfo;

    /**
     * 租户编码
     */
    private String tenantCode;

    public String getOpenId() {
        return openId;
    }

    public String getUnionId() {
        return unionId;
    }

    /**
     * Nothing in this class sets a default, so this is null until setMobileInfo is called; callers
     * must check before reading the phone fields.
     */
    public MobileInfo getMobileInfo() {
        return mobileInfo;
    }

    public String getTenantCode() {
        return tenantCode;
    }

    public void setOpenId(final String openId) {
        this.openId = openId;
    }

    public void setUnionId(final String unionId) {
        this.unionId = unionId;
    }

    public void setMobileInfo(final MobileInfo mobileInfo) {
        this.mobileInfo = mobileInfo;
    }

    public void setTenantCode(final String tenantCode) {
        this.tenantCode = tenantCode;
    }

    /**
     * A static nested class, so it can be built and serialized without an outer instance; it
     * carries its own serialVersionUID for the same compatibility reason.
     */
    public static class MobileInfo implements Serializable {
        private static final long serialVersionUID = 3392833530001346591L;

        /**
         * 用户绑定的手机号（国外手机号会有区号）
         */
        private String phoneNumber;

        /**
         * 手机号的区号
         */
        private String countryCode;

        /**
         * 没有区号的手机号
         */
        private String purePhoneNumber;

        public String getPhoneNumber() {
            return phoneNumber;
        }

        public String getCountryCode() {
            return countryCode;
        }

        public String getPurePhoneNumber() {
            return purePhoneNumber;
        }

        public void setPhoneNumber(final String phoneNumber) {
            this.phoneNumber = phoneNumber;
        }

        public void setCountryCode(final String countryCode) {
            this.countryCode = countryCode;
        }

        public void setPurePhoneNumber(final String purePhoneNumber) {
            this.purePhoneNumber = purePhoneNumber;
        }
    }
}
