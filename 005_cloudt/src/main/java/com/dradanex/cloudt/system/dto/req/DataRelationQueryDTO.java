/*
 * Query conditions for a data relation. drCode must be non-blank, so null, empty and
 * whitespace-only codes fail validation, while the category code, data key, attribute and
 * String-to-String extension map are optional.
 */
package com.dradanex.cloudt.system.dto.req;

import lombok.Getter;
import lombok.Setter;

import java.io.Serializable;
import java.util.Map;

import javax.validation.constraints.NotBlank;

/**
 * <p>
 * 数据关系查询 DTO 条件实体
 * </p>
 *
 */
@Getter
@Setter
public class DataRelationQueryDTO implements Serializable {
    private static final long serialVersionUID = 1070081991624699495L;

    @NotBlank(message = "数据关系编码为空")
    private String drCode;

    private String catCode;

    private String dataKey;

    private String dataAttribute;

    private Map<String, String> dataExt;

}
