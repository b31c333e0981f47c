/*
 * Turns one platform menu entity into a view that adds a count of the APIs mounted on that menu.
 * The two-argument constructor copies the entity's fields one by one and takes the count from the
 * caller, since the entity itself does not hold it. The no-argument constructor leaves every field
 * null so the object can also be built by setters.
 */
package com.dradanex.cloudt.platform.model.vo;

import com.dradanex.boot.common.param.BaseViewModel;
import com.dradanex.cloudt.system.constant.PlatformMenusOuterLinkTypeEnum;
import com.dradanex.cloudt.system.service.model.entity.SysPlatformMenusDO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

import java.util.Map;

@ApiModel(description = "平台菜单接口表")
@Getter
@Setter
public class MenusAndOperationNumVO extends BaseViewModel {

    /**
     * A fixed serial id keeps the serialized form compatible when fields are added or removed.
     */
    private static final long serialVersionUID = -8155768804180727511L;

    @ApiModelProperty("菜单归属应用")
    private String menusAppCode;

    @ApiModelProperty("菜单名称")
    private String menusName;

    @ApiModelProperty("菜单类型")
    private String menusType;

    @ApiModelProperty("节点类型 菜单,按钮")
    private String nodeType;

    @ApiModelProperty("菜单编码")
    private String menusCode;

    @ApiModelProperty("排序")
    private Integer menusOrder;

    @ApiModelProperty("菜单状态")
    private Boolean menusState;

    @ApiModelProperty("上级菜单编码")
    private String menusParentCode;

    @ApiModelProperty("菜单路由")
    private String menusRoute;

    @ApiModelProperty("描述")
    private String menusDescribe;

    @ApiModelProperty("图标")
    private String menusIcon;

    @ApiModelProperty("是否展示")
    private Boolean display;

    @ApiModelProperty("是否外链接")
    private Boolean outerLink;

    @ApiModelProperty("外链接类型")
    private PlatformMenusOuterLinkTypeEnum outerLinkType;

    /**
     * Never read from the menu entity; only the constructor argument or a setter fills it.
     */
    @ApiModelProperty("挂载api数量")
    private Long apiNum;

    /**
     * The copying constructor does not touch this map, so it stays null unless a setter fills it.
     */
    @ApiModelProperty("扩展信息")
    private Map<String, Object> ext;


    public MenusAndOperationNumVO() {
    }

    /**
     * The entity must be non-null, or the first getter call throws NullPointerException. Fields
     * not copied here, such as ext, keep their null defaults.
     */
    public MenusAndOperationNumVO(SysPlatformMenusDO sysPlatformMenusDO,Long apiNum) {
        // The id lives in the inherited base model, so it goes through the setter rather than a
        // field of this class.
        this.setId(sysPlatformMenusDO.getId());
        this.menusAppCode = sysPlatformMenusDO.getMenusAppCode();
        this.menusName = sysPlatformMenusDO.getMenusName();
        this.menusType = sysPlatformMenusDO.getMenusType();
        this.nodeType = sysPlatformMenusDO.getNodeType();
        this.menusCode = sysPlatformMenusDO.getMenusCode();
        this.menusOrder = sysPlatformMenusDO.getMenusOrder();
        this.menusState = sysPlatformMenusDO.getMenusState();
        this.menusParentCode = sysPlatformMenusDO.getMenusParentCode();
        this.menusRoute = sysPlatformMenusDO.getMenusRoute();
        this.menusDescribe = sysPlatformMenusDO.getMenusDescribe();
        this.menusIcon = sysPlatformMenusDO.getMenusIcon();
        this.display = sysPlatformMenusDO.getDisplay();
        this.outerLink = sysPlatformMenusDO.getOuterLink();
        this.outerLinkType = sysPlatformMenusDO.getOuterLinkType();
        // Stored as given, including null, so callers that want zero for a menu with no APIs must
        // pass 0L.
        this.apiNum = apiNum;
    }
}
