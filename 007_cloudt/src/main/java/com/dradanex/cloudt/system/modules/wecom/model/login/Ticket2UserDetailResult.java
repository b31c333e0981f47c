/*
 * Result of looking up a member's details with a user ticket: the userid plus profile data such as
 * gender, avatar and QR code URLs, mobile, email, business mail and address, on top of the
 * inherited error code and message. Every field is a String set only through its setter, so
 * numeric-looking values such as gender arrive as text.
 */
package com.dradanex.cloudt.system.modules.wecom.model.login;

import com.dradanex.cloudt.system.modules.wecom.model.BaseResult;

/**
 * 通过用户ticket获取详情返回结果
 *
 */
public class Ticket2UserDetailResult extends BaseResult {
    private static final long serialVersionUID = 1917494514047961923L;
    /**
     * 成员UserID。
     */
    private String userid;

    /**
     * 性别。0表示未定义，1表示男性，2表示女性。
     */
    private String gender;

    /**
     * 头像url。注：如果要获取小图将url最后的"/0"改成"/64"即可
     */
    private String avatar;

    /**
     * 员工个人二维码，扫描可添加为外部联系人(注意返回的是一个url，可在浏览器上打开该url以展示二维码)；第三方不可获取
     */
    private String qr_code;

    /**
     * 手机，第三方不可获取。
     */
    private String mobile;

    /**
     * 邮箱，第三方不可获取。
     */
    private String email;

    /**
     * 企业邮箱，第三方不可获取。
     */
    private String biz_mail;

    /**
     * 地址
     */
    private String address;

    public String getUserid() {
        return userid;
    }

    /**
     * This is a String holding 0, 1 or 2, so compare it with "1" and not the integer 1.
     */
    public String getGender() {
        return gender;
    }

    public String getAvatar() {
        return avatar;
    }

    /**
     * The QR code comes as a URL to open in a browser, not as image data.
     */
    public String getQr_code() {
        return qr_code;
    }

    public String getMobile() {
        return mobile;
    }

    public String getEmail() {
        return email;
    }

    public String getBiz_mail() {
        return biz_mail;
    }

    public String getAddress() {
        return address;
    }

    public void setUserid(final String userid) {
        this.userid = userid;
    }

    public void setGender(final String gender) {
        this.gender = gender;
    }

    public void setAvatar(final String avatar) {
        this.avatar = avatar;
    }

    public void setQr_code(final String qr_code) {
        this.qr_code = qr_code;
    }

    public void setMobile(final String mobile) {
        this.mobile = mobile;
    }

    public void setEmail(final String email) {
        this.email = email;
    }

    public void setBiz_mail(final String biz_mail) {
        this.biz_mail = biz_mail;
    }

    public void setAddress(final String address) {
        this.address = address;
    }
}
