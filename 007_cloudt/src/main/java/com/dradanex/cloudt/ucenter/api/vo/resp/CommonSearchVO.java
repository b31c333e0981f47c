/*
 * Response object describing a saved common query: its name, query content and parameters, the
 * connection and database type it runs against, whether results are cached and for how long, a
 * sub-query, and connection credentials. Lombok generates the accessors, and equals and hashCode
 * include the fields inherited from BaseModelVO.
 */
package com.dradanex.cloudt.ucenter.api.vo.resp;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * <p>
 * 通用查询表 响应对象
 * </p>
 *
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class CommonSearchVO extends BaseModelVO implements Serializable{

    /**
     * Fixed serial version, so serialized forms written before a field change can still be read
     * back.
     */
    private static final long serialVersionUID = 8815933361185238711L;

    /**
     * 通查ID
     */
    @ApiModelProperty("通查ID")
    private String commonSearchId;

    /**
     * 通查名称
     */
    @ApiModelProperty("通查名称")
    private String commonSearchName;

    /**
     * 通查内容
     */
    @ApiModelProperty("通查内容")
    private String commonSearchContent;

    /**
     * 通查参数
     */
    @ApiModelProperty("通查参数")
    private String commonSearchParam;

    /**
     * 连接名字
     */
    @ApiModelProperty("连接名字")
    private String connectionName;

    /**
     * 数据库类型
     */
    @ApiModelProperty("数据库类型")
    private String databaseType;

    /**
     * Unannotated companion to databaseType; it stays null until a caller sets it.
     */
    private String databaseTypeName;

    /**
     * 是否缓存：1是，0否
     */
    @ApiModelProperty("是否缓存：1是，0否")
    private Boolean cacheFlag;

    /**
     * 缓存存活时间
     */
    @ApiModelProperty("缓存存活时间")
    private BigDecimal cacheLiveTime;

    /**
     * 子查询
     */
    @ApiModelProperty("子查询")
    private String subSearch;

    /**
     * 用户名
     */
    @ApiModelProperty("用户名")
    private String userName;

    /**
     * 密码
     */
    @ApiModelProperty("密码")
    private String password;


}
