/*
 * Response object for the data permissions one role holds on one API within an app menu. The role,
 * app, menu code and API ids name the target, and two lists carry the row rules and the column
 * permissions. Lombok builds accessors, toString, equals and hashCode from all four ids and both
 * lists.
 */
package com.dradanex.cloudt.system.model.vo.resp.dpr;

import com.dradanex.cloudt.common.annotation.Comment;
import com.dradanex.cloudt.system.model.vo.sbean.SysDpcrApiFiledsBean;
import com.dradanex.cloudt.system.model.vo.sbean.SysDprRoleApiDataRuleListQueryBean;

import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * 数据权限
 **/
@Setter
@Getter
@ToString
@EqualsAndHashCode
public class SysDprRoleApiDataRuleListRespVO {
    /**
     * Fields have no access modifier, so classes in this package can also reach them directly, not
     * only through the Lombok accessors.
     */
    @ApiModelProperty("（非空）角色id")
    @Comment("角色id")
    @NotNull
    Long roleId;

    @ApiModelProperty("（非空）应用id")
    @Comment("应用id")
    @NotNull
    Long appId;

    /**
     * Checked with NotBlank rather than NotNull, so an empty or whitespace-only code fails
     * validation, not just a missing one.
     */
    @ApiModelProperty("（非空）菜单编码-因有自定义菜单，采用编码")
    @Comment("菜单编码")
    @NotBlank
    String menuCode;

    @ApiModelProperty("（非空）APIid")
    @Comment("APIid")
    @NotNull
    Long apiId;

    /**
     * Row-level rules, while fieldList holds the column-level permissions for the same API.
     */
    @ApiModelProperty("行规则集合")
    List<SysDprRoleApiDataRuleListQueryBean> dataRuleList;

    @ApiModelProperty("API列权限集合")
    List<SysDpcrApiFiledsBean> fieldList;

}
