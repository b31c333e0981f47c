/*
 * Serializable bean for a member's external profile: a corporate display name, a WechatChannel,
 * and a list of BaseAttr entries such as WebAttr or MiniProgramAttr instances. Accessors store and
 * return references directly, with no copying or validation.
 */
package com.dradanex.cloudt.system.modules.wecom.model.user.attr;

import java.io.Serializable;
import java.util.List;

/**
 * @description 成员对外属性
 */
public class ExternalProfile implements Serializable {
    private static final long serialVersionUID = -4243514171465079209L;

    /**
     * 对外企业名称
     */
    private String external_corp_name;

    /**
     * 视频号信息
     */
    private WechatChannel wechat_channels;

    /**
     * 企业自定义展示信息
     */
    private List<BaseAttr> external_attr;

    /**
     * Accessor names keep the fields' underscores, so the bean property names are exactly
     * external_corp_name, wechat_channels and external_attr.
     */
    public String getExternal_corp_name() {
        return external_corp_name;
    }

    public WechatChannel getWechat_channels() {
        return wechat_channels;
    }

    public List<BaseAttr> getExternal_attr() {
        return external_attr;
    }

    public void setExternal_corp_name(String external_corp_name) {
        this.external_corp_name = external_corp_name;
    }

    public void setWechat_channels(WechatChannel wechat_channels) {
        this.wechat_channels = wechat_channels;
    }

    public void setExternal_attr(List<BaseAttr> external_attr) {
        this.external_attr = external_attr;
    }
}
