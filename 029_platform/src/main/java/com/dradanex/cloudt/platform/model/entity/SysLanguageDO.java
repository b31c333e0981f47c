/*
 * JPA entity mapped to table sys_language, holding one language key per row with its app code,
 * module, feature type, default message and five free extension strings. Auditing, tenant and id
 * columns come from BaseModel. The Hibernate @Where clause adds delete_flag = 0 to every query
 * Hibernate issues for this entity, so soft-deleted rows never load through it. copy overlays
 * another instance's non-null values onto this one, which suits applying a partial update to a row
 * already loaded.
 */
package com.dradanex.cloudt.platform.model.entity;

import cn.hutool.core.bean.BeanUtil;
import cn.hutool.core.bean.copier.CopyOptions;

import com.dradanex.boot.model.entity.BaseModel;
import com.dradanex.cloudt.common.annotation.Comment;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

import org.hibernate.annotations.Where;

/**
 * 语言
 * <br>
 *
 */
@Entity
@Table(name = "sys_language", indexes = {})
@org.hibernate.annotations.Table(appliesTo = "sys_language", comment = "多语言维护")
@Where(clause = "delete_flag= 0")
public class SysLanguageDO extends BaseModel implements Serializable {

    /**
     * 语言key
     */
    @Comment("语言key")
    @Column
    private String langKey;
    /**
     * 应用编号
     */
    @Comment("应用编号")
    @Column
    private String appCode;
    /**
     * 模块
     */
    @Comment("模块")
    @Column
    private String langModule;
    /**
     * 类型
     */
    @Comment("类型")
    @Column
    private String langFeature;
    /**
     * 默认描述
     */
    @Comment("默认描述")
    @Column
    private String defaultMsg;
    /**
     * 拓展字段1
     */
    @Comment("拓展字段1")
    @Column
    private String extString1;
    /**
     * 拓展字段2
     */
    @Comment("拓展字段2")
    @Column
    private String extString2;
    /**
     * 拓展字段3
     */
    @Comment("拓展字段3")
    @Column
    private String extString3;
    /**
     * 拓展字段4
     */
    @Comment("拓展字段4")
    @Column
    private String extString4;
    /**
     * 拓展字段5
     */
    @Comment("拓展字段5")
    @Column
    private String extString5;

    /**
     * 复制属性
     *
     * @param source source
     */
    public void copy(SysLanguageDO source) {
        // Source properties that are null are skipped, so copy can merge a partial update but can
        // never clear a field; for example, a source with only defaultMsg set changes defaultMsg
        // and leaves the other fields declared here as they were.
        BeanUtil.copyProperties(source, this, CopyOptions.create().setIgnoreNullValue(true));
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

    // Holds a free string; nothing in this class ties it to a fixed set of feature codes.
    public String getLangFeature() {
        return langFeature;
    }

    public String getDefaultMsg() {
        return defaultMsg;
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

    // Setters assign without checks, so blank or null keys are accepted here.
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
