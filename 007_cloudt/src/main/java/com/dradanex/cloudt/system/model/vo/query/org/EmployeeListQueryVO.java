/*
 * Carries optional text filters for listing employees: each field is a partial-match value on
 * employee code, full name, username or a combination of them, and Lombok generates accessors,
 * toString and field-based equals/hashCode.
 */
package com.dradanex.cloudt.system.model.vo.query.org;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

@ApiModel(description = "员工列表查询参数")
@Getter
@Setter
@ToString
@EqualsAndHashCode
public class EmployeeListQueryVO implements Serializable {

    /**
     * An explicit serialVersionUID keeps serialized instances readable after the class's fields
     * change, since the JVM would otherwise compute a new one.
     */
    private static final long serialVersionUID = 6783701691521938649L;
    //员工编号
    @ApiModelProperty(value = "根据员工编号模糊查询")
    private String codeLike;

    //姓名
    @ApiModelProperty(value = "根据姓名模糊查询")
    private String fullNameLike;

    //用户名
    @ApiModelProperty(value = "根据登录号模糊查询")
    private String usernameLike;

    //姓名或用户名
    @ApiModelProperty(value = "根据姓名或登录号模糊查询")
    private String fullNameOrUsernameLike;

    //员工编号或姓名或用户名
    @ApiModelProperty(value = "根据员工编号或姓名或登录号模糊查询")
    private String codeOrFullNameOrUsernameLike;

}
