/*
 * Holds the JSON reply of the mini-program phone-number call. Jackson fills the inherited error
 * fields plus a nested phone_info object carrying the full number, the number without country
 * code, and the country code. A reply without phone_info leaves phoneInfo null, so callers should
 * test it or isSuccess before reading.
 */
package com.dradanex.cloudt.authorization.api.provider.provider.wechat.param;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * <p>
 * 小程序获取手机号的接口的参数
 * </p>
 *
 */
public class WechatPhoneInfo extends BaseWechatResult {
    @JsonProperty("phone_info")
    private PhoneInfo phoneInfo;

    public PhoneInfo getPhoneInfo() {
        return phoneInfo;
    }

    public void setPhoneInfo(PhoneInfo phoneInfo) {
        this.phoneInfo = phoneInfo;
    }

    /**
     * Bound to phone_info; its keys are camelCase, unlike the snake_case keys of the outer reply,
     * and each annotation binds them by exact name.
     */
    public static class PhoneInfo {
        @JsonProperty("phoneNumber")
        private String phoneNumber;

        @JsonProperty("purePhoneNumber")
        private String purePhoneNumber;

        @JsonProperty("countryCode")
        private String countryCode;

        public String getPhoneNumber() {
            return phoneNumber;
        }

        public void setPhoneNumber(String phoneNumber) {
            this.phoneNumber = phoneNumber;
        }

        public String getPurePhoneNumber() {
            return purePhoneNumber;
        }

        public void setPurePhoneNumber(String purePhoneNumber) {
            this.purePhoneNumber = purePhoneNumber;
        }

        public String getCountryCode() {
            return countryCode;
        }

        public void setCountryCode(String countryCode) {
            this.countryCode = countryCode;
        }
    }
}
