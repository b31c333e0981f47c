/*
 * Carries the reply of a WeCom message-sending call: the fields inherited from BaseResult, the
 * recipients reported as invalid or unlicensed, and the id of the sent message. All fields are
 * plain Strings with no parsing, so the lists of invalid users, parties or tags stay in whatever
 * form they were set.
 */
package com.dradanex.cloudt.system.modules.wecom.model.msg;

import com.dradanex.cloudt.system.modules.wecom.model.BaseResult;

/**
 * 消息类接口返回结果
 */
public class MsgResult extends BaseResult {

    private static final long serialVersionUID = -3773246345252281236L;

    /**
     * 无效的成员列表
     */
    private String invaliduser;

    /**
     * 无效的部门
     */
    private String invalidparty;

    /**
     * 无效的标签
     */
    private String invalidtag;

    /**
     * 没有获取到第三方应用license授权的成员ID列表
     */
    private String unlicenseduser;

    /**
     * 消息id
     */
    private String msgid;

    /**
     * 响应码
     */
    private String response_code;

    /**
     * The getters and setters keep the lower-case and underscore field names, such as
     * response_code, as the bean property names.
     */
    public String getInvaliduser() {
        return invaliduser;
    }

    public String getInvalidparty() {
        return invalidparty;
    }

    public String getInvalidtag() {
        return invalidtag;
    }

    public String getUnlicenseduser() {
        return unlicenseduser;
    }

    public String getMsgid() {
        return msgid;
    }

    public String getResponse_code() {
        return response_code;
    }

    public void setInvaliduser(final String invaliduser) {
        this.invaliduser = invaliduser;
    }

    public void setInvalidparty(final String invalidparty) {
        this.invalidparty = invalidparty;
    }

    public void setInvalidtag(final String invalidtag) {
        this.invalidtag = invalidtag;
    }

    public void setUnlicenseduser(final String unlicenseduser) {
        this.unlicenseduser = unlicenseduser;
    }

    public void setMsgid(final String msgid) {
        this.msgid = msgid;
    }

    public void setResponse_code(final String response_code) {
        this.response_code = response_code;
    }
}
