/*
 * Holds the fields common to email send requests, with Bean Validation rules on the business type,
 * the subject and the recipient set. Recipients, copies and reply-to use the nested Address type,
 * whose equality rests on the email address alone, so a set keeps one entry per address.
 */
package com.dradanex.coord.messenger.sender.provider.param;

import java.io.Serializable;
import java.util.Objects;
import java.util.Set;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotEmpty;

import lombok.Builder;
import lombok.Data;

import org.springframework.util.Assert;

/**
 * 邮件基类
 *
 */
@Data
public abstract class BaseEmailDTO implements Serializable {

    private static final long serialVersionUID = -7180197514581404751L;

    /**
     * 业务类型
     */
    @NotBlank(message = "业务类型不能为空")
    private String businessType;

    /**
     * 通道 邮件发送标识
     */
    private String cfgCode;

    /**
     * 标题
     */
    @NotBlank(message = "主题不能为空")
    private String subject;

    /**
     * 收件人地址(mail地址，姓名)
     */
    @NotEmpty(message = "收件人不能为空")
    private Set<Address> to;

    /**
     * 回复人地址(mail地址，姓名)
     */
    private Address replyTo;

    /**
     * 抄送人地址(mail地址，姓名)
     */
    private Set<Address> cc;

    /**
     * 密送人地址(mail地址，姓名)
     */
    private Set<Address> bcc;

    /**
     * 要求回执
     * 要求邮件接收者用户的邮件地址
     */
    private String receiptAccount;

    /**
     * 是否为富文本
     */
    private Boolean rich;

    /**
     * 地址实体
     */
    @Data
    @Builder
    public static class Address implements Serializable {

        private static final long serialVersionUID = -913485802185212548L;

        /**
         * 邮箱地址
         */
        @NotBlank(message = "邮箱地址不能为空")
        private String emailAddress;

        /**
         * 地址别名
         */
        private String personName;

        /**
         * Fields are set first, then Assert.hasText throws IllegalArgumentException for a null,
         * empty or whitespace-only address.
         */
        public Address(String emailAddress, String personName) {
            this.emailAddress = emailAddress;
            this.personName = personName;
            Assert.hasText(emailAddress, "邮件地址不能为空");
        }

        public Address(String emailAddress) {
            this.emailAddress = emailAddress;
            Assert.hasText(emailAddress, "邮件地址不能为空");
        }

        public Address() {
        }

        @Override
        public int hashCode() {
            return Objects.hashCode(getEmailAddress());
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj instanceof Address) {
                Address other = (Address) obj;
                // Two null addresses count as equal, in line with hashCode giving 0 for null.
                if (getEmailAddress() == null) {
                    return other.getEmailAddress() == null;
                }
                return getEmailAddress().equals(other.getEmailAddress());
            }
            return false;
        }
    }
}
