/*
 * Holds a batch of area code-or-name lookups as a list of string lists plus a nullable fuzzy flag,
 * with Lombok-generated accessors, equality and toString.
 */
package com.dradanex.cloudt.system.dto.req;

import java.io.Serializable;
import java.util.List;

import javax.validation.constraints.NotEmpty;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * 行政区域编码或名称查询参数
 */
@Getter
@Setter
@ToString
@EqualsAndHashCode
public class SysAreaNamesQueryDTO implements Serializable {
    /**
     * Serialization id for this type. The list below is rejected as null or empty only when a
     * validator runs, and its inner lists are not checked.
     */
    private static final long serialVersionUID = 7110244571646121793L;
    /**
     * 行政区域的编码或名称
     */
    @NotEmpty(message = "行政区域的编码或名称为空")
    private List<List<String>> codeOrNames;
    /**
     * 是否模糊查询
     */
    private Boolean fuzzy;
}
