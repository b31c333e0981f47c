/*
 * Serializable holder for the video channel a member shows externally; it keeps only the nickname.
 */
package com.dradanex.cloudt.system.modules.wecom.model.user.attr;

import java.io.Serializable;

/**
 * 成员对外展示的视频号信息
 */
public class WechatChannel implements Serializable {

    private static final long serialVersionUID = 8214063592207831645L;

    /**
     * 视频号名字
     */
    private String nickname;

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }
}
