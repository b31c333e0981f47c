/*
 * Carries one request to save relation instance data: a relation code, one or more main-data keys,
 * and category entries, each holding a list of related-data values. Bean Validation checks the
 * top-level fields first. @Valid on catList then descends into each CatData, and @Valid on
 * dataList descends into each InstData, so a single blank refDataKey anywhere in the tree makes
 * the whole object invalid. The Swagger annotations only describe the model for generated API
 * docs, and position sets the field order there. The classes hold plain mutable state with no
 * logic of their own.
 */
package com.dradanex.cloudt.system.model.vo.save.datarelation;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

import javax.validation.Valid;
import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotEmpty;

/**
 * <p>说明： 数据关系实例的保存对象，按分类携带关联数据列表。
 *
 */
@ApiModel(description = "数据关系的保存信息")
public class DataRelationInstSaveVO implements Serializable {
    private static final long serialVersionUID = 6508071530240856599L;

    @NotBlank(message = "数据关系编码为空")
    @ApiModelProperty(value = "数据关系编码", position = 1, required = true)
    private String drCode;

    /* 主数据标识：多个 */
    @NotEmpty(message = "主数据的标识为空")
    @ApiModelProperty(value = "主数据的标识", position = 3, required = true)
    private List<String> dataKeyList;

    @ApiModelProperty(value = "分类数据列表", position = 4)
    @Valid
    private List<CatData> catList;

    /**
     * Getters return the stored references as they are, so callers share the same list with this
     * object.
     */
    public String getDrCode() {
        return drCode;
    }

    public List<String> getDataKeyList() {
        return dataKeyList;
    }

    public List<CatData> getCatList() {
        return catList;
    }

    public void setDrCode(final String drCode) {
        this.drCode = drCode;
    }

    public void setDataKeyList(final List<String> dataKeyList) {
        this.dataKeyList = dataKeyList;
    }

    public void setCatList(final List<CatData> catList) {
        this.catList = catList;
    }

    /**
     * One category's worth of related data, identified by catCode, with optional search attribute
     * and extension map for the main data within that category.
     */
    @ApiModel(value = "DataRelationInstSaveVO_CatData", description = "数据关系的分类保存的值")
    public static class CatData implements Serializable {

        private static final long serialVersionUID = 4757008415237192345L;

        @ApiModelProperty(value = "分类编码", position = 1, required = true)
        private String catCode;

        @ApiModelProperty(value = "主数据的检索属性", position = 2)
        private String dataAttribute;
        /**
         * Free-form string pairs with no constraint, and a null map is accepted.
         */
        @ApiModelProperty(value = "主数据的扩展信息，键值对，可选", position = 3)
        private Map<String, String> dataExt;
        @ApiModelProperty(value = "数据值列表", position = 11)
        @Valid
        private List<InstData> dataList;

        public String getCatCode() {
            return catCode;
        }

        public String getDataAttribute() {
            return dataAttribute;
        }

        public Map<String, String> getDataExt() {
            return dataExt;
        }

        public List<InstData> getDataList() {
            return dataList;
        }

        public void setCatCode(final String catCode) {
            this.catCode = catCode;
        }

        public void setDataAttribute(final String dataAttribute) {
            this.dataAttribute = dataAttribute;
        }

        public void setDataExt(final Map<String, String> dataExt) {
            this.dataExt = dataExt;
        }

        public void setDataList(final List<InstData> dataList) {
            this.dataList = dataList;
        }

    }

    /**
     * A single related-data value inside a category, made of a key, an optional search attribute
     * and optional extension pairs.
     */
    @ApiModel(value = "DataRelationInstSaveVO_InstData", description = "数据关系的保存的值")
    public static class InstData implements Serializable {

        private static final long serialVersionUID = 4757008415237192345L;

        @NotBlank(message = "关联数据的标识为空")
        @ApiModelProperty(value = "关联数据的标识", position = 1, required = true)
        private String refDataKey;

        @ApiModelProperty(value = "关联数据的检索属性", position = 2)
        private String refDataAttribute;

        /**
         * Optional extension pairs for the related data, with no validation applied.
         */
        @ApiModelProperty(value = "关联数据的扩展信息，键值对", position = 11)
        private Map<String, String> refDataExt;


        public String getRefDataKey() {
            return refDataKey;
        }

        public String getRefDataAttribute() {
            return refDataAttribute;
        }

        public Map<String, String> getRefDataExt() {
            return refDataExt;
        }

        public void setRefDataKey(final String refDataKey) {
            this.refDataKey = refDataKey;
        }

        public void setRefDataAttribute(final String refDataAttribute) {
            this.refDataAttribute = refDataAttribute;
        }

        public void setRefDataExt(final Map<String, String> refDataExt) {
            this.refDataExt = refDataExt;
        }

    }

}
