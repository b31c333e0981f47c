/*
 * Holds a data relation instance query as a serializable bean with Lombok accessors. Where bean
 * validation runs, drCode and dataKey must not be null, empty or whitespace-only, while the
 * category, attribute and extension map may be left unset.
 */
package com.dradanex.cloudt.system.model.bo;

import lombok.Getter;
import lombok.Setter;

import java.io.Serializable;
import java.util.Map;

import javax.validation.constraints.NotBlank;

/**
 * <p>
 * 数据关系实例对象，查询时使用
 * </p>
 */
@Setter
@Getter
public class DataRelationInstQueryBO implements Serializable {
    private static final long serialVersionUID = 1512405498812568492L;
    /**
     * 数据关系编码，必须项
     */
    @NotBlank(message = "数据关系编码为空")
    private String drCode;

    /**
     * 业务数据分类编码
     */
    private String catCode;

    /**
     * 业务数据的标识，必须项
     */
    @NotBlank(message = "业务数据的标识为空")
    private String dataKey;

    /**
     * 业务数据属性说明
     */
    private String dataAttribute;

    /**
     * 业务数据扩展字段，例如{"k1":"v1", "k2":"v2"}
     */
    private Map<String, String> dataExt;

}
