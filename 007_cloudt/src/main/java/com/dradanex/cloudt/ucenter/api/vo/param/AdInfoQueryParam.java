/*
 * Holds the optional filter values for an ad query as plain mutable fields with getters and
 * setters. It implements Serializable so instances can pass through Java serialization.
 */
package com.dradanex.cloudt.ucenter.api.vo.param;

import java.io.Serializable;

/**
 * <p>描述：广告的查询条件</p>
 */
public class AdInfoQueryParam implements Serializable {

    /**
     * Java serialization compares this fixed id on deserialization and rejects a stream whose id
     * differs.
     */
    private static final long serialVersionUID = -1523996171452168031L;
    /**
     * 广告位代码
     */
    private String adSpaceCode;
    /**
     * 广告链接类型
     */
    private String adLinkType;

    /**
     * 展示位置
     */
    private String showFlag;

    /**
     * 是否可用
     */
    private Boolean available;

    /**
     *  跳转类型
     */
    private String targetType;

    /**
     * 广告类型
     */
    private String linkSource;

    public String getAdSpaceCode() {
        return adSpaceCode;
    }

    public String getAdLinkType() {
        return adLinkType;
    }

    public String getShowFlag() {
        return showFlag;
    }

    /**
     * The field is a boxed Boolean, so besides true and false it can also be null.
     */
    public Boolean getAvailable() {
        return available;
    }

    public String getTargetType() {
        return targetType;
    }

    public String getLinkSource() {
        return linkSource;
    }

    /**
     * Setters store the value exactly as given, with no checks, so null or empty strings are kept.
     */
    public void setAdSpaceCode(String adSpaceCode) {
        this.adSpaceCode = adSpaceCode;
    }

    public void setAdLinkType(String adLinkType) {
        this.adLinkType = adLinkType;
    }

    public void setShowFlag(String showFlag) {
        this.showFlag = showFlag;
    }

    public void setAvailable(Boolean available) {
        this.available = available;
    }

    public void setTargetType(String targetType) {
        this.targetType = targetType;
    }

    public void setLinkSource(String linkSource) {
        this.linkSource = linkSource;
    }
}
