/*
 * Page query for template import records, filtered by the importing user's id and using inherited
 * paging and ordering.
 */
package com.dradanex.cloudt.system.model.vo.query.extend;

import com.dradanex.boot.common.param.AbstractOrderQueryParam;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * <p>
 * 模板导入记录查询参数
 * </p>
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(description = "模板导入记录查询参数")
public class TmplImportQueryParam extends AbstractOrderQueryParam {
    private static final long serialVersionUID = 1L;

    /**
     * 导入用户ID，非管理员时为当前用户
     */
    @ApiModelProperty(value = "导入用户ID")
    private Long userId;
}
