/*
 * One row of the paged list of data relations, linking a main business object to a related one by
 * code and name. It also carries the enabled flag, timestamps, the selector and component
 * settings, and the API used to fetch related data, with Lombok getters and setters.
 */
package com.dradanex.cloudt.system.model.vo.resp.datarelation;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

import java.io.Serializable;
import java.time.LocalDateTime;

/**
 * 数据关系分页信息
 */
@Getter
@Setter
@ApiModel(description = "数据关系分页信息")
public class DataRelationPagedRespVO implements Serializable {

    private static final long serialVersionUID = -6739083955813889847L;

    @ApiModelProperty("ID")
    private Long id;

    @ApiModelProperty("数据关系编码")
    private String code;

    @ApiModelProperty("数据关系名称")
    private String name;

    @ApiModelProperty("主业务对象编码")
    private String boCode;

    @ApiModelProperty("主业务对象名称")
    private String boName;

    @ApiModelProperty("关联业务对象编码")
    private String refBoCode;

    @ApiModelProperty("关联业务对象名称")
    private String refBoName;

    /**
     * This is a Boolean wrapper rather than a primitive, so it can be null when the value was
     * never set.
     */
    @ApiModelProperty("是否启用")
    private Boolean enabled;

    @ApiModelProperty("创建时间")
    private LocalDateTime createTime;

    @ApiModelProperty("更新时间")
    private LocalDateTime modifyTime;

    @ApiModelProperty("选择器编码")
    private String dataSelectorCode;

    @ApiModelProperty("选择器名称")
    private String dataSelectorName;

    /**
     * The component flag goes with componentCode below; both are wrappers or strings and may be
     * null.
     */
    @ApiModelProperty("是否是组件")
    private Boolean component;

    @ApiModelProperty("组件编码")
    private String componentCode;

    /**
     * This names the endpoint for the related data, and dataApiMethod holds its request method as
     * plain text.
     */
    @ApiModelProperty("关联数据接口API")
    private String dataApi;

    @ApiModelProperty("关联数据接口请求方式")
    private String dataApiMethod;

}
