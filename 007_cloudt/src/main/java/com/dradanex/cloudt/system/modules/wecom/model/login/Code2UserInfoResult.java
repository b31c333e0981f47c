/*
 * Result of exchanging a login code for the caller's identity: besides the inherited error fields
 * it holds four identifiers, the member userid, a user ticket for a later detail lookup, an openid
 * for non-members and an external contact id. Which of these are filled depends on who logged in,
 * so a caller checks isSuccess first and then null-checks the identifier it needs.
 */
package com.dradanex.cloudt.system.modules.wecom.model.login;

import com.dradanex.cloudt.system.modules.wecom.model.BaseResult;

/**
 * 通过code获取用户信息返回结果
 *
 */
public class Code2UserInfoResult extends BaseResult {
    private static final long serialVersionUID = 1917494514047961923L;
    /**
     * 成员UserID。若需要获得用户详情信息，可调用通讯录接口：读取成员。如果是互联企业，则返回的UserId格式如：CorpId/userid
     */
    private String userid;

    /**
     * 成员票据，可用于调用【获取访问用户敏感信息】接口获取成员详情。
     */
    private String user_ticket;

    /**
     * 非企业成员的标识，对当前企业唯一。不超过64字节
     *微信插件在企业微信分布情况：企业微信工作台（原企业号）、聊天窗口、扫一扫--企业微信。
     *供用户在企业微信上使用的微信插件获取到的是外部联系人openid，是微信用户在微信生态的身份标识。
     *第三方使用审批凭证proxy.corpid获取到的是企业的openid。
     *注：外部联系人几个字段即将废弃，换成external_userid
     */
    private String openid;

    /**
     * 外部联系人id，当且仅当用户是企业的客户，且跟进人在应用的可见范围内时返回。如果是第三方应用调用，针对同一个客户，同一个服务商不同应用获取到的id相同。
     */
    private String external_userid;

    public String getUserid() {
        return userid;
    }

    /**
     * This ticket is the input for the ticket-based detail lookup, whose result type is
     * Ticket2UserDetailResult.
     */
    public String getUser_ticket() {
        return user_ticket;
    }

    public String getOpenid() {
        return openid;
    }

    public String getExternal_userid() {
        return external_userid;
    }

    public void setUserid(final String userid) {
        this.userid = userid;
    }

    public void setUser_ticket(final String user_ticket) {
        this.user_ticket = user_ticket;
    }

    public void setOpenid(final String openid) {
        this.openid = openid;
    }

    public void setExternal_userid(final String external_userid) {
        this.external_userid = external_userid;
    }
}
