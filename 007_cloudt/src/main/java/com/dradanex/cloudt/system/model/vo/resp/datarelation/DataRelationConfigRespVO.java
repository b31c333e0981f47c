/*
 * Describes a data relation as a configuration: its id, code, name, main and related business
 * objects, and a list of categories. It also embeds a full CommonDataSelectorRespVO rather than
 * just a selector code. Each field is a plain property with a getter and setter. The nested Cat
 * type holds one category's code and name.
 */
package com.dradanex.cloudt.system.model.vo.resp.datarelation;

import com.dradanex.cloudt.system.model.vo.resp.common.CommonDataSelectorRespVO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

/**
 * 数据关系配置信息
 */
@ApiModel(description = "数据关系配置信息")
public class DataRelationConfigRespVO implements Serializable {
    private static final long serialVersionUID = -6428673130091963575L;
    /**
     * 数据关系ID
     */
    @ApiModelProperty(value = "ID", position = 1)
    private Long id;
    /**
     * 数据关系编码
     */
    @ApiModelProperty(value = "数据关系编码", position = 2)
    private String code;
    /**
     * 数据关系名称
     */
    @ApiModelProperty(value = "数据关系名称", position = 3)
    private String name;
    /**
     * 主业务对象编码
     */
    @ApiModelProperty(value = "主业务对象编码", position = 4)
    private String boCode;
    /**
     * 主业务对象名称
     */
    @ApiModelProperty(value = "主业务对象名称", position = 4)
    private String boName;
    /**
     * 关联的主业务对象编码
     */
    @ApiModelProperty(value = "关联的主业务对象编码", position = 5)
    private String refBoCode;
    /**
     * 关联业务对象名称
     */
    @ApiModelProperty(value = "关联业务对象名称", position = 5)
    private String refBoName;

    /**
     * 分类列表
     */
    @ApiModelProperty(value = "分类", position = 11)
    private List<Cat> cats;

    /**
     * 数据选择器配置
     */
    @ApiModelProperty(value = "数据选择器配置", position = 12)
    private CommonDataSelectorRespVO dataSelector;

    public Long getId() {
        return this.id;
    }

    public String getCode() {
        return this.code;
    }

    public String getName() {
        return this.name;
    }

    public String getBoCode() {
        return this.boCode;
    }

    public String getBoName() {
        return this.boName;
    }

    public String getRefBoCode() {
        return this.refBoCode;
    }

    public String getRefBoName() {
        return this.refBoName;
    }

    /**
     * Returns the stored list itself, so changes made through it show up in this object.
     */
    public List<Cat> getCats() {
        return this.cats;
    }

    /**
     * The whole selector object is embedded here, whereas DataRelationEditRespVO carries only a
     * selector code and name. It is null until set.
     */
    public CommonDataSelectorRespVO getDataSelector() {
        return this.dataSelector;
    }

    public void setId(final Long id) {
        this.id = id;
    }

    public void setCode(final String code) {
        this.code = code;
    }

    public void setName(final String name) {
        this.name = name;
    }

    public void setBoCode(final String boCode) {
        this.boCode = boCode;
    }

    public void setBoName(final String boName) {
        this.boName = boName;
    }

    public void setRefBoCode(final String refBoCode) {
        this.refBoCode = refBoCode;
    }

    public void setRefBoName(final String refBoName) {
        this.refBoName = refBoName;
    }

    /**
     * Keeps the caller's list reference without copying it, so later changes by the caller show up
     * here.
     */
    public void setCats(final List<Cat> cats) {
        this.cats = cats;
    }

    public void setDataSelector(final CommonDataSelectorRespVO dataSelector) {
        this.dataSelector = dataSelector;
    }

    /**
     * The explicit model name keeps this class distinct from DataRelationEditRespVO's own Cat in
     * the generated docs, where both would otherwise share the simple name Cat.
     */
    @ApiModel(value = "DataRelationConfigRespVO_Cat", description = "数据关系的分类")
    public static class Cat implements Serializable {
        private static final long serialVersionUID = -5836087492481620372L;
        /**
         * 分类编码
         */
        @ApiModelProperty(value = "分类编码", position = 1)
        private String catCode;
        /**
         * 分类名称
         */
        @ApiModelProperty(value = "分类名称", position = 2)
        private String catName;

        public String getCatCode() {
            return this.catCode;
        }

        public String getCatName() {
            return this.catName;
        }

        public void setCatCode(final String catCode) {
            this.catCode = catCode;
        }

        public void setCatName(final String catName) {
            this.catName = catName;
        }
    }
}
