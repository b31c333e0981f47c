/*
 * BaseAttr subtype whose payload is a web link with a URL and a display title, built in one step
 * by the create factory.
 */
package com.dradanex.cloudt.system.modules.wecom.model.user.attr;

import java.io.Serializable;

/**
 * @description 企业自定义展示信息为网页
 */
public class WebAttr extends BaseAttr {

    private static final long serialVersionUID = 3080134091659472513L;

    private Web web;

    /**
     * The parameters come in the order name, title, url, but the setters run url then title. Both
     * strings go into a new Web, which is attached before type 1 and the name are set. Nothing is
     * validated, so nulls pass through.
     */
    public static WebAttr create(String name, String title, String url) {
        Web web = new Web();
        web.setUrl(url);
        web.setTitle(title);
        WebAttr webAttr = new WebAttr();
        webAttr.setWeb(web);
        webAttr.setType(1);
        webAttr.setName(name);
        return webAttr;
    }

    public Web getWeb() {
        return web;
    }

    public void setWeb(Web web) {
        this.web = web;
    }

    public static class Web implements Serializable {

        private static final long serialVersionUID = 6063577830706567616L;

        /**
         * 外链的url
         */
        private String url;
        /**
         * 外链的显示标题
         */
        private String title;

        public String getUrl() {
            return url;
        }

        public String getTitle() {
            return title;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
