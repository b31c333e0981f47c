/*
 * Carries the request for sending a test message built from a template: the template code, the
 * sender, receiver, carbon-copy and receipt accounts, three string-keyed parameter maps and
 * attachment codes. Every field is read and written through plain accessors that store and return
 * the given references without copying them. Only the template code carries a validation
 * constraint. The nested UserAccount type describes each person involved, so one account shape is
 * reused for the sender, every receiver, every carbon-copy user and the receipt account.
 */
package com.dradanex.cloudt.system.model.vo.save.message;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

import javax.validation.constraints.NotBlank;

@ApiModel(description = "测试消息信息")
public class MsgTestSaveVO implements Serializable {
    /**
     * Fixed so the serialized form stays compatible across recompiles; changing it makes instances
     * serialized earlier fail to deserialize.
     */
    private static final long serialVersionUID = 5105502309652364591L;

    @NotBlank(message = "模板编码为空")
    @ApiModelProperty(value = "模板编码", position = 1, required = true)
    private String templateCode;

    /**
     * The API description says the sender defaults to the current user; this class assigns nothing
     * itself, so an omitted sender stays null here.
     */
    @ApiModelProperty(value = "发送人，默认取当前用户", position = 11)
    private UserAccount sendUser;

    @ApiModelProperty(value = "接收人", position = 12)
    private List<UserAccount> receivers;

    @ApiModelProperty(value = "抄送人", position = 13)
    private List<UserAccount> carbonUsers;

    @ApiModelProperty(value = "回执账号", position = 14)
    private UserAccount receiptAccount;

    /**
     * Like the two maps below, holds plain string keys and values and may be null when the caller
     * sends no parameters.
     */
    @ApiModelProperty(value = "标题参数，键值对", position = 21)
    private Map<String,String> titleParams;

    @ApiModelProperty(value = "内容参数，键值对", position = 22)
    private Map<String,String> contentParams;

    @ApiModelProperty(value = "业务参数，键值对", position = 23)
    private Map<String,String> businessParams;

    @ApiModelProperty(value = "附件编码", position = 24)
    private List<String> fileCodes;

    public String getTemplateCode() {
        return templateCode;
    }

    public UserAccount getSendUser() {
        return sendUser;
    }

    public List<UserAccount> getReceivers() {
        return receivers;
    }

    public List<UserAccount> getCarbonUsers() {
        return carbonUsers;
    }

    public UserAccount getReceiptAccount() {
        return receiptAccount;
    }

    public Map<String, String> getTitleParams() {
        return titleParams;
    }

    public Map<String, String> getContentParams() {
        return contentParams;
    }

    public Map<String, String> getBusinessParams() {
        return businessParams;
    }

    public List<String> getFileCodes() {
        return fileCodes;
    }

    public void setTemplateCode(final String templateCode) {
        this.templateCode = templateCode;
    }

    public void setSendUser(final UserAccount sendUser) {
        this.sendUser = sendUser;
    }

    /**
     * Keeps the caller's list itself rather than a copy, so later changes to that list are visible
     * through getReceivers.
     */
    public void setReceivers(final List<UserAccount> receivers) {
        this.receivers = receivers;
    }

    public void setCarbonUsers(final List<UserAccount> carbonUsers) {
        this.carbonUsers = carbonUsers;
    }

    public void setReceiptAccount(final UserAccount receiptAccount) {
        this.receiptAccount = receiptAccount;
    }

    public void setTitleParams(final Map<String, String> titleParams) {
        this.titleParams = titleParams;
    }

    public void setContentParams(final Map<String, String> contentParams) {
        this.contentParams = contentParams;
    }

    public void setBusinessParams(final Map<String, String> businessParams) {
        this.businessParams = businessParams;
    }

    public void setFileCodes(final List<String> fileCodes) {
        this.fileCodes = fileCodes;
    }

    /**
     * 账户相关信息
     */
    @ApiModel(value = "MsgTestSaveVO_UserAccount",description = "用户账户信息")
    public static class UserAccount implements Serializable {
        /**
         * The explicit ApiModel value above gives this nested class its own schema name in the
         * generated API docs, keeping it apart from any other type whose simple name is also
         * UserAccount.
         */
        private static final long serialVersionUID = -9044906235630216859L;

        /**
         * All five fields are optional and unvalidated, so an account may carry any mix of ID,
         * login name, name, mobile and email, including none of them.
         */
        @ApiModelProperty(value = "用户ID", position = 1)
        private Long userId;

        @ApiModelProperty(value = "登录号", position = 2)
        private String username;

        @ApiModelProperty(value = "姓名", position = 2)
        private String lastName;

        @ApiModelProperty(value = "手机号", position = 3)
        private String mobile;

        @ApiModelProperty(value = "邮箱", position = 4)
        private String email;

        public Long getUserId() {
            return userId;
        }

        public String getUsername() {
            return username;
        }

        public String getLastName() {
            return lastName;
        }

        public String getMobile() {
            return mobile;
        }

        public String getEmail() {
            return email;
        }

        public void setUserId(final Long userId) {
            this.userId = userId;
        }

        public void setUsername(final String username) {
            this.username = username;
        }

        public void setLastName(final String lastName) {
            this.lastName = lastName;
        }

        public void setMobile(final String mobile) {
            this.mobile = mobile;
        }

        public void setEmail(final String email) {
            this.email = email;
        }
    }

}
