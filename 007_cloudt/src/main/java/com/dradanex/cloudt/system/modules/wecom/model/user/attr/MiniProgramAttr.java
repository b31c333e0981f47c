/*
 * BaseAttr subtype whose payload is a mini program reference made of an appid, a page path and a
 * title; the create factory fills the payload and the base fields in one call.
 */
package com.dradanex.cloudt.system.modules.wecom.model.user.attr;

import java.io.Serializable;

/**
 * 小程序
 */
public class MiniProgramAttr extends BaseAttr {

    private static final long serialVersionUID = -1618630087441002695L;

    private MiniProgram miniprogram;

    /**
     * Builds the nested MiniProgram first, then wraps it and fills the inherited type and name.
     * Each call returns new objects, and null arguments are stored as given because nothing is
     * checked.
     */
    public static MiniProgramAttr create(String name, String appid, String pagepath, String title) {
        MiniProgram miniProgram = new MiniProgram();
        miniProgram.setAppid(appid);
        miniProgram.setPagepath(pagepath);
        miniProgram.setTitle(title);
        MiniProgramAttr miniProgramAttr = new MiniProgramAttr();
        miniProgramAttr.setMiniprogram(miniProgram);
        // Type is fixed to 2 here while WebAttr.create uses 1, so the type value tells the two
        // factory outputs apart.
        miniProgramAttr.setType(2);
        miniProgramAttr.setName(name);
        return miniProgramAttr;
    }

    public MiniProgram getMiniprogram() {
        return miniprogram;
    }

    public void setMiniprogram(MiniProgram miniprogram) {
        this.miniprogram = miniprogram;
    }

    /**
     * Static nested, so it can be created without an enclosing MiniProgramAttr, as create does
     * before attaching it.
     */
    public static class MiniProgram implements Serializable {

        private static final long serialVersionUID = 600274641916110255L;

        /**
         * 小程序appid
         */
        private String appid;
        /**
         * 小程序页面路径
         */
        private String pagepath;
        /**
         * 小程序title
         */
        private String title;

        public String getAppid() {
            return appid;
        }

        public String getPagepath() {
            return pagepath;
        }

        public String getTitle() {
            return title;
        }

        public void setAppid(String appid) {
            this.appid = appid;
        }

        public void setPagepath(String pagepath) {
            this.pagepath = pagepath;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
