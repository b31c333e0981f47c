/*
 * Maps one article row of table sys_article_info to a JPA entity: author, title, code, sort
 * number, show flag, owning category id and name, and the article body in articleDetail. The
 * category name is a column of its own beside categoryId, so it holds whatever was written with
 * the row, and nothing here refreshes it when the category changes. Setters return the entity for
 * chaining. equals and hashCode combine the BaseModel result with all eight own fields.
 */
package com.dradanex.cloudt.ucenter.entity;

import com.dradanex.boot.model.entity.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

import org.hibernate.annotations.DynamicInsert;
import org.hibernate.annotations.DynamicUpdate;
import org.hibernate.annotations.Where;
import org.springframework.data.jpa.repository.config.EnableJpaAuditing;

/**
 * Hibernate adds the Where clause to every load and query of this entity, hiding rows whose
 * delete_flag is neither 0 nor null; DynamicInsert omits null fields from INSERT, and
 * DynamicUpdate writes only changed columns, so an update that changes one field touches one
 * column.
 */
@Entity
@Table(name = "sys_article_info", indexes = {})
@org.hibernate.annotations.Table(appliesTo = "sys_article_info", comment = "文章信息")
@EnableJpaAuditing
@DynamicInsert
@DynamicUpdate
@Where(clause = "delete_flag = 0 or delete_flag is null")
public class ArticleInfoDO extends BaseModel implements Serializable {

    /**
     * 文章作者
     */
    @Column(name = "article_author")
    private String articleAuthor;

    /**
     * 文章标题
     */
    @Column(name = "article_name")
    private String articleName;

    /**
     * 文章标识
     */
    @Column(name = "article_code")
    private String articleCode;

    /**
     * 排序序号
     */
    @Column(name = "sort_no")
    private Integer sortNo;


    /**
     * 是否显示 HIDE-隐藏 DISPLAY-显示
     */
    @Column(name = "show_flag")
    private String showFlag;

    /**
     * 文章分类标识
     */
    @Column(name = "category_id")
    private Long categoryId;

    /**
     * 文章分类名称
     */
    @Column(name = "category_name")
    private String categoryName;

    /**
     * 文章详情
     */
    @Column(name = "article_detail")
    private String articleDetail;

    public String getArticleAuthor() {
        return this.articleAuthor;
    }

    public String getArticleName() {
        return this.articleName;
    }

    public String getArticleCode() {
        return this.articleCode;
    }

    public Integer getSortNo() {
        return this.sortNo;
    }

    public String getShowFlag() {
        return this.showFlag;
    }

    public Long getCategoryId() {
        return this.categoryId;
    }

    public String getCategoryName() {
        return this.categoryName;
    }

    public String getArticleDetail() {
        return this.articleDetail;
    }

    public ArticleInfoDO setArticleAuthor(final String articleAuthor) {
        this.articleAuthor = articleAuthor;
        return this;
    }

    public ArticleInfoDO setArticleName(final String articleName) {
        this.articleName = articleName;
        return this;
    }

    public ArticleInfoDO setArticleCode(final String articleCode) {
        this.articleCode = articleCode;
        return this;
    }

    public ArticleInfoDO setSortNo(final Integer sortNo) {
        this.sortNo = sortNo;
        return this;
    }

    public ArticleInfoDO setShowFlag(final String showFlag) {
        this.showFlag = showFlag;
        return this;
    }

    // Stores only the id; categoryName is set separately and is never derived from it here.
    public ArticleInfoDO setCategoryId(final Long categoryId) {
        this.categoryId = categoryId;
        return this;
    }

    public ArticleInfoDO setCategoryName(final String categoryName) {
        this.categoryName = categoryName;
        return this;
    }

    // Holds the full article body; because equals, hashCode and toString all include it, their
    // cost grows with the body length.
    public ArticleInfoDO setArticleDetail(final String articleDetail) {
        this.articleDetail = articleDetail;
        return this;
    }

    // Checks canEqual, then super.equals, then sortNo and categoryId before the strings, so the
    // numeric comparisons run first and the article body is compared last; every comparison is
    // null-safe, with null equal only to null.
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof ArticleInfoDO)) return false;
        final ArticleInfoDO other = (ArticleInfoDO) o;
        if (!other.canEqual(this)) return false;
        if (!super.equals(o)) return false;
        final Object this$sortNo = this.getSortNo();
        final Object other$sortNo = other.getSortNo();
        if (this$sortNo == null ? other$sortNo != null : !this$sortNo.equals(other$sortNo)) return false;
        final Object this$categoryId = this.getCategoryId();
        final Object other$categoryId = other.getCategoryId();
        if (this$categoryId == null ? other$categoryId != null : !this$categoryId.equals(other$categoryId))
            return false;
        final Object this$articleAuthor = this.getArticleAuthor();
        final Object other$articleAuthor = other.getArticleAuthor();
        if (this$articleAuthor == null ? other$articleAuthor != null : !this$articleAuthor.equals(other$articleAuthor))
            return false;
        final Object this$articleName = this.getArticleName();
        final Object other$articleName = other.getArticleName();
        if (this$articleName == null ? other$articleName != null : !this$articleName.equals(other$articleName))
            return false;
        final Object this$articleCode = this.getArticleCode();
        final Object other$articleCode = other.getArticleCode();
        if (this$articleCode == null ? other$articleCode != null : !this$articleCode.equals(other$articleCode))
            return false;
        final Object this$showFlag = this.getShowFlag();
        final Object other$showFlag = other.getShowFlag();
        if (this$showFlag == null ? other$showFlag != null : !this$showFlag.equals(other$showFlag)) return false;
        final Object this$categoryName = this.getCategoryName();
        final Object other$categoryName = other.getCategoryName();
        if (this$categoryName == null ? other$categoryName != null : !this$categoryName.equals(other$categoryName))
            return false;
        final Object this$articleDetail = this.getArticleDetail();
        final Object other$articleDetail = other.getArticleDetail();
        if (this$articleDetail == null ? other$articleDetail != null : !this$articleDetail.equals(other$articleDetail))
            return false;
        return true;
    }

    // True for this type and any subclass; a subclass adding fields should override it to keep
    // equals symmetric.
    protected boolean canEqual(final Object other) {
        return other instanceof ArticleInfoDO;
    }

    // Same field order as equals, multiplier 59, 43 for null; with super.hashCode() = 7, sortNo =
    // 2 and the rest null, the first two steps give 7*59+2 = 415 and 415*59+43 = 24528.
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = super.hashCode();
        final Object $sortNo = this.getSortNo();
        result = result * PRIME + ($sortNo == null ? 43 : $sortNo.hashCode());
        final Object $categoryId = this.getCategoryId();
        result = result * PRIME + ($categoryId == null ? 43 : $categoryId.hashCode());
        final Object $articleAuthor = this.getArticleAuthor();
        result = result * PRIME + ($articleAuthor == null ? 43 : $articleAuthor.hashCode());
        final Object $articleName = this.getArticleName();
        result = result * PRIME + ($articleName == null ? 43 : $articleName.hashCode());
        final Object $articleCode = this.getArticleCode();
        result = result * PRIME + ($articleCode == null ? 43 : $articleCode.hashCode());
        final Object $showFlag = this.getShowFlag();
        result = result * PRIME + ($showFlag == null ? 43 : $showFlag.hashCode());
        final Object $categoryName = this.getCategoryName();
        result = result * PRIME + ($categoryName == null ? 43 : $categoryName.hashCode());
        final Object $articleDetail = this.getArticleDetail();
        result = result * PRIME + ($articleDetail == null ? 43 : $articleDetail.hashCode());
        return result;
    }

    // Prints articleDetail in full, so logging an entity prints the whole article body; BaseModel
    // fields are left out.
    @Override
    public String toString() {
        return "ArticleInfoDO(articleAuthor=" + this.getArticleAuthor() + ", articleName=" + this.getArticleName() + ", articleCode=" + this.getArticleCode() + ", sortNo=" + this.getSortNo() + ", showFlag=" + this.getShowFlag() + ", categoryId=" + this.getCategoryId() + ", categoryName=" + this.getCategoryName() + ", articleDetail=" + this.getArticleDetail() + ")";
    }
}
