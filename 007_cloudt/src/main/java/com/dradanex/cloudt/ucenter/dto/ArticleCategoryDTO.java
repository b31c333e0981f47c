/*
 * Carries one article category for API responses and as a node of a category tree. Through the
 * TreeNode contract, getId, getPid and getSortNo are exposed, and getTreeNodes/setTreeNodes hold
 * child categories of this same type, so a root instance can hold a whole subtree.
 * articleInfoRespVOS can also hold the articles of each node. equals, hashCode and toString walk
 * every field, children and articles included, so their cost grows with the size of the subtree.
 */
package com.dradanex.cloudt.ucenter.dto;

import com.dradanex.cloudt.common.annotation.SysCode;
import com.dradanex.cloudt.ucenter.api.vo.resp.ArticleInfoRespVO;
import com.dradanex.cloudt.ucenter.utils.TreeNode;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * <p>文章分类实体</p>
 *
 */
@ApiModel(description = "文章分类新增编辑返参")
public class ArticleCategoryDTO implements TreeNode<ArticleCategoryDTO>{
    /**
     * Version stamp for Java serialization; changing it makes instances written with the old value
     * fail to deserialize.
     */
    private static final long serialVersionUID = 440789299601680378L;
    /**
     * ToStringSerializer writes this Long as a JSON string, so JavaScript clients, whose numbers
     * are exact only up to 2^53, don't round large ids; 9007199254740993 would otherwise arrive
     * altered.
     */
    @ApiModelProperty("文章分类id")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long id;

    @ApiModelProperty("文章分类名称")
    private String categoryName;

    @ApiModelProperty("排序序号")
    private Integer sortNo;

    /**
     * Holds the code value (the annotation text lists HIDE and DISPLAY); SysCode ties the field to
     * the SHOW_FLAG code set of cloudt-system for any logic that reads that annotation.
     */
    @ApiModelProperty("是否显示 HIDE-隐藏 DISPLAY-显示")
    @SysCode(sys = "cloudt-system", mod = "SHOW_FLAG")
    private String showFlag;

    /**
     * Display text for showFlag; nothing in this class derives it from showFlag, so it stays null
     * until a caller sets it.
     */
    private String showFlagName;

    /**
     * Parent category id, exposed through TreeNode as getPid, the link from a child to its
     * parent's id.
     */
    @ApiModelProperty("上级分类id")
    private Long pid;

    @ApiModelProperty("上级分类名称")
    private String pName;

    /**
     * Child categories, null until set; the list reference is stored and returned as is, so
     * changes made through getTreeNodes change this node and show up in equals, hashCode and
     * toString.
     */
    @ApiModelProperty("文章分类下级")
    private List<ArticleCategoryDTO> treeNodes;

    /**
     * Articles of this category; like treeNodes, part of equality, hashing and the string form.
     */
    @ApiModelProperty("文章分类中文章信息")
    private List<ArticleInfoRespVO> articleInfoRespVOS;

    /**
     * Id of the top-level ancestor; this class only stores it and never computes it from pid.
     */
    @ApiModelProperty("一级分类id")
    private Long rootId;

    /**
     * Required by TreeNode; the argument is ignored and no field holds it, so a leaf flag passed
     * in is absent from JSON and equality.
     */
    @Override
    public void setIsLeaf(Boolean isLeaf) {

    }

    @Override
    public Long getId() {
        return id;
    }

    public String getCategoryName() {
        return categoryName;
    }

    @Override
    public Integer getSortNo() {
        return sortNo;
    }

    public String getShowFlag() {
        return showFlag;
    }

    public String getShowFlagName() {
        return showFlagName;
    }

    @Override
    public Long getPid() {
        return pid;
    }

    public String getPName() {
        return pName;
    }

    @Override
    public List<ArticleCategoryDTO> getTreeNodes() {
        return treeNodes;
    }

    public List<ArticleInfoRespVO> getArticleInfoRespVOS() {
        return articleInfoRespVOS;
    }

    public Long getRootId() {
        return rootId;
    }

    public void setId(final Long id) {
        this.id = id;
    }

    public void setCategoryName(final String categoryName) {
        this.categoryName = categoryName;
    }

    @Override
    public void setSortNo(final Integer sortNo) {
        this.sortNo = sortNo;
    }

    public void setShowFlag(final String showFlag) {
        this.showFlag = showFlag;
    }

    public void setShowFlagName(final String showFlagName) {
        this.showFlagName = showFlagName;
    }

    @Override
    public void setPid(final Long pid) {
        this.pid = pid;
    }

    public void setPName(final String pName) {
        this.pName = pName;
    }

    @Override
    public void setTreeNodes(final List<ArticleCategoryDTO> treeNodes) {
        this.treeNodes = treeNodes;
    }

    public void setArticleInfoRespVOS(final List<ArticleInfoRespVO> articleInfoRespVOS) {
        this.articleInfoRespVOS = articleInfoRespVOS;
    }

    public void setRootId(final Long rootId) {
        this.rootId = rootId;
    }

    /**
     * Compares all ten fields null-safely, numbers first, then strings, then the two lists;
     * List.equals goes element by element, so two category trees are equal only if every
     * descendant and every article matches. The canEqual call lets a subclass that overrides
     * canEqual refuse equality with a plain instance, keeping the relation symmetric.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof ArticleCategoryDTO)) return false;
        final ArticleCategoryDTO other = (ArticleCategoryDTO) o;
        if (!other.canEqual(this)) return false;
        final Object this$id = this.getId();
        final Object other$id = other.getId();
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
        final Object this$sortNo = this.getSortNo();
        final Object other$sortNo = other.getSortNo();
        if (this$sortNo == null ? other$sortNo != null : !this$sortNo.equals(other$sortNo)) return false;
        final Object this$pid = this.getPid();
        final Object other$pid = other.getPid();
        if (this$pid == null ? other$pid != null : !this$pid.equals(other$pid)) return false;
        final Object this$rootId = this.getRootId();
        final Object other$rootId = other.getRootId();
        if (this$rootId == null ? other$rootId != null : !this$rootId.equals(other$rootId)) return false;
        final Object this$categoryName = this.getCategoryName();
        final Object other$categoryName = other.getCategoryName();
        if (this$categoryName == null ? other$categoryName != null : !this$categoryName.equals(other$categoryName))
            return false;
        final Object this$showFlag = this.getShowFlag();
        final Object other$showFlag = other.getShowFlag();
        if (this$showFlag == null ? other$showFlag != null : !this$showFlag.equals(other$showFlag)) return false;
        final Object this$showFlagName = this.getShowFlagName();
        final Object other$showFlagName = other.getShowFlagName();
        if (this$showFlagName == null ? other$showFlagName != null : !this$showFlagName.equals(other$showFlagName))
            return false;
        final Object this$pName = this.getPName();
        final Object other$pName = other.getPName();
        if (this$pName == null ? other$pName != null : !this$pName.equals(other$pName)) return false;
        final Object this$treeNodes = this.getTreeNodes();
        final Object other$treeNodes = other.getTreeNodes();
        if (this$treeNodes == null ? other$treeNodes != null : !this$treeNodes.equals(other$treeNodes)) return false;
        final Object this$articleInfoRespVOS = this.getArticleInfoRespVOS();
        final Object other$articleInfoRespVOS = other.getArticleInfoRespVOS();
        if (this$articleInfoRespVOS == null ? other$articleInfoRespVOS != null : !this$articleInfoRespVOS.equals(other$articleInfoRespVOS))
            return false;
        return true;
    }

    /**
     * True for this type and any subclass; a subclass that adds fields should override it so
     * equals stays symmetric.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof ArticleCategoryDTO;
    }

    /**
     * Folds the same fields as equals with multiplier 59 and 43 for null, wrapping on int
     * overflow; with every field null the first step gives 1*59+43 = 102 and the second 102*59+43
     * = 6061. Adding a child changes the hash, so don't mutate an instance while it is a key in a
     * hash-based collection.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $id = this.getId();
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        final Object $sortNo = this.getSortNo();
        result = result * PRIME + ($sortNo == null ? 43 : $sortNo.hashCode());
        final Object $pid = this.getPid();
        result = result * PRIME + ($pid == null ? 43 : $pid.hashCode());
        final Object $rootId = this.getRootId();
        result = result * PRIME + ($rootId == null ? 43 : $rootId.hashCode());
        final Object $categoryName = this.getCategoryName();
        result = result * PRIME + ($categoryName == null ? 43 : $categoryName.hashCode());
        final Object $showFlag = this.getShowFlag();
        result = result * PRIME + ($showFlag == null ? 43 : $showFlag.hashCode());
        final Object $showFlagName = this.getShowFlagName();
        result = result * PRIME + ($showFlagName == null ? 43 : $showFlagName.hashCode());
        final Object $pName = this.getPName();
        result = result * PRIME + ($pName == null ? 43 : $pName.hashCode());
        final Object $treeNodes = this.getTreeNodes();
        result = result * PRIME + ($treeNodes == null ? 43 : $treeNodes.hashCode());
        final Object $articleInfoRespVOS = this.getArticleInfoRespVOS();
        result = result * PRIME + ($articleInfoRespVOS == null ? 43 : $articleInfoRespVOS.hashCode());
        return result;
    }

    /**
     * Expands children and articles through their own toString, so a deep tree yields one long
     * line.
     */
    @Override
    public String toString() {
        return "ArticleCategoryDTO(id=" + this.getId() + ", categoryName=" + this.getCategoryName() + ", sortNo=" + this.getSortNo() + ", showFlag=" + this.getShowFlag() + ", showFlagName=" + this.getShowFlagName() + ", pid=" + this.getPid() + ", pName=" + this.getPName() + ", treeNodes=" + this.getTreeNodes() + ", articleInfoRespVOS=" + this.getArticleInfoRespVOS() + ", rootId=" + this.getRootId() + ")";
    }
}
