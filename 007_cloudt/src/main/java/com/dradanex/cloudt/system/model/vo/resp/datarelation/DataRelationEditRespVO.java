/*
 * Describes a data relation for editing. It holds the id, code, name, the main and related
 * business objects, an enabled flag, a remark, creation and modification times, a list of
 * categories, and the selected data selector's code and name. Each is a plain property with a
 * getter and setter and no logic or checks. The nested Cat adds a per-category enabled flag to the
 * code and name, which the config view's Cat lacks.
 */
package com.dradanex.cloudt.system.model.vo.resp.datarelation;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.time.LocalDateTime;
import java.util.List;

/**
 * 数据关系编辑信息
 */
@ApiModel(description = "数据关系编辑信息")
public class DataRelationEditRespVO implements Serializable {
    /**
     * Fixed serialization version; changing it breaks reading previously serialized instances.
     */
    private static final long serialVersionUID = 7507299705949602240L;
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
     * 是否启用
     */
    @ApiModelProperty(value = "是否启用", position = 6)
    private Boolean enabled;
    /**
     * 说明
     */
    @ApiModelProperty(value = "说明", position = 7)
    private String remark;
    /**
     * 创建时间
     */
    @ApiModelProperty(value = "创建时间", position = 8)
    private LocalDateTime createTime;
    /**
     * 更新时间
     */
    @ApiModelProperty(value = "更新时间", position = 9)
    private LocalDateTime modifyTime;

    /**
     * 分类列表
     */
    @ApiModelProperty(value = "分类", position = 11)
    private List<Cat> cats;

    /**
     * 数据选择器
     */
    @ApiModelProperty(value = "数据选择器编码", position = 12)
    private String dataSelectorCode;
    /**
     * 数据选择器名称
     */
    @ApiModelProperty(value = "数据选择器名称", position = 12)
    private String dataSelectorName;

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

    /**
     * The main object's code and name share Swagger position 4, and the related pair shares 5, so
     * the position alone does not set their order in the docs.
     */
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
     * A Boolean wrapper, so an unset value is null rather than false.
     */
    public Boolean getEnabled() {
        return this.enabled;
    }

    public String getRemark() {
        return this.remark;
    }

    /**
     * A LocalDateTime carries no zone or offset, so both timestamps are read in whatever zone the
     * producer used.
     */
    public LocalDateTime getCreateTime() {
        return this.createTime;
    }

    public LocalDateTime getModifyTime() {
        return this.modifyTime;
    }

    /**
     * Returns the stored list itself; callers that modify it change this object.
     */
    public List<Cat> getCats() {
        return this.cats;
    }

    /**
     * Only the selector's code and name are kept here, whereas DataRelationConfigRespVO embeds the
     * full selector object.
     */
    public String getDataSelectorCode() {
        return this.dataSelectorCode;
    }

    public String getDataSelectorName() {
        return this.dataSelectorName;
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

    public void setEnabled(final Boolean enabled) {
        this.enabled = enabled;
    }

    public void setRemark(final String remark) {
        this.remark = remark;
    }

    public void setCreateTime(final LocalDateTime createTime) {
        this.createTime = createTime;
    }

    public void setModifyTime(final LocalDateTime modifyTime) {
        this.modifyTime = modifyTime;
    }

    /**
     * Stores the given list reference without copying it.
     */
    public void setCats(final List<Cat> cats) {
        this.cats = cats;
    }

    public void setDataSelectorCode(final String dataSelectorCode) {
        this.dataSelectorCode = dataSelectorCode;
    }

    public void setDataSelectorName(final String dataSelectorName) {
        this.dataSelectorName = dataSelectorName;
    }

    /**
     * The explicit model name keeps this class apart from DataRelationConfigRespVO's Cat in the
     * docs, since both have the simple name Cat.
     */
    @ApiModel(value = "DataRelationEditRespVO_Cat", description = "数据关系的分类")
    public static class Cat implements Serializable {
        /**
         * Same value as the config view's Cat, which is harmless because each has its own class
         * name.
         */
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
        /**
         * 是否启用
         */
        @ApiModelProperty(value = "是否启用", position = 3)
        private Boolean enabled;

        public String getCatCode() {
            return this.catCode;
        }

        public String getCatName() {
            return this.catName;
        }

        /**
         * This per-category flag is a separate field from the relation-level enabled, and nothing
         * in this class links the two.
         */
        public Boolean getEnabled() {
            return this.enabled;
        }

        public void setCatCode(final String catCode) {
            this.catCode = catCode;
        }

        public void setCatName(final String catName) {
            this.catName = catName;
        }

        public void setEnabled(final Boolean enabled) {
            this.enabled = enabled;
        }
    }
}
