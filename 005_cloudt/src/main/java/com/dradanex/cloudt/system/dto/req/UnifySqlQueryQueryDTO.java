/*
 * Request for a query given as raw SQL within one application. appCode and sql must both be
 * non-blank, and the optional conditions map carries String-keyed values alongside the statement.
 */
package com.dradanex.cloudt.system.dto.req;

import lombok.Getter;
import lombok.Setter;

import java.io.Serializable;
import java.util.Map;

import javax.validation.constraints.NotBlank;

/**
 * <p>
 * 通过 SQL 统一查询请求实体
 * </p>
 *
 */
@Getter
@Setter
public class UnifySqlQueryQueryDTO implements Serializable {
    private static final long serialVersionUID = 7048872921047927943L;

    @NotBlank(message = "应用编码不能为空")
    private String appCode;

    @NotBlank(message = "SQL不能为空")
    private String sql;

    /**
     * 查询条件
     */
    private Map<String, Object> conditions;

}
