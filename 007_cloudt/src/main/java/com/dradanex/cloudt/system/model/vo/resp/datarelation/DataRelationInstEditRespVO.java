/*
 * Response for editing one data relation instance, keyed by a relation code and a main-data key.
 * It holds a list of categories, and each category holds its own list of related data items, so
 * the data is nested two levels deep. Lombok generates the getters and setters at each level, and
 * all three classes are Serializable.
 */
package com.dradanex.cloudt.system.model.vo.resp.datarelation;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * 数据关系实例编辑信息
 */
@Getter
@Setter
@ApiModel(description = "数据关系实例编辑信息")
public class DataRelationInstEditRespVO implements Serializable {

    private static final long serialVersionUID = -6922875877783385785L;

    /**
     * The required flag only marks the property in the generated API docs; nothing in this class
     * checks it.
     */
    @ApiModelProperty(value = "数据关系编码", position = 1, required = true)
    private String drCode;

    @ApiModelProperty(value = "主数据的标识", position = 2, required = true)
    private String dataKey;

    /**
     * Each CatData entry gives one category's code, the main data's attribute and extension map,
     * and that category's related items in dataList.
     */
    @ApiModelProperty(value = "分类数据列表", position = 3)
    private List<CatData> catList;

    /**
     * 分类的值
     */
    @Getter
    @Setter
    @ApiModel(value = "DataRelationInstEditRespVO_CatData", description = "数据关系的分类返回的值")
    public static class CatData implements Serializable {

        private static final long serialVersionUID = 4757008415237192345L;

        @ApiModelProperty(value = "分类编码", position = 1)
        private String catCode;

        @ApiModelProperty(value = "主数据的属性", position = 2)
        private String dataAttribute;

        /**
         * The extension map may be absent, as its description says, so readers should allow for
         * null.
         */
        @ApiModelProperty(value = "主数据的扩展信息，键值对，可选", position = 3)
        private Map<String, String> dataExt;

        /**
         * Position 11 leaves a gap after 3, so dataList is listed after the descriptive fields in
         * the API docs.
         */
        @ApiModelProperty(value = "数据值列表", position = 11)
        private List<InstData> dataList;

    }

    /**
     * 关联数据的值
     */
    @Getter
    @Setter
    @ApiModel(value = "DataRelationInstEditRespVO_InstData", description = "数据关系的返回的值")
    public static class InstData implements Serializable {

        private static final long serialVersionUID = 4757008415237192345L;

        @ApiModelProperty(value = "关联数据的标识", position = 1)
        private String refDataKey;

        @ApiModelProperty(value = "关联数据的检索属性", position = 2)
        private String refDataAttribute;

        /**
         * This map is also position 11, which places it last among the item's properties in the
         * docs.
         */
        @ApiModelProperty(value = "关联数据的扩展信息，键值对", position = 11)
        private Map<String, String> refDataExt;
    }

}
