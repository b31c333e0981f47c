/*
 * Masks personal values for display. Blank input is returned unchanged, and other input keeps a
 * few leading and trailing characters while the middle is starred out with hutool's
 * CharSequenceUtil.hide, which replaces the range from start up to end. Values too short for their
 * own rule fall back to username masking.
 */
package com.dradanex.cloudt.context.util;

import cn.hutool.core.text.CharSequenceUtil;

import org.springframework.util.StringUtils;

/**
 * 脱敏处理工具
 *
 *
 */
public class DesensitizeUtil {

    private DesensitizeUtil(){}

    /**
     * 密码脱敏，一律转为固定的六位数
     *
     * @param password 密码明文
     * @return 脱敏后的密码
     */
    public static String password(String password) {
        if (!StringUtils.hasText(password)) {
            return password;
        }
        // The result is the same six stars whatever the input length.
        return "******";
    }

    /**
     * 手机号脱敏
     *
     * @param mobile 手机号
     * @return 脱敏后的手机号
     */
    public static String mobile(String mobile) {
        // Example: "13812345678" becomes "138****5678"; anything shorter than 8 characters is
        // masked as a username instead.
        if (!StringUtils.hasText(mobile) || mobile.length() < 8) {
            return username(mobile);
        }
        return CharSequenceUtil.hide(mobile, 3, mobile.length() - 4);
    }

    /**
     * 电话脱敏
     *
     * @param telephone 电话号码
     * @return 脱敏后的电话号码
     */
    public static String phone(String telephone) {
        // Keeps four leading and two trailing characters: "010-12345678" becomes "010-******78".
        if (!StringUtils.hasText(telephone) || telephone.length() < 7) {
            return username(telephone);
        }
        return CharSequenceUtil.hide(telephone, 4, telephone.length() - 2);
    }

    /**
     * 邮箱脱敏
     *
     * @param email 邮箱
     * @return 脱敏后的邮箱
     */
    public static String email(String email) {
        if (!StringUtils.hasText(email) || email.length() < 2) {
            return email;
        }

        final int index = email.indexOf("@");
        // An address without "@" (index -1) or with a one-character local part is returned
        // unchanged.
        if (index <= 1) {
            return email;
        }

        return CharSequenceUtil.hide(email, index > 3 ? 3 : 1, index);
    }

    /**
     * 用户名脱敏
     *
     * @param username 原始用户名
     * @return 脱敏后的用户名
     */
    public static String username(String username) {
        if (!StringUtils.hasText(username)) {
            return username;
        }

        int length = username.length();
        if (length == 1) {
            return username;
        }
        if (length == 2) {
            // A two-character name keeps its first character; longer names keep the first and
            // last, e.g. "alice" gives "a***e".
            return username.charAt(0) + "*";
        }
        return CharSequenceUtil.hide(username, 1, length - 1);
    }

    /**
     * 用户ID脱敏
     *
     * @param userId 用户ID
     * @return 脱敏后的用户ID
     */
    public static String userId(Object userId) {
        if (null == userId) {
            // Null becomes an empty string; any other value, whatever its type, becomes "***".
            return "";
        }

        return "***";
    }

    /**
     * 身份证号脱敏，数值计算方式仅一刀切，不考虑特殊情况
     *
     * @param idCard 身份证号
     * @return 脱敏后的身份证号
     */
    public static String idCard(String idCard) {
        if (!StringUtils.hasText(idCard) || idCard.length() < 8) {
            return username(idCard);
        }
        // Keeps three leading and four trailing characters, so an 18-character number shows 3
        // characters, 11 stars and 4 characters.
        return CharSequenceUtil.hide(idCard, 3, idCard.length() - 4);
    }

    /**
     * 银行卡号脱敏
     *
     * @param bankCard 银行卡号
     * @return 脱敏后的银行卡号
     */
    public static String bankCard(String bankCard) {
        if (!StringUtils.hasText(bankCard) || bankCard.length() < 9) {
            return username(bankCard);
        }

        // A 16-digit card keeps its first and last four digits with eight stars between.
        return CharSequenceUtil.hide(bankCard, 4, bankCard.length() - 4);
    }

}
