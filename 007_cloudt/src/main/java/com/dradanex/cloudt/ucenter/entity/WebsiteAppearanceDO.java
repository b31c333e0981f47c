/*
 * JPA entity for the sys_website_appearance table, holding one site-look configuration: title,
 * type, browser and page logo ids, theme colour, base font size, language options and left-menu
 * settings. The @Where clause limits every entity query to rows whose delete_flag is 0 or null, so
 * soft-deleted rows stay hidden. Dynamic insert and update make Hibernate write only non-null
 * columns on insert and only changed columns on update. Lombok supplies accessors with chained
 * setters that return this, plus equals and hashCode that include the BaseModel fields.
 */
package com.dradanex.cloudt.ucenter.entity;

import com.dradanex.boot.model.entity.BaseModel;
import com.dradanex.cloudt.common.annotation.Comment;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;
import lombok.experimental.Accessors;
import org.hibernate.annotations.DynamicInsert;
import org.hibernate.annotations.DynamicUpdate;
import org.hibernate.annotations.Where;

/**
 * @Description : 网站外观配置
 */
@Entity
@Table(name = "sys_website_appearance")
@org.hibernate.annotations.Table(appliesTo = "sys_website_appearance", comment = "网站外观配置信息表")
@DynamicInsert
@DynamicUpdate
@Where(clause = "delete_flag = 0 or delete_flag is null")
@Data
@Accessors(chain = true)
@ToString
@EqualsAndHashCode(callSuper = true)
public class WebsiteAppearanceDO extends BaseModel implements Serializable {

    /**
     * Fixed value, so serialized instances stay readable after compatible changes to the class.
     */
    private static final long serialVersionUID = 864686640564020191L;

    /**
     * 标题
     */
    @Column(name = "title")
    private String title;

    /**
     * 类型
     */
    @Column(name = "type")
    private String type;

    /**
     * 浏览器logoId
     */
    @Column(name = "browser_logo_id")
    private String browserLogoId;

    /**
     * 网页logoId
     */
    @Column(name = "webpage_logo_id")
    private String webpageLogoId;

    /**
     * 系统主题色
     */
    @Column(name = "theme_color")
    private String themeColor;

    /**
     * 基础字号
     */
    @Column(name = "font_size")
    private Integer fontSize;

    /**
     * 语言
     */
    @Column(name = "language")
    private String language;

    /**
     * 是否允许切换多语言
     */
    @Column(name = "multi_language_flag")
    private Boolean multiLanguageFlag;

    /**
     * 左侧菜单栏是否默认展开
     */
    @Column(name = "menu_unfold_flag")
    private Boolean menuUnfoldFlag;

    /**
     * 左侧菜单栏宽度
     */
    @Column(name = "menu_width")
    private Integer menuWidth;

    /**
     * 列表双击编辑
     */
    @Column
    @Comment(value = "表格双击后编辑", defaultValue = "1")
    private Boolean tableDoubleClickEdit;

    /**
     * 描述
     */
    @Column(name = "description")
    private String description;
}
