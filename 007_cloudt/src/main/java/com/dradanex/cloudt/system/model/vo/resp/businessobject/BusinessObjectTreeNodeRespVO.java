/*
 * One node of a business object tree returned to clients. It extends TreeRespParam with itself as
 * the type argument, so the tree structure the base class defines is typed as this class. It adds
 * the node kind, an icon, mount and permission markers, the owning app code, and an API method and
 * URL.
 */
package com.dradanex.cloudt.system.model.vo.resp.businessobject;

import com.dradanex.boot.common.param.TreeRespParam;
import com.dradanex.cloudt.system.common.BusinessObjectNodeType;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(description = "业务对象树信息")
public class BusinessObjectTreeNodeRespVO extends TreeRespParam<BusinessObjectTreeNodeRespVO> {
    private static final long serialVersionUID = -495121667253795398L;

    /**
     * The node kind comes from the BusinessObjectNodeType enum, so only its declared constants or
     * null can be set.
     */
    @ApiModelProperty("节点类型")
    private BusinessObjectNodeType nodeType;

    @ApiModelProperty("图标")
    private String icon;

    /**
     * refNode is a boxed Boolean flag and refPermission a free-form string; nothing here requires
     * one to be set when the other is.
     */
    @ApiModelProperty("是否是挂载节点")
    private Boolean refNode;

    @ApiModelProperty("关联的权限节点")
    private String refPermission;

    @ApiModelProperty("应用编码")
    private String appCode;

    @ApiModelProperty("请求方式")
    private String apiMethod;

    @ApiModelProperty("请求url")
    private String apiUrl;

    public BusinessObjectNodeType getNodeType() {
        return nodeType;
    }

    public String getIcon() {
        return icon;
    }

    public Boolean getRefNode() {
        return refNode;
    }

    public String getRefPermission() {
        return refPermission;
    }

    public String getAppCode() {
        return appCode;
    }

    public String getApiMethod() {
        return apiMethod;
    }

    public String getApiUrl() {
        return apiUrl;
    }

    public void setNodeType(final BusinessObjectNodeType nodeType) {
        this.nodeType = nodeType;
    }

    public void setIcon(final String icon) {
        this.icon = icon;
    }

    public void setRefNode(final Boolean refNode) {
        this.refNode = refNode;
    }

    public void setRefPermission(final String refPermission) {
        this.refPermission = refPermission;
    }

    public void setAppCode(final String appCode) {
        this.appCode = appCode;
    }

    public void setApiMethod(final String apiMethod) {
        this.apiMethod = apiMethod;
    }

    public void setApiUrl(final String apiUrl) {
        this.apiUrl = apiUrl;
    }
}
