/*
 * Describes one configurable website bar: its type, target, link and window-open settings as codes
 * with matching name fields, plus visibility, sort order and mall mode. Bars nest through the
 * parent id and a list of children of the same type, so a response can carry a whole tree.
 */
package com.dradanex.cloudt.ucenter.api.vo.resp;

import com.dradanex.cloudt.common.annotation.SysCode;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
@ApiModel(description = "网站栏位配置")
public class WebsiteBarRespVO implements Serializable {
    /**
     * A fixed serial version keeps the serialized form stable when fields are added.
     */
    private static final long serialVersionUID = 608334749926631L;

    private Long id;
    @ApiModelProperty("栏位名称")
    private String barName;
    @ApiModelProperty("栏位类型")
    @SysCode(sys = "cloudt-system", mod = "WEBSITE_BAR_TYPE")
    private String barType;
    private String barTypeName;
    @ApiModelProperty("目标类型")
    @SysCode(sys = "cloudt-system", mod = "TARGET_TYPE")
    private String targetType;
    private String targetTypeName;
    @ApiModelProperty("链接类型")
    @SysCode(sys = "cloudt-system", mod = "LINK_TYPE")
    private String linkType;
    private String linkTypeName;
    @ApiModelProperty("链接地址")
    private String linkAddress;
    @ApiModelProperty("链接地址id")
    private Long linkAddressId;
    /**
     * A null pid cannot be told apart from a missing parent within this class.
     */
    @ApiModelProperty("上级id")
    private Long pid;
    @ApiModelProperty("上级名称")
    private String pName;
    @ApiModelProperty("打开方式")
    @SysCode(sys = "cloudt-system", mod = "WINDOW_OPEN_MODE")
    private String windowOpenMode;
    private String windowOpenModeName;
    @ApiModelProperty("是否显示")
    private Boolean showFlag;
    @ApiModelProperty("排序")
    private Integer sortNo;
    @ApiModelProperty("适用商城")
    @SysCode(sys = "cloudt-system", mod = "MALL_MODE")
    private String mallMode;
    private String mallModeName;

    /**
     * The child list nests to any depth; its order is not set here.
     */
    @ApiModelProperty("子类")
    private List<WebsiteBarRespVO> child;

}
