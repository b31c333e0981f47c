/*
 * JPA entity mapped to table sys_language_detail, storing one translated message per row,
 * identified by a language key and a language code, plus five extension strings. Audit, tenant and
 * id columns come from BaseModel. The Hibernate @Where clause appends delete_flag = 0 to its
 * queries, hiding soft-deleted rows. copy merges the non-null values of another instance into this
 * one.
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
 * 语言明细
 * <br>
 *
 */
@Entity
@Table(name = "sys_language_detail", indexes = {})
@org.hibernate.annotations.Table(appliesTo = "sys_language_detail", comment = "多语言维护明细")
@Where(clause = "delete_flag= 0")
public class SysLanguageDetailDO extends BaseModel implements Serializable {

    /**
     * 语言key
     */
    @Comment("语言key")
    @Column
    private String langKey;
    /**
     * 语种编号
     */
    @Comment("语种编号")
    @Column
    private String langCode;
    /**
     * 描述
     */
    @Comment("描述")
    @Column
    private String langMsg;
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
    public void copy(SysLanguageDetailDO source) {
        // Properties null in the source are skipped, so a field cannot be cleared through copy; a
        // source carrying only langMsg updates just langMsg among this class's own fields.
        BeanUtil.copyProperties(source, this, CopyOptions.create().setIgnoreNullValue(true));
    }

    public String getLangKey() {
        return langKey;
    }

    public String getLangCode() {
        return langCode;
    }

    public String getLangMsg() {
        return langMsg;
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

    // Assigns directly with no validation; nothing here enforces a unique pair of langKey and
    // langCode.
    public void setLangKey(final String langKey) {
        this.langKey = langKey;
    }

    public void setLangCode(final String langCode) {
        this.langCode = langCode;
    }

    public void setLangMsg(final String langMsg) {
        this.langMsg = langMsg;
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
