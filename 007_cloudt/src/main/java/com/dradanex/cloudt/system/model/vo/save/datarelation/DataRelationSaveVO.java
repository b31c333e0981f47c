/*
 * Carries the definition of a data relation for saving: its identity, code and name, the
 * business-object codes on both sides, flags, a data selector and its list of categories. It holds
 * no instance rows, which travel separately in DataRelationInstSaveVO. Validation requires a
 * non-blank code and name. @Valid on cats then checks each Cat so that every present category has
 * a non-blank catCode. Everything else is optional plain state read and written through getters
 * and setters.
 */
package com.dradanex.cloudt.system.model.vo.save.datarelation;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.NotBlank;

/**
 * <p>说明： 数据关系的保存对象，仅包含数据关系的字段和其下分类的列表，不含关系的实例数据（明细）
 *
 */
@ApiModel(description = "数据关系保存信息")
public class DataRelationSaveVO implements Serializable {
    private static final long serialVersionUID = 7507299705949602240L;

    /**
     * Boxed Long, so an absent id is represented as null rather than zero.
     */
    @ApiModelProperty(value = "ID，保存时不可为空", position = 1)
    private Long id;

    /* 数据关系标记 */
    @NotBlank(message = "数据关系编码为空")
    @ApiModelProperty(value = "数据关系编码", position = 2, required = true)
    private String code;

    /* 数据关系的名称的值 */
    @NotBlank(message = "数据关系名称为空")
    @ApiModelProperty(value = "数据关系名称", position = 3, required = true)
    private String name;

    /* 数据关系所依赖的主数据所属业务对象的标识 */
    @ApiModelProperty(value = "主业务对象编码", position = 4)
    private String boCode;

    /**
     * Business-object code on the related side of the relation, paired with boCode for the main
     * side, and not validated.
     */
    @ApiModelProperty(value = "关联的主业务对象编码", position = 5)
    private String refBoCode;

    /* 启用 */
    @ApiModelProperty(value = "是否启用", position = 6)
    private Boolean enabled;

    /**
     * Free-text remark with no length or content check here.
     */
    @ApiModelProperty(value = "说明", position = 7)
    private String remark;

    @Valid
    @ApiModelProperty(value = "分类", position = 11)
    private List<Cat> cats;

    /**
     * Code of the data selector attached to the relation, stored as given with no validation.
     */
    @ApiModelProperty(value = "数据选择器", position = 12)
    private String dataSelectorCode;

    public Long getId() {
        return id;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public String getBoCode() {
        return boCode;
    }

    public String getRefBoCode() {
        return refBoCode;
    }

    public Boolean getEnabled() {
        return enabled;
    }

    public String getRemark() {
        return remark;
    }

    public List<Cat> getCats() {
        return cats;
    }

    public String getDataSelectorCode() {
        return dataSelectorCode;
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

    public void setRefBoCode(final String refBoCode) {
        this.refBoCode = refBoCode;
    }

    public void setEnabled(final Boolean enabled) {
        this.enabled = enabled;
    }

    public void setRemark(final String remark) {
        this.remark = remark;
    }

    public void setCats(final List<Cat> cats) {
        this.cats = cats;
    }

    public void setDataSelectorCode(final String dataSelectorCode) {
        this.dataSelectorCode = dataSelectorCode;
    }

    /**
     * One category under the relation, with its code, display name and enabled flag.
     */
    @ApiModel(value = "DataRelationSaveVO_Cat", description = "业务对象数据的分类")
    public static class Cat implements Serializable {
        private static final long serialVersionUID = -5836087492481620372L;

        /**
         * Same blank rule as the relation code: null, "" and whitespace-only values fail.
         */
        @NotBlank(message = "分类编码为空")
        @ApiModelProperty(value = "分类编码", position = 1, required = true)
        private String catCode;

        @ApiModelProperty(value = "分类名称", position = 2)
        private String catName;

        /**
         * Boxed Boolean, so null remains distinct from false.
         */
        @ApiModelProperty(value = "是否启用", position = 3)
        private Boolean enabled;

        public String getCatCode() {
            return catCode;
        }

        public String getCatName() {
            return catName;
        }

        public Boolean getEnabled() {
            return enabled;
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
