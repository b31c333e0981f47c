/*
 * Carries the data for saving one language entry: its key, application code, module, feature type,
 * default message, a list of SysLanguageDetailSaveParam detail records and five extension strings.
 * None of the fields has a default, so each stays null until its setter is called, and the setters
 * store values without checking or copying them.
 */
package com.dradanex.cloudt.platform.model.params.api;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

/**
 * Unlike SysLanguageQueryParam, it has no parent type and no record id field.
 */
public class SysLanguageSaveParam implements Serializable {
    @ApiModelProperty(value = "语言key")
    private String langKey;

    @ApiModelProperty(value = "应用编号")
    private String appCode;

    @ApiModelProperty(value = "模块")
    private String langModule;

    @ApiModelProperty(value = "类型")
    private String langFeature;

    @ApiModelProperty(value = "默认描述")
    private String defaultMsg;

    /**
     * Each element is a SysLanguageDetailSaveParam; the list is held by reference and may be null,
     * empty or contain duplicates, exactly as supplied.
     */
    @ApiModelProperty(value = "多语言维护明细")
    private List<SysLanguageDetailSaveParam> detailList;

    /**
     * Free-form extension strings, which mirror the five in SysLanguageQueryParam and are stored
     * as given.
     */
    @ApiModelProperty(value = "拓展字段1")
    private String extString1;

    @ApiModelProperty(value = "拓展字段2")
    private String extString2;

    @ApiModelProperty(value = "拓展字段3")
    private String extString3;

    @ApiModelProperty(value = "拓展字段4")
    private String extString4;

    @ApiModelProperty(value = "拓展字段5")
    private String extString5;

    public String getLangKey() {
        return langKey;
    }

    public String getAppCode() {
        return appCode;
    }

    public String getLangModule() {
        return langModule;
    }

    public String getLangFeature() {
        return langFeature;
    }

    public String getDefaultMsg() {
        return defaultMsg;
    }

    /**
     * Returns the stored list itself, so changes made through the result alter this object's
     * detail list.
     */
    public List<SysLanguageDetailSaveParam> getDetailList() {
        return detailList;
    }

    public String getExtString1() {
        return extString1;
    }

    public String getExtString2() {
        return extString2;
    }

    public String getExtString3() {
        return extString3;
    }

    public String getExtString4() {
        return extString4;
    }

    public String getExtString5() {
        return extString5;
    }

    public void setLangKey(final String langKey) {
        this.langKey = langKey;
    }

    public void setAppCode(final String appCode) {
        this.appCode = appCode;
    }

    public void setLangModule(final String langModule) {
        this.langModule = langModule;
    }

    public void setLangFeature(final String langFeature) {
        this.langFeature = langFeature;
    }

    public void setDefaultMsg(final String defaultMsg) {
        this.defaultMsg = defaultMsg;
    }

    /**
     * Keeps the caller's list rather than a copy; passing null sets the details back to null.
     */
    public void setDetailList(final List<SysLanguageDetailSaveParam> detailList) {
        this.detailList = detailList;
    }

    public void setExtString1(final String extString1) {
        this.extString1 = extString1;
    }

    public void setExtString2(final String extString2) {
        this.extString2 = extString2;
    }

    public void setExtString3(final String extString3) {
        this.extString3 = extString3;
    }

    public void setExtString4(final String extString4) {
        this.extString4 = extString4;
    }

    public void setExtString5(final String extString5) {
        this.extString5 = extString5;
    }
}
