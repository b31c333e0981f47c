/*
 * Response object for one node in a data-permission tree. It carries the node's route, type,
 * whether it is a mounted node and which permission it points to, a rule count, an icon and
 * business-object details. It extends TreeRespParam parameterised with its own type, so the tree
 * structure it inherits is typed to nodes of this same class.
 */
package com.dradanex.cloudt.system.model.vo.resp.permission;

import com.dradanex.boot.common.param.TreeRespParam;
import com.dradanex.cloudt.platform.model.vo.resp.MenuOperationRespVO;
import com.dradanex.cloudt.system.model.vo.resp.api.SysMenuApiRespVO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(description = "数据权限节点")
public class DataPermissionTreeNodeRespVO extends TreeRespParam<DataPermissionTreeNodeRespVO> {
    private static final long serialVersionUID = 8023832272332157727L;

    @ApiModelProperty(value = "路由地址", position = 21)
    private String route;

    @ApiModelProperty(value = "节点类型", position = 22)
    private String nodeType;

    /**
     * Shares Swagger position 22 with nodeType, so the type code and its display name sit together
     * in the API docs.
     */
    @ApiModelProperty(value = "节点类型名称", position = 22)
    private String nodeTypeName;

    @ApiModelProperty(value = "是否为挂载节点", position = 23)
    private Boolean refNode;

    @ApiModelProperty(value = "关联的权限节点", position = 24)
    private String refPermission;

    private String refPermissionName;

    @ApiModelProperty(value = "规则数量", position = 25)
    private Long ruleNum;

    @ApiModelProperty(value = "图标", position = 26)
    private String icon;

    @ApiModelProperty(value = "业务对象编码", position = 27)
    private String businessObjectCode;

    @ApiModelProperty(value = "API详细信息", position = 31)
    @Deprecated(since = "3.3.0")
    private SysMenuApiRespVO apiDetail;

    @ApiModelProperty(value = "业务对象操作的详细信息", position = 31)
    private MenuOperationRespVO operationDetail;
}
