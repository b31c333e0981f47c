/*
 * Request body for publishing a function module as a menu in an application: the module id, the
 * target app and menu codes, and the menu's name, parent, route and outer-link settings. The
 * required flags are documentation only, because no validation annotation appears in this class.
 */
package com.dradanex.cloudt.lowcode.dynamic.model.vo.save;

import com.dradanex.cloudt.system.constant.PlatformMenusOuterLinkTypeEnum;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * 功能模块的发布信息：发布到应用下的菜单
 */
@Data
@ApiModel(description = "功能模块发布信息")
public class DynamicConfiguratorPublishSaveVO implements Serializable {
    private static final long serialVersionUID = 6080128146498227163L;

    @ApiModelProperty(value = "功能模块ID", position = 1, required = true)
    private Long id;

    @ApiModelProperty(value = "应用编码", position = 2, required = true)
    private String appCode;

    @ApiModelProperty(value = "菜单编码", position = 3, required = true)
    private String menuCode;

    @ApiModelProperty(value = "菜单名称", position = 4)
    private String menuName;

    @ApiModelProperty(value = "上级菜单编码", position = 5)
    private String menuGroupCode;

    @ApiModelProperty(value = "菜单路由", position = 6)
    private String menuRoute;

    @ApiModelProperty(value = "是否外部链接", position = 7)
    private Boolean outerLink;

    /**
     * Enum type from the platform's system module, carried as is with no check against outerLink.
     */
    @ApiModelProperty(value = "外部链接类型", position = 8)
    private PlatformMenusOuterLinkTypeEnum outerLinkTypeEnum;
}
