/*
 * Describes one SQL query to run: its display name, text, code, category and type, the data source
 * to use and a cap on result size. Lombok supplies chained accessors and superclass-aware
 * equality.
 */
package com.dradanex.cloudt.platform.model.params.sql;

import com.dradanex.boot.common.param.AbstractOrderQueryParam;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

/**
 * <p>
 * 查询执行使用的入参实体
 * </p>
 *
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Accessors(chain = true)
@ApiModel(description = "SysPlatformSqlExecuteParam")
public class SysPlatformSqlExecuteParam extends AbstractOrderQueryParam {

    @ApiModelProperty("SQL命令命名，方便前端显示")
    private String sqlName;

    /**
     * Holds the SQL command as text.
     */
    @ApiModelProperty("存储SQL命令")
    private String querySql;

    @ApiModelProperty("数据源的标识或名称")
    private String datasourceName;

    @ApiModelProperty("SQL编码")
    private String sqlCode;

    /**
     * Category values come from the UDC entry cloudt-system:sqlCategory named in the description.
     */
    @ApiModelProperty("分类，[udc]cloudt-system:sqlCategory")
    private String category;

    @ApiModelProperty("SQL类型")
    private String sqlType;

    /**
     * An Integer, so it is null when no limit is given.
     */
    @ApiModelProperty("限制结果集大小")
    private Integer limitSize;
}
