/*
 * Holds the criteria of a language-entry query as plain mutable properties, adding its own fields
 * to the ones inherited from AbstractExportQueryParam. Every getter returns its field as stored,
 * and every setter replaces the field with no checks, so values pass through unchanged and nothing
 * is derived from them.
 */
package com.dradanex.cloudt.platform.model.params.api;

import com.dradanex.cloudt.common.base.param.AbstractExportQueryParam;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

public class SysLanguageQueryParam extends AbstractExportQueryParam implements Serializable {

    /**
     * Single-record identifier, separate from ids, which holds a list; nothing here makes the two
     * exclusive, so both can be set on one instance.
     */
    @ApiModelProperty(value = "记录唯一ID")
    private Long id;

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
     * Holds the caller's own list reference, so null, empty and duplicate entries are kept as
     * given, and later changes to that list show through getIds.
     */
    @ApiModelProperty(value = "ids")
    private List<Long> ids;

    @ApiModelProperty(value = "语种编号")
    private String langCode;

    /**
     * Starts as false rather than null, so an instance whose setter is never called reports false;
     * setUntranslatedFlag can still store null.
     */
    @ApiModelProperty(value = "是否只看未翻译")
    private Boolean untranslatedFlag = false;

    /**
     * Defaults to false like untranslatedFlag; the two flags are independent fields, so nothing
     * here stops both from being true at once.
     */
    @ApiModelProperty(value = "是否只看已翻译")
    private Boolean translatedFlag = false;

    /**
     * Five free-form extension strings, stored and returned unchanged like the other fields.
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

    /**
     * List counterpart of langKey; like ids, the list reference is kept exactly as it was passed
     * in.
     */
    @ApiModelProperty(value = "语言key列表")
    private List<String> langKeys;

    public Long getId() {
        return id;
    }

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

    public List<Long> getIds() {
        return ids;
    }

    public String getLangCode() {
        return langCode;
    }

    /**
     * Returns the Boolean object, which is null only after setUntranslatedFlag(null); unboxing
     * that result to boolean would throw NullPointerException.
     */
    public Boolean getUntranslatedFlag() {
        return untranslatedFlag;
    }

    public Boolean getTranslatedFlag() {
        return translatedFlag;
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

    public List<String> getLangKeys() {
        return langKeys;
    }

    public void setId(final Long id) {
        this.id = id;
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
     * Assigns the reference without copying it, so this instance and the caller share one list.
     */
    public void setIds(final List<Long> ids) {
        this.ids = ids;
    }

    public void setLangCode(final String langCode) {
        this.langCode = langCode;
    }

    public void setUntranslatedFlag(final Boolean untranslatedFlag) {
        this.untranslatedFlag = untranslatedFlag;
    }

    public void setTranslatedFlag(final Boolean translatedFlag) {
        this.translatedFlag = translatedFlag;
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

    public void setLangKeys(final List<String> langKeys) {
        this.langKeys = langKeys;
    }
}
