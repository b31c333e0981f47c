/*
 * Serializable bean with Lombok accessors describing a data relation instance: a data item and a
 * referenced data item, each with key, attribute and extension map.
 */
package com.dradanex.cloudt.system.model.bo;

import lombok.Getter;
import lombok.Setter;

import java.io.Serializable;
import java.util.Map;

/**
 * <p>
 * 数据关系实例对象
 * </p>
 */
@Setter
@Getter
public class DataRelationInstValueBO implements Serializable {
    private static final long serialVersionUID = 1512405498812568492L;
    /**
     * 数据关系编码
     */
    private String drCode;

    /**
     * 业务数据分类编码
     */
    private String catCode;

    /**
     * 业务数据的标识
     */
    private String dataKey;

    /**
     * 业务数据属性说明
     */
    private String dataAttribute;

    /**
     * 业务数据扩展字段，例如{"k1":"v1", "k2":"v2"}
     */
    private Map<String, String> dataExt;

    /**
     * Transient, so Java serialization drops this string; nothing here keeps it in step with
     * dataExt.
     */
    private transient String dataExtJson;

    /**
     * 关联的业务数据标识
     */
    private String refDataKey;

    /**
     * 关联的业务数据属性
     */
    private String refDataAttribute;

    /**
     * 关联的业务数据扩展字段，例如{"k1":"v1", "k2":"v2"}
     */
    private Map<String, String> refDataExt;

    /**
     * Likewise transient and lost on serialization.
     */
    private transient String refDataExtJson;
}
