/*
 * Shared base for WeChat API JSON replies that maps the errcode and errmsg keys, so every subclass
 * reply can report success the same way.
 */
package com.dradanex.cloudt.authorization.api.provider.provider.wechat.param;

import com.fasterxml.jackson.annotation.JsonProperty;

public abstract class BaseWechatResult {
    @JsonProperty("errcode")
    private Integer errCode;

    @JsonProperty("errmsg")
    private String errMsg;

    public Integer getErrCode() {
        return errCode;
    }

    public void setErrCode(Integer errCode) {
        this.errCode = errCode;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }

    /**
     * The null check comes first because comparing a null Integer with 0 would unbox and throw; a
     * reply without errcode counts as failure.
     */
    public boolean isSuccess(){
        return errCode != null && errCode == 0;
    }
}
