/*
 * Parameters for a common search definition. They hold its name, content and parameters, the
 * connection name and database type with their credentials, and the cache settings, along with the
 * fields inherited from AbstractOrderQueryParam.
 */
package com.dradanex.cloudt.ucenter.api.vo.param;

import com.dradanex.boot.common.param.AbstractOrderQueryParam;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Lombok generates accessors, toString, equals and hashCode. callSuper = true adds the inherited
 * fields to equals and hashCode, so two params with equal own fields but different inherited
 * values compare unequal.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class CommonSearchParam extends AbstractOrderQueryParam implements Serializable {


    /**
     * The numeric record id is separate from the string commonSearchId. cacheFlag is a Boolean, so
     * null means unset, distinct from true (1) and false (0).
     */
    @ApiModelProperty(value = "id")
    private Long id;
    /**
     * 通查ID
     */
    @ApiModelProperty(value = "通查ID")
    private String commonSearchId;
    /**
     * 通查名称
     */
    @ApiModelProperty(value = "通查名称")
    private String commonSearchName;
    /**
     * 通查内容
     */
    @ApiModelProperty(value = "通查内容")
    private String commonSearchContent;
    /**
     * 通查参数
     */
    @ApiModelProperty(value = "通查参数")
    private  String commonSearchParam;
     /**
     *连接名字
     */
    @ApiModelProperty(value = "连接名字")
   private  String connectionName;
    /**
     *数据库类型
     */
    @ApiModelProperty(value = "数据库类型")
    private  String databaseType;
     /**
     *是否缓存：1是，0否
     */
    @ApiModelProperty(value = "是否缓存：1是，0否")
    private  Boolean cacheFlag;
    /**
     *缓存存活时间
     */
    @ApiModelProperty(value = "缓存存活时间")
    private  BigDecimal cacheLiveTime;
    /**
     *子查询
     */
    @ApiModelProperty(value = "子查询")
    private  String subSearch;
    /**
     *测试内容
     */
    @ApiModelProperty(value = "测试内容")
    private  String testContent;
    /**
     *用户名
     */
    @ApiModelProperty(value = "用户名")
    private  String userName;
    /**
     *密码
     */
    @ApiModelProperty(value = "密码")
    private  String password;

}
