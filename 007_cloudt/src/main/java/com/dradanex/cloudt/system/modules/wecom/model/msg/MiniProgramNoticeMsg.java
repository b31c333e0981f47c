/*
 * Models a WeCom mini-program notice. The shared addressing fields come from BaseMsg, and the
 * notice body sits in a nested MiniProgramNotice whose content_item list holds ContentItem
 * key/value rows. The message type is fixed to miniprogram_notice for every instance.
 */
package com.dradanex.cloudt.system.modules.wecom.model.msg;

import java.io.Serializable;
import java.util.List;

/**
 * 小程序通知消息
 */
public class MiniProgramNoticeMsg extends BaseMsg {

    private static final long serialVersionUID = 3729535329901857357L;

    /**
     * This is an instance field with an initializer and no setter, so getMsgtype always returns
     * miniprogram_notice. Because it is final but not static, it is still written as part of each
     * serialized instance.
     */
    private final String msgtype = "miniprogram_notice";

    private MiniProgramNotice miniprogram_notice;

    @Override
    public String getMsgtype() {
        return msgtype;
    }

    public MiniProgramNotice getMiniprogram_notice() {
        return miniprogram_notice;
    }

    public void setMiniprogram_notice(final MiniProgramNotice miniprogram_notice) {
        this.miniprogram_notice = miniprogram_notice;
    }

    /**
     * Body of the notice. Every field is nullable, and emphasis_first_item is a boxed Boolean, so
     * leaving it unset gives null rather than false.
     */
    public static class MiniProgramNotice implements Serializable {

        private static final long serialVersionUID = 925072186758910821L;

        private String appid;

        private String page;

        private String title;

        private String description;

        private Boolean emphasis_first_item;

        private List<ContentItem> content_item;

        public String getAppid() {
            return appid;
        }

        public String getPage() {
            return page;
        }

        public String getTitle() {
            return title;
        }

        public String getDescription() {
            return description;
        }

        public Boolean getEmphasis_first_item() {
            return emphasis_first_item;
        }

        /**
         * Returns the stored list itself rather than a copy, so changes made through it show up in
         * this notice.
         */
        public List<ContentItem> getContent_item() {
            return content_item;
        }

        public void setAppid(final String appid) {
            this.appid = appid;
        }

        public void setPage(final String page) {
            this.page = page;
        }

        public void setTitle(final String title) {
            this.title = title;
        }

        public void setDescription(final String description) {
            this.description = description;
        }

        public void setEmphasis_first_item(final Boolean emphasis_first_item) {
            this.emphasis_first_item = emphasis_first_item;
        }

        public void setContent_item(final List<ContentItem> content_item) {
            this.content_item = content_item;
        }
    }

    /**
     * One labelled row of the notice. The two-argument constructor sets key and value together,
     * while the no-argument one leaves both null so they can be filled by the setters.
     */
    public static class ContentItem implements Serializable {

        private static final long serialVersionUID = -8390560948641667726L;

        public ContentItem() {
        }

        public ContentItem(String key, String value) {
            this.key = key;
            this.value = value;
        }

        private String key;

        private String value;

        public String getKey() {
            return key;
        }

        public String getValue() {
            return value;
        }

        public void setKey(final String key) {
            this.key = key;
        }

        public void setValue(final String value) {
            this.value = value;
        }
    }
}
