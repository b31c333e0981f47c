/*
 * View of one platform menu row plus the number of APIs mounted on it. The two-argument
 * constructor copies every column from a SysPlatformMenusDO, parses its ext JSON into a map and
 * stores a count supplied by the caller. The no-argument constructor and setters let the object be
 * built empty and filled field by field instead. The id lives in BaseViewModel and is set through
 * its setter.
 */
package com.dradanex.cloudt.platform.model.vo;

import com.dradanex.boot.common.param.BaseViewModel;
import com.dradanex.boot.util.JSONUtil;
import com.dradanex.cloudt.system.constant.PlatformMenusOuterLinkTypeEnum;
import com.dradanex.cloudt.system.service.model.entity.SysPlatformMenusDO;
import com.fasterxml.jackson.core.type.TypeReference;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Map;

@ApiModel(description = "平台菜单接口表")
public class MenusAndOperationNumVO extends BaseViewModel {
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
    @ApiModelProperty("备注")
    private String remark;
    @ApiModelProperty("外链接类型")
    private PlatformMenusOuterLinkTypeEnum outerLinkType;
    /**
     * Not read from the menu entity: only the constructor's second argument or setApiNum fills it,
     * so it stays null after the no-argument constructor.
     */
    @ApiModelProperty("挂载api数量")
    private Long apiNum;
    /**
     * Parsed form of the entity's ext JSON, keyed by property name; the values keep whatever
     * generic type the JSON parser produces for them.
     */
    @ApiModelProperty("扩展信息")
    private Map<String, Object> ext;

    /**
     * Leaves every field null, id and apiNum included, so the object can be created first and
     * filled later through the setters.
     */
    public MenusAndOperationNumVO() {
    }

    /**
     * The entity must be non-null, since every line dereferences it; apiNum may be null and is
     * stored as given. Values are copied by reference, so the strings and the enum are shared with
     * the entity.
     */
    public MenusAndOperationNumVO(SysPlatformMenusDO sysPlatformMenusDO, Long apiNum) {
        // The id field belongs to BaseViewModel, so it is written through the inherited setter
        // rather than a field of this class.
        setId(sysPlatformMenusDO.getId());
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
        this.remark = sysPlatformMenusDO.getRemark();
        // The anonymous TypeReference subclass keeps the Map<String, Object> generic type
        // available at runtime, which Map.class alone could not. The message is built inside a
        // supplier, so the text with the menu code is only produced if JSONUtil invokes it.
        this.ext = JSONUtil.json2Obj(sysPlatformMenusDO.getExtJson(),new TypeReference<Map<String, Object>>(){},true,() -> "获取菜单"+sysPlatformMenusDO.getMenusCode()+"失败");
        // Assigned after the ext parse, so if json2Obj throws, the constructor fails and no partly
        // filled object is returned to the caller.
        this.apiNum = apiNum;
    }

    public String getMenusAppCode() {
        return menusAppCode;
    }

    public String getMenusName() {
        return menusName;
    }

    public String getMenusType() {
        return menusType;
    }

    public String getNodeType() {
        return nodeType;
    }

    public String getMenusCode() {
        return menusCode;
    }

    public Integer getMenusOrder() {
        return menusOrder;
    }

    public Boolean getMenusState() {
        return menusState;
    }

    public String getMenusParentCode() {
        return menusParentCode;
    }

    public String getMenusRoute() {
        return menusRoute;
    }

    public String getMenusDescribe() {
        return menusDescribe;
    }

    public String getMenusIcon() {
        return menusIcon;
    }

    public Boolean getDisplay() {
        return display;
    }

    public Boolean getOuterLink() {
        return outerLink;
    }

    public String getRemark() {
        return remark;
    }

    public PlatformMenusOuterLinkTypeEnum getOuterLinkType() {
        return outerLinkType;
    }

    public Long getApiNum() {
        return apiNum;
    }

    public Map<String, Object> getExt() {
        return ext;
    }

    public void setMenusAppCode(String menusAppCode) {
        this.menusAppCode = menusAppCode;
    }

    public void setMenusName(String menusName) {
        this.menusName = menusName;
    }

    public void setMenusType(String menusType) {
        this.menusType = menusType;
    }

    public void setNodeType(String nodeType) {
        this.nodeType = nodeType;
    }

    public void setMenusCode(String menusCode) {
        this.menusCode = menusCode;
    }

    public void setMenusOrder(Integer menusOrder) {
        this.menusOrder = menusOrder;
    }

    public void setMenusState(Boolean menusState) {
        this.menusState = menusState;
    }

    public void setMenusParentCode(String menusParentCode) {
        this.menusParentCode = menusParentCode;
    }

    public void setMenusRoute(String menusRoute) {
        this.menusRoute = menusRoute;
    }

    public void setMenusDescribe(String menusDescribe) {
        this.menusDescribe = menusDescribe;
    }

    public void setMenusIcon(String menusIcon) {
        this.menusIcon = menusIcon;
    }

    public void setDisplay(Boolean display) {
        this.display = display;
    }

    public void setOuterLink(Boolean outerLink) {
        this.outerLink = outerLink;
    }

    /**
     * Overrides BaseViewModel's setter to write this class's own remark field, the same field
     * getRemark above reads.
     */
    @Override
    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setOuterLinkType(PlatformMenusOuterLinkTypeEnum outerLinkType) {
        this.outerLinkType = outerLinkType;
    }

    public void setApiNum(Long apiNum) {
        this.apiNum = apiNum;
    }

    public void setExt(Map<String, Object> ext) {
        this.ext = ext;
    }
}
